/*
 * Displays, as syntax-highlighted text, the Java source of an activity that filters a ListView
 * with a SearchView; it is the same setup SearchViewDemo runs live. onCreate sets up the action
 * bar with an up arrow, a banner ad that loads unless the stored purchase flag says otherwise, and
 * a bottom navigation bar leading to the demo or XML screen. It then loads the sample into the
 * CodeView. onDestroy releases the ad, and the back key or up arrow ends the activity.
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

public class SearchViewJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * The code view showing the sample. This activity registers itself as its highlight listener.
     */
    CodeView java;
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
     * Default back handling followed by finish(), matching what the up arrow does.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_search_view_java);
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that supplies one.
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("SearchView");
        // The banner is always created and placed in adHolder. Whether it loads is decided by the
        // flag read below.
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        // With no stored "purchased" value, the default "no" makes ads load. The comparison
        // ignores case, so "NO" loads too, while any other value, such as "yes", leaves the banner
        // empty.
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Demo and xml each start the sibling screen and finish this one, so the three screens
            // replace each other instead of stacking. Any other item, including java, matches no
            // case but returns true, so the bar shows it as selected.
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.demo: {
                        final Intent intent = new Intent(SearchViewJava.this, SearchViewDemo.class);
                        SearchViewJava.this.startActivity(intent);
                        SearchViewJava.this.finish();
                        break;
                    }
                    case R.id.xml: {
                        final Intent intent2 = new Intent(SearchViewJava.this, SearchViewXml.class);
                        SearchViewJava.this.startActivity(intent2);
                        SearchViewJava.this.finish();
                        break;
                    }
                }
                return true;
            }
        });
        this.java = this.findViewById(R.id.codeView);
        this.java.setOnHighlightListener(this);
        this.java.setOnHighlightListener(this);
        this.java.setTheme(Theme.N);
        // The sample is a whole activity written as one string literal. Each \n ends a displayed
        // line, and each \" keeps a quote in the shown text. It is only displayed, never compiled,
        // so names inside it such as MainActivity and R.layout.activity_main need not exist in
        // this app. Its onCreate sets the adapter before registering the query listener, the same
        // order SearchViewDemo follows.
        this.java.setCode("import android.support.v7.app.AppCompatActivity;\n" + "import android.os.Bundle;\n" + "import android.support.v7.widget.SearchView;\n" + "import android.widget.ArrayAdapter;\n" + "import android.widget.ListView;\n" + "\n" + "\n" + "public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {\n" + "\n" + "    SearchView searchView;\n" + "    ListView listView;\n" + "    String [] values = {\"Muhammad\", \"Ali\", \"Fatima\", \"Hassan\", \"Hussain\"};\n" + "    ArrayAdapter<String> adapter;\n" + "\n" + "    @Override\n" + "    protected void onCreate(Bundle savedInstanceState) {\n" + "        super.onCreate(savedInstanceState);\n" + "        setContentView(R.layout.activity_main);\n" + "\n" + "        searchView = (SearchView) findViewById(R.id.searchView);\n" + "        listView = (ListView) findViewById(R.id.listView);\n" + "\n" + "        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, values);\n" + "\n" + "        listView.setAdapter(adapter);\n" + "\n" + "        searchView.setOnQueryTextListener(this);\n" + "\n" + "\n" + "    }\n" + "\n" + "    @Override\n" + "    public boolean onQueryTextSubmit(String query) {\n" + "        return false;\n" + "    }\n" + "\n" + "    @Override\n" + "    public boolean onQueryTextChange(String newText) {\n" + "        String text = newText;\n" + "        adapter.getFilter().filter(text);\n" + "        return false;\n" + "    }\n" + "}\n");
        // The language is set to Java for highlighting rather than left to detection.
        this.java.setLanguage(Language.JAVA);
        this.java.w(true);
        this.java.setFontSize(10.0f);
        this.java.x(true);
        this.java.t(true);
        this.java.u(1);
        this.java.f();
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
        // Only the up arrow (android.R.id.home) is handled, by finishing and returning true. Other
        // items go to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
