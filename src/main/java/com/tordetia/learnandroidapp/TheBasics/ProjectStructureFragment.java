/*
 * Builds a fixed reading page on the folders and files of an Android Studio project. onCreateView
 * inflates the layout and reads TEXT_SIZE from the default preferences. It gives all five text
 * blocks that size and then fills them with the lesson text.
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
 * Reading page on the folders and files of an Android Studio project, one block per part, all
 * sized from the same preference.
 */
public class ProjectStructureFragment extends Fragment {
    /**
     * Fetched again in every onCreateView, so a size changed elsewhere applies the next time the
     * view is built.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View root = inflater.inflate(R.layout.fragment_basiclearn_projectstructure, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 22 when TEXT_SIZE is missing.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        // These ids must exist in fragment_basiclearn_projectstructure, or the setTextSize calls
        // below throw NullPointerException.
        TextView intro = (TextView)root.findViewById(R.id.intro_structure);
        TextView manifest = (TextView)root.findViewById(R.id.manifest_info);
        TextView java = (TextView)root.findViewById(R.id.java_info);
        TextView res = (TextView)root.findViewById(R.id.res_info);
        TextView gradle = (TextView)root.findViewById(R.id.gradle_info);
        // The same sp value sizes every block. For example, a stored 18 gives 18sp throughout, and
        // a missing value gives 22sp.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        manifest.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        java.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        res.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        gradle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        intro.setText("An Android Studio project holds one or more modules. The app module is the one that builds " +
                "your app. In the Android view of the Project window the files of each module are grouped by type " +
                "into the folders below.");
        manifest.setText("Holds AndroidManifest.xml, which tells the system the app's package name, its components " +
                "(activities, services, receivers and providers) and the permissions it needs.");
        java.setText("Holds the Java source files in folders that follow the package name, together with the test " +
                "code of the module.");
        res.setText("Holds every resource that is not code:\n\u2022 drawable: images and shapes\n\u2022 layout: the " +
                "XML files that describe each screen\n\u2022 menu: the menus of the app\n\u2022 mipmap: the launcher " +
                "icons\n\u2022 values: strings, colours, dimensions and styles\nEach resource gets an id in the R " +
                "class, so code reads it as R.layout.main or R.string.app_name.");
        gradle.setText("The build files. The project-level build.gradle sets what all modules share, and the " +
                "module-level build.gradle sets the app's id, its SDK versions and the libraries it depends on.");
        // A freshly inflated view is returned on every call.
        return root;
    }
}
