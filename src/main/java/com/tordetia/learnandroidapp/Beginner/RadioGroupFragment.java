/*
 * Turns a radio group into a colour picker: when the checked button changes, the listener set up
 * in onCreateView paints the layout red, blue or green.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.tordetia.learnandroidapp.R;

public class RadioGroupFragment extends Fragment {

    RadioGroup colorRadioGroup;
    RelativeLayout colorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_radiogroup,container,false);

        colorRadioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        colorLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);

        // The listener is attached before the view is returned, so changes from the first user tap
        // on are caught.
        colorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId){
                // checkedId is the id of the newly checked button. When the check is cleared it is
                // -1, no case matches and the colour stays as it was.
                switch(checkedId){
                    case R.id.radioButton1:
                        colorLayout.setBackgroundColor(Color.RED);
                        break;
                    case R.id.radioButton2:
                        colorLayout.setBackgroundColor(Color.BLUE);
                        break;
                    case R.id.radioButton3:
                        colorLayout.setBackgroundColor(Color.GREEN);
                        break;
                }
            }
        });

        return rootView;
    }
}
