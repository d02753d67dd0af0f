/*
 * Builds the Android introduction screen. onCreateView inflates the layout, fills two text views
 * with prose and sizes them from the saved text size. It then lists the fixed array of release
 * names in a ListView through an ArrayAdapter. Once the adapter is set, the list is passed to the
 * listutils height helper, and the root view is returned for the fragment manager to attach.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;
import com.tordetia.learnandroidapp.listutils.ListViewHeightUtils;

public class IntroAndroidFragment extends Fragment {
    /**
     * Written in onCreateView and not used elsewhere in the class; each view creation replaces it.
     */
    ListView listView;
    SharedPreferences prefs;
    /**
     * Fourteen entries in display order, each a release name and a second line joined by \n, so
     * every row of the list shows two lines. Adding an entry needs no other change, as the adapter
     * reads the whole array.
     */
    String[] versionNames = new String[]{"Android 1.0\n" +
            "September 2008",
            "Android 1.5 Cupcake\n" +
            "April 2009",
            "Android 1.6 Donut\n" +
            "September 2009",
            "Android 2.0-2.1 Eclair\n" +
            "October 2009",
            "Android 2.2 Froyo\n" +
            "May 2010",
            "Android 2.3 Gingerbread\n" +
            "February 2011",
            "Android 4.0 Ice Cream Sandwich\n" +
            "October 2011",
            "Android 4.1-4.3 Jelly Bean\n" +
            "July 2012",
            "Android 4.4 KitKat\n" +
            "October 2013",
            "Android 5.0-5.1 Lollipop\n" +
            "November 2014",
            "Android 6.0 Marshmallow\n" +
            "October 2015",
            "Android 7.0-7.1 Nougat\n" +
            "August 2016",
            "Android 8.0-8.1 Oreo\n" +
            "August 2017",
            "Android 9 Android P\n" +
            "2018"
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_basiclearn_introandroid,container,false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Defaults to 22 when nothing is saved; the value is applied in sp, so the system font
        // setting scales it as well.
        int value = prefs.getInt("TEXT_SIZE",22);
        TextView txt = rootView.findViewById(R.id.intro_and);
        txt.setText("Android is a mobile operating system, based on the Linux kernel and developed by Google as a software bunch comprising not only operating system but also middleware and key applications. Android is designed primarily for touchscreen mobile devices such as smartphones and tablets. Google has further developed Android TV for televisions, Android Auto for cars, and Android Wear for wrist watches.");
        TextView historyText = rootView.findViewById(R.id.history);
        historyText.setText("Android Inc. was founded in Palo Alto, California in October 2003 by Andy Rubin, Rich Miner, Nick Sears, and Chris White. Rubin described the Android project as \"tremendous potential in developing smarter mobile devices that are more aware of its owner's location and preferences\". Rubin had difficulty attracting investors early on, and Android was facing eviction from its office space. Steve Perlman, a close friend of Rubin, brought him $10,000 in cash in an envelope, and shortly thereafter wired an undisclosed amount as seed funding. Perlman refused a stake in the company, and has stated \"I did it because I believed in the thing, and I wanted to help Andy.\"\n" +
                "\n" +
                "In July 2005, Google acquired Android Inc. for at least $50 million. Its key employees, including Rubin, Miner and White, joined Google as part of the acquisition. Not much was known about the secretive Android at the time, with the company having provided few details other than that it was making software for mobile phones. At Google, the team led by Rubin developed a mobile device platform powered by the Linux kernel.\n" +
                "\n" +
                "In November 2007, the Open Handset Alliance (OHA) was established by 34 founding members dedicated to development of open mobile standards, including Google, mobile device manufacturers, application developers, embedded systems developers, and commercialisation companies. The goal of this alliance as described in the web site is to accelerate innovation in mobile and offer consumers a richer, less expensive, and better mobile experience.");

        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        historyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        listView = (ListView)rootView.findViewById(R.id.list_versions);
        // android.R.id.text1 tells the adapter which TextView in simple_list_item_1 gets each
        // string. Those rows keep the layout's own text size, since TEXT_SIZE is applied only to
        // the two prose views.
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1,android.R.id.text1,versionNames);
        listView.setAdapter(adapter);
        // Called after setAdapter, so the helper receives the list with its adapter and all
        // fourteen entries already in place.
        ListViewHeightUtils.setListViewHeightBasedOnChildren(listView);
        return rootView;
    }
}
