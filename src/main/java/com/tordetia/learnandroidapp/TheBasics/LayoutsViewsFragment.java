/*
 * Fills a text-only lesson on views, view groups, layouts and resource files. onCreateView
 * inflates the layout, reads the saved text size from the default preferences and applies it in sp
 * to four text views. It then sets each view's hard-coded prose and returns the root for the
 * fragment manager to attach.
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
 * Lesson screen on views, view groups, layouts and resources. It is text only, so unlike the
 * lessons with code samples it does not implement CodeView.OnHighlightListener.
 */
public class LayoutsViewsFragment extends Fragment {
    /**
     * Fetched again on every onCreateView and read only there; nothing else in the class uses it.
     */
    SharedPreferences prefs;
    /**
     * The size is read once per view creation, so a new TEXT_SIZE value takes effect only when
     * this view is built again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_basiclearn_layoutsviews,container,false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Returns 22 when no size has been saved, while a saved 16 makes all four views 16sp.
        // getInt throws ClassCastException if the key holds another type.
        int value = prefs.getInt("TEXT_SIZE",22);
        TextView txt1 = (TextView)rootView.findViewById(R.id.views);
        TextView txt2 = (TextView)rootView.findViewById(R.id.viewgroup);
        TextView txt3 = (TextView)rootView.findViewById(R.id.layouts);
        TextView txt4 = (TextView)rootView.findViewById(R.id.resources);
        // With COMPLEX_UNIT_SP the system font scale multiplies the value, so at 1.3 the default
        // 22 draws like 28.6 dp. Float.valueOf boxes the int, which is unboxed again to the float
        // parameter.
        txt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt4.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt1.setText("The UI consists of a hierarchy of objects called views — every element of the screen is a view. The View class represents the basic building block for all UI components, and the base class for classes that provide interactive UI components such as buttons, checkboxes, and text entry fields.");
        // Bullet items are made with a • character and separated by \n\n, which leaves a blank
        // line between items; the TextView does no list formatting of its own.
        txt2.setText("Views can be grouped together inside a view group (ViewGroup), which acts as a container of views. The relationship is parent-child, in which the parent is a view group, and the child is a view or view group within the group. The following are common view groups:\n" +
                    "\n" +
                    "• ScrollView:\n" +
                    "A group that contains one other child view and enables scrolling the child view.\n" +
                    "\n" +
                    "• RecyclerView:\n" +
                    "A group that contains a list of other views or view groups and enables scrolling them by adding and removing views dynamically from the screen.");
        // Each layout type is a bullet heading followed by its description, with a blank line
        // between items; only RelativeLayout's description starts on its heading line.
        txt3.setText("The views for a screen are organised in a hierarchy. At the root of this hierarchy is a ViewGroup that contains the layout of the entire screen.\n\n" +
                "• LinearLayout:\n" +
                "Layout results in a group of child views positioned and aligned horizontally or vertically.\n" +
                "\n" +
                "• RelativeLayout: A group of child views in which each view is positioned and aligned relative to other views within the view group. In other words, the positions of the child views can be described in relation to each other or to the parent view group.\n" +
                "\n" +
                "• ConstraintLayout:\n" +
                "A group of child views using anchor points, edges, and guidelines to control how views are positioned relative to other elements in the layout. ConstraintLayout was designed to make it easy to drag and drop views in the layout editor.\n" +
                "\n" +
                "• TableLayout:\n" +
                "Layout arranges a group of child views into rows and columns.\n" +
                "\n" +
                "• FrameLayout:\n" +
                "FrameLayout is designed to block out an area on the screen to display one view. Child views are drawn in a stack, with the most recently added child on top. The size of the FrameLayout is the size of its largest child view.\n" +
                "\n" +
                "• GridLayout:\n" +
                "Layout places its child screens in a rectangular grid that can be scrolled.");

        // An opening paragraph is followed by four bulleted resource types, laid out like the
        // lists above. This text comes from the literal here, not from a string resource, so it
        // reads the same in every locale.
        txt4.setText("Keeping values such as strings and colors in separate resource files makes it easier to manage them, especially if you use them more than once in your layouts.\n" +
                "For example, it is essential to keep strings in a separate resource file for translating and localizing your app, so that you can create a string resource file for each language without changing your code. Resource files for images, colors, dimensions, and other attributes are handy for developing an app for different device screen sizes and orientations.\n" +
                "\n" +
                "• Strings:\n" +
                "The strings.xml file is used to store the string values to be used in your app.\n" +
                "\n" +
                "• Colors:\n" +
                "The colors.xml file is used to define and store the colour values to be used in the app.\n" +
                "\n" +
                "• Dimensions:\n" +
                "The dimens.xml file is used to store the dimension values to be used in the app for padding , margins, size etc for different views.\n" +
                "\n" +
                "• Styles:\n" +
                "A style is a resource that specifies common attributes such as height, padding, font color, font size, background color. Styles are meant for attributes that modify the look of the view.");
        // The root is returned unattached because inflate was called with attachToRoot false.
        return rootView;
    }
}
