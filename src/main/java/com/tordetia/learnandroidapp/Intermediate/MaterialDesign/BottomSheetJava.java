/*
 * Presents a fixed Java sample about bottom sheets in a CodeView, with an up arrow in the action
 * bar and an ad banner. Everything is set up once in onCreate: the layout first, then the bar, the
 * banner and its purchase-gated ad request, then the viewer with its code, language and display
 * options. The activity keeps the viewer, bar and banner in fields, and the banner is freed in
 * onDestroy. Back and the up arrow both call finish(). The listener methods required by CodeView
 * are all empty.
 */
package com.tordetia.learnandroidapp.Intermediate.MaterialDesign;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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

/**
 * Shows a Java sample of a bottom sheet in a code viewer, with an ad banner.
 */
public class BottomSheetJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Code viewer holding the sample text; looked up and configured once in onCreate.
     */
    CodeView java;
    ActionBar bar;
    /**
     * Ad banner built in onCreate; it is null until then, which is why onDestroy checks it.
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
     * Default back handling is followed by finish(), matching the up arrow's behaviour.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Setting the layout here is what lets the later lookups of adHolder and codeView succeed.
        this.setContentView(R.layout.activity_intermediate_java);
        // The bar gets a title and an up arrow; the arrow's click is consumed in
        // onOptionsItemSelected.
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("BottomSheets");
        // Created and added to adHolder on every launch, whatever the purchase flag says; the flag
        // gates only loadAd().
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        // A missing key counts as "no", so the banner loads until a purchase is stored.
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        // Without a stored key the default "no" applies, so ads load until a purchase value is
        // saved.
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        // Compared case-insensitively: "no", "No" and "NO" all request an ad, while "yes" does
        // not.
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        this.java = this.findViewById(R.id.codeView);
        // Routes the viewer's callbacks to this activity, where they are ignored.
        this.java.setOnHighlightListener(this);
        this.java.setOnHighlightListener(this);
        this.java.setTheme(Theme.N);
        // Sample program: takes the BottomSheetBehavior of a LinearLayout inside a
        // CoordinatorLayout. A button flips the sheet between expanded and collapsed: if it is
        // expanded it collapses, otherwise it expands. A state callback relabels the button "Close
        // Sheet" when the new state is expanded and "Open Sheet" for any other state. onSlide is
        // left empty.
        this.java.setCode("import android.os.Bundle;\n" + "import android.support.annotation.NonNull;\n" + "import android.support.design.widget.BottomSheetBehavior;\n" + "import android.support.v7.app.AppCompatActivity;\n" + "import android.view.View;\n" + "import android.widget.Button;\n" + "import android.widget.LinearLayout;\n" + "\n" + "public class MainActivity extends AppCompatActivity {\n" + "\n" + "    BottomSheetBehavior<LinearLayout> behavior;\n" + "    Button toggle;\n" + "\n" + "    @Override\n" + "    protected void onCreate(Bundle savedInstanceState) {\n" + "        super.onCreate(savedInstanceState);\n" + "        setContentView(R.layout.activity_main);\n" + "\n" + "        // in a CoordinatorLayout, the sheet has\n" + "        // app:layout_behavior=\"android.support.design.widget.BottomSheetBehavior\"\n" + "        LinearLayout bottomSheet = (LinearLayout) findViewById(R.id.bottomSheet);\n" + "        behavior = BottomSheetBehavior.from(bottomSheet);\n" + "        toggle = (Button) findViewById(R.id.toggle);\n" + "\n" + "        toggle.setOnClickListener(new View.OnClickListener() {\n" + "            @Override\n" + "            public void onClick(View view) {\n" + "                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {\n" + "                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);\n" + "                } else {\n" + "                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);\n" + "                }\n" + "            }\n" + "        });\n" + "\n" + "        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {\n" + "            @Override\n" + "            public void onStateChanged(@NonNull View sheet, int newState) {\n" + "                toggle.setText(newState == BottomSheetBehavior.STATE_EXPANDED ? \"Close Sheet\" : \"Open Sheet\");\n" + "            }\n" + "\n" + "            @Override\n" + "            public void onSlide(@NonNull View sheet, float slideOffset) {\n" + "            }\n" + "        });\n" + "    }\n" + "}\n");
        // The language is fixed to Java, so highlighting does not wait on detection.
        this.java.setLanguage(Language.JAVA);
        this.java.w(true);
        // A fixed 10 is used as the sample's font size.
        this.java.setFontSize(10.0f);
        this.java.x(true);
        this.java.t(true);
        this.java.u(1);
        this.java.f();
    }

    /**
     * The null check covers an onCreate that stopped before adView was created.
     */
    protected void onDestroy() {
        if (this.adView != null) {
            // Banner resources are freed before super.onDestroy() runs.
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes this screen instead of opening a parent.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Any other menu item is handed to the superclass, and its answer is returned.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        // Returning true tells the framework the up click was handled here.
        return true;
    }
}
