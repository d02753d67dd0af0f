/*
 * Gives the fragment its own options menu. onCreate asks for one, and onCreateOptionsMenu fills it
 * from menu_main. onOptionsItemSelected then either writes the chosen item's name and sets a
 * background colour in the views found by onCreateView, or closes the activity on sign-out.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class OptionsMenuFragment extends Fragment {

    TextView messageView;
    RelativeLayout colorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already placed in the menu, so only menu_main's items
        // show.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_optionsmenu,container,false);
        messageView = (TextView) rootView.findViewById(R.id.textView);
        colorLayout = (RelativeLayout) rootView.findViewById(R.id.relLayout);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.profile:
                messageView.setText("Profile");
                colorLayout.setBackgroundColor(Color.CYAN);
                break;
            case R.id.settings:
                messageView.setText("Settings");
                colorLayout.setBackgroundColor(Color.MAGENTA);
                break;
            case R.id.signout:
                // This finishes the hosting activity, not only this fragment, and leaves the text
                // and colour unchanged.
                getActivity().finish();
        }
        // Handled items are also passed on to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
