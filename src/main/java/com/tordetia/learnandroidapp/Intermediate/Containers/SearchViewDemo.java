/*
 * Runs a live example of a SearchView filtering a ListView of five fixed names. onCreate binds an
 * ArrayAdapter over names to the list and then registers the activity as the query listener. From
 * then on, each change to the query text goes through onQueryTextChange into the adapter's filter.
 * The bottom bar switches to the Java or XML sample screen, and the back key or up arrow ends the
 * activity.
 */
package com.tordetia.learnandroidapp.Intermediate.Containers;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tordetia.learnandroidapp.R;

public class SearchViewDemo extends AppCompatActivity implements SearchView.OnQueryTextListener {

    ActionBar bar;
    SearchView searchView;
    ListView listView;
    /**
     * The adapter's source data. The list shows the names in this order, and filter matches keep
     * the same relative order.
     */
    String [] names = {"Muhammad", "Ali", "Fatima", "Hassan", "Hussain"};
    ArrayAdapter<String> adapter;

    /**
     * Filters the adapter by newText. ArrayAdapter matches the start of each name, or of a word
     * in it, ignoring case. For example, "h" leaves Hassan and Hussain, "hu" leaves only Hussain,
     * and empty text brings back all five.
     */
    public boolean onQueryTextChange(final String newText) {
        this.adapter.getFilter().filter(newText);
        // The filter runs asynchronously, so the list redraws shortly after this returns.
        // Returning false leaves SearchView's default handling in place.
        return false;
    }

    public boolean onQueryTextSubmit(final String query) {
        // Submitting adds nothing, because the list is already filtered as the text changes. False
        // leaves the submit to SearchView's default handling.
        return false;
    }

    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_search_view_demo);
        this.bar = this.getSupportActionBar();
        this.bar.setDisplayHomeAsUpEnabled(true);
        this.bar.setHomeButtonEnabled(true);
        this.bar.setTitle("SearchView");
        this.searchView = (SearchView) this.findViewById(R.id.searchView);
        this.listView = (ListView) this.findViewById(R.id.listView);
        // Each name is shown through the platform one-line item layout, in its text1 TextView.
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, this.names);
        this.listView.setAdapter(this.adapter);
        // This is registered only after the adapter exists, because onQueryTextChange reads adapter
        // on the first query.
        this.searchView.setOnQueryTextListener(this);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setSelectedItemId(R.id.demo);
        ((BottomNavigationView) this.findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Java and xml open their sibling screens and finish this one. Demo, already marked
            // selected just above before this listener existed, matches no case but still returns
            // true so it stays highlighted.
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.java: {
                        final Intent intent = new Intent(SearchViewDemo.this, SearchViewJava.class);
                        SearchViewDemo.this.startActivity(intent);
                        SearchViewDemo.this.finish();
                        break;
                    }
                    case R.id.xml: {
                        final Intent intent2 = new Intent(SearchViewDemo.this, SearchViewXml.class);
                        SearchViewDemo.this.startActivity(intent2);
                        SearchViewDemo.this.finish();
                        break;
                    }
                }
                return true;
            }
        });
    }

    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The up arrow finishes the activity. Any other item falls through to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.finish();
        return true;
    }
}
