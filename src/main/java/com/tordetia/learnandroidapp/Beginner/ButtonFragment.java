/*
 * Shows a button and a text view, and the fragment registers itself as the button's click
 * listener. Each click bumps a counter field and rewrites the text with the new total.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * Button demo: each click changes the text below to count the clicks.
 */
public class ButtonFragment extends Fragment implements View.OnClickListener {

    TextView clickText;
    /**
     * Not reset in onCreateView, so if the view is rebuilt on the same fragment instance, the
     * count carries on from its last value.
     */
    int clicks = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_button,container,false);

        Button clickButton = (Button) rootView.findViewById(R.id.button);
        clickButton.setOnClickListener(this);
        clickText = (TextView) rootView.findViewById(R.id.textView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        clicks++;
        // The first click shows "Button clicked 1 times", and the third shows "Button clicked 3
        // times".
        clickText.setText("Button clicked " + clicks + " times");
    }
}
