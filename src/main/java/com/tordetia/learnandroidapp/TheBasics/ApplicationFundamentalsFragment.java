/*
 * Builds a fixed reading page on the four app components and the manifest. onCreateView inflates
 * the layout and reads TEXT_SIZE from the default preferences. It then gives all six text blocks
 * that size and fills them with the lesson text.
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
 * Reading page on the four app components and the manifest that declares them, all sized from the
 * same preference.
 */
public class ApplicationFundamentalsFragment extends Fragment {
    /**
     * Fetched again in every onCreateView, so a size changed elsewhere shows the next time the
     * view is built.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.fragment_basiclearn_fundamentals, container, false);

        // getContext is non-null only while the fragment is attached, which holds during
        // onCreateView.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 22 when TEXT_SIZE is missing.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        // Each id must exist in fragment_basiclearn_fundamentals; otherwise findViewById returns
        // null and the setTextSize calls below throw NullPointerException.
        TextView intro = (TextView)root.findViewById(R.id.intro_fundamentals);
        TextView activities = (TextView)root.findViewById(R.id.activities_info);
        TextView services = (TextView)root.findViewById(R.id.services_info);
        TextView receivers = (TextView)root.findViewById(R.id.receivers_info);
        TextView providers = (TextView)root.findViewById(R.id.providers_info);
        TextView manifest = (TextView)root.findViewById(R.id.manifest_fundamentals);
        // Sizes are in sp, so they also scale with the user's system font setting. For example, a
        // stored 30 gives 30sp on every block, and a missing value gives 22sp.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        activities.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        services.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        receivers.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        providers.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        manifest.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // The lesson wording is set in code here rather than taken from string resources, so
        // editing the page means editing these literals.
        intro.setText("An Android app is built from components, the entry points through which the system or the " +
                "user can enter the app. There are four kinds, and each has its own purpose and lifecycle.");
        activities.setText("An activity is one screen with a user interface, such as a list of emails or a form to " +
                "write one. The system calls its lifecycle methods (onCreate, onStart, onResume, onPause, onStop, " +
                "onDestroy) as the user opens, leaves and returns to it.");
        services.setText("A service runs in the background without a user interface, for example to play music or " +
                "to sync data while the user is in another app.");
        receivers.setText("A broadcast receiver answers messages sent to the whole system or within the app, such " +
                "as the battery running low or a download finishing. It does its work quickly, often by posting a " +
                "notification or starting a service.");
        providers.setText("A content provider manages a shared set of data, kept in a database or in files, and " +
                "lets other apps query or change it when they have permission, as the contacts provider does.");
        manifest.setText("Every component must be declared in AndroidManifest.xml, otherwise the system cannot start " +
                "it. The manifest also names the permissions the app needs, the hardware features it uses and the " +
                "intent filters that say which intents each component can answer.");
        // A fresh view is inflated and returned on every call; nothing is kept between calls
        // except the preferences field.
        return root;
    }
}
