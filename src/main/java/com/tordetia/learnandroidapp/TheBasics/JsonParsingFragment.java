/*
 * Builds the JSON parsing lesson in onCreateView. Six text views get the saved text size and their
 * prose. Then three code views are set up: the first with a JSON array, the other two with Java
 * snippets that create a JSONObject and read values from it. The fragment registers itself as
 * every code view's listener, and the callbacks at the end are empty, so events from the samples
 * change nothing. The preferences and code view fields are set only in onCreateView and are null
 * before it first runs.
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

public class JsonParsingFragment extends Fragment implements CodeView.OnHighlightListener {
    SharedPreferences prefs;
    CodeView codeView1,codeView2,codeView3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_basiclearn_jsonparsing,container,false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Falls back to 22 when no size is stored; SharedPreferences.getInt throws
        // ClassCastException if that key holds a non-int value.
        int value = prefs.getInt("TEXT_SIZE",22);
        TextView jsonTextView = (TextView)rootView.findViewById(R.id.json1);
        TextView jsonComponentsTextView = (TextView)rootView.findViewById(R.id.json_components);
        TextView jsonParsingTextView1 = (TextView)rootView.findViewById(R.id.jsonparsing1);
        TextView jsonParsingTextView2 = (TextView)rootView.findViewById(R.id.jsonparsing2);
        TextView jsonParsingTextView3 = (TextView)rootView.findViewById(R.id.jsonparsing3);
        TextView otherMethodsTextView = (TextView)rootView.findViewById(R.id.json_othermethods);
        // Sizes are in sp, so the system font scale multiplies them: at a scale of 1.15 the
        // default 22 renders like 25.3 dp.
        jsonTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        jsonComponentsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        jsonParsingTextView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        jsonParsingTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        jsonParsingTextView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        otherMethodsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(value));
        // Each lookup casts to CodeView; if the id named a view of another type, the cast throws
        // ClassCastException here.
        codeView1 = (CodeView)rootView.findViewById(R.id.code1);
        codeView2 = (CodeView)rootView.findViewById(R.id.code2);
        codeView3 = (CodeView)rootView.findViewById(R.id.code3);
        // The blank lines between the + operands are only source layout; the displayed line and
        // paragraph breaks come solely from the \n and \n\n inside the literals.
        jsonTextView.setText("JSON stands for JavaScript Object Notation."   +
                "It is an independent data exchange format and is the best alternative for XML. In summary, JSON is:\n" +

                "A data-interchange format.\n"   +
                "A means to encode JavaScript objects as strings.\n"  +
                "Limited to text and numeric values. Binary values are explicitly not permitted. JSON has no CDATA equivalent.\n"   +
                "More economical than XML in terms of data size, at the expense of readability.\n" +
                "Increasingly available as an option from API providers such as Twitter.\n\n"   +

                "Android provides four different classes to manipulate JSON data. These classes are JSONArray, JSONObject, JSONStringer and JSONTokenizer.\n\n" +

                "Following is a JSON Array:"
        );
        // Headings and their explanations alternate one \n apart, giving a four-item list with no
        // blank lines between items.
        jsonComponentsTextView.setText("1. Array( [ )\n" +
                "In a JSON file , square bracket ( [ ) represents a JSON array.\n" +
                "2. Objects( { )\n" +
                "In a JSON file, curly bracket ( { ) represents a JSON objec.t\n" +
                "3. Key\n" +
                "A JSON object contains a key that is just a string. Pairs of key/value make up a JSON object.\n" +
                "4. Value\n" +
                "Each key has a value that could be string , integer or double etc.");
        jsonParsingTextView1.setText("For parsing a JSON object, create an object of class JSONObject and specify a string containing JSON data to it.");
        jsonParsingTextView2.setText("Parse the JSON:");
        jsonParsingTextView3.setText("The method getJSONObject returns the JSON object. The method getString returns the string value of the specified key.");
        otherMethodsTextView.setText("There are other methods provided by this class for better parsing JSON files:\n\n" +
                "1. get(String name)\n" +
                "This method just Returns the value but in the form of Object type.\n" +
                "2. getBoolean(String name)\n" +
                "This method returns the boolean value specified by the key.\n" +
                "3. getDouble(String name)\n" +
                "This method returns the double value specified by the key.\n" +
                "4. getInt(String name)\n" +
                "This method returns the integer value specified by the key.\n" +
                "5. getLong(String name)\n" +
                "This method returns the long value specified by the key.\n" +
                "6. length()\n" +
                "This method returns the number of name/value mappings in this object.\n" +
                "7. names()\n" +
                "This method returns an array containing the string names in this object.");

        // Uses the shared setup sequence for code views, ending with f(). Only the sample text and
        // the Language constant change between the three blocks.
        codeView1.setOnHighlightListener(this);
        codeView1.setOnHighlightListener(this);
        codeView1.setTheme(Theme.N);
        codeView1.setCode("[\n" +
                "   {\n" +
                "      “colours”:\n" +
                "          {\n" +
                "              “black”: “#000000”,\n" +
                "              “white”: “#ffffff”\n" +
                "            }\n" +
                "   }\n\n" +
                "]\n");
        // Uses Language.JSON rather than JAVA because this sample is JSON data rather than Java
        // code.
        codeView1.setLanguage(Language.JSON);
        codeView1.w(true);
        codeView1.setFontSize(10);
        codeView1.x(true);
        codeView1.t(true);
        codeView1.u(1);
        codeView1.f();

        codeView2.setOnHighlightListener(this);
        codeView2.setOnHighlightListener(this);
        codeView2.setTheme(Theme.N);
        // The samples are only text handed to the code views and are never run, so this snippet
        // parses nothing; string is shown without a value.
        codeView2.setCode("String string;\n" +
                "JSONObject read = new JSONObject(string);\n");
        codeView2.setLanguage(Language.JAVA);
        codeView2.w(true);
        codeView2.setFontSize(10);
        codeView2.x(true);
        codeView2.t(true);
        codeView2.u(1);
        codeView2.f();

        codeView3.setOnHighlightListener(this);
        codeView3.setOnHighlightListener(this);
        codeView3.setTheme(Theme.N);
        // This snippet uses read, which is declared only in codeView2's sample, so the wording of
        // the two samples has to stay in step.
        codeView3.setCode("JSONObject color  = read.getJSONObject(“colours”);\n" +
                "textcolour = color.getString(“black”);\n");
        codeView3.setLanguage(Language.JAVA);
        codeView3.w(true);
        codeView3.setFontSize(10);
        codeView3.x(true);
        codeView3.t(true);
        codeView3.u(1);
        codeView3.f();
        return rootView;
    }

    // The code view callbacks are not used by this lesson.
    @Override
    public void e() {

    }

    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * Taps on lines of all three samples arrive here with just the line number and text, so these
     * parameters cannot tell which sample was tapped.
     */
    @Override
    public void onLineClicked(int line, String text) {
    }

    /**
     * A size change from a code view is not stored, so it does not reach the TEXT_SIZE preference
     * used for the prose.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {
    }

    @Override
    public void o() {

    }
}
