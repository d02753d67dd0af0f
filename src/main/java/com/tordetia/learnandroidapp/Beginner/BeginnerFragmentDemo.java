/*
 * Runs the live fragment demo. onCreate puts FragmentOne into container_fragment, and each tap on
 * the button flips showingFragmentOne and replaces the container's fragment with a new instance of
 * the other class. The bottom navigation marks the demo tab, and choosing the Java tab opens
 * BeginnerFragmentJava and finishes this screen.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.tordetia.learnandroidapp.R;
import com.tordetia.learnandroidapp.TheBasics.FragmentOne;
import com.tordetia.learnandroidapp.TheBasics.FragmentTwo;

/**
 * Fragment demo: shows FragmentOne, and the button changes it for FragmentTwo and back, as the
 * sample in BeginnerFragmentJava does.
 */
public class BeginnerFragmentDemo extends AppCompatActivity {

    ActionBar actionBar;
    /**
     * True while FragmentOne is shown. It starts true to match the fragment added in onCreate;
     * after a recreation onCreate runs again, so both reset together.
     */
    boolean showingFragmentOne = true;

    /**
     * replace removes the fragment currently in the container and adds the new one. No back-stack
     * entry is added, so Back never steps back to the previous fragment.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_fragment, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_fragment_demo);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Implement and Change Fragments");

        showFragment(new FragmentOne());

        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showingFragmentOne = !showingFragmentOne;
                showFragment(showingFragmentOne ? new FragmentOne() : new FragmentTwo());
            }
        });

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Set before the listener is attached, so marking the demo tab here starts no navigation.
        bottomNavigationView.setSelectedItemId(R.id.demo);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.java) {
                    startActivity(new Intent(BeginnerFragmentDemo.this, BeginnerFragmentJava.class));
                    finish();
                }
                // Returning true keeps the tapped item shown as selected, even for the demo tab,
                // where nothing else happens.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
