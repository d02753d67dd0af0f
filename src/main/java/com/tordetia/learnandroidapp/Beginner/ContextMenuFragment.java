/*
 * Lets a long press on one text view open a three-color context menu, and paints the surrounding
 * layout's background with the chosen color. onCreateView stores the layout and registers the text
 * view. onCreateContextMenu builds the items fresh each time the menu opens, and
 * onContextItemSelected matches the picked item's title against the same three strings.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

/**
 * A long press on the text opens a context menu of colors, and picking one recolors the layout.
 */
public class ContextMenuFragment extends Fragment {

    /**
     * Set in onCreateView and read in onContextItemSelected; the menu can only open on a view
     * registered there, so the field is set by the time a color is picked.
     */
    RelativeLayout colorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_contextmenu, container, false);
        colorLayout = (RelativeLayout) rootView.findViewById(R.id.relLayout);
        // Only the text view is registered, so a long press anywhere else in the layout opens no
        // menu.
        registerForContextMenu(rootView.findViewById(R.id.textView));
        return rootView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Choose a color");
        menu.add(0, v.getId(), 0, "Yellow");
        menu.add(0, v.getId(), 0, "Gray");
        menu.add(0, v.getId(), 0, "Cyan");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The items share one id, so the title tells them apart.
        switch (item.getTitle().toString()) {
            case "Yellow":
                colorLayout.setBackgroundColor(Color.YELLOW);
                break;
            case "Gray":
                colorLayout.setBackgroundColor(Color.GRAY);
                break;
            case "Cyan":
                colorLayout.setBackgroundColor(Color.CYAN);
                break;
        }
        // True is returned even for a title that matched no case, which marks the selection as
        // handled instead of passing it on to other fragments.
        return true;
    }
}
