/*
 * Demonstrates an AlertDialog. onCreateView wires the layout's button to this fragment's onClick
 * and keeps the result TextView. Each click then builds and shows a new dialog whose Yes and No
 * handlers write the choice into that TextView.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * AlertDialog demo: the button opens a Yes/No dialog and the text shows the choice.
 */
public class AlertDialogFragment extends Fragment implements View.OnClickListener {

    /**
     * Held as a field so the dialog's button listeners, which run after onCreateView has returned,
     * can still update it.
     */
    TextView choiceText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_alertdialog,container,false);

        // The fragment itself is the click listener, so the onClick below runs for this button.
        Button openButton = (Button) rootView.findViewById(R.id.button);
        openButton.setOnClickListener(this);
        choiceText = (TextView) rootView.findViewById(R.id.textView);
        return rootView;
    }

    /**
     * A fresh dialog is built on every click, so nothing carries over from an earlier one.
     */
    @Override
    public void onClick(View v) {
        // Both buttons close the dialog after their listener runs. Back or a tap outside closes it
        // with no choice, leaving the text as it was.
        new AlertDialog.Builder(getActivity())
                .setTitle("Alert Dialog")
                .setMessage("Do you like Android?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The which argument is not needed, because each listener is attached to
                        // exactly one button.
                        choiceText.setText("You chose Yes");
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choiceText.setText("You chose No");
                    }
                })
                .show();
    }
}
