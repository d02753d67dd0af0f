/*
 * Shows a popup menu anchored to the button on each click and paints the layout in the colour
 * picked from it. onCreateView wires the button and finds the layout. onClick builds the menu from
 * menu_main_popup, and the menu's listener changes colorLayout.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.tordetia.learnandroidapp.R;

public class PopupMenuFragment extends Fragment implements View.OnClickListener {

    Button popupButton;
    /**
     * Set in onCreateView and read later by the popup's item listener, after the view exists.
     */
    RelativeLayout colorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beginner_popupmenu,container,false);

        popupButton = (Button) rootView.findViewById(R.id.button);
        popupButton.setOnClickListener(this);
        colorLayout = (RelativeLayout) rootView.findViewById(R.id.relLayout);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A new PopupMenu is built on every click, so no menu state carries over from one click to
        // the next.
        PopupMenu popup = new PopupMenu(getActivity(),popupButton);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_main_popup,popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch(item.getItemId()){
                    case R.id.white:
                        colorLayout.setBackgroundColor(Color.WHITE);
                        break;
                    case R.id.blue:
                        colorLayout.setBackgroundColor(Color.BLUE);
                        break;
                    case R.id.yellow:
                        colorLayout.setBackgroundColor(Color.YELLOW);
                        break;
                }
                // Returns true for any item, including ids not listed above, which marks the click
                // as handled.
                return true;
            }
        });
        popup.show();
    }
}
