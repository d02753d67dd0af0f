/*
 * Runs a live ListView of five fruit names. It is one of three tabbed screens, with
 * ListViewJavaActivity and ListViewXmlActivity, reached through a bottom navigation bar. onCreate
 * binds the fixed fruits array to the list through an ArrayAdapter, marks the demo tab as
 * selected, and installs a listener that swaps to a sibling screen. Unlike the code-viewer
 * screens, it has no ad banner.
 */
package com.tordetia.learnandroidapp.Intermediate.Containers;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tordetia.learnandroidapp.R;

/**
 * Live ListView demo that shows five fruit names, one per row.
 */
public class ListViewDemoActivity extends AppCompatActivity {

    ActionBar bar;
    ListView listView;
    /**
     * Each element becomes one row, in order, so the list shows five rows from Apple to Mango.
     */
    String [] fruits = {"Apple", "Banana", "Cherry", "Grapes", "Mango"};
    ArrayAdapter<String> adapter;

    /**
     * Back runs the default handling and then finishes this screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_list_view_demo);
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("ListView");
        this.listView = (ListView) this.findViewById(R.id.listView);
        // text1 is the TextView inside simple_list_item_1 that shows each fruit.
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, this.fruits);
        this.listView.setAdapter(this.adapter);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setSelectedItemId(R.id.demo);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Starts the sibling screen and finishes this one, so the back stack does not grow.
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                // The demo tab is selected before this listener is attached, so opening the screen
                // never triggers a switch. The demo item has no case, so reselecting it changes
                // nothing and still returns true, which keeps it shown as selected.
                switch (menuItem.getItemId()) {
                    case R.id.java: {
                        final Intent intent = new Intent(ListViewDemoActivity.this, ListViewJavaActivity.class);
                        ListViewDemoActivity.this.startActivity(intent);
                        ListViewDemoActivity.this.finish();
                        break;
                    }
                    case R.id.xml: {
                        final Intent intent2 = new Intent(ListViewDemoActivity.this, ListViewXmlActivity.class);
                        ListViewDemoActivity.this.startActivity(intent2);
                        ListViewDemoActivity.this.finish();
                        break;
                    }
                }
                return true;
            }
        });
    }

    /**
     * The up arrow finishes this screen; other items go to the superclass.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
