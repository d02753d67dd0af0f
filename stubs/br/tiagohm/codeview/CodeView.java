// Stand-in for the code viewer library (not served): a monospace TextView that shows the code it is
// given, with optional line numbers and wrapping. It answers to the names the screens call, and
// every setter returns the view so calls can be chained.
package br.tiagohm.codeview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Extends TextView, whereas the library's viewer is a WebView that renders highlighted code; here
 * getText() and getTextSize() read the shown code directly.
 */
public class CodeView extends TextView {

    /** Highlight callbacks. */
    public interface OnHighlightListener {
        void o();

        void e();

        void onLanguageDetected(Language language, int lines);

        void onLineClicked(int line, String text);

        void onFontSizeChanged(int fontSize);
    }

    private String code = "";
    private boolean lineNumbers;
    private int startLine = 1;
    private OnHighlightListener highlightListener;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
        setHorizontallyScrolling(true);
        setTheme(Theme.N);
    }

    public CodeView setOnHighlightListener(OnHighlightListener listener) {
        this.highlightListener = listener;
        return this;
    }

    public CodeView setTheme(Theme theme) {
        setBackgroundColor(theme.background);
        setTextColor(theme.foreground);
        return this;
    }

    public CodeView setCode(String code) {
        this.code = code;
        return this;
    }

    /** The language only colours code in the real viewer; here the text is shown plain. */
    public CodeView setLanguage(Language language) {
        return this;
    }

    public CodeView w(boolean wrap) {
        setHorizontallyScrolling(!wrap);
        return this;
    }

    public CodeView setFontSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /** Pinch zoom: a TextView has none, so there is nothing to turn on. */
    public CodeView x(boolean zoom) {
        return this;
    }

    public CodeView t(boolean show) {
        this.lineNumbers = show;
        return this;
    }

    public CodeView u(int first) {
        this.startLine = first;
        return this;
    }

    /** Applies the settings: shows the code, numbered from u() when t(true). */
    public CodeView f() {
        // Builds plain text rather than highlighted HTML: with u(1), t(true) and three lines the
        // width is 1, so lines read "1  …", "2  …", "3  …".
        String[] lines = code.split("\n", -1);
        StringBuilder shown = new StringBuilder();
        int width = String.valueOf(startLine + lines.length - 1).length();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                shown.append('\n');
            }
            if (lineNumbers) {
                shown.append(String.format("%" + width + "d  ", startLine + i));
            }
            shown.append(lines[i]);
        }
        setText(shown);
        if (highlightListener != null) {
            highlightListener.e();
        }
        return this;
    }
}
