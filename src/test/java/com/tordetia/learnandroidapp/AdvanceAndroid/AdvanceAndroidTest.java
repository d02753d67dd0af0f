/*
 * Robolectric tests for the Advance Android section. The first walks every row of the list, starts
 * each tutorial from the intent its row click records, and checks the tutorial's title and texts.
 * The second checks the permission condition shown in two code views of the torch screen.
 */
package com.tordetia.learnandroidapp.AdvanceAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Advance Android: each of the ten rows opens its tutorial, titled, with text and code shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceAndroidTest {

    @Test
    public void everyRowOpensItsTutorial() throws Exception {
        // The order must match the list rows, since row i is checked against titles[i].
        String[] titles = {"Download Manager", "Flashlight Torch", "QR Code Scanner", "Speech to Text",
                "Text to Speech", "Bitcoin Price Index", "Firebase Authentication", "Youtube Player",
                "Website to App Converter", "PDF Creator"};
        AdvanceAndroidMain main = Robolectric.buildActivity(AdvanceAndroidMain.class).setup().get();
        // The interstitial comes up first; the user closes it.
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ListView list = main.findViewById(R.id.list_prof);
        // Also guards the loop: a missing or extra row fails here before any tutorial is opened.
        assertEquals(titles.length, list.getCount());
        for (int i = 0; i < titles.length; i++) {
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            // Returns and removes the intent recorded by startActivity, so each pass sees only the
            // screen that its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            Class<? extends AppCompatActivity> screenClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
            // Built with the recorded intent, so the tutorial gets the same extras that the click
            // sent.
            AppCompatActivity screen = Robolectric.buildActivity(screenClass, intent).setup().get();

            assertEquals(titles[i], screen.getSupportActionBar().getTitle());
            assertFalse(titles[i], ((TextView) screen.findViewById(R.id.tv1)).getText().toString().isEmpty());
            assertFalse(titles[i], ((TextView) screen.findViewById(R.id.codeView1)).getText().toString().isEmpty());
        }
    }

    @Test
    public void torchPermissionSampleShowsTheDialogOnDenialOrNoResult() {
        TorchApp torch = Robolectric.buildActivity(TorchApp.class).setup().get();
        // Both listings must show this condition, which is true when grantResults is empty or its
        // first entry is not PERMISSION_GRANTED.
        for (int id : new int[]{R.id.codeView4, R.id.codeView8}) {
            assertTrue(((TextView) torch.findViewById(id)).getText().toString().contains(
                    "if (!(grantResults.length > 0) || !(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {"));
        }
    }
}
