/*
 * Home screen that turns two parallel arrays into a clickable list. The titles feed the list
 * adapter, and the position of the tapped row picks the screen class to start.
 */
package com.tordetia.learnandroidapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tordetia.learnandroidapp.AdvanceAndroid.AdvanceAndroidMain;
import com.tordetia.learnandroidapp.Beginner.BeginnerMain;
import com.tordetia.learnandroidapp.HelpfulInfo.HelpfulInfoMain;
import com.tordetia.learnandroidapp.Intermediate.IntermediateMain;
import com.tordetia.learnandroidapp.Introduction.Introduction;
import com.tordetia.learnandroidapp.TheBasics.BasicMain;

/**
 * Home screen. Lists the six sections; a tap opens the section's screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Row i opens sectionScreens[i].
     */
    private String[] sectionTitles = {
            "Introduction",
            "The Basics",
            "Beginner",
            "Intermediate",
            "Advance Android",
            "Helpful Info"
    };

    /**
     * Must match sectionTitles in length and order. A title with no class here makes a tap on its
     * row throw ArrayIndexOutOfBoundsException.
     */
    private Class<?>[] sectionScreens = {
            Introduction.class,
            BasicMain.class,
            BeginnerMain.class,
            IntermediateMain.class,
            AdvanceAndroidMain.class,
            HelpfulInfoMain.class
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        ListView listView = findViewById(R.id.list_sections);
        // Each title is shown in the item_name_basiclist text view of a list_basiclearn row.
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, sectionTitles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping row 3, "Intermediate", starts IntermediateMain. This screen is
                // not finished, so Back returns to the list.
                startActivity(new Intent(MainActivity.this, sectionScreens[position]));
            }
        });
    }
}
