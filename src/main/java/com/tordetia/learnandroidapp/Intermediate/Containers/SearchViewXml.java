/*
 * Displays the XML layout behind the SearchView demo as syntax-highlighted text in a CodeView,
 * below an optional banner ad. onCreate sets up the action bar with an up arrow and the ad, which
 * loads unless the stored purchase flag says otherwise. It then wires the bottom navigation bar to
 * the demo and Java screens and loads the layout text into the code view. onDestroy releases the
 * ad, and the back key or up arrow ends the activity.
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

public class SearchViewXml extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * The code view showing the layout sample. This activity registers itself as its highlight
     * listener.
     */
    CodeView xml;
    ActionBar bar;
    /**
     * Created in onCreate and released in onDestroy.
     */
    AdView adView;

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
     * Default back handling followed by finish(), matching the up arrow.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_search_view_xml);
        // getSupportActionBar returns null when the theme lacks an action bar, so this screen
        // depends on a theme that has one.
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("SearchView");
        // The banner is always created and added to adHolder. Only the loadAd call depends on the
        // purchase flag.
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        // A missing "purchased" key defaults to "no", so ads load. Because case is ignored, "No"
        // loads as well, while a value like "yes" skips loading.
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setSelectedItemId(R.id.xml);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Demo and java start the sibling screen and finish this one. The xml item, marked
            // selected just above before this listener was attached, matches no case but returns
            // true and stays highlighted.
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.demo: {
                        final Intent intent = new Intent(SearchViewXml.this, SearchViewDemo.class);
                        SearchViewXml.this.startActivity(intent);
                        SearchViewXml.this.finish();
                        break;
                    }
                    case R.id.java: {
                        final Intent intent2 = new Intent(SearchViewXml.this, SearchViewJava.class);
                        SearchViewXml.this.startActivity(intent2);
                        SearchViewXml.this.finish();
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
        // A single string literal, with \n ending each shown line and \" keeping quotes. In the
        // layout, the SearchView is pinned to the top, and the ListView sits below it through
        // layout_below="@id/searchView". The ids searchView and listView are the same ones
        // SearchViewDemo looks up.
        this.xml.setCode("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + "<RelativeLayout\n" + "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" + "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" + "    xmlns:tools=\"http://schemas.android.com/tools\"\n" + "    android:layout_width=\"match_parent\"\n" + "    android:layout_height=\"match_parent\"\n" + "    android:id=\"@+id/relLayout\"\n" + "    android:padding=\"16dp\"\n" + "    android:background=\"@color/white\"\n" + "    >\n" + "\n" + "    <android.support.v7.widget.SearchView\n" + "        android:id=\"@+id/searchView\"\n" + "        android:layout_alignParentTop=\"true\"\n" + "        android:layout_width=\"match_parent\"\n" + "        android:layout_height=\"wrap_content\"\n" + "        android:textColor=\"@color/black\" />\n" + "\n" + "    <ListView\n" + "        android:id=\"@+id/listView\"\n" + "        android:layout_width=\"match_parent\"\n" + "        android:layout_height=\"wrap_content\"\n" + "        android:layout_below=\"@id/searchView\"></ListView>\n" + "\n" + "</RelativeLayout>\n");
        // The language is set to XML for highlighting rather than left to detection.
        this.xml.setLanguage(Language.XML);
        this.xml.w(true);
        this.xml.setFontSize(10.0f);
        this.xml.x(true);
        this.xml.t(true);
        this.xml.u(1);
        this.xml.f();
    }

    protected void onDestroy() {
        // The null check avoids a failure if onCreate ended before adView was assigned. The ad is
        // destroyed before super.onDestroy runs.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The up arrow finishes the activity and reports the item as handled. Other items go to
        // the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
