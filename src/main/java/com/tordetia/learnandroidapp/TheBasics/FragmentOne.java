/*
 * Minimal fragment that inflates fragmentone and sets its textView to "Fragment One". It keeps no
 * state, and attachToRoot is false because the fragment manager attaches the returned view.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class FragmentOne extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmentone, container, false);
        TextView textView = v.findViewById(R.id.textView);
        textView.setText("Fragment One");
        return v;
    }
}
