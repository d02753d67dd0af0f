/*
 * Robolectric tests for four lessons built as Java, XML and Demo screens that switch among
 * themselves through a bottom navigation bar, plus checks of the SearchView, TabHost, ListView and
 * SharedPreferences demos. TRIOS rows list the three screens in the same order as TABS, so index s
 * pairs a screen with the tab it must show as selected. Each tab check opens a fresh screen,
 * because tapping a tab finishes the screen that was tapped.
 */
package com.tordetia.learnandroidapp.Intermediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.SearchView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.tordetia.learnandroidapp.Intermediate.Containers.ListViewDemoActivity;
import com.tordetia.learnandroidapp.Intermediate.Containers.ListViewJavaActivity;
import com.tordetia.learnandroidapp.Intermediate.Containers.ListViewXmlActivity;
import com.tordetia.learnandroidapp.Intermediate.Containers.SearchViewDemo;
import com.tordetia.learnandroidapp.Intermediate.Containers.SearchViewJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.SearchViewXml;
import com.tordetia.learnandroidapp.Intermediate.Containers.TabHostDemo;
import com.tordetia.learnandroidapp.Intermediate.Containers.TabHostJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.TabHostXml;
import com.tordetia.learnandroidapp.Intermediate.Storage.SharedPreferencesDemo;
import com.tordetia.learnandroidapp.Intermediate.Storage.SharedPreferencesJava;
import com.tordetia.learnandroidapp.Intermediate.Storage.SharedPreferencesXml;
import com.tordetia.learnandroidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TriosTest {

    /**
     * Each row is {Java, XML, Demo}; changing the order breaks the pairing with TABS.
     */
    private static final Class<?>[][] TRIOS = {
            {SearchViewJava.class, SearchViewXml.class, SearchViewDemo.class},
            {TabHostJava.class, TabHostXml.class, TabHostDemo.class},
            {ListViewJavaActivity.class, ListViewXmlActivity.class, ListViewDemoActivity.class},
            {SharedPreferencesJava.class, SharedPreferencesXml.class, SharedPreferencesDemo.class}};
    private static final int[] TABS = {R.id.java, R.id.xml, R.id.demo};

    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> screen) {
        // The arrays hold Class<?>, hence the unchecked cast; a non-activity class would only fail
        // when built.
        return Robolectric.buildActivity((Class<Activity>) screen).setup().get();
    }

    @Test
    public void eachTabMarksItsScreenAndOpensItsSibling() {
        for (Class<?>[] trio : TRIOS) {
            for (int s = 0; s < 3; s++) {
                BottomNavigationView nav = open(trio[s]).findViewById(R.id.navigation);
                // A screen must mark its own tab when opened; the class name labels a failure.
                assertEquals(trio[s].getSimpleName(), TABS[s], nav.getSelectedItemId());
                for (int t = 0; t < 3; t++) {
                    if (t == s) continue;
                    // A new instance per tap, since the previous one is already finishing.
                    Activity screen = open(trio[s]);
                    screen.findViewById(TABS[t]).performClick();
                    assertEquals(trio[t].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
                    assertTrue(screen.isFinishing());
                }
            }
        }
    }

    @Test
    public void searchViewFiltersNamesByTheirStart() throws InterruptedException {
        Activity demo = open(SearchViewDemo.class);
        SearchView searchView = demo.findViewById(R.id.searchView);
        ListView list = demo.findViewById(R.id.listView);
        // First element is the query and the rest the expected names in order; "hu" leaves out
        // Muhammad, which contains "hu", so names must start with the query, ignoring case. The
        // empty query restores all five.
        String[][] cases = {{"h", "Hassan", "Hussain"}, {"hu", "Hussain"}, {"", "Muhammad", "Ali", "Fatima", "Hassan", "Hussain"}};
        for (String[] c : cases) {
            searchView.setQuery(c[0], false);
            // The filter runs on its own thread and posts its result to the main looper.
            for (int i = 0; i < 200 && list.getCount() != c.length - 1; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The query is the failure message.
            assertEquals(c[0], c.length - 1, list.getCount());
            for (int i = 1; i < c.length; i++) assertEquals(c[i], list.getItemAtPosition(i - 1));
        }
    }

    @Test
    public void tabHostShowsEachOfItsThreeTabs() {
        // Robolectric's TabHost keeps the tabs apart from the TabWidget, so they are chosen through it.
        TabHost host = open(TabHostDemo.class).findViewById(R.id.tabHost);
        String[] tags = {"Tab One", "Tab Two", "Tab Three"};
        int[] contents = {R.id.tab1, R.id.tab2, R.id.tab3};
        // Goes from the last tab back, so the first call changes away from the default tab 0.
        for (int i = 2; i >= 0; i--) {
            host.setCurrentTab(i);
            assertEquals(tags[i], host.getCurrentTabTag());
            assertEquals(contents[i], host.getCurrentView().getId());
        }
    }

    @Test
    public void listViewDemoShowsItsRows() {
        ListView list = open(ListViewDemoActivity.class).findViewById(R.id.listView);
        String[] rows = {"Apple", "Banana", "Cherry", "Grapes", "Mango"};
        assertEquals(rows.length, list.getCount());
        for (int i = 0; i < rows.length; i++) {
            // A null convertView makes the adapter build a fresh row, which must be a TextView.
            assertEquals(rows[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
    }

    @Test
    public void sharedPreferencesPaintsAndRestoresTheChosenColour() {
        Activity demo = open(SharedPreferencesDemo.class);
        // A screen with no stored choice starts white.
        assertEquals(Color.WHITE, background(demo));
        demo.findViewById(R.id.yellow).performClick();
        assertEquals(Color.YELLOW, background(demo));
        demo.findViewById(R.id.blue).performClick();
        assertEquals(Color.BLUE, background(demo));
        // A second, separately built screen must show the last choice, blue, read back from
        // storage.
        assertEquals(Color.BLUE, background(open(SharedPreferencesDemo.class)));
    }

    private static int background(Activity demo) {
        // The background must be a plain ColorDrawable, or the cast fails.
        return ((ColorDrawable) demo.findViewById(R.id.relLayout).getBackground()).getColor();
    }
}
