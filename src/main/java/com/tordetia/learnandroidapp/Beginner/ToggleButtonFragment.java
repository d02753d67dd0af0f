/*
 * Mirrors a toggle button's state in a text view, writing ON or OFF on every click of the button.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tordetia.learnandroidapp.R;

public class ToggleButtonFragment extends Fragment implements View.OnClickListener {

    ToggleButton toggleButton;
    TextView statusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_togglebutton,container,false);

        toggleButton = (ToggleButton) rootView.findViewById(R.id.toggleButton);
        // Only clicks update the text; a state change made in code does not.
        toggleButton.setOnClickListener(this);
        statusText = (TextView) rootView.findViewById(R.id.textView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // ToggleButton flips its checked state before the click listener is called, so this reads
        // the state the click just set.
        if(toggleButton.isChecked()){
            statusText.setText("Toggle is ON");
        }
        else
        {
            statusText.setText("Toggle is OFF");
        }
    }
}
