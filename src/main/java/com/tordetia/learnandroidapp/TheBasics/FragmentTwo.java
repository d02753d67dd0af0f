/*
 * Minimal fragment that inflates the fragmenttwo layout and labels its text view, so swapping it
 * in visibly replaces the other fragment.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * Second demo fragment, shown in place of FragmentOne; it only shows a fixed label.
 */
public class FragmentTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmenttwo, container, false);
        TextView textView = v.findViewById(R.id.textView);
        // The label is set in code, replacing whatever text the layout gives this view.
        textView.setText("Fragment Two");
        return v;
    }
}
