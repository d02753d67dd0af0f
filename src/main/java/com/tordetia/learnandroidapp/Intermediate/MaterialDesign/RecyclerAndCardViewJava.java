/*
 * Presents a fixed Java sample about a RecyclerView of CardViews in a CodeView, with an up arrow
 * in the action bar and an ad banner. All setup happens in onCreate, in a fixed order: layout,
 * bar, banner, purchase check, then the viewer's text and options. The banner is asked for an ad
 * only when the "purchased" value in the "adsData" preferences is "no", case ignored, and it is
 * destroyed in onDestroy. Back and up both finish the activity. The CodeView listener methods are
 * empty.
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
 * Shows a Java sample of a RecyclerView of CardViews in a code viewer, with an ad banner.
 */
public class RecyclerAndCardViewJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Code viewer set from R.id.codeView in onCreate and configured there once.
     */
    CodeView java;
    ActionBar bar;
    /**
     * Banner created in onCreate and released in onDestroy; null before creation.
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
     * finish() follows the default back handling, so back closes the screen as the up arrow does.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Set first so that adHolder and codeView can be found by the lookups below.
        this.setContentView(R.layout.activity_intermediate_java);
        // The bar's up arrow arrives in onOptionsItemSelected as android.R.id.home.
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("RecyclerView & CardView");
        // The banner is put into adHolder regardless of the purchase flag; only the ad request
        // depends on it.
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        // A missing key counts as "no", so the banner loads until a purchase is stored.
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        // The default "no" applies when the key was never written, so ads load until a purchase is
        // stored.
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        // Case-insensitive, so "no", "No" and "NO" all load an ad; "yes" or any other string skips
        // it.
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        this.java = this.findViewById(R.id.codeView);
        // Points the viewer's callbacks at this activity, where every one of them is empty.
        this.java.setOnHighlightListener(this);
        this.java.setOnHighlightListener(this);
        this.java.setTheme(Theme.N);
        // Sample program: a vertical RecyclerView with a LinearLayoutManager and an inner adapter
        // over four titles. getItemCount returns titles.length, which is 4. Each bind sets the
        // card's title from titles[position], so position 2 shows "Kotlin", and sets the card's
        // elevation to 8. Rows are inflated from card_item, a CardView holding a title TextView.
        this.java.setCode("import android.os.Bundle;\n" + "import android.support.v7.app.AppCompatActivity;\n" + "import android.support.v7.widget.CardView;\n" + "import android.support.v7.widget.LinearLayoutManager;\n" + "import android.support.v7.widget.RecyclerView;\n" + "import android.view.LayoutInflater;\n" + "import android.view.View;\n" + "import android.view.ViewGroup;\n" + "import android.widget.TextView;\n" + "\n" + "public class MainActivity extends AppCompatActivity {\n" + "\n" + "    RecyclerView recyclerView;\n" + "    String[] titles = {\"Android\", \"Java\", \"Kotlin\", \"Firebase\"};\n" + "\n" + "    @Override\n" + "    protected void onCreate(Bundle savedInstanceState) {\n" + "        super.onCreate(savedInstanceState);\n" + "        setContentView(R.layout.activity_main);\n" + "\n" + "        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);\n" + "        recyclerView.setLayoutManager(new LinearLayoutManager(this));\n" + "        recyclerView.setAdapter(new CardAdapter());\n" + "    }\n" + "\n" + "    // R.layout.card_item is a CardView holding a TextView with id title\n" + "    class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {\n" + "\n" + "        class CardHolder extends RecyclerView.ViewHolder {\n" + "            CardView card;\n" + "            TextView title;\n" + "\n" + "            CardHolder(View itemView) {\n" + "                super(itemView);\n" + "                card = (CardView) itemView;\n" + "                title = (TextView) itemView.findViewById(R.id.title);\n" + "            }\n" + "        }\n" + "\n" + "        @Override\n" + "        public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {\n" + "            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);\n" + "            return new CardHolder(view);\n" + "        }\n" + "\n" + "        @Override\n" + "        public void onBindViewHolder(CardHolder holder, int position) {\n" + "            holder.title.setText(titles[position]);\n" + "            holder.card.setCardElevation(8f);\n" + "        }\n" + "\n" + "        @Override\n" + "        public int getItemCount() {\n" + "            return titles.length;\n" + "        }\n" + "    }\n" + "}\n");
        // Java is set directly, so highlighting does not depend on detection.
        this.java.setLanguage(Language.JAVA);
        this.java.w(true);
        // The sample uses a fixed font size of 10.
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
            // The banner is destroyed before super.onDestroy() tears down the activity.
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes this screen instead of opening a parent.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            // Any item other than home goes to the default handler, whose result is returned.
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        // Returning true marks the up click as consumed after finish().
        return true;
    }
}
