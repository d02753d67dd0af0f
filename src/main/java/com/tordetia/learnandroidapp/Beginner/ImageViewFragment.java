/*
 * Toggles one image view between a square and a circle drawable on each button press, with a
 * boolean flag holding the shape now shown.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.tordetia.learnandroidapp.R;

/**
 * ImageView demo: the button switches the image between a square and a circle.
 */
public class ImageViewFragment extends Fragment implements View.OnClickListener {

    ImageView imageView;
    // The layout starts with the square.
    boolean showingSquare = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_imageview,container,false);

        imageView = (ImageView) rootView.findViewById(R.id.imageView);
        Button changeButton = (Button) rootView.findViewById(R.id.button);
        changeButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before it is read, so the first press turns true into false and
        // shows the circle, and the second press shows the square again.
        showingSquare = !showingSquare;
        imageView.setImageResource(showingSquare ? R.drawable.beginner_square : R.drawable.beginner_circle);
    }
}
