/*
 * Hosts the live demo for one UI widget: onCreate maps the "item" index to a title and a new
 * fragment, then places that fragment in the container with one replace transaction. The index is
 * kept in selectedUIItem so that the Java tab can send the same widget to BeginnerUIjava, which
 * sends it back the same way, with each side finishing itself when it switches. Back and Up both
 * close the screen. This screen shows no ad and has no CodeView.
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

/**
 * Runs the live demo for one UI widget, chosen by the "item" extra in the uiWidgetItems order of
 * BeginnerMain, with bottom tabs back to the Java sample.
 */
public class BeginnerUIDemo extends AppCompatActivity {

    /**
     * Both fields are set in onCreate; selectedUIItem is read again by the tab listener after
     * onCreate has returned.
     */
    ActionBar actionBar;
    int selectedUIItem;

    /**
     * Stays null when the index matches no case, and the transaction below is then skipped.
     */
    Fragment currentFragment = null;

    /**
     * Back finishes this screen directly, the same as Up.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_ui_demo);

        // getSupportActionBar() returns null without an action bar in the theme, so these calls
        // need a theme that provides one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        Intent intentUI = getIntent();
        // A missing extra falls back to 0, the TextView demo.
        selectedUIItem = intentUI.getIntExtra("item", 0);

        // A value outside 0 to 16 puts no fragment on screen and sets no title.
        switch (selectedUIItem){
            // Each case pairs a title with a fresh fragment; the index order must match the switch
            // in BeginnerUIjava, since both screens pass the same index back and forth.
            case 0:
                actionBar.setTitle("TextView");
                currentFragment = new TextViewFragment();
                break;
            case 1:
                actionBar.setTitle("EditText");
                currentFragment = new EditTextFragment();
                break;
            case 2:
                actionBar.setTitle("ImageView");
                currentFragment = new ImageViewFragment();
                break;
            case 3:
                actionBar.setTitle("Button");
                currentFragment = new ButtonFragment();
                break;
            case 4:
                actionBar.setTitle("AutoComplete TextView");
                currentFragment = new AutoCompleteTextViewFragment();
                break;
            case 5:
                actionBar.setTitle("RadioButton and RadioGroup");
                currentFragment = new RadioGroupFragment();
                break;
            case 6:
                actionBar.setTitle("CheckBox");
                currentFragment = new CheckBoxFragment();
                break;
            case 7:
                actionBar.setTitle("Switch");
                currentFragment = new SwitchFragment();
                break;
            case 8:
                actionBar.setTitle("ToggleButton");
                currentFragment = new ToggleButtonFragment();
                break;
            case 9:
                actionBar.setTitle("RatingBar");
                currentFragment = new RatingBarFragment();
                break;
            case 10:
                actionBar.setTitle("SeekBar");
                currentFragment = new SeekBarFragment();
                break;
            case 11:
                actionBar.setTitle("ProgressBar");
                currentFragment = new ProgressBarFragment();
                break;
            case 12:
                actionBar.setTitle("Spinner");
                currentFragment = new SpinnerFragment();
                break;
            case 13:
                actionBar.setTitle("TimePicker");
                currentFragment = new TimePickerFragment();
                break;
            case 14:
                actionBar.setTitle("DatePicker");
                currentFragment = new DatePickerFragment();
                break;
            case 15:
                actionBar.setTitle("Simple and Custom Toast");
                currentFragment = new ToastFragment();
                break;
            case 16:
                actionBar.setTitle("Alert Dialog");
                currentFragment = new AlertDialogFragment();
                break;
        }

        // The demo goes into R.id.container_beginnerui, so it runs again whenever onCreate does.
        if (currentFragment != null) {
            // replace swaps out whatever the container holds for the new fragment; commit
            // schedules the change to run afterwards, not at once.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_beginnerui, currentFragment);
            fragmentTransaction.commit();
        }

        // The navigation view comes from activity_beginner_ui_demo, so that layout must hold an
        // item with the id R.id.demo and one with R.id.java.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // The Demo tab is marked selected before the listener is attached, so this call cannot
        // trigger navigation.
        bottomNavigationView.setSelectedItemId(R.id.demo);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Only the java tab navigates. The same widget index goes back with it, and this
                // screen finishes so switching tabs does not pile up activities.
                if (item.getItemId() == R.id.java) {
                    Intent intent = new Intent(BeginnerUIDemo.this, BeginnerUIjava.class);
                    intent.putExtra("item", selectedUIItem);
                    startActivity(intent);
                    finish();
                }
                // Returning true for every tab, the demo tab included, shows the tapped item as
                // selected.
                return true;
            }
        });
    }

    /**
     * Up finishes the screen; any other item goes to the superclass, whose result is returned.
     */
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
