/*
 * Copies what the user typed into a text view each time the button is pressed; the fragment itself
 * is the button's click listener.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * EditText demo: the typed text is shown below when the button is pressed.
 */
public class EditTextFragment extends Fragment implements View.OnClickListener {

    EditText nameEdit;
    TextView greetingText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_edittext,container,false);

        nameEdit = (EditText) rootView.findViewById(R.id.editText);
        greetingText = (TextView) rootView.findViewById(R.id.textView);
        Button showButton = (Button) rootView.findViewById(R.id.button);
        // Only this button has the fragment as its listener, so onClick does not check which view
        // was clicked.
        showButton.setOnClickListener(this);
        return rootView;
    }

    /**
     * An empty field shows just "You typed: " with nothing after it.
     */
    @Override
    public void onClick(View v) {
        // The text is read on each press, so typing alone changes nothing below.
        greetingText.setText("You typed: " + nameEdit.getText().toString());
    }
}
