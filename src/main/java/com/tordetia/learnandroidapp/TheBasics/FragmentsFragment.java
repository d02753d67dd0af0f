/*
 * Builds the fragments reading page. Four intro TextViews and one lifecycle TextView get the saved
 * text size and their text, while two Java CodeViews show how to get a FragmentTransaction and
 * then add and commit a fragment. The texts lead into the snippets: intro2 ends with "like this:"
 * for codeView1, intro3 ends with "For example" for codeView2, and intro4 explains the arguments
 * of the add call shown there. Everything is set once in onCreateView.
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

import com.tordetia.learnandroidapp.R;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

/**
 * Reading page on fragments. Two Java snippets sit between the text blocks, and its
 * OnHighlightListener callbacks all have empty bodies.
 */
public class FragmentsFragment extends Fragment implements CodeView.OnHighlightListener {
    /**
     * Filled in onCreateView and read there only for TEXT_SIZE.
     */
    SharedPreferences preferences;
    /**
     * codeView1 is found under R.id.code1 and codeView2 under R.id.code2; both are configured once
     * in onCreateView.
     */
    CodeView codeView1, codeView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_basiclearn_fragment, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 22 sp for all five text views when TEXT_SIZE was never stored.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        TextView intro1 = (TextView)root.findViewById(R.id.fragments);
        TextView intro2 = (TextView)root.findViewById(R.id.fragments1);
        TextView intro3 = (TextView)root.findViewById(R.id.fragments2);
        TextView intro4 = (TextView)root.findViewById(R.id.fragments3);
        // The inflated layout must contain all four ids, or these setTextSize calls throw
        // NullPointerException on a null view.
        intro1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        intro2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        intro3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        intro4.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        // The lifecycle view is looked up and sized on its own but gets the same value as the four
        // intros.
        TextView lifecycle = (TextView)root.findViewById(R.id.fragments_lifecycle);
        lifecycle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);

        codeView1 = (CodeView) root.findViewById(R.id.code1);
        codeView2 = (CodeView) root.findViewById(R.id.code2);

        String inf1 = "A Fragment is a sub-activity or you can say an activity within a activity as fragments represent multiple screen inside one activity. There can be more than one fragment in an activity.";
        intro1.setText(inf1);

        String inf2 = "The FragmentManager class is responsible to make interaction between fragment objects. "+
                "\nTo make fragment transactions in your activity (such as add, remove, or replace a fragment), "+
                "you must use APIs from FragmentTransaction. You can get an instance of FragmentTransaction "+
                "from your FragmentActivity like this:";
        intro2.setText(inf2);

        String inf3 = "You can then add a fragment using the add() method, specifying the fragment to add and the view in which to insert it. For example";
        intro3.setText(inf3);

        // Describes the add(R.id.fragment_container, fragment) call shown by codeView2, so a
        // change to either one needs the other updated.
        String inf4 = "The first argument passed to add() is the ViewGroup in which the fragment should be placed, "+
                "specified by resource ID, and the second parameter is the fragment to add.\nOnce you've made your "+
                "changes with FragmentTransaction, you must call commit() for the changes to take effect.";
        intro4.setText(inf4);

        codeView1.setOnHighlightListener(this);
        codeView1.setOnHighlightListener(this);
        codeView1.setTheme(Theme.N);
        // The two statements are joined with "\n", so the snippet shows as two lines.
        codeView1.setCode("FragmentManager fragmentManager = getSupportFragmentManager();\n" +
                "FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();\n");
        codeView1.setLanguage(Language.JAVA);
        codeView1.w(true);
        codeView1.setFontSize(10);
        codeView1.x(true);
        codeView1.t(true);
        codeView1.u(1);
        // Called last on codeView1, after the theme, code, language and font size.
        codeView1.f();

        codeView2.setOnHighlightListener(this);
        codeView2.setOnHighlightListener(this);
        codeView2.setTheme(Theme.N);
        // The final commit line has no trailing "\n", unlike codeView1's code.
        codeView2.setCode("ExampleFragment fragment = new ExampleFragment();\n" +
                "fragmentTransaction.add(R.id.fragment_container, fragment);\n" +
                "fragmentTransaction.commit();");
        codeView2.setLanguage(Language.JAVA);
        codeView2.w(true);
        codeView2.setFontSize(10);
        codeView2.x(true);
        codeView2.t(true);
        codeView2.u(1);
        // Called last on codeView2, in the same order as for codeView1.
        codeView2.f();

        String inf = "Android fragment lifecycle is affected by activity lifecycle because "+
                "fragments are included in activity. Each fragment has its own life cycle "+
                "methods that is affected by activity life cycle because fragments are "+
                "embedded in activity.";
        lifecycle.setText(inf);
        return root;
    }

    /**
     * All five OnHighlightListener callbacks are left empty, so none of them changes this page.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    @Override
    public void o() {

    }

    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    @Override
    public void e() {

    }
}
