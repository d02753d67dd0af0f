package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.tordetia.learnandroidapp.R;

public class ProgressBarFragment extends Fragment implements View.OnClickListener {

    //Variables
    ProgressBar spinnerProgress, horizontalProgress;
    Button showButton, startButton;
    /**
     * Never changed in this class, so every Start click begins again from 0.
     */
    int progress = 0;
    // The thread of the newest run; a run whose thread is no longer this one stops
    volatile Thread progressThread;

    // Sets the progress, then advances it by 10 every second on a new thread until the bar is full
    private void runProgress(final int progressValue) {
        horizontalProgress.setProgress(progressValue);
        if (progressValue >= horizontalProgress.getMax()) {
            return;
        }

        // Each step sleeps one second on a fresh thread and then calls runProgress again. Starting
        // from 0, the bar shows 0, 10, 20 and so on a second apart, up to its max. A new Start
        // or leaving the screen ends the run that was going.
        progressThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (progressThread == Thread.currentThread()) {
                    runProgress(progressValue + 10);
                }
            }
        });
        progressThread.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressThread = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_beginner_progressbar,container,false);

        spinnerProgress = (ProgressBar) rootView.findViewById(R.id.progressBar);
        horizontalProgress = (ProgressBar) rootView.findViewById(R.id.progressBarHorizontal);
        showButton = (Button) rootView.findViewById(R.id.button1);
        startButton = (Button) rootView.findViewById(R.id.button2);

        showButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        // Hidden until the first button is pressed, and nothing here hides it again.
        spinnerProgress.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.button1:
                spinnerProgress.setVisibility(View.VISIBLE);
                break;
            case R.id.button2:
                runProgress(progress);
                break;
        }
    }
}
