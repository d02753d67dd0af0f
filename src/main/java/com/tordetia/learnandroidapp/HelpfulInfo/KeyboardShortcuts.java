/*
 * Shows a read-only screen of IDE keyboard shortcuts in four text blocks, with a banner ad below
 * them unless the stored purchase flag turns ads off. All setup happens in onCreate, in this
 * order: action bar, the user's text size, the ad, then the size and text of the four TextViews.
 * The adView field is the only state another method uses: onCreate creates it and onDestroy
 * destroys it. The back key and the action bar's up arrow both end the activity.
 */
package com.tordetia.learnandroidapp.HelpfulInfo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.R;

public class KeyboardShortcuts extends AppCompatActivity
{
    ActionBar actionBar;
    SharedPreferences preferences;
    AdView adView;

    TextView copyView, findView, editView, buildView;
    String copyText, findText, editText, buildText;

    /**
     * Ends the activity on the back key, the same result the up arrow gets in
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_shortcuts);
        // The result is used without a check, so the theme must supply a support action bar; the
        // up arrow enabled here is handled in onOptionsItemSelected.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Keyboard Shortcuts");

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Reads the size in sp stored under TEXT_SIZE in the default preferences; if the key is
        // absent, every text view gets 22.
        int size = preferences.getInt("TEXT_SIZE", 22);

        //----------------------------------Facebook Banner Ads---------------------------------------//
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // The banner view joins the layout before the purchase check, so it is in the layout
        // whether or not an ad is requested.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);

        // TO CHECK WHETHER ADS ARE PURCHASED
        SharedPreferences bPref = getSharedPreferences("adsData", 0);
        // Mode 0 is the private mode, and this file is separate from the default preferences; a
        // missing key reads as "no", so ads load until another value is stored.
        String b = bPref.getString("purchased", "no");
        // Case is ignored, so "No" or "NO" also load an ad; any other stored value skips loadAd
        // and leaves the banner empty.
        if(b.equalsIgnoreCase("no"))
        {
            adView.loadAd();
        }
        //--------------------------------------------------------------------------------------------//

        copyView = (TextView) findViewById(R.id.tv1);
        findView = (TextView) findViewById(R.id.tv2);
        editView = (TextView) findViewById(R.id.tv3);
        buildView = (TextView) findViewById(R.id.tv4);

        // Float.valueOf boxes the int and setTextSize unboxes it; in sp units a stored 22 becomes
        // 22 sp, scaled by the system font scale.
        copyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        findView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        editView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        buildView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));

        // Entries are separated by a blank line, with one line per platform, so the plain TextView
        // shows them as a vertical list.
        copyText   = "Copy:\nWindows: Ctrl+C\nmacOS: CMD+C\n\nPaste:\nWindows: Ctrl+V\nmacOS: CMD+V\n\nSave:\nWindows: Ctrl"
                + "+S\nmacOS: CMD+S\n\nClipboard history:\nWindows: Ctrl+Shift+V\nmacOS: CMD+Shift+V";
        findText   = "Find:\nWindows: Ctrl+F\nmacOS: CMD + F\n\nAll purpose (Meta)Shortcut/Find action:\nWindows: Ctrl+"
                + "Shift+A\nmacOS: CMD+Shift+A\n\nGo to file:\nWindows: Ctrl+Shift+N\nmacOS: Command+Shift+O\n\nNavigate open tabs"
                + ":\nWindows: Alt+Right/Left Arrow\nmacOS: Ctrl+Right/Left Arrow\n\nLookup recent files:\nWindows: Ctrl+E\nmacOS: CMD+E\n\n"
                + "Go to line:\nWindows: Ctrl+G\nmacOS: CMD+L\n\nNavigate to last edit location:\nWindows: Ctrl+Shift+Backspace\nmacOS: CMD+Shift+Backspace"
                + "\n\nGo to declaration:\nWindows: Ctrl+B or Ctrl+Click\nmacOS: CMD+B or CMD +Click\n\nGo to implementation:\nWindows: Ctrl+Alt+B\nmacOS: CMD+Alt+B"
                + "\n\nGo to source:\nWindows: F4/Ctrl+Enter\nmacOS: F4/CMD+Down Arrow\n\nGo to super Class:\nWindows: Ctrl+U\nmacOS: CMD+U\n\nShow Call hierarchy:"
                + "\nWindows: Ctrl+Alt+H\nmacOS: Ctrl+Option+H\n\nSearch in path/project:\nWindows: Ctrl+Shift+F\nmacOS: CMD+Shift+F\n\nClose Active Tab"
                + ":\nWindows: Ctrl+F4\nmacOS: CMD+W";
        editText   = "Override methods:\nWindows: Ctrl+O\nmacOS: Ctrl+O\n\nReformat code\nWindows: Ctrl+Alt+L\nmacOS:"
                + " CMD+Option+L\n\nOptimize imports:\nWindows: Ctrl+Alt+O\nmacOS: Ctrl+Option+O\n\nCode Completion:\nWindows: Ctrl+Space\nmacOS:"
                + " Ctrl+Space\n\nIssue quick fix:\nWindows: Alt+Enter\nmacOS: Option+Enter\n\nSurround code block:\nWindows: Ctrl+Alt+T\n"
                + "macOS: CMD+Option+T\n\nRename and refactor:\nWindows: Shift+F6\nmacOS: Shift+F6\n\nLine Comment or Uncomment:\n"
                + "Windows: Ctrl+/\nmacOS: CMD+/\n\nBlock Comment or Uncomment:\nWindows: Ctrl+Shift+/\nmacOS: CMD+Shift+/\n\nShow parameters"
                + " for method:\nWindows: Ctrl+P\nmacOS: CMD+P\n\nQuick documentation lookup:\nWindows: Ctrl+Q\nmacOS: Ctrl+J\n\nDelete line:"
                + "\nWindows: Ctrl+Y\nmacOS: CMD+Backspace\n\nDuplicate line:\nWindows: Ctrl+D\nmacOS: CMD+D\n\nSafe Delete:\nWindows: Alt"
                + "+Delete\nmacOS: CMD+Delete";
        buildText  = "Build and run:\nWindows: Shift+F10\nmacOS: Ctrl+R\n\nBuild:\nWindows: Ctrl+F9\nmacOS: "
                + "CMD+F9\n\nYou can also analyze your productivity including shortcuts, you can see your statistics by entering Help -> Productivity Guide."
                + " You\u2019ll see yours most commonly use shortcuts (and the time you saved with them!) or discover some new ones by checking their description.";

        copyView.setText(copyText);
        findView.setText(findText);
        editView.setText(editText);
        buildView.setText(buildText);
    }

    @Override
    protected void onDestroy()
    {
        // The null check covers an activity destroyed before onCreate created the ad view.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the up arrow is handled: it finishes and returns true to consume the event, and
        // every other item goes to the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
