/*
 * Displays the Java source for one menu topic as highlighted code, chosen by the "item" extra.
 * Cases 0 to 3 each set the action bar title and a fixed sourceCode string. A banner ad is always
 * added to the layout but loaded only while the "purchased" preference reads "no", ignoring case.
 * The CodeView is then configured with sourceCode, and a bottom navigation bar switches to the
 * demo or XML screen for the same item. Each switch logs an analytics event and finishes this
 * screen.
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
 * Implementing the highlight listener lets the activity pass itself to
 * codeView.setOnHighlightListener.
 */
public class BeginnerMenuJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Finishes directly, the same exit the Up arrow takes.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    CodeView codeView;
    /**
     * Assigned only by the switch in onCreate, and still null when the item matches no case.
     */
    String sourceCode;
    ActionBar actionBar;
    /**
     * Added to adHolder on every start but loaded only when not purchased, so a purchased user
     * keeps an unloaded banner view in the layout.
     */
    AdView adView;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Read once in onCreate and forwarded unchanged on every tab switch, so the demo, Java and XML
     * screens stay on the same topic.
     */
    int selectedMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_menujava);

        // The title is set per case below, and the Up arrow is handled in onOptionsItemSelected.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The banner is created on every start and released in onDestroy.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        String purchaseString = this.getSharedPreferences("adsData", 0).getString("purchased", "no");
        // Same rule as the interstitial in BeginnerMain: a missing key counts as "no", and any
        // other value skips loading.
        if (purchaseString.equalsIgnoreCase("no")) {
            adView.loadAd();
        }

        Intent intentMenu = getIntent();
        // Defaults to 0, the Action Bar code, when the intent carries no extra.
        selectedMenuItem = intentMenu.getIntExtra("item", 0);

        // Case numbers follow the row order of menuItems in BeginnerMain and the cases in
        // BeginnerMenuDemo. Adding a topic means adding a row there and a case here. An unmatched
        // value leaves both the title and sourceCode unset.
        switch (selectedMenuItem){
            case 0:
                actionBar.setTitle("Action Bar");
                // The snippet is display text only and is never compiled. Its \n breaks and \"
                // quotes shape what the reader sees, and its indentation is shown exactly as
                // written.
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.ActionBar;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.MenuItem;\n\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n" +
                        "    \n" +
                        "    ActionBar actionBar;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "                actionBar = getSupportActionBar();\n" +
                        "                actionBar.setHomeButtonEnabled(true);\n" +
                        "                actionBar.setDisplayHomeAsUpEnabled(true);\n" +
                        "                actionBar.setTitle(\"My Action Bar\");\n" +
                        "                \n" +
                        "                //You can do multiple tasks with the Action Bar\n" +
                        "                //You can also hide and show the Action Bar in code\n" +
                        "                actionBar.hide();\n" +
                        "                actionBar.show();\n" +
                        "        \n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public boolean onOptionsItemSelected(MenuItem item) {\n" +
                        "        switch(item.getItemId()){\n" +
                        "            case android.R.id.home:\n" +
                        "                this.finish();\n" +
                        "                return true;\n" +
                        "            default:\n" +
                        "                return super.onOptionsItemSelected(item);\n" +
                        "        }\n" +
                        "    }\n" +
                        "}\n";
                break;

            case 1:
                actionBar.setTitle("Options Menu");
                // The R.menu and R.id names inside the string are text for the reader, not
                // references to this app's resources.
                sourceCode = "import android.graphics.Color;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.os.Bundle;\n" +
                        "import android.view.Menu;\n" +
                        "import android.view.MenuItem;\n" +
                        "import android.widget.RelativeLayout;\n" +
                        "import android.widget.TextView;\n\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    TextView textView;\n" +
                        "    RelativeLayout relativeLayout;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "        relativeLayout = (RelativeLayout) findViewById(R.id.relLayout);\n\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public boolean onCreateOptionsMenu(Menu menu) {\n" +
                        "        //inflate the menu resource file in your activity\n" +
                        "        getMenuInflater().inflate(R.menu.menu_main, menu);\n" +
                        "        return true;\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public boolean onOptionsItemSelected(MenuItem item) {\n" +
                        "        //code for item select event handling\n" +
                        "        switch(item.getItemId()){\n" +
                        "            case R.id.profile:\n" +
                        "                textView.setText(\"Profile\");\n" +
                        "                relativeLayout.setBackgroundColor(Color.CYAN);\n" +
                        "                break;\n" +
                        "            case R.id.settings:\n" +
                        "                textView.setText(\"Settings\");\n" +
                        "                relativeLayout.setBackgroundColor(Color.MAGENTA);\n" +
                        "                break;\n" +
                        "            case R.id.signout:\n" +
                        "                finish();\n" +
                        "                break;\n" +
                        "        }\n" +
                        "        return super.onOptionsItemSelected(item);\n" +
                        "    }\n" +
                        "}\n";
                break;

            case 2:
                actionBar.setTitle("Context Menu");
                // The sample adds three items that share v.getId(), so its selection handler tells
                // them apart by title instead of id.
                sourceCode = "import android.graphics.Color;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.os.Bundle;\n" +
                        "import android.view.ContextMenu;\n" +
                        "import android.view.MenuItem;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.RelativeLayout;\n" +
                        "import android.widget.TextView;\n\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    TextView textView;\n" +
                        "    RelativeLayout relativeLayout;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "        relativeLayout = (RelativeLayout) findViewById(R.id.relLayout);\n\n" +
                        "        //here you have to register a view for context menu\n" +
                        "        //you can register any view like listview, image view, textview, button etc\n" +
                        "        registerForContextMenu(textView);\n\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {\n" +
                        "        super.onCreateContextMenu(menu, v, menuInfo);\n" +
                        "        //you can set menu header with title icon etc\n" +
                        "        menu.setHeaderTitle(\"Choose a color\");\n" +
                        "        //add menu items\n" +
                        "        menu.add(0,v.getId(),0,\"Yellow\");\n" +
                        "        menu.add(0,v.getId(),0,\"Gray\");\n" +
                        "        menu.add(0,v.getId(),0,\"Cyan\");\n" +
                        "    }\n\n" +
                        "    //menu item select listener\n" +
                        "    @Override\n" +
                        "    public boolean onContextItemSelected(MenuItem item) {\n\n" +
                        "        if(item.getTitle() == \"Yellow\"){\n" +
                        "            relativeLayout.setBackgroundColor(Color.YELLOW);\n" +
                        "        }\n" +
                        "        else if (item.getTitle() == \"Gray\"){\n" +
                        "            relativeLayout.setBackgroundColor(Color.GRAY);\n" +
                        "        }\n" +
                        "        else if (item.getTitle() == \"Cyan\"){\n" +
                        "            relativeLayout.setBackgroundColor(Color.CYAN);\n" +
                        "        }\n\n" +
                        "        return true;\n" +
                        "    }\n" +
                        "}\n";
                break;
            case 3:
                actionBar.setTitle("PopUp Menu");
                // The sample's changeBackground(View) takes a View parameter, the form an XML
                // onClick handler needs, and anchors the popup to the button.
                sourceCode = "import android.graphics.Color;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.os.Bundle;\n" +
                        "import android.view.MenuItem;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Button;\n" +
                        "import android.widget.PopupMenu;\n" +
                        "import android.widget.RelativeLayout;\n\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    Button button;\n" +
                        "    RelativeLayout relativeLayout;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        button = (Button) findViewById(R.id.button);\n" +
                        "        relativeLayout = (RelativeLayout) findViewById(R.id.relLayout);\n\n" +
                        "    }\n\n" +
                        "    public void changeBackground(View view) {\n" +
                        "        //init the menu and pass parameters: context and view to be registered for menu\n" +
                        "        PopupMenu popupMenu = new PopupMenu(MainActivity.this, button);\n" +
                        "        //inflate the menu\n" +
                        "        popupMenu.getMenuInflater().inflate(R.menu.menu_main, popupMenu.getMenu());\n" +
                        "        //menu item click listener\n" +
                        "        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {\n" +
                        "            @Override\n" +
                        "            public boolean onMenuItemClick(MenuItem item) {\n" +
                        "                switch (item.getItemId()) {\n" +
                        "                    case R.id.white:\n" +
                        "                        relativeLayout.setBackgroundColor(Color.WHITE);\n" +
                        "                        break;\n" +
                        "                    case R.id.blue:\n" +
                        "                        relativeLayout.setBackgroundColor(Color.BLUE);\n" +
                        "                        break;\n" +
                        "                    case R.id.yellow:\n" +
                        "                        relativeLayout.setBackgroundColor(Color.YELLOW);\n" +
                        "                        break;\n" +
                        "                }\n" +
                        "                return true;\n" +
                        "            }\n" +
                        "        });\n" +
                        "        //we have created, initialized and inflated the menu now show it\n" +
                        "        popupMenu.show();\n" +
                        "    }\n" +
                        "}\n";
                break;
        }

        // CodeView setup must follow the switch, because setCode takes sourceCode as it stands at
        // that point.
        codeView = (CodeView) findViewById(R.id.codeView);
        codeView.setOnHighlightListener(this);

        codeView.setOnHighlightListener(this);
        codeView.setTheme(Theme.N);
        codeView.setCode(sourceCode);
        codeView.setLanguage(Language.JAVA);
        codeView.w(true);
        codeView.setFontSize(10.0F);
        codeView.x(true);
        codeView.t(true);
        codeView.u(1);
        codeView.f();

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Java is preselected before the listener exists, so startup does not fire navigation.
        bottomNavigationView.setSelectedItemId(R.id.java);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent = null;

                // Each tab logs its own event, menu_demo or menu_xml, before building the intent.
                // Java, the current tab, matches no case.
                switch (item.getItemId()){
                    case R.id.demo:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("menu_demo", null);
                        intent = new Intent(BeginnerMenuJava.this, BeginnerMenuDemo.class);
                        break;

                    case R.id.xml:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("menu_xml", null);
                        intent = new Intent(BeginnerMenuJava.this, BeginnerMenuXml.class);
                        break;

                }

                // Forwards selectedMenuItem, so item 2 opens the Context Menu demo or XML.
                // finish() replaces this screen instead of leaving it beneath the new one.
                if (intent != null) {
                    intent.putExtra("item", selectedMenuItem);
                    startActivity(intent);
                    finish();
                }

                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the superclass teardown, whether or not it was ever loaded.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen, like Back, instead of navigating to a parent activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Codeview override methods
    @Override
    public void e() {

    }

    /**
     * These callbacks are required by CodeView.OnHighlightListener and left empty, so this screen
     * does not react to them.
     */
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
