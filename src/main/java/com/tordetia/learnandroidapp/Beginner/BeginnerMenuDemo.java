/*
 * Runs a live demo of one menu topic, chosen by the "item" extra: 0 action bar, 1 options menu, 2
 * context menu, 3 popup menu, each shown as a fragment in the container. A bottom navigation bar
 * switches to the Java or XML code screen for the same topic. It does this by passing the same
 * "item" on and finishing this screen.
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

import com.tordetia.learnandroidapp.R;

public class BeginnerMenuDemo extends AppCompatActivity{

    ActionBar actionBar;
    int selectedMenuItem;

    Fragment currentFragment = null;

    /**
     * replace removes whatever fragment the container holds, and commit schedules the change
     * rather than applying it at once.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_beginnermenu, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_menu_demo);

        Intent intentMenu = getIntent();
        // A missing extra defaults to 0, the Action Bar demo. A value outside 0 to 3 matches no
        // case, so no fragment is shown.
        selectedMenuItem = intentMenu.getIntExtra("item", 0);

        switch (selectedMenuItem){
            case 0:
                // Unlike cases 1 to 3, this case sets no title or Up arrow and leaves actionBar
                // null, so the ActionBar fragment gets the action bar untouched.
                currentFragment = new ActionBarFragment();
                showFragment(currentFragment);
                break;

            case 1:
                actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle("Options Menu");
                currentFragment = new OptionsMenuFragment();
                showFragment(currentFragment);
                break;

            case 2:
                actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle("Context Menu");
                currentFragment = new ContextMenuFragment();
                showFragment(currentFragment);
                break;

            case 3:
                actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle("PopUp Menu");
                currentFragment = new PopupMenuFragment();
                showFragment(currentFragment);
                break;
        }

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Demo is marked selected before the listener is attached, so this initial selection does
        // not trigger navigation.
        bottomNavigationView.setSelectedItemId(R.id.demo);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent intent = null;

                switch (item.getItemId()){
                    case R.id.java:
                        intent = new Intent(BeginnerMenuDemo.this, BeginnerMenuJava.class);
                        break;

                    case R.id.xml:
                        intent = new Intent(BeginnerMenuDemo.this, BeginnerMenuXml.class);
                        break;

                }

                // Tapping Demo, the current tab, leaves intent null, so nothing restarts.
                // Returning true keeps the tapped item shown as selected, and finish() after
                // startActivity swaps screens instead of stacking them.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
