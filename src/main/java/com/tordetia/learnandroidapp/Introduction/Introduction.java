/*
 * Static introduction screen. It reads the user's text size from the default shared preferences,
 * applies it to three body text views and a size four sp larger to their three headings, fills the
 * bodies with fixed text, and logs an analytics event. The up button and back both close the
 * activity.
 */
package com.tordetia.learnandroidapp.Introduction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordetia.learnandroidapp.R;

public class Introduction extends AppCompatActivity {

    TextView descriptionView, levelsView, tipsView;
    TextView descriptionHeadingView, levelsHeadingView, tipsHeadingView;
    ActionBar actionBar;
    private FirebaseAnalytics analytics;
    String descriptionText, levelsText, tipsText;
    /**
     * Used only in onCreate to read the text size setting.
     */
    SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_introduction);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // "TEXT_SIZE" is read as an int and used as a size in sp, falling back to 22 when it has
        // never been stored. SharedPreferences.getInt throws ClassCastException if the key holds a
        // value of another type.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        descriptionView = findViewById(R.id.tv1);
        levelsView = findViewById(R.id.tv2);
        tipsView = findViewById(R.id.tv3);

        descriptionHeadingView = findViewById(R.id.txt1);
        levelsHeadingView = findViewById(R.id.txt2);
        tipsHeadingView = findViewById(R.id.txt3);

        // COMPLEX_UNIT_SP makes the size follow the system font scale. Float.valueOf boxes the
        // int, and it is then unboxed to the float parameter.
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
        levelsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));

        // Headings are four sp larger than the body text, so the default 22 sp body gives 26 sp
        // headings.
        descriptionHeadingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize+4));
        levelsHeadingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize+4));
        tipsHeadingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize+4));


        // Each bullet ends with \n, and the \n\n after the third bullet leaves a blank line before
        // the closing paragraph.
        descriptionText = "• You are a layman trying to enter Android App Development, you need to get start with" +
                " the basics at level 0 with some tutorials and codes.\n" +
                "• You are a beginner in this field and you want to learn and boost your career with advance Android," +
                " and powerful tips.\n" +
                "• If you are a Professional Developer and you need to have a full packed Android Material in your pocket to have" +
                " access at any time.\n\n" +
                "Here is a solution for all. We are providing you a full packed Android App Development Course with our focus " +
                "on not a single kind of person but A Layman, A beginner and A Professional as well.  Here you can learn the Level" +
                " 0 basics, from the simplest codes to developing Professional Apps, A handfull material of guidelines and tips " +
                "for you to boost your career. So, we have got you an all in one package for becoming a Professional Android " +
                "Developer or if you are already a professional you still forget some code sometime, then this is the solution" +
                " to your problem as well.";

        // Each level title ends with \n and each entry with \n\n, so every level shows as a
        // heading line followed by its description and a blank line.
        levelsText = "1) The Basics:\nTheoretical explanations for the basic concepts of Android App Development.\n\n" +
                "2) Beginner:\nIn this section you can learn the beginner level Android concepts with Java code, XML and demo for each code.\n\n" +
                "3) Intermediate:\nThis section contains some higher level Android features in detail with code examples and demonstrations.\n\n" +
                "4) Advance Android:\nIn this Section you will learn how to create some professional apps. We will keep adding more and better app designs in this section time to time.\n\n" +
                "5) Helpful Info:\nSome helpful advice, tips, resources and other important knowledge to let you know how you can enhance your skills further.";

        tipsText = "1) Try spending time on reading code, understanding it properly and then apply practically.\n" +
                "2) You can Zoom in/out the codes given according to your sight need.\n" +
                "3) You can also copy the code.\n" +
                "4) Try getting in touch with us by giving feedback and tell us the problems coming in your way so, " +
                "we can guide you properly.\n" +
                "5) Refer this app to you friends/family and share online. The more we grow the more we make it" +
                " reach you.\n" +
                "6) Have some time spared to Rate Us ;) Thank You.";

        descriptionView.setText(descriptionText);
        levelsView.setText(levelsText);
        tipsView.setText(tipsText);

        // The event is logged with no parameters, only the name "introduction_screen", each time
        // onCreate runs, including when the activity is recreated.
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("introduction_screen", null);
    }

    @Override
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
