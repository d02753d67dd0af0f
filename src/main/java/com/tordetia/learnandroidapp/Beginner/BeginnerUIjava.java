/*
 * Shows the Java source for one of seventeen UI widget samples, picked by the "item" extra, in a
 * CodeView with Java highlighting, under a banner ad and above bottom tabs. onCreate runs in a
 * fixed order: action bar with Up, ad view added and loaded unless the stored purchase flag says
 * otherwise, the index read into selectedUIItem, a switch that sets the title and sourceCode, and
 * then the CodeView and the tab listener. selectedUIItem is the only state the listener needs: the
 * demo tab logs an analytics event and hands the index to BeginnerUIDemo, finishing this screen.
 * Back and Up close it, and onDestroy releases the ad view.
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
 * Shows the Java source for the UI widget chosen by "item" in a CodeView, with a banner ad and
 * bottom tabs that lead to the demo of the same widget.
 */
public class BeginnerUIjava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Back ends this activity with finish(); whatever lies under it in the task shows next.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * All assigned in onCreate; sourceCode holds the text for the chosen widget and is passed to
     * the CodeView once, right after the switch.
     */
    CodeView codeView;
    String sourceCode;
    ActionBar actionBar;
    AdView adView;

    /**
     * Assigned only when the demo tab is chosen, so it stays null if the user never switches tabs.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Read once from the intent and used both by the switch and by the tab listener, which passes
     * it to the demo screen unchanged.
     */
    int selectedUIItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_uijava);

        // getSupportActionBar() returns null when the theme has no action bar, so these calls need
        // a theme that supplies one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The banner view is always added to adHolder. Only the load request depends on the
        // purchase flag, so a purchased user still gets an empty container.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);

        // A missing "purchased" key reads as "no", and case is ignored.
        String purchaseString = this.getSharedPreferences("adsData", 0).getString("purchased", "no");
        if (purchaseString.equalsIgnoreCase("no")) {
            adView.loadAd();
        }

        Intent intentUI = getIntent();
        // A missing extra falls back to 0, the TextView sample.
        selectedUIItem = intentUI.getIntExtra("item", 0);

        // The index follows the uiWidgetItems order in BeginnerMain, and each sample does what the
        // matching demo fragment does. A value outside 0 to 16 leaves sourceCode null and sets no
        // title. The strings are display text only and are never compiled.
        switch (selectedUIItem){
            // Case 0 sets the click listener on the TextView itself. The first click replaces the
            // text, and later clicks write the same text again, so the screen shows no further
            // change.
            case 0:
                actionBar.setTitle("TextView");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n\n" +
                        "        //a TextView can listen for clicks just like a button\n" +
                        "        textView.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View v) {\n" +
                        "                textView.setText(\"You Clicked the TextView.\");\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 1 reads the field only when the button is pressed, not while the user types.
            // Typing "hi" and pressing shows "You typed: hi"; an empty field shows "You typed: "
            // with nothing after it.
            case 1:
                actionBar.setTitle("EditText");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Button;\n" +
                        "import android.widget.EditText;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    EditText editText;\n" +
                        "    Button button;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        editText = (EditText) findViewById(R.id.editText);\n" +
                        "        button = (Button) findViewById(R.id.button);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n\n" +
                        "        button.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View v) {\n" +
                        "                //read what the user typed and show it\n" +
                        "                textView.setText(\"You typed: \" + editText.getText().toString());\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 2 starts showingSquare at true to match the image set in the layout. Each click
            // flips the flag first and then picks the drawable, so the first click shows the
            // circle, the second the square again, and so on.
            case 2:
                actionBar.setTitle("ImageView");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Button;\n" +
                        "import android.widget.ImageView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    ImageView imageView;\n" +
                        "    Button button;\n" +
                        "    boolean showingSquare = true;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        //the ImageView shows R.drawable.square first (android:src in the layout)\n" +
                        "        imageView = (ImageView) findViewById(R.id.imageView);\n" +
                        "        button = (Button) findViewById(R.id.button);\n\n" +
                        "        button.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View v) {\n" +
                        "                //square.png and circle.png are images in res/drawable\n" +
                        "                showingSquare = !showingSquare;\n" +
                        "                imageView.setImageResource(showingSquare ? R.drawable.square : R.drawable.circle);\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 3 counts in a field that starts at 0 and is raised before the text is built, so
            // the first press shows "Button clicked 1 times" and the third "Button clicked 3
            // times".
            case 3:
                actionBar.setTitle("Button");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Button;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    Button button;\n" +
                        "    TextView textView;\n" +
                        "    int clicks = 0;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        button = (Button) findViewById(R.id.button);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n\n" +
                        "        //onClick runs every time the button is pressed\n" +
                        "        button.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View v) {\n" +
                        "                clicks++;\n" +
                        "                textView.setText(\"Button clicked \" + clicks + \" times\");\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 4 fills the adapter with five languages in the platform's one-line dropdown
            // row. With a threshold of 1, a single typed letter already filters the list, so "K"
            // offers only Kotlin.
            case 4:
                actionBar.setTitle("AutoComplete TextView");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.widget.ArrayAdapter;\n" +
                        "import android.widget.AutoCompleteTextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    AutoCompleteTextView autoCompleteTextView;\n" +
                        "    String[] languages = {\"Java\", \"JavaScript\", \"Kotlin\", \"Python\", \"C++\"};\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);\n\n" +
                        "        //the adapter holds the suggestions\n" +
                        "        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,\n" +
                        "                android.R.layout.simple_dropdown_item_1line, languages);\n" +
                        "        autoCompleteTextView.setAdapter(adapter);\n" +
                        "        //suggest after the first letter, so \"J\" offers Java and JavaScript\n" +
                        "        autoCompleteTextView.setThreshold(1);\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 5 gets the id of the newly checked button and maps it to a color: radioButton1
            // red, radioButton2 blue, radioButton3 green. An id not listed matches no case and
            // leaves the background as it was.
            case 5:
                actionBar.setTitle("RadioButton and RadioGroup");
                sourceCode = "import android.graphics.Color;\n" +
                        "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.widget.RadioGroup;\n" +
                        "import android.widget.RelativeLayout;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    RadioGroup radioGroup;\n" +
                        "    RelativeLayout relativeLayout;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);\n" +
                        "        relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);\n\n" +
                        "        //only one RadioButton of a RadioGroup can be checked at a time\n" +
                        "        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {\n" +
                        "            @Override\n" +
                        "            public void onCheckedChanged(RadioGroup group, int checkedId) {\n" +
                        "                switch (checkedId) {\n" +
                        "                    case R.id.radioButton1:\n" +
                        "                        relativeLayout.setBackgroundColor(Color.RED);\n" +
                        "                        break;\n" +
                        "                    case R.id.radioButton2:\n" +
                        "                        relativeLayout.setBackgroundColor(Color.BLUE);\n" +
                        "                        break;\n" +
                        "                    case R.id.radioButton3:\n" +
                        "                        relativeLayout.setBackgroundColor(Color.GREEN);\n" +
                        "                        break;\n" +
                        "                }\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 6 uses one onClick for all three boxes and rebuilds the whole text from their
            // current states each time, in a fixed order. With Java and C++ checked it shows
            // "Selected: Java C++"; with none checked, just "Selected:".
            case 6:
                actionBar.setTitle("CheckBox");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.CheckBox;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity implements View.OnClickListener {\n\n" +
                        "    CheckBox java, kotlin, cpp;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        java = (CheckBox) findViewById(R.id.checkBox1);\n" +
                        "        kotlin = (CheckBox) findViewById(R.id.checkBox2);\n" +
                        "        cpp = (CheckBox) findViewById(R.id.checkBox3);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n\n" +
                        "        java.setOnClickListener(this);\n" +
                        "        kotlin.setOnClickListener(this);\n" +
                        "        cpp.setOnClickListener(this);\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public void onClick(View v) {\n" +
                        "        //any number of CheckBoxes can be checked at once\n" +
                        "        String selected = \"Selected:\";\n" +
                        "        if (java.isChecked()) selected += \" Java\";\n" +
                        "        if (kotlin.isChecked()) selected += \" Kotlin\";\n" +
                        "        if (cpp.isChecked()) selected += \" C++\";\n" +
                        "        textView.setText(selected);\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 7 makes the activity the click listener and bases the text on isChecked, so
            // turning the switch on shows "Switch is ON" and turning it off "Switch is OFF".
            case 7:
                actionBar.setTitle("Switch");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Switch;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity implements View.OnClickListener {\n\n" +
                        "    Switch switchButton;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        switchButton = (Switch) findViewById(R.id.switchButton);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "        switchButton.setOnClickListener(this);\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public void onClick(View v) {\n" +
                        "        //the state has already changed when onClick runs\n" +
                        "        if (switchButton.isChecked()) {\n" +
                        "            textView.setText(\"Switch is ON\");\n" +
                        "        } else {\n" +
                        "            textView.setText(\"Switch is OFF\");\n" +
                        "        }\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 8 follows the same pattern as the Switch sample, with a ToggleButton and the
            // texts "Toggle is ON" and "Toggle is OFF".
            case 8:
                actionBar.setTitle("ToggleButton");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.ToggleButton;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity implements View.OnClickListener {\n\n" +
                        "    ToggleButton toggleButton;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        toggleButton = (ToggleButton) findViewById(R.id.toggleButton);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "        toggleButton.setOnClickListener(this);\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public void onClick(View v) {\n" +
                        "        //the state has already changed when onClick runs\n" +
                        "        if (toggleButton.isChecked()) {\n" +
                        "            textView.setText(\"Toggle is ON\");\n" +
                        "        } else {\n" +
                        "            textView.setText(\"Toggle is OFF\");\n" +
                        "        }\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 9 reads the rating only when submit is pressed and picks the message by range:
            // below 2 the first text, 2 up to 3 the second, above 3 up to 4 the third, above 4 the
            // last. For example, 2.0 falls in the second range, 3.5 in the third, and 4.5 in the
            // last. The rating is printed on its own line above the message.
            case 9:
                actionBar.setTitle("RatingBar");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Button;\n" +
                        "import android.widget.RatingBar;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity implements View.OnClickListener {\n\n" +
                        "    RatingBar ratingBar;\n" +
                        "    Button submitButton;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        ratingBar = (RatingBar) findViewById(R.id.ratingBar);\n" +
                        "        submitButton = (Button) findViewById(R.id.submitButton);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "        submitButton.setOnClickListener(this);\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public void onClick(View v) {\n" +
                        "        float rating = ratingBar.getRating();\n" +
                        "        String message;\n" +
                        "        if (rating < 2.0f) {\n" +
                        "            message = \"Is it that worse?\";\n" +
                        "        } else if (rating <= 3.0f) {\n" +
                        "            message = \"We will try to be better !\";\n" +
                        "        } else if (rating <= 4.0f) {\n" +
                        "            message = \"That means you are having a good time here :)\";\n" +
                        "        } else {\n" +
                        "            message = \"Wow! We will keep up the good work ;)\";\n" +
                        "        }\n" +
                        "        textView.setText(\"Rating: \" + rating + \"\\n\" + message);\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 10 sets a fixed starting text, then makes its size follow the thumb: progress
            // 30 calls setTextSize(30), which the platform reads in sp units. The largest
            // reachable size is whatever android:max allows.
            case 10:
                actionBar.setTitle("SeekBar");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.widget.SeekBar;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    SeekBar seekBar;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        seekBar = (SeekBar) findViewById(R.id.seekBar);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "        textView.setText(\"I love Technology.\");\n\n" +
                        "        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {\n" +
                        "            @Override\n" +
                        "            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {\n" +
                        "                //the progress becomes the text size, android:max sets the largest\n" +
                        "                textView.setTextSize(progress);\n" +
                        "            }\n\n" +
                        "            @Override\n" +
                        "            public void onStartTrackingTouch(SeekBar seekBar) {\n" +
                        "            }\n\n" +
                        "            @Override\n" +
                        "            public void onStopTrackingTouch(SeekBar seekBar) {\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 11 hides the spinning bar at start, so button1 has something to show. button2
            // calls runProgress(0), which sets 0 and then posts itself with 10, 20 and so on, one
            // step a second. At 100 the condition fails and no further step is posted, so a full
            // run takes ten seconds and eleven calls.
            case 11:
                actionBar.setTitle("ProgressBar");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.ProgressBar;\n\n" +
                        "public class MainActivity extends AppCompatActivity implements View.OnClickListener {\n\n" +
                        "    ProgressBar progressBar, progressBarHorizontal;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        progressBar = (ProgressBar) findViewById(R.id.progressBar);\n" +
                        "        progressBarHorizontal = (ProgressBar) findViewById(R.id.progressBarHorizontal);\n" +
                        "        findViewById(R.id.button1).setOnClickListener(this);\n" +
                        "        findViewById(R.id.button2).setOnClickListener(this);\n" +
                        "        progressBar.setVisibility(View.GONE);\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public void onClick(View v) {\n" +
                        "        if (v.getId() == R.id.button1) progressBar.setVisibility(View.VISIBLE);\n" +
                        "        else runProgress(0);\n" +
                        "    }\n\n" +
                        "    //adds 10 every second until the bar is full\n" +
                        "    private void runProgress(final int value) {\n" +
                        "        progressBarHorizontal.setProgress(value);\n" +
                        "        if (value < 100) {\n" +
                        "            progressBarHorizontal.postDelayed(new Runnable() {\n" +
                        "                @Override\n" +
                        "                public void run() {\n" +
                        "                    runProgress(value + 10);\n" +
                        "                }\n" +
                        "            }, 1000);\n" +
                        "        }\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 12 uses countries and capitals as parallel arrays of equal length, so the
            // selected position indexes both; choosing "Iran" at position 2 shows "Tehran". A
            // Spinner also reports its first item once it is laid out, so the first capital
            // appears before any choice is made.
            case 12:
                actionBar.setTitle("Spinner");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.AdapterView;\n" +
                        "import android.widget.ArrayAdapter;\n" +
                        "import android.widget.Spinner;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    Spinner spinner;\n" +
                        "    TextView capital;\n" +
                        "    String[] countries = {\"Pakistan\", \"Spain\", \"Iran\", \"Turkey\", \"Canada\"};\n" +
                        "    String[] capitals = {\"Islamabad\", \"Madrid\", \"Tehran\", \"Ankara\", \"Ottawa\"};\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        spinner = (Spinner) findViewById(R.id.spinner);\n" +
                        "        capital = (TextView) findViewById(R.id.capital);\n" +
                        "        spinner.setAdapter(new ArrayAdapter<String>(this,\n" +
                        "                android.R.layout.simple_spinner_dropdown_item, countries));\n\n" +
                        "        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {\n" +
                        "            @Override\n" +
                        "            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {\n" +
                        "                //the position of the country is also the position of its capital\n" +
                        "                capital.setText(capitals[position]);\n" +
                        "            }\n\n" +
                        "            @Override\n" +
                        "            public void onNothingSelected(AdapterView<?> parent) {\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 13 writes the text only when the time changes, so nothing is shown until the
            // first change. Picking 2:05 in the afternoon shows "14 - 5", with the minute printed
            // without a leading zero.
            case 13:
                actionBar.setTitle("TimePicker");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.widget.TextView;\n" +
                        "import android.widget.TimePicker;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    TimePicker timePicker;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        timePicker = (TimePicker) findViewById(R.id.timePicker);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n\n" +
                        "        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {\n" +
                        "            @Override\n" +
                        "            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {\n" +
                        "                //hourOfDay is 0 to 23\n" +
                        "                textView.setText(hourOfDay + \" - \" + minute);\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 14 passes the picker's own current year, month and day back into init, so the
            // date stays where it is and only the listener is added. The text puts day first and
            // year last; the third month arrives as monthOfYear 2 and is printed as 3.
            case 14:
                actionBar.setTitle("DatePicker");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.widget.DatePicker;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    DatePicker datePicker;\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        datePicker = (DatePicker) findViewById(R.id.datePicker);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n\n" +
                        "        //init keeps today's date and sets the listener\n" +
                        "        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),\n" +
                        "                new DatePicker.OnDateChangedListener() {\n" +
                        "            @Override\n" +
                        "            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {\n" +
                        "                //months count from 0\n" +
                        "                textView.setText(dayOfMonth + \" - \" + (monthOfYear + 1) + \" - \" + year);\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 15 builds a plain text toast in one call for button1. Any other clicked view,
            // here button2, gets a toast wrapped around the inflated custom_toast layout, centred
            // with no offset. Both branches assign toast before the single show() call.
            case 15:
                actionBar.setTitle("Simple and Custom Toast");
                sourceCode = "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.Gravity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Toast;\n\n" +
                        "public class MainActivity extends AppCompatActivity implements View.OnClickListener {\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +
                        "        findViewById(R.id.button1).setOnClickListener(this);\n" +
                        "        findViewById(R.id.button2).setOnClickListener(this);\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    public void onClick(View v) {\n" +
                        "        Toast toast;\n" +
                        "        if (v.getId() == R.id.button1) {\n" +
                        "            //simple toast: just a text\n" +
                        "            toast = Toast.makeText(this, \"Hi I am a Toast! Please don't eat me.\", Toast.LENGTH_SHORT);\n" +
                        "        } else {\n" +
                        "            //custom toast: your own layout, res/layout/custom_toast.xml\n" +
                        "            View customView = getLayoutInflater().inflate(R.layout.custom_toast, null);\n" +
                        "            toast = new Toast(this);\n" +
                        "            toast.setDuration(Toast.LENGTH_SHORT);\n" +
                        "            toast.setGravity(Gravity.CENTER, 0, 0);\n" +
                        "            toast.setView(customView);\n" +
                        "        }\n" +
                        "        toast.show();\n" +
                        "    }\n" +
                        "}\n";
                break;
            // Case 16 wires openDialog from the layout, so the method has to be public and take a
            // single View. The builder chain ends with show(), which creates and displays the
            // dialog. Each button writes its own text, and the dialog closes after either one is
            // tapped.
            case 16:
                actionBar.setTitle("Alert Dialog");
                sourceCode = "import android.content.DialogInterface;\n" +
                        "import android.os.Bundle;\n" +
                        "import android.support.v7.app.AlertDialog;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.TextView;\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    TextView textView;\n\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "    }\n\n" +
                        "    //set android:onClick=\"openDialog\" on the button in the layout\n" +
                        "    public void openDialog(View view) {\n" +
                        "        new AlertDialog.Builder(this)\n" +
                        "                .setTitle(\"Alert Dialog\")\n" +
                        "                .setMessage(\"Do you like Android?\")\n" +
                        "                .setPositiveButton(\"Yes\", new DialogInterface.OnClickListener() {\n" +
                        "                    @Override\n" +
                        "                    public void onClick(DialogInterface dialog, int which) {\n" +
                        "                        textView.setText(\"You chose Yes\");\n" +
                        "                    }\n" +
                        "                })\n" +
                        "                .setNegativeButton(\"No\", new DialogInterface.OnClickListener() {\n" +
                        "                    @Override\n" +
                        "                    public void onClick(DialogInterface dialog, int which) {\n" +
                        "                        textView.setText(\"You chose No\");\n" +
                        "                    }\n" +
                        "                })\n" +
                        "                .show();\n" +
                        "    }\n" +
                        "}\n";
                break;
        }

        // Set up only after the switch, because setCode takes the text chosen there; the highlight
        // listener is this activity, whose callbacks do nothing.
        codeView = (CodeView) findViewById(R.id.codeView);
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

        // The navigation view comes from activity_beginner_uijava, so that layout must hold items
        // with the ids R.id.java and R.id.demo.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // The Java tab is marked selected before the listener is attached, so this call cannot
        // trigger navigation.
        bottomNavigationView.setSelectedItemId(R.id.java);

        // The listener is attached after the tab is selected and reads selectedUIItem at tap time,
        // so it always sends the index this screen was opened with.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Choosing the java tab again stays on this screen. The demo gets the same widget
                // index, and this screen finishes so the two screens replace one another.
                if (item.getItemId() == R.id.demo) {
                    // The analytics instance is obtained with the application context rather than
                    // this activity. The event is logged with a null parameter bundle before the
                    // demo screen starts.
                    firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                    firebaseAnalytics.logEvent("ui_widget_demo", null);
                    // The demo screen gets the same widget index and reads it with the same "item"
                    // key, and the finish() call that follows ends this screen.
                    Intent intent = new Intent(BeginnerUIjava.this, BeginnerUIDemo.class);
                    intent.putExtra("item", selectedUIItem);
                    startActivity(intent);
                    finish();
                }
                // Returning true for every tab, java included, shows the tapped item as selected.
                return true;
            }
        });
    }

    /**
     * The ad view is released before the superclass tears the activity down; the null check covers
     * adView never having been assigned.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only the Up arrow is handled here; every other item goes to the superclass, whose result is
     * returned as is.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow simply closes the screen, like Back.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * These callbacks are required by CodeView.OnHighlightListener and left empty, so this screen
     * does not react to them.
     */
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
