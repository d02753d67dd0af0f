/*
 * Fragment for the Android Studio lesson. Each time its view is created, it inflates the layout,
 * applies the user's text size from the default shared preferences to six text views and fills
 * them with fixed lesson text. Apart from the preferences reference, it keeps no state; all work
 * happens in onCreateView.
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

public class AndroidStudioFragment extends Fragment {

    /**
     * Reassigned on every onCreateView and only read there.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the root's layout parameters resolve
        // against it.
        View view = inflater.inflate(R.layout.fragment_basiclearn_androidstudio, container, false);
        // getContext is non-null here because onCreateView runs only while the fragment is
        // attached.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // This is the same "TEXT_SIZE" key and the same default of 22 used by Introduction, so one
        // stored value sizes the text on both screens.
        int textSize = preferences.getInt("TEXT_SIZE", 22);

        // Each id must exist in fragment_basiclearn_androidstudio. If it does not, findViewById
        // returns null and the setTextSize call below throws NullPointerException.
        TextView intro = view.findViewById(R.id.intro_andStd);
        TextView requirements = view.findViewById(R.id.requirements);
        TextView installation1 = view.findViewById(R.id.installation1);
        TextView installation2 = view.findViewById(R.id.installation2);
        TextView installation3 = view.findViewById(R.id.installation3);
        TextView ui = view.findViewById(R.id.ui_andstd);

        // All six views get the same size; unlike Introduction, no view here is enlarged as a
        // heading.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
        requirements.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
        installation1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
        installation2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
        installation3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
        ui.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));

        intro.setText("Android Studio is Google's officially supported IDE for developing Android apps. Based on IntelliJ IDEA, " +
                "Android Studio is freely available under Apache License 2.0. Google provides Android Studio for the Windows, Mac OS X, " +
                "and Linux platforms. You can download this software from the Android Studio homepage.");

        // The text is grouped by operating system, with \n\n around each OS name so it stands as
        // its own block above its bullets.
        requirements.setText("Android Studio has the following requirements to be matched for smooth running and performance:" +
                "\n\nWindows OS\n\n" +
                "• Microsoft Windows 7/8/10 (32-bit or 64-bit)\n" +
                "• 2 GB RAM minimum, 8 GB RAM recommended\n" +
                "• 2 GB of available disk space minimum, 4 GB Recommended (500 MB for IDE + 1.5 GB for Android SDK and emulator system image)\n" +
                "• 1280 x 800 minimum screen resolution\n" +
                "• JDK 8\n" +
                "• For accelerated emulator: 64-bit operating system and Intel processor with support for Intel VT-x, Intel EM64T (Intel 64), and Execute Disable (XD) Bit functionality\n" +
                "\nMac OS\n\n" +
                "• Mac OS X 10.8.5 or higher\n" +
                "• 2 GB RAM minimum, 8 GB RAM recommended\n" +
                "• 2 GB of available disk space minimum, 4 GB Recommended (500 MB for IDE + 1.5 GB for Android SDK and emulator system image)\n" +
                "• 1280 x 800 minimum screen resolution\n" +
                "• JDK 6\n" +
                "\nLinux OS\n\n" +
                "• GNOME or KDE desktop: Tested on Ubuntu 12.04, Precise Pangolin (64-bit distribution capable of running 32-bit applications)\n" +
                "• 64-bit distribution capable of running 32-bit applications\n" +
                "• GNU C Library (glibc) 2.11 or later\n" +
                "• 2 GB RAM minimum, 8 GB RAM recommended\n" +
                "• 2 GB of available disk space minimum, 4 GB Recommended (500 MB for IDE + 1.5 GB for Android SDK and emulator system image)\n" +
                "• 1280 x 800 minimum screen resolution\n" +
                "• JDK 8\n" +
                "• For accelerated emulator: Intel processor with support for Intel VT-x, Intel EM64T (Intel 64), and Execute Disable (XD) Bit functionality, or AMD processor with support for AMD Virtualization (AMD-V)");

        // The three installation steps are separate text views, so the layout controls what
        // appears between them.
        installation1.setText("Step 1: Install Java JDK. Grab the one that matches your system of use.");

        installation2.setText("Step 2: Download Android Studio and run the setup. The first screen will appear like this:");

        installation3.setText("Step 3: Follow the instructions and steps in the installation setup. Click next until the installation is complete.");

        // The six numbered points are joined with \n; the long ones are split across string
        // literals without adding line breaks.
        ui.setText("1. The toolbar lets you carry out a wide range of actions, including running your app and " +
                "launching Android tools.\n" +
                "2. The navigation bar helps you navigate through your project and open files for editing." +
                " It provides a more compact view of the structure visible in the Project window.\n" +
                "3. The editor window is where you create and modify code. Depending on the current file type, the editor can change." +
                " For example, when viewing a layout file, the editor displays the Layout Editor.\n" +
                "4. The tool window bar runs around the outside of the IDE window and contains the buttons that allow you to expand or" +
                " collapse individual tool windows.\n" +
                "5. The tool windows give you access to specific tasks like project management, search, version control, and more." +
                " You can expand them and collapse them.\n" +
                "6. The status bar displays the status of your project and the IDE itself, as well as any warnings or messages.");

        // The returned view becomes the fragment's root, which BasicDetail places in its
        // container.
        return view;
    }
}
