/*
 * Menu screen for the basics section. It lists fourteen topic titles and, when a row is tapped,
 * opens BasicDetail with that row's position in the "item" extra. It logs "basic_screen" each time
 * onCreate runs, and the up button and back close it.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordetia.learnandroidapp.R;

public class BasicMain extends AppCompatActivity {

    ActionBar actionBar;
    private FirebaseAnalytics analytics;
    private ListView listView;

    /**
     * A title's index is the value BasicDetail receives, so this order must stay in step with
     * BasicDetail's switch, where indices 0 to 13 each pick a lesson.
     */
    private String[] itemTitles = {
            "Introduction to Android",
            "Architecture & Software Stack",
            "Android Studio",
            "Android Project Structure",
            "Android Application Fundamentals",
            "Android Intent",
            "Android Views, Layouts & Resources",
            "Android Fragments",
            "Android UI Widgets",
            "Android Containers",
            "Android Menu",
            "Android Data Storage",
            "Android JSON Parsing",
            "Firebase"
    };

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_basic_main);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("The Basics");
        listView = findViewById(R.id.list_basiclearn);
        // Each string is placed in item_name_basiclist inside a row inflated from list_basiclearn.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.list_basiclearn, R.id.item_name_basiclist, itemTitles);
        listView.setAdapter(adapter);
        listView.setClickable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                Intent intent = new Intent(BasicMain.this, BasicDetail.class);
                // position is zero-based, so the first row sends 0 and opens the Introduction
                // lesson.
                intent.putExtra("item", position);
                startActivity(intent);
            }
        });
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("basic_screen", null);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button closes this screen; other items go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
