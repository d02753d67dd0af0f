/*
 * Displays a read-only Java sample in a CodeView that posts notifications through a channel, with
 * an action bar and an optional ad banner. onCreate runs the whole setup in order: inflate the
 * layout, configure the bar, add the banner and load it unless a purchase flag is stored, then
 * hand the sample text and language to the viewer. The activity registers as the viewer's
 * highlight listener and leaves every callback empty. onDestroy frees the banner, and the back key
 * and the up arrow both close the screen with finish().
 */
package com.tordetia.learnandroidapp.Intermediate.Notifications;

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
 * Shows a Java sample of notifications in a code viewer, with an ad banner.
 */
public class NotificationsJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Obtained from the layout in onCreate; every viewer setting below is applied to it.
     */
    CodeView java;
    ActionBar bar;
    /**
     * Built in onCreate and freed in onDestroy; it remains null if onCreate stops before creating
     * it.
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

    public void onBackPressed() {
        // After the superclass handles back, finish() ends the activity.
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Has to precede the lookups of the ad holder and the code viewer, which both come from
        // this layout.
        this.setContentView(R.layout.activity_intermediate_java);
        this.bar = this.getSupportActionBar();
        // No null check guards the bar, so the theme must provide one.
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("Notifications");
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        // A missing key counts as "no", so the banner loads until a purchase is stored.
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        // The test ignores case, so "no" or "NO" loads the banner, while any other stored value,
        // such as "yes", leaves it unloaded.
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        this.java = this.findViewById(R.id.codeView);
        this.java.setOnHighlightListener(this);
        this.java.setOnHighlightListener(this);
        this.java.setTheme(Theme.N);
        // The sample creates its channel only on Android 8.0 and later, where a notification
        // without one is not shown. The two buttons post with ids 1 and 2, so both can be visible
        // at once; posting again with the same id replaces the earlier one. The shared builder
        // attaches a PendingIntent that reopens MainActivity and uses auto-cancel, so a tap
        // dismisses the notification.
        this.java.setCode("import android.app.NotificationChannel;\n" + "import android.app.NotificationManager;\n" + "import android.app.PendingIntent;\n" + "import android.content.Context;\n" + "import android.content.Intent;\n" + "import android.os.Build;\n" + "import android.os.Bundle;\n" + "import android.support.v4.app.NotificationCompat;\n" + "import android.support.v7.app.AppCompatActivity;\n" + "import android.view.View;\n" + "\n" + "public class MainActivity extends AppCompatActivity {\n" + "\n" + "    static final String CHANNEL_ID = \"lessons\";\n" + "    NotificationManager manager;\n" + "\n" + "    @Override\n" + "    protected void onCreate(Bundle savedInstanceState) {\n" + "        super.onCreate(savedInstanceState);\n" + "        setContentView(R.layout.activity_main);\n" + "\n" + "        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);\n" + "        // Android 8.0 and later need a channel before any notification shows\n" + "        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {\n" + "            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, \"Lessons\", NotificationManager.IMPORTANCE_DEFAULT);\n" + "            manager.createNotificationChannel(channel);\n" + "        }\n" + "\n" + "        findViewById(R.id.simple).setOnClickListener(new View.OnClickListener() {\n" + "            @Override\n" + "            public void onClick(View view) {\n" + "                manager.notify(1, builder(\"Simple\", \"A one line notification\").build());\n" + "            }\n" + "        });\n" + "\n" + "        findViewById(R.id.bigText).setOnClickListener(new View.OnClickListener() {\n" + "            @Override\n" + "            public void onClick(View view) {\n" + "                NotificationCompat.Builder big = builder(\"Big Text\", \"Expand to read more\")\n" + "                        .setStyle(new NotificationCompat.BigTextStyle()\n" + "                                .bigText(\"A big text notification shows several lines when it is expanded.\"));\n" + "                manager.notify(2, big.build());\n" + "            }\n" + "        });\n" + "    }\n" + "\n" + "    // tapping a notification opens this activity again\n" + "    private NotificationCompat.Builder builder(String title, String text) {\n" + "        Intent intent = new Intent(this, MainActivity.class);\n" + "        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);\n" + "        return new NotificationCompat.Builder(this, CHANNEL_ID)\n" + "                .setSmallIcon(R.drawable.ic_notification)\n" + "                .setContentTitle(title)\n" + "                .setContentText(text)\n" + "                .setContentIntent(pendingIntent)\n" + "                .setAutoCancel(true);\n" + "    }\n" + "}\n");
        // Java is set explicitly as the highlighting language for this text.
        this.java.setLanguage(Language.JAVA);
        this.java.w(true);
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
            // Freed before super.onDestroy so the banner goes away while the activity is still
            // valid.
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes this screen instead of opening a parent.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            // Only the up arrow is handled here; other items get the superclass result.
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        // true tells the framework the up press was consumed.
        return true;
    }
}
