/*
 * Robolectric tests that drive the Beginner menu, intent and fragment lessons from the
 * BeginnerMain lists through their Java, XML and demo screens. Each test builds a fresh activity
 * with open and reaches a lesson by tapping a list row or a bottom tab. The shadow records the
 * intent that a tap queues without launching it, so the test opens the next screen from that same
 * intent and the "item" extra carries across. Demo tests open BeginnerMenuDemo directly with the
 * item index that picks its sample, then check the title, text or background colour after an
 * action.
 */
package com.tordetia.learnandroidapp.Beginner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BeginnerMenuTest {

    /**
     * Expected action-bar titles for rows 0 to 3 of the menu list, in list order; the index is
     * also the "item" extra every later screen must carry.
     */
    private static final String[] MENU_ROWS = {"Action Bar", "Options Menu", "Context Menu", "PopUp Menu"};

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() creates, starts and resumes the activity, so its views and action bar exist
        // before any test reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps row i of a BeginnerMain list and returns the intent it started. */
    private static Intent tapRow(int list, int i) {
        // A new BeginnerMain per call, so intents queued by earlier taps are never read by
        // mistake.
        BeginnerMain main = open(BeginnerMain.class, null);
        ListView rows = main.findViewById(list);
        // With a null view the click still reaches the list's item listener at position i; the row
        // id is set equal to the position.
        rows.performItemClick(null, i, i);
        // Only recorded, not launched: the caller must open the target itself from this intent.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a bottom tab and returns the intent it started; the screen gives way to it. */
    private static Intent tapTab(Activity screen, int tab) {
        screen.findViewById(tab).performClick();
        // Tabs are expected to replace the screen rather than stack on it, so the tapped screen
        // must be finishing.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    private static int tab(Activity screen) {
        // The selected item is the tab each screen must mark as its own when it is created.
        return ((BottomNavigationView) screen.findViewById(R.id.navigation)).getSelectedItemId();
    }

    private static String title(Activity screen) {
        // Needs an AppCompatActivity with a support action bar and a non-null title; otherwise the
        // cast or toString() throws.
        return ((AppCompatActivity) screen).getSupportActionBar().getTitle().toString();
    }

    private static int colour(Activity screen) {
        // The demos recolour relLayout with a plain colour; any other drawable type fails this
        // cast.
        return ((ColorDrawable) screen.findViewById(R.id.relLayout).getBackground()).getColor();
    }

    private static BeginnerMenuDemo demo(int item) {
        // Item 0 is the action-bar demo, 1 options menu, 2 context menu and 3 popup menu, matching
        // MENU_ROWS.
        return open(BeginnerMenuDemo.class, new Intent().putExtra("item", item));
    }

    @Test
    public void eachMenuRowOpensJavaAndItsTabsCarryTheItem() {
        // Follows the chain Java, XML, Demo for each row; -1 is the getIntExtra default, a value
        // no row uses, so a lost extra shows as -1.
        for (int i = 0; i < 4; i++) {
            Intent toJava = tapRow(R.id.list_menu, i);
            assertEquals(BeginnerMenuJava.class.getName(), toJava.getComponent().getClassName());
            // Built from the captured intent, so the title only matches if BeginnerMain put row i
            // into it.
            BeginnerMenuJava java = open(BeginnerMenuJava.class, toJava);
            assertEquals(MENU_ROWS[i], title(java));
            assertEquals(R.id.java, tab(java));

            Intent toXml = tapTab(java, R.id.xml);
            assertEquals(BeginnerMenuXml.class.getName(), toXml.getComponent().getClassName());
            assertEquals(i, toXml.getIntExtra("item", -1));
            BeginnerMenuXml xml = open(BeginnerMenuXml.class, toXml);
            assertEquals(MENU_ROWS[i], title(xml));
            assertEquals(R.id.xml, tab(xml));

            Intent toDemo = tapTab(xml, R.id.demo);
            assertEquals(BeginnerMenuDemo.class.getName(), toDemo.getComponent().getClassName());
            assertEquals(i, toDemo.getIntExtra("item", -1));
            assertEquals(R.id.demo, tab(open(BeginnerMenuDemo.class, toDemo)));
        }
    }

    @Test
    public void optionsMenuProfileAndSettingsRecolourAndSignoutFinishes() {
        BeginnerMenuDemo screen = demo(1);
        TextView message = screen.findViewById(R.id.textView);
        // clickMenuItem hands the id straight to the activity's menu handling without showing the
        // menu.
        shadowOf(screen).clickMenuItem(R.id.profile);
        assertEquals("Profile", message.getText().toString());
        assertEquals(Color.CYAN, colour(screen));
        shadowOf(screen).clickMenuItem(R.id.settings);
        assertEquals("Settings", message.getText().toString());
        assertEquals(Color.MAGENTA, colour(screen));
        shadowOf(screen).clickMenuItem(R.id.signout);
        // Sign out closes the demo instead of recolouring it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void popupMenuRecoloursWhiteBlueYellow() {
        BeginnerMenuDemo screen = demo(3);
        int[] colours = {Color.WHITE, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 3; i++) {
            // Each pass opens the popup again with the button and reads the newest popup window,
            // so row i is tapped on a fresh menu.
            screen.findViewById(R.id.button).performClick();
            ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            popup.performItemClick(null, i, i);
            assertEquals(colours[i], colour(screen));
        }
    }

    @Test
    public void contextMenuRecoloursYellowGrayCyan() {
        BeginnerMenuDemo screen = demo(2);
        int[] colours = {Color.YELLOW, Color.GRAY, Color.CYAN};
        for (int i = 0; i < 3; i++) {
            // The long click must be consumed (true) for the context menu to appear.
            assertTrue(screen.findViewById(R.id.textView).performLongClick());
            // The test reads the context menu as the most recent AlertDialog and taps its row i.
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            menu.getListView().performItemClick(null, i, i);
            assertEquals(colours[i], colour(screen));
        }
    }

    @Test
    public void actionBarDemoSetsTitleAndUp() {
        ActionBar bar = demo(0).getSupportActionBar();
        // The demo's own title replaces the "Action Bar" row title used on the Java screen.
        assertEquals("My Action Bar", bar.getTitle().toString());
        // Masked test of one bit, since other display options may be set together with home-as-up.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void eachIntentRowShowsItsSample() {
        // Each row pairs the expected title with a call its code sample must contain; contains
        // lets the rest of the sample text change freely.
        String[][] rows = {{"Simple Intent", "startActivity(intent)"},
                {"Sending Data To Other Activities", "getStringExtra(\"name\")"},
                {"Start Activity For Result Intent", "startActivityForResult(intent, REQUEST_CODE)"}};
        for (int i = 0; i < 3; i++) {
            BeginnerIntentJava screen = open(BeginnerIntentJava.class, tapRow(R.id.list_intent, i));
            assertEquals(rows[i][0], title(screen));
            String code = ((TextView) screen.findViewById(R.id.codeView)).getText().toString();
            // The snippet is also the failure message, so a failing row names the missing call.
            assertTrue(rows[i][1], code.contains(rows[i][1]));
        }
    }

    @Test
    public void fragmentDemoChangesFragmentOneForTwo() {
        BeginnerFragmentJava java = open(BeginnerFragmentJava.class, tapRow(R.id.list_fragment, 0));
        assertEquals(R.id.java, tab(java));
        // The Java screen's demo tab leads to BeginnerFragmentDemo; tapTab also checks the Java
        // screen finishes.
        BeginnerFragmentDemo screen = open(BeginnerFragmentDemo.class, tapTab(java, R.id.demo));
        assertEquals(R.id.demo, tab(screen));
        assertEquals("Fragment One", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        screen.findViewById(R.id.button).performClick();
        // The fragment swap is committed through the main looper; idling runs it before the text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The view is looked up again because the one shown before the click belonged to the
        // replaced fragment.
        assertEquals("Fragment Two", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
    }
}
