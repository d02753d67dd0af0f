/*
 * Shows a fixed XML layout sample for a ListView, syntax-highlighted in a CodeView, below an
 * optional banner ad. onCreate does all of the setup in order: the action bar with an up arrow,
 * the ad, which loads unless the stored purchase flag says otherwise, a bottom navigation bar that
 * switches to the demo or Java screen, and then the code viewer. onDestroy releases the ad. The
 * back key and the up arrow both end the activity.
 */
package com.tordetia.learnandroidapp.Intermediate.Containers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.R;

public class ListViewXmlActivity extends AppCompatActivity implements CodeView.OnHighlightListener {

    ActionBar bar;
    /**
     * Created in onCreate and released in onDestroy.
     */
    AdView adView;
    /**
     * The highlighted code view. This activity registers itself as its highlight listener.
     */
    CodeView xml;


    /**
     * This screen reacts to none of the CodeView.OnHighlightListener callbacks, so all five are
     * left empty.
     */
    public void onLineClicked(final int line, final String text) {
    }

    public void o() {
    }

    public void e() {
    }

    public void onFontSizeChanged(final int fontSize) {
    }

    public void onLanguageDetected(final Language language, final int lines) {
    }

    /**
     * Runs the default back handling and then finish(), so leaving by the back key ends the
     * activity just as the up arrow does.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_list_view_xml);
        // getSupportActionBar returns null when the theme has no action bar, so this screen
        // depends on a theme that provides one.
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("ListView");
        // The banner is always created and added to the adHolder row. Only the loadAd step below
        // depends on the purchase flag.
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        // A missing "purchased" key reads as "no", so ads load until some other value is stored.
        // The check ignores case, so "No" still loads, while "yes" skips loadAd.
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setSelectedItemId(R.id.xml);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Each handled item starts the sibling screen and finishes this one, so moving between
            // the three screens does not pile them up on the back stack. The xml item matches no
            // case but still returns true, so the bar keeps it shown as selected. It was marked
            // selected before this listener was attached, so that first selection triggered
            // nothing.
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.demo: {
                        final Intent intent = new Intent(ListViewXmlActivity.this, ListViewDemoActivity.class);
                        ListViewXmlActivity.this.startActivity(intent);
                        ListViewXmlActivity.this.finish();
                        break;
                    }
                    case R.id.java: {
                        final Intent intent2 = new Intent(ListViewXmlActivity.this, ListViewJavaActivity.class);
                        ListViewXmlActivity.this.startActivity(intent2);
                        ListViewXmlActivity.this.finish();
                        break;
                    }
                }
                return true;
            }
        });
        this.xml = this.findViewById(R.id.codeView);
        this.xml.setOnHighlightListener(this);
        this.xml.setOnHighlightListener(this);
        this.xml.setTheme(Theme.N);
        // The sample is one string literal. Each \n ends a displayed line, and each \" keeps a
        // quote in the shown text.
        this.xml.setCode("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + "<RelativeLayout\n" + "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" + "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" + "    xmlns:tools=\"http://schemas.android.com/tools\"\n" + "    android:layout_width=\"match_parent\"\n" + "    android:layout_height=\"match_parent\"\n" + "    android:id=\"@+id/relLayout\"\n" + "    android:background=\"@color/white\"\n" + "    >\n" + "\n" + "    <ListView\n" + "        android:id=\"@+id/listView\"\n" + "        android:layout_width=\"match_parent\"\n" + "        android:layout_height=\"wrap_content\"\n" + "        android:divider=\"@color/blue\"\n" + "        android:dividerHeight=\"1dp\"></ListView>\n" + "\n" + "</RelativeLayout>\n");
        // The language is set to XML for highlighting rather than being left to detection.
        this.xml.setLanguage(Language.XML);
        this.xml.w(true);
        this.xml.setFontSize(10.0f);
        this.xml.x(true);
        this.xml.t(true);
        this.xml.u(1);
        this.xml.f();
    }

    protected void onDestroy() {
        // adView is assigned in onCreate. The null check avoids a failure if onCreate ended before
        // that assignment. The ad is destroyed before super.onDestroy runs.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the up arrow (android.R.id.home, enabled in onCreate) is handled here; it finishes
        // the activity and returns true to mark the item consumed. Every other item goes to the
        // default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
