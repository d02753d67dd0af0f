/*
 * Robolectric test that every row of IntermediateMain's six lists opens a lesson screen with the
 * expected title, a code sample naming the expected class, and an up button that closes it. LISTS
 * pairs each list id with its rows in display order, and a list's row count must match exactly.
 * The lesson class is read from the started intent by reflection, so rows may open different
 * activities, each of which must extend AppCompatActivity.
 */
package com.tordetia.learnandroidapp.Intermediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntermediateLessonsTest {

    // Each list of IntermediateMain, then per row: the opened screen's title and a class its sample names.
    private static final Object[][] LISTS = {
            {R.id.list_advanceUI, new String[][]{{"TextSwitcher", "TextSwitcher"}, {"ImageSwitcher", "ImageSwitcher"},
                    {"AdapterViewFlipper", "AdapterViewFlipper"}, {"StackView", "StackView"}, {"Animations", "Animation"}}},
            {R.id.list_containers, new String[][]{{"ListView", "ListView"}, {"Custom ListView", "BaseAdapter"},
                    {"Expandable ListView", "ExpandableListView"}, {"GridView", "GridView"}, {"WebView", "WebView"},
                    {"SearchView", "SearchView"}, {"TabHost", "TabHost"}, {"ViewPager", "ViewPager"}}},
            {R.id.list_materialdesign, new String[][]{{"FloatingActionButton", "FloatingActionButton"},
                    {"TextInputEditText", "TextInputEditText"}, {"BottomNavigation", "BottomNavigationView"},
                    {"BottomSheets", "BottomSheetBehavior"}, {"SnackBar", "Snackbar"}, {"NavigationDrawer", "DrawerLayout"},
                    {"RecyclerView & CardView", "CardView"}}},
            {R.id.list_notifications, new String[][]{{"Notifications", "NotificationCompat"}}},
            {R.id.list_storage, new String[][]{{"Shared Preferences", "SharedPreferences"},
                    {"Internal Storage", "openFileOutput"}, {"External Storage", "getExternalFilesDir"}}},
            {R.id.list_sqlite, new String[][]{{"SQLite Database", "SQLiteOpenHelper"}}},
    };

    @Test
    public void everyRowOpensItsLessonWithItsSample() throws Exception {
        IntermediateMain main = Robolectric.buildActivity(IntermediateMain.class).setup().get();
        for (Object[] list : LISTS) {
            // list[0] is the list's view id and list[1] its rows as {title, class named in the
            // sample}.
            ListView listView = main.findViewById((Integer) list[0]);
            String[][] rows = (String[][]) list[1];
            assertEquals(rows.length, listView.getCount());
            for (int i = 0; i < rows.length; i++) {
                // Calls the item listener directly with a null view; the started intent is then
                // taken from the shadow.
                listView.getOnItemClickListener().onItemClick(listView, null, i, i);
                Intent started = shadowOf(main).getNextStartedActivity();
                // Class.forName loads the class named in the intent; asSubclass throws if it is
                // not an AppCompatActivity, which fails the test.
                AppCompatActivity lesson = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(AppCompatActivity.class), started).setup().get();
                assertEquals(rows[i][0], lesson.getSupportActionBar().getTitle());
                String code = ((TextView) lesson.findViewById(R.id.codeView)).getText().toString();
                // contains only needs the class name somewhere in the sample; the title is the
                // failure message.
                assertTrue(rows[i][0] + " sample", code.contains(rows[i][1]));
                // android.R.id.home is the action-bar up item; choosing it must finish the lesson.
                shadowOf(lesson).clickMenuItem(android.R.id.home);
                assertTrue(rows[i][0] + " up", lesson.isFinishing());
            }
        }
    }
}
