/*
 * Builds the containers reading page. Six TextViews receive the saved text size and one
 * introduction each, to ListView, GridView, WebView, SearchView, TabHost and ViewPager. One
 * CodeView shows the manifest INTERNET permission line that the WebView paragraph leads into. The
 * fragment registers itself as that CodeView's highlight listener before configuring it, and all
 * setup happens once inside onCreateView.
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

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

/**
 * Reading page on container views. It implements the CodeView.OnHighlightListener callbacks, but
 * every body is empty, so nothing happens on this page when they are invoked.
 */
public class ContainersFragment extends Fragment implements CodeView.OnHighlightListener {
    /**
     * Set in onCreateView from the default preferences and used there only to read TEXT_SIZE.
     */
    SharedPreferences preferences;
    /**
     * Holds the view found under R.id.webview_code; it is configured once in onCreateView and not
     * touched again in this class.
     */
    CodeView codeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_basiclearn_containers, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing TEXT_SIZE entry yields 22, so each of the six intros starts at 22 sp.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        // All six ids must exist in fragment_basiclearn_containers, since a null result fails at
        // the matching setTextSize call below.
        TextView introlv = (TextView)root.findViewById(R.id.intro_listview);
        TextView introgv = (TextView)root.findViewById(R.id.intro_gridview);
        TextView introwv = (TextView)root.findViewById(R.id.intro_webview);
        TextView introsv = (TextView)root.findViewById(R.id.intro_searchview);
        TextView introth = (TextView)root.findViewById(R.id.intro_tabhost);
        TextView introvp = (TextView)root.findViewById(R.id.intro_viewpager);

        // The same preference value goes to all six intros so they stay the same size; a new intro
        // view needs its own call here.
        introlv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        introgv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        introwv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        introsv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        introth.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        introvp.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);

        // This view's font size is fixed at 10 further down and does not follow TEXT_SIZE.
        codeView = (CodeView) root.findViewById(R.id.webview_code);

        String listViewText = "ListView is a view group that displays a list of scrollable items. The list items are " +
                "automatically inserted to the list using an Adapter that pulls content from a source such as " +
                "an array or database query and converts each item result into a view that's placed into the list." +
                " A listView is a very essential and basic element for UI Design. ListView has further categories which are:" +
                "\n\n\u2022" + " Custom ListView:\n       In a Custom ListView a Custom ArrayAdapter class is build which binds the content from a source to the layout design of your choice for which you will have to create a layout of your choice and the content will be placed according to that layout according to your need." +
                "\n\n\u2022" + " Expandable ListView:\n       Expandable list view is used to group list data by categories. It has the capability of expanding and collapsing the groups when user touches header. It differs from a ListView by allowing two levels which are groups that can be easily expanded and collapsed by touching to view and their respective children items.";
        introlv.setText(listViewText);

        String gridViewText = "GridView is a ViewGroup that displays items in a two-dimensional, scrollable grid." +
                " The grid items are automatically inserted to the layout " +
                "using a ListAdapter.";
        introgv.setText(gridViewText);

        // The closing colon leads straight into the permission line that codeView displays, so
        // this text and the setCode string below must stay in step.
        String webViewText = "A View that displays web pages. This class is the basis upon which you can roll your " +
                "own web browser or simply display some online content within your Activity. It uses the " +
                "WebKit rendering engine to display web pages and includes methods to navigate forward " +
                "and backward through a history, zoom in and out, perform text searches and more.\n" +
                "In order for your Activity to access the Internet and load web pages in a WebView, " +
                "you must add the INTERNET permissions to your Android Manifest file:";
        introwv.setText(webViewText);

        String searchViewText = "A widget that provides a user interface for the user to enter a search query and submit " +
                "a request to a search provider. Shows a list of query suggestions or results, if available, " +
                "and allows the user to pick a suggestion or result to launch into.\nWhen the SearchView is " +
                "used in an ActionBar as an action view for a collapsible menu item, it needs to be set to " +
                "iconified by default using setIconifiedByDefault(true). This is the default, so nothing needs to be done.\n" +
                "If you want the search field to always be visible, then call setIconifiedByDefault(false).";
        introsv.setText(searchViewText);

        String tabHostText = "TabHost is used for a tabbed window view. This object holds two children: a set of tab labels " +
                "that the user clicks to select a specific tab, and a FrameLayout object that displays the contents of " +
                "that page. Tabs make users easy to switch between different views or functional aspects of an application." +
                " The individual elements are typically controlled using this container object, rather than " +
                "setting values on the child elements themselves.";
        introth.setText(tabHostText);

        String viewPagerText = "ViewPager in Android is a container that allows the user to flip left and right " +
                "through pages of content which are usually different fragments. This is a common " +
                "navigation mode to use instead of ActionBar Tabs with Fragments.";
        introvp.setText(viewPagerText);

        // Registering this fragment means the CodeView reports to the empty callbacks further
        // down.
        codeView.setOnHighlightListener(this);
        codeView.setOnHighlightListener(this);
        codeView.setTheme(Theme.N);
        // The string begins with a space and ends with a newline and a space, so the tag is shown
        // with whitespace around it.
        codeView.setCode(" <uses-permission android:name=\"android.permission.INTERNET\" />\n ");
        codeView.setLanguage(Language.XML);
        codeView.w(true);
        codeView.setFontSize(10);
        codeView.x(true);
        codeView.t(true);
        codeView.u(1);
        // Called last, after the theme, code, language and font size have all been set.
        codeView.f();

        return root;
    }

    /**
     * All five OnHighlightListener callbacks are left empty, so none of them changes this page.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    @Override
    public void o() {

    }

    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    @Override
    public void e() {

    }
}
