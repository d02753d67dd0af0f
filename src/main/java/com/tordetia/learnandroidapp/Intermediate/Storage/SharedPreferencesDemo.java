/*
 * Live screen of the Shared Preferences lesson: the background colour is read from the "colorData"
 * file when the screen opens, and each radio choice repaints the background and stores the colour
 * under "color". The start-up read and the radio listener share the preferences field and the key,
 * so both must keep the same file name and key. The bottom navigation swaps to the lesson's Java
 * and XML screens, and both Back and the up arrow finish this screen.
 */
package com.tordetia.learnandroidapp.Intermediate.Storage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.tordetia.learnandroidapp.R;

/**
 * Live Shared Preferences demo: the chosen colour paints the background and is saved, so the next
 * visit paints it again.
 */
public class SharedPreferencesDemo extends AppCompatActivity {

    ActionBar actionBar;
    RelativeLayout relLayout;
    RadioGroup radioGroup;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_shared_preferences_demo);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Shared Preferences");

        relLayout = findViewById(R.id.relLayout);
        radioGroup = findViewById(R.id.radioGroup);

        // The colour saved on an earlier visit is painted again; white until one is chosen.
        preferences = getSharedPreferences("colorData", MODE_PRIVATE);
        // getInt expects an int under "color", so a value stored there as another type would throw
        // ClassCastException on this line.
        relLayout.setBackgroundColor(preferences.getInt("color", Color.WHITE));

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than blue or yellow paints white. That includes -1, which
                // RadioGroup passes when the check is cleared, and that white is saved too.
                int color = Color.WHITE;
                if (checkedId == R.id.blue)
                    color = Color.BLUE;
                else if (checkedId == R.id.yellow)
                    color = Color.YELLOW;

                relLayout.setBackgroundColor(color);
                // apply updates the in-memory preferences at once and writes the file in the
                // background, so a screen opened right after this already reads the new colour.
                preferences.edit().putInt("color", color).apply();
            }
        });

        BottomNavigationView navigation = findViewById(R.id.navigation);
        // The demo tab is marked before the listener is attached, so this call starts no screen.
        navigation.setSelectedItemId(R.id.demo);
        // Each tab starts its sibling screen and finishes this one, so Back never steps through
        // the tabs already visited.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent nextActivity;
                switch (item.getItemId()) {
                    case R.id.java:
                        nextActivity = new Intent(SharedPreferencesDemo.this, SharedPreferencesJava.class);
                        startActivity(nextActivity);
                        finish();
                        return true;
                    case R.id.xml:
                        nextActivity = new Intent(SharedPreferencesDemo.this, SharedPreferencesXml.class);
                        startActivity(nextActivity);
                        finish();
                        return true;
                }
                // Reselecting the demo tab falls through to here: nothing starts and this screen
                // stays open.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow only closes this screen; no parent screen is started.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
