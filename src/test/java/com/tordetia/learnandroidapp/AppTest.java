/*
 * Robolectric tests that drive the real screens. open taps a list row and builds the activity the
 * tap started; the tests use it to check the home and Helpful Info lists. Further tests check that
 * the banner and the interstitial follow the "adsData" purchased flag, and that lesson text
 * follows TEXT_SIZE. A preference written during a test stays for the rest of that test, so the ad
 * test checks the unpurchased state before writing "yes".
 */
package com.tordetia.learnandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.AdvanceAndroid.AdvanceAndroidMain;
import com.tordetia.learnandroidapp.Beginner.BeginnerMain;
import com.tordetia.learnandroidapp.HelpfulInfo.ASO;
import com.tordetia.learnandroidapp.HelpfulInfo.GeneralTips;
import com.tordetia.learnandroidapp.HelpfulInfo.HelpfulInfoMain;
import com.tordetia.learnandroidapp.HelpfulInfo.HelpfulResources;
import com.tordetia.learnandroidapp.HelpfulInfo.KeyboardShortcuts;
import com.tordetia.learnandroidapp.HelpfulInfo.Libraries;
import com.tordetia.learnandroidapp.HelpfulInfo.Monetization;
import com.tordetia.learnandroidapp.HelpfulInfo.Plugins;
import com.tordetia.learnandroidapp.Intermediate.IntermediateMain;
import com.tordetia.learnandroidapp.Introduction.Introduction;
import com.tordetia.learnandroidapp.TheBasics.BasicDetail;
import com.tordetia.learnandroidapp.TheBasics.BasicMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen, Helpful Info, the ad rule and the text size rule, through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Taps row i of the list and returns the screen it starts, built and shown. */
    static Activity open(Activity from, int listId, int row) {
        ListView list = from.findViewById(listId);
        // A null view is passed, so open relies on each list listener reading only the position;
        // MainActivity's listener does.
        list.performItemClick(null, row, row);
        // This is null if the click started nothing, which makes classOf throw
        // NullPointerException and fail the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown as AssertionError so callers fail the test without declaring the checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeOpensEachSection() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Same order as MainActivity's screen array, so a change there must be mirrored here.
        Class<?>[] sections = {Introduction.class, BasicMain.class, BeginnerMain.class,
                IntermediateMain.class, AdvanceAndroidMain.class, HelpfulInfoMain.class};
        for (int i = 0; i < sections.length; i++) {
            assertEquals(sections[i], open(home, R.id.list_sections, i).getClass());
        }
    }

    @Test
    public void helpfulInfoRowsOpenTheirScreens() {
        Activity main = Robolectric.buildActivity(HelpfulInfoMain.class).setup().get();
        Class<?>[] screens = {GeneralTips.class, HelpfulResources.class, Plugins.class, Libraries.class,
                KeyboardShortcuts.class, ASO.class, Monetization.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], open(main, R.id.list_tips, i).getClass());
        }
    }

    @Test
    public void adsShowOnlyWhileNotPurchased() {
        Activity lesson = Robolectric.buildActivity(BasicDetail.class).setup().get();
        assertEquals(View.VISIBLE, banner(lesson).getVisibility());
        Robolectric.buildActivity(BeginnerMain.class).setup();
        // Idling the main looper runs the work posted during setup, which is when the interstitial
        // is expected to appear.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        interstitial.dismiss();

        RuntimeEnvironment.getApplication().getSharedPreferences("adsData", Context.MODE_PRIVATE)
                .edit().putString("purchased", "yes").commit();
        lesson = Robolectric.buildActivity(BasicDetail.class).setup().get();
        assertEquals(View.GONE, banner(lesson).getVisibility());
        // Clears the last recorded dialog, so a null below means no interstitial was shown this
        // time.
        ShadowDialog.reset();
        Robolectric.buildActivity(BeginnerMain.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static View banner(Activity activity) {
        android.view.ViewGroup holder = activity.findViewById(R.id.adHolder);
        // The ad view is expected as the holder's last child, where addView appends it.
        View ad = holder.getChildAt(holder.getChildCount() - 1);
        assertTrue(ad instanceof AdView);
        return ad;
    }

    @Test
    public void lessonFollowsStoredTextSize() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("TEXT_SIZE", 30).commit();
        // The "item" extra 11 selects the lesson whose layout has intro_datastorage.
        Activity lesson = Robolectric.buildActivity(BasicDetail.class, new Intent().putExtra("item", 11)).setup().get();
        TextView intro = lesson.findViewById(R.id.intro_datastorage);
        // getTextSize returns pixels, so 30sp is converted with the display metrics before
        // comparing. The 0.01 tolerance absorbs float rounding.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, lesson.getResources().getDisplayMetrics());
        assertEquals(expected, intro.getTextSize(), 0.01f);
    }
}
