/*
 * Fills a text-only lesson on menus. onCreateView inflates the layout, reads the saved text size
 * and applies it in sp to four text views. It then sets each view's prose and returns the
 * unattached root.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

public class MenuLessonFragment extends Fragment {
    /**
     * Fetched anew in every onCreateView and used only there.
     */
    SharedPreferences prefs;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_basiclearn_menu,container,false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Defaults to 22 when nothing is saved; a stored 14 gives 14sp, further scaled by the
        // system font setting.
        int value = prefs.getInt("TEXT_SIZE",22);
        TextView introTextView = (TextView)rootView.findViewById(R.id.intro_menu);
        TextView optionsTextView = (TextView)rootView.findViewById(R.id.optionsmenu_info);
        TextView contextTextView = (TextView)rootView.findViewById(R.id.contextmenu_info);
        TextView popTextView = (TextView)rootView.findViewById(R.id.popupmenu_info);
        // All four views get the same size, so this one preference drives the whole screen.
        introTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        optionsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        contextTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        popTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        // The prose is literal text rather than a string resource, so it is the same in every
        // locale.
        introTextView.setText("Menus are a common user interface component in many types of applications. To provide a familiar and consistent user experience, you should use the Menu APIs to present user actions and other options in your activities.");
        optionsTextView.setText("It is the primary collection of menu items for an activity. It's where you should place actions that have a global impact on the app, such as Search, Compose email, Settings etc.");
        contextTextView.setText("A context menu is a type of floating menu that appears when the user performs a long-click on an element. It provides actions that affect the selected content or context frame.\n" +
                "The contextual action mode displays action items that affect the selected content in a bar at the top of the screen and allows the user to select multiple items.");

        popTextView.setText("It displays a list of items in a vertical list that's anchored to the view that invoked the menu. It's good for providing an overflow of actions that relate to specific content or to provide options for a second part of a command. Actions in a popup menu should not directly affect the corresponding content—that's what contextual actions are for. Rather, the popup menu is for extended actions that relate to regions of content in your activity.");

        return rootView;
    }
}
