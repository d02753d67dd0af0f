/*
 * Shows the Java source of a two-fragment switching screen as highlighted, read-only text.
 * onCreate sets up the action bar and a banner ad, then fills the CodeView and marks the Java tab.
 * The ad is requested only while the stored purchase flag reads "no". Choosing the demo tab logs a
 * "fragment_demo" analytics event, opens BeginnerFragmentDemo and finishes this screen, so the two
 * screens replace each other rather than stacking. onDestroy releases the ad view.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.content.Intent;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordetia.learnandroidapp.R;

/**
 * Shows the Java source of a screen that shows one fragment and changes it for another, with a
 * banner ad and a bottom tab that leads to the demo.
 */
public class BeginnerFragmentJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Back and the Up arrow both only finish this activity.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    CodeView codeView;
    ActionBar actionBar;
    /**
     * Stays in the layout whether or not an ad was requested; it is released in onDestroy.
     */
    AdView adView;

    /**
     * Obtained only when the demo tab is chosen, not in onCreate.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_fragment_java);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Implement and Change Fragments");

        // Added to adHolder before the purchase check, so only the load request depends on the
        // stored flag.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);

        // A missing "purchased" key reads as "no", so ads load unless some other value was stored.
        String purchaseString = this.getSharedPreferences("adsData", 0).getString("purchased", "no");
        // The comparison ignores case, so "No" or "NO" also load an ad, while "yes" or any other
        // text skips the request.
        if (purchaseString.equalsIgnoreCase("no")) {
            adView.loadAd();
        }

        // Display text only; it does what BeginnerFragmentDemo does.
        codeView = (CodeView) findViewById(R.id.codeView);
        codeView.setOnHighlightListener(this);
        codeView.setTheme(Theme.N);
        // One string holds both MainActivity and FragmentOne. Its MainActivity switches fragments
        // from an XML-bound changeFragment method and uses the id fragment_container, whereas
        // BeginnerFragmentDemo sets a click listener in code and uses container_fragment.
        codeView.setCode("import android.os.Bundle;\n" +
                "import android.support.v4.app.Fragment;\n" +
                "import android.support.v4.app.FragmentTransaction;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.view.LayoutInflater;\n" +
                "import android.view.View;\n" +
                "import android.view.ViewGroup;\n\n\n" +
                "public class MainActivity extends AppCompatActivity {\n\n" +
                "    boolean showingFragmentOne = true;\n\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n\n" +
                "        //show the first fragment in the container\n" +
                "        showFragment(new FragmentOne());\n" +
                "    }\n\n" +
                "    //called by a button with android:onClick=\"changeFragment\"\n" +
                "    public void changeFragment(View view) {\n" +
                "        showingFragmentOne = !showingFragmentOne;\n" +
                "        showFragment(showingFragmentOne ? new FragmentOne() : new FragmentTwo());\n" +
                "    }\n\n" +
                "    private void showFragment(Fragment fragment) {\n" +
                "        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();\n" +
                "        //replace removes the fragment in the container and adds the new one\n" +
                "        fragmentTransaction.replace(R.id.fragment_container, fragment);\n" +
                "        fragmentTransaction.commit();\n" +
                "    }\n" +
                "}\n\n" +
                "//FragmentTwo is the same with R.layout.fragmenttwo\n" +
                "public class FragmentOne extends Fragment {\n\n" +
                "    @Override\n" +
                "    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {\n" +
                "        return inflater.inflate(R.layout.fragmentone, container, false);\n" +
                "    }\n" +
                "}\n");
        // The remaining settings, font size 10 among them, follow in the same order as the chained
        // calls in TextToSpeechApp.
        codeView.setLanguage(Language.JAVA);
        codeView.w(true);
        codeView.setFontSize(10.0F);
        codeView.x(true);
        codeView.t(true);
        codeView.u(1);
        codeView.f();

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Set before the listener is attached, so marking the Java tab here does not start the
        // demo.
        bottomNavigationView.setSelectedItemId(R.id.java);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Only the demo tab acts; a tap on the Java tab, the current screen, does nothing
                // but still returns true.
                if (item.getItemId() == R.id.demo) {
                    // getInstance is called on every demo tap, and the event carries no parameters
                    // because the bundle is null.
                    firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    firebaseAnalytics.logEvent("fragment_demo", null);
                    startActivity(new Intent(BeginnerFragmentJava.this, BeginnerFragmentDemo.class));
                    // Calling finish after startActivity leaves no copy of this screen under the
                    // demo; the demo's Java tab likewise opens a fresh one.
                    finish();
                }
                return true;
            }
        });
    }

    /**
     * The null check skips destroy when adView was never assigned.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The Up arrow finishes the activity and consumes the event; other items fall back to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Codeview override methods, left empty
    @Override
    public void e() {
    }

    @Override
    public void onLanguageDetected(Language language, int lines) {
    }

    @Override
    public void onLineClicked(int line, String text) {
    }

    @Override
    public void onFontSizeChanged(int fontSize) {
    }

    @Override
    public void o() {
    }
}
