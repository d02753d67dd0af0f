/*
 * Configures the host activity's action bar with an Up button and the title "My Action Bar", then
 * inflates the demo layout. The cast requires the host to be an AppCompatActivity whose theme
 * supplies a support action bar.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordetia.learnandroidapp.R;

/**
 * Action bar demo: sets up the host activity's action bar as the Action Bar sample does.
 */
public class ActionBarFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("My Action Bar");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_beginner_actionbar, container, false);
    }
}
