/*
 * Builds the intents lesson screen once per view creation. onCreateView inflates the layout, reads
 * the saved text size from the default preferences and applies it to six text views. It then fills
 * those views with lesson prose and configures four code views with short Java samples before
 * returning the root. The preferences and code view fields are written only there, so they are
 * null until the first view is created. Each code view reports its events back to this fragment
 * through the listener methods declared before onCreateView.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.tordetia.learnandroidapp.R;

/**
 * Lesson screen on intents, with five text blocks and four code samples. The class implements
 * CodeView.OnHighlightListener and passes itself to every code view, and all of that interface's
 * methods are left empty.
 */
public class IntentLessonFragment extends Fragment implements CodeView.OnHighlightListener {
    /**
     * Overwritten on every onCreateView and read only there, right after it is fetched.
     */
    SharedPreferences prefs;
    /**
     * Assigned by id lookup in onCreateView and never cleared, so after the view is destroyed they
     * still point at the old widgets until the next view creation replaces them.
     */
    CodeView codeViewExplicit1,codeViewExplicit2,codeViewExplicit3,codeViewImplicit1;

    // The code view callbacks are not used by this lesson.
    @Override
    public void e() {

    }

    /**
     * With an empty body, the language and line count reported by a code view are dropped; code
     * that needs them has to be added here, since no other method receives them.
     */
    @Override
    public void onLanguageDetected(Language language, int lines)
    {

    }

    /**
     * A tap on a line in any of the four samples lands here, as all four share this listener; the
     * parameters carry only the line number and text, so they do not say which sample was tapped.
     */
    @Override
    public void onLineClicked(int line, String text) {
    }

    /**
     * Size changes from a code view are not stored anywhere, so they never reach the TEXT_SIZE
     * preference that sizes the prose.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {
    }

    @Override
    public void o() {

    }

    /**
     * All widget setup happens in this one pass. The text size is read once here, so a changed
     * preference shows only after the view is created again. Inflating with attachToRoot false
     * leaves it to the fragment manager to attach the returned tree.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_basiclearn_intent,container,false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 22 when no size has been saved, while a stored 18 gives 18 below.
        // SharedPreferences.getInt throws ClassCastException if the key holds a value of another
        // type.
        int value = prefs.getInt("TEXT_SIZE",22);
        TextView intro = (TextView)rootView.findViewById(R.id.intents);
        TextView txt1 = (TextView)rootView.findViewById(R.id.explicit_intent1);
        TextView txt2 = (TextView)rootView.findViewById(R.id.explicit_intent2);
        TextView txt3 = (TextView)rootView.findViewById(R.id.explicit_intent3);
        TextView txt4 = (TextView)rootView.findViewById(R.id.explicit_intent4);
        TextView implicit1txt = (TextView)rootView.findViewById(R.id.implicit_intent1);
        // COMPLEX_UNIT_SP multiplies the number by the system font scale, so at a scale of 1.3 the
        // default 22 renders like 28.6 dp. Float.valueOf boxes the int and the call unboxes it to
        // the float parameter.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        txt4.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        implicit1txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        // These use the generic findViewById, which takes its return type from the assignment, so
        // no cast is written. If the id named a view of another type, a ClassCastException would
        // be thrown at this assignment.
        codeViewExplicit1 = rootView.findViewById(R.id.explicit_intent_code1);
        codeViewExplicit2 = rootView.findViewById(R.id.explicit_intent_code2);
        codeViewExplicit3 = rootView.findViewById(R.id.explicit_intent_code3);
        codeViewImplicit1 = rootView.findViewById(R.id.implicit_intent_code1);
        // The lesson text is a literal, not a string resource, so it reads the same in every
        // locale; each \n in it becomes a line break in the TextView.
        intro.setText("Intents are asynchronous messages which allow application components to request functionality from other Android components. Intents allow you to interact with components from the same applications as well as with components contributed by other applications. For example, an activity can start an external activity for taking a picture.\n" +
                "To start an activity, we use the method startActivity(intent).\n" +
                "Intents are also used to start services, to start a services via intents, use the startService(Intent) method call.");
        txt1.setText("While creating an Intent object when we explicitly specify and pass on the target component name directly in the intent, it’s an explicit intent. An explicit intent is most commonly used when launching an activity (from another one) within the same application.");
        txt2.setText("In the code above we try to launch Activity2.java from Activity1.java which is placed at the top of the activity stack. \n\n" + "We can send data to another activity by adding it to our intent in key-value pairs that can be retrieved by the receiving activity.");
        txt3.setText("We just transferred two pieces of data, first one is string the other one is an integer. The key has to be of the type String. As values we can use the primitive data types (int, double, etc.) as well as objects of type CharSequence, String, Bundle, Parceable and Serializable. " +
                "Now we will retrieve this data when the new Activity is launched (inside onCreate() for instance).");
        txt4.setText("So calling getExtras() on the Intent object gives us a Bundle object on which we can call various methods like getString(), getInt(), getChar(), etc. to retrieve various values that were transmitted. " +
                "Instead of working with bundles you can also use methods on the Intent object like getStringExtra() and getIntExtra().");
        implicit1txt.setText("In an Implicit Intent we delegate the task of evaluating the registered components to Android based on the intent data and the intended action (like send an email, capture a photo, pin location on a map etc) that we pass. Android will automatically fire up the component from the same app or some other app that can handle the intent message/job.\n" +
                "For example, the following tells the Android system to view a webpage. All installed web browsers should be registered to the corresponding intent data via an intent filter.");
        // Every code view gets the same call sequence, ending with f(). Only the sample text and
        // the Language constant differ, so a new sample should copy the whole block.
        codeViewExplicit1.setOnHighlightListener(this);
        codeViewExplicit1.setOnHighlightListener(this);
        codeViewExplicit1.setTheme(Theme.N);
        codeViewExplicit1.setCode("Intent intent = new Intent(Activity1.this, Activity2.class);\n" +
                "startActivity(intent);\n");
        codeViewExplicit1.setLanguage(Language.JAVA);
        codeViewExplicit1.w(true);
        codeViewExplicit1.setFontSize(10);
        codeViewExplicit1.x(true);
        codeViewExplicit1.t(true);
        codeViewExplicit1.u(1);
        codeViewExplicit1.f();

        codeViewExplicit2.setOnHighlightListener(this);
        codeViewExplicit2.setOnHighlightListener(this);
        codeViewExplicit2.setTheme(Theme.N);
        // Each \" inside the Java literal becomes a plain double quote in the displayed sample.
        codeViewExplicit2.setCode("// Currently in Activity2\n" +
                "Intent intent = new Intent(this, Activity1.class);\n" +
                "intent.putExtra(\"name\", “Ali”);\n" +
                "intent.putExtra(\"age\", 15);\n" +
                "startActivity(intent);\n");
        codeViewExplicit2.setLanguage(Language.JAVA);
        codeViewExplicit2.w(true);
        codeViewExplicit2.setFontSize(10);
        codeViewExplicit2.x(true);
        codeViewExplicit2.t(true);
        codeViewExplicit2.u(1);
        codeViewExplicit2.f();

        codeViewExplicit3.setOnHighlightListener(this);
        codeViewExplicit3.setOnHighlightListener(this);
        codeViewExplicit3.setTheme(Theme.N);
        codeViewExplicit3.setCode("// Currently in Activity1\n" +
                "Bundle extras = getIntent().getExtras();\n\u00a0" +
                "\n" +
                "if (extras != null) {\n" +
                "\u00a0\u00a0String name = extras.getString(\"name\");\n" +
                "\u00a0\u00a0int age = extras.getInt(\"age\");\n" +
                "}\n");
        codeViewExplicit3.setLanguage(Language.JAVA);
        codeViewExplicit3.w(true);
        codeViewExplicit3.setFontSize(10);
        codeViewExplicit3.x(true);
        codeViewExplicit3.t(true);
        codeViewExplicit3.u(1);
        codeViewExplicit3.f();

        codeViewImplicit1.setOnHighlightListener(this);
        codeViewImplicit1.setOnHighlightListener(this);
        codeViewImplicit1.setTheme(Theme.N);
        // Unlike the three samples above, this one names an action and a URI instead of a target
        // class, which is what makes the shown intent implicit.
        codeViewImplicit1.setCode("Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(\"http://www.google.com\"));\n" +
                "startActivity(i);");
        codeViewImplicit1.setLanguage(Language.JAVA);
        codeViewImplicit1.w(true);
        codeViewImplicit1.setFontSize(10);
        codeViewImplicit1.x(true);
        codeViewImplicit1.t(true);
        codeViewImplicit1.u(1);
        codeViewImplicit1.f();
        return rootView;
    }
}
