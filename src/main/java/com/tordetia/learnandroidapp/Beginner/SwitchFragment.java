/*
 * Shows whether a switch is on or off in a text view, updating the text on each click of the
 * switch.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class SwitchFragment extends Fragment implements View.OnClickListener {

    Switch toggleSwitch;
    TextView statusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_switch,container,false);

        toggleSwitch = (Switch) rootView.findViewById(R.id.switchButton);
        // This is a click listener, not a checked-change listener, so the text changes only when
        // the switch is clicked.
        toggleSwitch.setOnClickListener(this);
        statusText = (TextView) rootView.findViewById(R.id.textView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A click toggles the switch before its click listener runs, so isChecked here gives the
        // new state.
        if(toggleSwitch.isChecked()){
            statusText.setText("Switch is ON");
        }
        else
        {
            statusText.setText("Switch is OFF");
        }
    }
}
