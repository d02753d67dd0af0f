/*
 * Builds one reading page on Android's layered architecture. onCreateView inflates the layout,
 * reads the user's text size from the default shared preferences, applies it to the heading and
 * body views, and then fills the body with a fixed multi-section string; the heading's text is
 * left as the layout defines it.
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

public class ArchitectureFragment extends Fragment {

    /**
     * Assigned on every onCreateView call and read only there.
     */
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a second parent.
        View root = inflater.inflate(R.layout.fragment_basiclearn_architecture, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 22 when no TEXT_SIZE entry exists, so a fresh install shows 22 sp text; a
        // non-int value stored under that key makes getInt throw ClassCastException.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        // Both ids must exist in the inflated layout, or findViewById returns null and the
        // setTextSize calls below throw NullPointerException.
        TextView Architecture = (TextView) root.findViewById(R.id.architecture);
        TextView Heading = (TextView) root.findViewById(R.id.heading_Architecture);
        // The size is in scaled pixels, so the system font scale still applies: 22 sp at density
        // 2.0 and font scale 1.0 renders at 44 px.
        Architecture.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        Heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);

        String ArchitectureText = "Android OS is the open source technology stack that runs on over 400 million devices worldwide. " +
                "This technology stack consists of various components that allow developers and device manufacturers" +
                " to work independently. This can be broken into five primary pieces: \n\n1. Applications\n\t" +
                "The applications exist at the highest level. These are the tools that everyone who uses Android" +
                " is most familiar with. Android comes with various robust applications that support everyday " +
                "phone needs, such as messaging, e-mail, Internet browsing, and various third-party applications." +
                "\n\n2. Application frameworks\n\tAndroid provides developers the ability and tools to create extensive," +
                " interactive, rich graphical applications to users, and is targeted to deploy these applications to " +
                "the Google Play Store. Developers have access to the same APIs that are used inside of core applications, " +
                "as well as access to almost all existing Java libraries.\n\n3. Native libraries\n\tThe native libraries are " +
                "compiled and preinstalled C/C++ binaries that the Android system depends on. These include all of the libraries " +
                "in the green section of Figure.\n\n4. Android runtime\n\tInside of the Android runtime are two primary " +
                "components: the core Java libraries that Android provides, and the Dalvik virtual machine. The Dalvik " +
                "virtual machine is Google\u2019s implementation of Java that is optimised to be used on mobile devices.\n\n5. " +
                "Linux kernel\n\tThe last of the layers is the Linux kernel. Android was initially based on the Linux 2.6 kernel, " +
                "with some optimisations for mobile use. Current versions of Android are based on the Linux 3.1 kernel. The Linux kernel " +
                "provides access as close to the hardware as possible. As a result, drivers are written in the kernel space to operate " +
                "as fast and as efficiently as possible. These include things like controlling the internal radios, turning on the " +
                "stereo and camera, dealing with power and battery charging, and operating the physical keyboard or buttons on the device. "+
                "The Linux kernel, like Android, is an open source project and is used widely, particularly on servers in enterprise environments.";
        Architecture.setText(ArchitectureText);
        return root;
    }
}
