/*
 * Displays, as syntax-highlighted text, the Java source of an activity that builds a three-tab
 * TabHost; it is the same steps TabHostDemo runs live. onCreate sets up the action bar with an up
 * arrow and a banner ad, which loads unless the stored purchase flag says otherwise. It then wires
 * the bottom navigation bar to the demo and XML screens and loads the sample into the CodeView.
 * onDestroy releases the ad, and the back key or up arrow ends the activity.
 */
package com.tordetia.learnandroidapp.Intermediate.Containers;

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

public class TabHostJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Created in onCreate and released in onDestroy.
     */
    AdView adView;
    /**
     * The code view showing the sample. This activity registers itself as its highlight listener.
     */
    CodeView java;
    ActionBar bar;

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
        this.setContentView(R.layout.activity_tab_host_java);
        // getSupportActionBar returns null without an action bar in the theme, so this screen
        // needs a theme that provides one.
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("TabHost");
        // The banner is always created and added to adHolder. Only the loading below depends on
        // the flag.
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        // Mode 0 is the value of Context.MODE_PRIVATE, so this opens the same preferences file the
        // other sample screens read.
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", 0);
        // A missing "purchased" key reads as "no", so ads load. Since case is ignored, "No" also
        // loads, while "yes" skips loadAd.
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Demo and xml start the sibling screen and finish this one, so the screens replace
            // each other on the back stack. Other items, such as java, match no case but return
            // true, so the bar shows them as selected.
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.demo: {
                        final Intent intent = new Intent(TabHostJava.this, TabHostDemo.class);
                        TabHostJava.this.startActivity(intent);
                        TabHostJava.this.finish();
                        break;
                    }
                    case R.id.xml: {
                        final Intent intent2 = new Intent(TabHostJava.this, TabHostXml.class);
                        TabHostJava.this.startActivity(intent2);
                        TabHostJava.this.finish();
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
        // The sample is one string literal, with \n ending each shown line and \" keeping quotes.
        // The comment lines inside it are part of the displayed text. It reuses one spec variable,
        // calling newTabSpec again before configuring each tab. Its tags, labels and content ids
        // tab1 to tab3 match the ones TabHostDemo uses. It is only shown, never compiled, so names
        // such as MainActivity need not exist here.
        this.java.setCode("import android.support.v7.app.AppCompatActivity;\n" + "import android.os.Bundle;\n" + "import android.widget.TabHost;\n" + "\n" + "\n" + "public class MainActivity extends AppCompatActivity {\n" + "\n" + "    TabHost host;\n" + "\n" + "    @Override\n" + "    protected void onCreate(Bundle savedInstanceState) {\n" + "        super.onCreate(savedInstanceState);\n" + "        setContentView(R.layout.activity_main);\n" + "\n" + "        host = (TabHost)findViewById(R.id.tabHost);\n" + "        host.setup();\n" + "\n" + "        //Tab 1\n" + "        TabHost.TabSpec spec = host.newTabSpec(\"Tab One\");\n" + "        //set the content for the tab as we set content for an activity in the oncreate method\n" + "//you can pass an intent to this as well to load an activity or load a fragment\n" + "//since we have defined our content in the activity_main.xml\n" + "// we will pass the tab1 id to our setcontent method\n" + "\n" + "        spec.setContent(R.id.tab1);\n" + "        spec.setIndicator(\"Tab One\");\n" + "        host.addTab(spec);\n" + "\n" + "        //Tab 2\n" + "        spec = host.newTabSpec(\"Tab Two\");\n" + "        spec.setContent(R.id.tab2);\n" + "        spec.setIndicator(\"Tab Two\");\n" + "        host.addTab(spec);\n" + "\n" + "        //Tab 3\n" + "        spec = host.newTabSpec(\"Tab Three\");\n" + "        spec.setContent(R.id.tab3);\n" + "        spec.setIndicator(\"Tab Three\");\n" + "        host.addTab(spec);\n" + "\n" + "    }\n" + "}\n");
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
        // The up arrow finishes the activity and returns true. Any other item goes to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
