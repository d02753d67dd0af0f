/*
 * Displays a read-only Java sample in a CodeView covering an SQLite table through
 * SQLiteOpenHelper, with an action bar and an ad banner. onCreate carries the full setup in a set
 * order. It inflates the layout, prepares the bar, places the banner and loads it when no purchase
 * is stored, then loads the sample into the viewer. The activity serves as the viewer's highlight
 * listener with empty callbacks. onDestroy destroys the banner, and leaving through back or up
 * always calls finish().
 */
package com.tordetia.learnandroidapp.Intermediate.SQLite;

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
 * Shows a Java sample of an SQLite database in a code viewer, with an ad banner.
 */
public class SQLiteJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Fetched from the inflated layout in onCreate; it displays the sample below.
     */
    CodeView java;
    ActionBar bar;
    /**
     * Assigned in onCreate and destroyed in onDestroy; null before creation, which the null check
     * there handles.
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
        // finish() follows the default back handling and ends the screen.
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Every later findViewById depends on this layout being set first.
        this.setContentView(R.layout.activity_intermediate_java);
        this.bar = this.getSupportActionBar();
        // The bar must exist in this theme, as it is used without a null check.
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("SQLite Database");
        this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.adHolder)).addView(this.adView);
        // A missing key counts as "no", so the banner loads until a purchase is stored.
        final SharedPreferences sharedPreferencesPurchases = this.getSharedPreferences("adsData", Context.MODE_PRIVATE);
        final String string = sharedPreferencesPurchases.getString("purchased", "no");
        // Case is ignored: a stored "No" still loads the banner, and any other value skips the
        // load.
        if (string.equalsIgnoreCase("no")) {
            this.adView.loadAd();
        }
        this.java = this.findViewById(R.id.codeView);
        this.java.setOnHighlightListener(this);
        this.java.setOnHighlightListener(this);
        this.java.setTheme(Theme.N);
        // The sample passes values to insert through ContentValues and treats a returned id of -1
        // as "Not saved". The lookup binds the typed name to the ? placeholder, reads column 0 of
        // the first row when moveToFirst succeeds, and closes the cursor on both paths. The helper
        // is closed in onDestroy. Its onUpgrade drops and recreates the users table, so stored
        // rows are lost when the version passed as 1 is raised.
        this.java.setCode("import android.content.ContentValues;\n" + "import android.content.Context;\n" + "import android.database.Cursor;\n" + "import android.database.sqlite.SQLiteDatabase;\n" + "import android.database.sqlite.SQLiteOpenHelper;\n" + "import android.os.Bundle;\n" + "import android.support.v7.app.AppCompatActivity;\n" + "import android.view.View;\n" + "import android.widget.EditText;\n" + "import android.widget.Toast;\n" + "\n" + "public class MainActivity extends AppCompatActivity {\n" + "\n" + "    DatabaseHelper helper;\n" + "    EditText name, email;\n" + "\n" + "    @Override\n" + "    protected void onCreate(Bundle savedInstanceState) {\n" + "        super.onCreate(savedInstanceState);\n" + "        setContentView(R.layout.activity_main);\n" + "\n" + "        helper = new DatabaseHelper(this);\n" + "        name = (EditText) findViewById(R.id.name);\n" + "        email = (EditText) findViewById(R.id.email);\n" + "\n" + "        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {\n" + "            @Override\n" + "            public void onClick(View view) {\n" + "                // ContentValues pass the values to the insert, never inside the SQL text\n" + "                ContentValues values = new ContentValues();\n" + "                values.put(\"name\", name.getText().toString());\n" + "                values.put(\"email\", email.getText().toString());\n" + "                long id = helper.getWritableDatabase().insert(\"users\", null, values);\n" + "                Toast.makeText(MainActivity.this, id == -1 ? \"Not saved\" : \"Saved\", Toast.LENGTH_SHORT).show();\n" + "            }\n" + "        });\n" + "\n" + "        findViewById(R.id.find).setOnClickListener(new View.OnClickListener() {\n" + "            @Override\n" + "            public void onClick(View view) {\n" + "                // the ? is filled from the selection arguments\n" + "                Cursor cursor = helper.getReadableDatabase().query(\"users\", new String[]{\"email\"},\n" + "                        \"name = ?\", new String[]{name.getText().toString()}, null, null, null);\n" + "                if (cursor.moveToFirst()) {\n" + "                    email.setText(cursor.getString(0));\n" + "                } else {\n" + "                    Toast.makeText(MainActivity.this, \"No such user\", Toast.LENGTH_SHORT).show();\n" + "                }\n" + "                cursor.close();\n" + "            }\n" + "        });\n" + "    }\n" + "\n" + "    @Override\n" + "    protected void onDestroy() {\n" + "        helper.close();\n" + "        super.onDestroy();\n" + "    }\n" + "\n" + "    static class DatabaseHelper extends SQLiteOpenHelper {\n" + "\n" + "        DatabaseHelper(Context context) {\n" + "            super(context, \"users.db\", null, 1);\n" + "        }\n" + "\n" + "        @Override\n" + "        public void onCreate(SQLiteDatabase db) {\n" + "            db.execSQL(\"CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, email TEXT)\");\n" + "        }\n" + "\n" + "        @Override\n" + "        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {\n" + "            db.execSQL(\"DROP TABLE IF EXISTS users\");\n" + "            onCreate(db);\n" + "        }\n" + "    }\n" + "}\n");
        // Highlighting uses Java explicitly for this source.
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
            // Runs ahead of super.onDestroy, so the banner is freed while the activity still
            // exists.
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes this screen instead of opening a parent.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            // Items other than android.R.id.home are delegated, and the superclass result is
            // returned.
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        // Marks the up press as consumed after finish().
        return true;
    }
}
