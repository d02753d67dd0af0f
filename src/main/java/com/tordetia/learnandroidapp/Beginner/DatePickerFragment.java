/*
 * Starts the date picker on its own current date and writes every later change into a text view,
 * day first, with the fields joined by " - ".
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * DatePicker demo: every change of the date is shown as "d - m - y".
 */
public class DatePickerFragment extends Fragment {

    DatePicker datePicker;
    /**
     * Written only from the change listener, so it keeps its layout text until the user first
     * changes the date.
     */
    TextView dateText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_datepicker,container,false);
        datePicker = (DatePicker) rootView.findViewById(R.id.datePicker);
        dateText = (TextView) rootView.findViewById(R.id.textView);
        // init keeps today's date and attaches the listener, which older devices lack a setter for.
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0, so 1 is added. Values are not padded.
                dateText.setText(dayOfMonth+" - "+(monthOfYear+1)+" - "+year);
            }
        });
        return rootView;
    }
}
