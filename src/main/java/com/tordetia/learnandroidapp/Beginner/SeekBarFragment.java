/*
 * Lets a seek bar set the size of a sample sentence. Each progress change, whether from touch or
 * from code, is passed straight to the text view as its size.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class SeekBarFragment extends Fragment {
    //Variables
    SeekBar sizeSeekBar;
    TextView sampleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_seekbar,container,false);

        sizeSeekBar = (SeekBar) rootView.findViewById(R.id.seekBar);
        sampleText = (TextView) rootView.findViewById(R.id.textView);
        sampleText.setText("I love Technology.");

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setTextSize(float) takes scaled pixels, so progress 24 gives 24sp text and
                // progress 0 gives size 0.
                sampleText.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return rootView;
    }
}
