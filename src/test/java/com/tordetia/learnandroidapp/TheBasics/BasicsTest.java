/*
 * Checks the Basics lessons in Robolectric: every BasicMain row starts BasicDetail, which shows
 * that lesson's title and text; a missing or out-of-range item is handled; text is sized from the
 * saved TEXT_SIZE preference; and a code snippet shows its line numbers. Each test builds fresh
 * activities with setup(). A started intent is caught with getNextStartedActivity() rather than
 * run, then handed to openDetail(), so each lesson is opened the way the list opens it.
 */
package com.tordetia.learnandroidapp.TheBasics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetia.learnandroidapp.Introduction.Introduction;
import com.tordetia.learnandroidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.tiagohm.codeview.CodeView;

@RunWith(RobolectricTestRunner.class)
public class BasicsTest {

    // Row i of BasicMain: BasicDetail's title, the lesson's first text view and how its text starts.
    private static final Object[][] LESSONS = {
            {"Introduction To Android", R.id.intro_and, "Android is a mobile"},
            {"Architecture & Software Stack", R.id.architecture, "Android OS is the open source"},
            {"Android Studio", R.id.intro_andStd, "Android Studio is Google's"},
            {"Project Structure", R.id.intro_structure, "An Android Studio project"},
            {"Application Fundamentals", R.id.intro_fundamentals, "An Android app is built"},
            {"Intent", R.id.intents, "Intents are asynchronous"},
            {"Views, Layouts & Resources", R.id.views, "The UI consists"},
            {"Fragments", R.id.fragments, "A Fragment is a sub-activity"},
            {"UI Widgets", R.id.intro_uiwidgets, "Widgets are the views"},
            {"Containers", R.id.intro_listview, "ListView is a view group"},
            {"Menu", R.id.intro_menu, "Menus are a common"},
            {"Data Storage", R.id.intro_datastorage, "Android provides several"},
            {"JSON Parsing", R.id.json1, "JSON stands for"},
            {"Firebase", R.id.intro_Firebase, "Firebase is a set"},
    };

    /**
     * Converts with the test display's own metrics, so the expected pixel size matches the
     * TextView's at any density and font scale.
     */
    private static float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    // Every lesson text (a TextView with an id, code viewers and list rows aside) has the given size.
    private static void assertLessonTextSized(View v, float px) {
        // Code viewers and views without an id are skipped. The message is the view's resource
        // name, so a failure names the wrong-sized view.
        if (v instanceof TextView && !(v instanceof CodeView) && v.getId() != View.NO_ID) {
            assertEquals(v.getResources().getResourceEntryName(v.getId()), px, ((TextView) v).getTextSize(), 0.01f);
        }
        // Adapter views are not entered, so list rows inside a lesson are not checked.
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                assertLessonTextSized(((ViewGroup) v).getChildAt(i), px);
            }
        }
    }

    private static BasicDetail openDetail(Intent intent) {
        return Robolectric.buildActivity(BasicDetail.class, intent).setup().get();
    }

    @Test
    public void everyRowOpensItsLesson() {
        BasicMain main = Robolectric.buildActivity(BasicMain.class).setup().get();
        ListView list = main.findViewById(R.id.list_basiclearn);
        // Fails early if the list gains or loses rows without the table changing.
        assertEquals(LESSONS.length, list.getCount());
        for (int i = 0; i < LESSONS.length; i++) {
            // Calls the row listener directly with a null view and id equal to position, so the
            // listener must work from the position alone.
            list.getOnItemClickListener().onItemClick(list, null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(BasicDetail.class.getName(), started.getComponent().getClassName());
            BasicDetail detail = openDetail(started);
            assertEquals(LESSONS[i][0], detail.getSupportActionBar().getTitle());
            TextView first = detail.findViewById((Integer) LESSONS[i][1]);
            assertTrue(first.getText().toString().startsWith((String) LESSONS[i][2]));
            // No TEXT_SIZE is saved in this test, so every lesson text is expected at 22sp.
            assertLessonTextSized(detail.findViewById(R.id.container_basicdetail), sp(22));
        }
    }

    @Test
    public void detailWithoutItemShowsIntroductionAndPastLastShowsNothing() {
        // With no "item" extra, the detail screen falls back to the first lesson.
        BasicDetail detail = openDetail(new Intent(RuntimeEnvironment.getApplication(), BasicDetail.class));
        assertEquals("Introduction To Android", detail.getSupportActionBar().getTitle());
        assertTrue(((TextView) detail.findViewById(R.id.intro_and)).getText().toString().startsWith("Android is a mobile"));

        // 14 is one past the last row, 13: no fragment is added and the container stays empty.
        detail = openDetail(new Intent(RuntimeEnvironment.getApplication(), BasicDetail.class).putExtra("item", 14));
        assertNull(detail.getSupportFragmentManager().findFragmentById(R.id.container_basicdetail));
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.container_basicdetail)).getChildCount());
    }

    @Test
    public void introductionSizesBodyFromTextSizeAndHeadingsFourAbove() {
        // commit() writes synchronously, so the value is saved before the activity reads it in
        // onCreate.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("TEXT_SIZE", 18).commit();
        Introduction intro = Robolectric.buildActivity(Introduction.class).setup().get();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3}) {
            assertEquals(sp(18), ((TextView) intro.findViewById(id)).getTextSize(), 0.01f);
        }
        for (int id : new int[]{R.id.txt1, R.id.txt2, R.id.txt3}) {
            // Headings are the body size plus four: 18 + 4 = 22sp.
            assertEquals(sp(22), ((TextView) intro.findViewById(id)).getTextSize(), 0.01f);
        }
        assertTrue(((TextView) intro.findViewById(R.id.tv2)).getText().toString().startsWith("1) The Basics:"));
    }

    @Test
    public void firebaseSnippetAppliesThePluginOnItsOwnLine() {
        BasicDetail detail = openDetail(new Intent(RuntimeEnvironment.getApplication(), BasicDetail.class).putExtra("item", 13));
        String shown = ((TextView) detail.findViewById(R.id.firebase_code2)).getText().toString();
        assertTrue(shown, shown.contains("\n2  apply plugin: 'com.google.gms.google-services'"));
    }
}
