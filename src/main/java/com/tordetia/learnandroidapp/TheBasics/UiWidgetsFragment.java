/*
 * Builds a fixed reading page on the common UI widgets. onCreateView inflates the layout and reads
 * TEXT_SIZE from the default preferences. It gives the six blocks that size and then fills each
 * with the text for one group of widgets: display, input, choice, value and message, after an
 * introduction.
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

/**
 * Reading page on the common UI widgets, grouped by what they do, all sized from the same
 * preference. Each widget has its own code and demo in the Beginner section.
 */
public class UiWidgetsFragment extends Fragment {
    /**
     * Fetched again in every onCreateView, so a size changed elsewhere applies the next time the
     * view is built.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_basiclearn_uiwidgets, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 22 when TEXT_SIZE is missing.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        // Each id must exist in fragment_basiclearn_uiwidgets, or the setTextSize calls below
        // throw NullPointerException.
        TextView intro = (TextView)root.findViewById(R.id.intro_uiwidgets);
        TextView display = (TextView)root.findViewById(R.id.display_widgets);
        TextView input = (TextView)root.findViewById(R.id.input_widgets);
        TextView choice = (TextView)root.findViewById(R.id.choice_widgets);
        TextView value = (TextView)root.findViewById(R.id.value_widgets);
        TextView message = (TextView)root.findViewById(R.id.message_widgets);
        // Every block gets the same sp size, so it also follows the system font scale. For
        // example, a stored 26 gives 26sp throughout, and a missing value gives 22sp.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        display.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // The introduction points readers to the Beginner section, so this text must change if
        // those widget lessons move.
        intro.setText("Widgets are the views the user sees and touches. You place them in a layout file, give each " +
                "an id, and find them in code with findViewById to read or change them and to listen to the user. " +
                "The Beginner section shows each widget below with its code and a demo.");
        display.setText("TextView shows text, and ImageView shows an image from a drawable, a file or the web.");
        input.setText("EditText lets the user type text. AutoCompleteTextView is an EditText that offers " +
                "suggestions from a list while the user types. A Button runs an action when it is clicked.");
        // Widgets are grouped by what the user does with them rather than by class hierarchy, one
        // text view per group.
        choice.setText("CheckBox turns one option on or off. RadioButtons inside a RadioGroup let the user pick " +
                "exactly one option. Switch and ToggleButton flip a setting between two states.");
        value.setText("RatingBar gives a rating in stars, SeekBar picks a value by dragging a thumb, and ProgressBar " +
                "shows how far a task has come. Spinner is a drop-down list of choices. TimePicker and DatePicker " +
                "let the user choose a time or a date.");
        message.setText("A Toast shows a short message that fades away by itself; a custom Toast uses a layout of " +
                "your own. An AlertDialog asks the user to read or decide something and waits for a button tap.");
        // A freshly inflated view is returned on every call; nothing is cached.
        return root;
    }
}
