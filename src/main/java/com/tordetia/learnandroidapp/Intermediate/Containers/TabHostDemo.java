/*
 * Runs a live TabHost example with three tabs whose content views come from the layout. onCreate
 * sets up the action bar with an up arrow, prepares the TabHost and adds the tabs in order, then
 * wires the bottom navigation bar to the Java and XML sample screens. The back key and the up
 * arrow both end the activity.
 */
package com.tordetia.learnandroidapp.Intermediate.Containers;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TabHost;

import com.tordetia.learnandroidapp.R;

public class TabHostDemo extends AppCompatActivity {

    ActionBar bar;
    /**
     * Found in the layout during onCreate. It must be set up before any tab is added.
     */
    TabHost tabHost;

    /**
     * Default back handling followed by finish(), matching the up arrow.
     */
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_tab_host_demo);
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("TabHost");
        this.tabHost = this.findViewById(R.id.tabHost);
        // When a TabHost comes from a layout, setup() must run before addTab, because it locates
        // the tab widget and content frame children.
        this.tabHost.setup();
        // The tag given to newTabSpec identifies the tab, setIndicator sets its label, and
        // setContent points at a view already in the layout. Tabs appear in the order they are
        // added, so Tab One is shown first.
        final TabHost.TabSpec tabOne = this.tabHost.newTabSpec("Tab One");
        tabOne.setContent(R.id.tab1);
        tabOne.setIndicator("Tab One");
        this.tabHost.addTab(tabOne);
        final TabHost.TabSpec tabTwo = this.tabHost.newTabSpec("Tab Two");
        tabTwo.setContent(R.id.tab2);
        tabTwo.setIndicator("Tab Two");
        this.tabHost.addTab(tabTwo);
        final TabHost.TabSpec tabThree = this.tabHost.newTabSpec("Tab Three");
        tabThree.setContent(R.id.tab3);
        tabThree.setIndicator("Tab Three");
        this.tabHost.addTab(tabThree);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setSelectedItemId(R.id.demo);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Java and xml open the sibling screens and finish this one. Demo, marked selected
            // just above before this listener existed, matches no case but returns true and stays
            // highlighted.
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.java: {
                        final Intent intent = new Intent(TabHostDemo.this, TabHostJava.class);
                        TabHostDemo.this.startActivity(intent);
                        TabHostDemo.this.finish();
                        break;
                    }
                    case R.id.xml: {
                        final Intent intent2 = new Intent(TabHostDemo.this, TabHostXml.class);
                        TabHostDemo.this.startActivity(intent2);
                        TabHostDemo.this.finish();
                        break;
                    }
                }
                return true;
            }
        });
    }

    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the up arrow finishes the activity. Other items go to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
