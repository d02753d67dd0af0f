package com.tordetia.learnandroidapp.Intermediate.AdvanceUI;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.a_2;
import br.tiagohm.codeview.c;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.R;

/**
 * Shows a Java sample of a TextSwitcher in a code viewer, with an ad banner.
 */
public class TextSwitcherJava extends AppCompatActivity implements CodeView.b_2 {

    CodeView java;
    ActionBar bar;
    AdView adView;

    /**
     * This screen reacts to none of the CodeView.b_2 callbacks, so all five are left empty.
     */
    public void l(final int i, final String s) {
    }

    public void o() {
    }

    public void e() {
    }

    public void r(final int n) {
    }

    public void f(final a_2 language, final int n) {
    }

    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_intermediate_java);
        (this.bar = this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("TextSwitcher");
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        // A missing key counts as "no", so the banner loads until a purchase is stored.
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        (this.java = (CodeView) this.findViewById(R.id.codeView)).s(this);
        this.java.s(this);
        this.java.v(c.N);
        this.java.p("import android.os.Bundle;\n" + "import android.support.v7.app.AppCompatActivity;\n" + "import android.view.View;\n" + "import android.view.animation.AnimationUtils;\n" + "import android.widget.Button;\n" + "import android.widget.TextSwitcher;\n" + "import android.widget.TextView;\n" + "import android.widget.ViewSwitcher;\n" + "\n" + "public class MainActivity extends AppCompatActivity {\n" + "\n" + "    TextSwitcher textSwitcher;\n" + "    Button next;\n" + "    String[] words = {\"Hello\", \"Android\", \"TextSwitcher\"};\n" + "    int index = 0;\n" + "\n" + "    @Override\n" + "    protected void onCreate(Bundle savedInstanceState) {\n" + "        super.onCreate(savedInstanceState);\n" + "        setContentView(R.layout.activity_main);\n" + "\n" + "        textSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher);\n" + "        next = (Button) findViewById(R.id.next);\n" + "\n" + "        // the factory makes the two TextViews the switcher swaps\n" + "        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {\n" + "            @Override\n" + "            public View makeView() {\n" + "                TextView textView = new TextView(MainActivity.this);\n" + "                textView.setTextSize(32);\n" + "                return textView;\n" + "            }\n" + "        });\n" + "        textSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));\n" + "        textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));\n" + "        textSwitcher.setText(words[index]);\n" + "\n" + "        next.setOnClickListener(new View.OnClickListener() {\n" + "            @Override\n" + "            public void onClick(View view) {\n" + "                index = (index + 1) % words.length;\n" + "                textSwitcher.setText(words[index]);\n" + "            }\n" + "        });\n" + "    }\n" + "}\n");
        this.java.r(a_2.JAVA);
        this.java.w(true);
        this.java.q(10.0f);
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
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes this screen instead of opening a parent.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
