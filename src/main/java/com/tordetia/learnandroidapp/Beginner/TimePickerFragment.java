/*
 * Echoes the time chosen in a time picker into a text view each time the picker reports a change.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.tordetia.learnandroidapp.R;

public class TimePickerFragment extends Fragment {
    //Variables
    TimePicker timePicker;
    TextView timeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_timepicker,container,false);
        timePicker = (TimePicker) rootView.findViewById(R.id.timePicker);
        timeText = (TextView) rootView.findViewById(R.id.textView);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Numbers are not padded and hours run from 0 to 23, so 9:05 pm shows as "21 - 5".
                // Nothing is shown until the first change.
                timeText.setText(hourOfDay+" - "+minute);
            }
        });
        return rootView;
    }
}
