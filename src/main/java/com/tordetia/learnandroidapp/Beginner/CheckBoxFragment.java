/*
 * Shows three check boxes and a text view, and the fragment listens to all three boxes. On any
 * click it rebuilds the summary from scratch by scanning every box in array order, rather than
 * tracking which box changed.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * CheckBox demo: the text lists the checked boxes after every click.
 */
public class CheckBoxFragment extends Fragment implements View.OnClickListener {

    /**
     * The three slots match the three ids looked up in onCreateView, and every loop here
     * dereferences each slot.
     */
    CheckBox[] checkBoxes = new CheckBox[3];
    TextView selectedText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_checkbox,container,false);

        checkBoxes[0] = (CheckBox) rootView.findViewById(R.id.checkBox1);
        checkBoxes[1] = (CheckBox) rootView.findViewById(R.id.checkBox2);
        checkBoxes[2] = (CheckBox) rootView.findViewById(R.id.checkBox3);
        // Runs only after all three slots are filled, since an empty slot would throw here.
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnClickListener(this);
        }
        selectedText = (TextView) rootView.findViewById(R.id.textView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The box has already flipped when onClick runs, so isChecked gives the new state.
        String selected = "Selected:";
        // The order follows the array, not click order. With boxes 1 and 3 checked, the text
        // becomes "Selected:" plus a space before each of their labels. With none checked, it is
        // just "Selected:".
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                selected += " " + checkBox.getText();
            }
        }
        selectedText.setText(selected);
    }
}
