/*
 * Replaces a text view's text with a fixed message when the text view itself is clicked.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class TextViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_textview,container,false);

        // Declared final so the anonymous listener below can use it without a field. Each later
        // click sets the same text again.
        final TextView textView = (TextView) rootView.findViewById(R.id.textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("You Clicked the TextView.");
            }
        });
        return rootView;
    }
}
