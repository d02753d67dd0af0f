/*
 * Robolectric tests for the seventeen UI-widget lessons of BeginnerMain. Each row must open
 * BeginnerUIjava with its title and code sample, its demo tab must open BeginnerUIDemo holding the
 * matching fragment, and each fragment's widget must react as its lesson shows. MARKS, DEMOS and
 * LABELS are parallel arrays indexed by row position, which is also the "item" extra the screens
 * pass to each other. The helpers idle the main looper after each click so that work the widgets
 * post runs before text is read. The progress-bar tests count live background threads by their
 * stack frames instead of reading views.
 */
package com.tordetia.learnandroidapp.Beginner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.tordetia.learnandroidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BeginnerUiTest {

    // A line of each sample that ties it to its demo, in uiWidgetItems order.
    private static final String[] MARKS = {"You Clicked the TextView.", "You typed: ", "R.drawable.circle",
            "Button clicked ", "simple_dropdown_item_1line", "Color.GREEN", "Selected:", "Switch is ON",
            "Toggle is ON", "We will try to be better !", "setTextSize(progress)", "runProgress(0)", "Ottawa",
            "hourOfDay + \" - \" + minute", "(monthOfYear + 1)", "R.layout.custom_toast", "You chose Yes"};
    /**
     * Fragment class expected in container_beginnerui for each item, in the same order as MARKS.
     */
    private static final Class<?>[] DEMOS = {TextViewFragment.class, EditTextFragment.class,
            ImageViewFragment.class, ButtonFragment.class, AutoCompleteTextViewFragment.class,
            RadioGroupFragment.class, CheckBoxFragment.class, SwitchFragment.class, ToggleButtonFragment.class,
            RatingBarFragment.class, SeekBarFragment.class, ProgressBarFragment.class, SpinnerFragment.class,
            TimePickerFragment.class, DatePickerFragment.class, ToastFragment.class, AlertDialogFragment.class};
    /**
     * BeginnerMain is constructed without Robolectric's builder only to read uiWidgetItems, so
     * this works only while that field is set at construction rather than in onCreate.
     */
    private static final String[] LABELS = new BeginnerMain().uiWidgetItems;

    private static <T extends Activity> T open(Class<T> screen, int item) {
        // setup() runs the full create, start and resume cycle with the row index as the "item"
        // extra.
        return Robolectric.buildActivity(screen, new Intent().putExtra("item", item)).setup().get();
    }

    private static BottomNavigationView nav(Activity a) {
        return a.findViewById(R.id.navigation);
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView or a subclass, such as a button or an edit field.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs whatever the click posted (listener updates, fragment commits, dialog callbacks)
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRowOpensItsJavaSample() {
        BeginnerMain main = Robolectric.buildActivity(BeginnerMain.class).setup().get();
        ListView list = main.findViewById(R.id.list_uiwidgets);
        // Seventeen rows must match the seventeen entries of MARKS and DEMOS, or the indexing
        // below goes out of step.
        assertEquals(17, list.getCount());
        for (int i = 0; i < 17; i++) {
            // Calls the list's item listener directly, with a null view, to start the row's
            // screen.
            list.getOnItemClickListener().onItemClick(list, null, i, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(BeginnerUIjava.class.getName(), intent.getComponent().getClassName());
            BeginnerUIjava java = Robolectric.buildActivity(BeginnerUIjava.class, intent).setup().get();
            // Compared with the list's own item object, so the title must equal the row text
            // exactly.
            assertEquals(list.getItemAtPosition(i), java.getSupportActionBar().getTitle());
            // The label is the failure message, so a failing row is named.
            assertTrue(LABELS[i], text(java, R.id.codeView).contains(MARKS[i]));
            assertEquals(R.id.java, nav(java).getSelectedItemId());
        }
    }

    @Test
    public void demoTabShowsTheWidgetAndJavaTabGoesBack() {
        for (int i = 0; i < 17; i++) {
            BeginnerUIjava java = open(BeginnerUIjava.class, i);
            // Selecting the item programmatically runs the navigation's selection listener just as
            // a tap would.
            nav(java).setSelectedItemId(R.id.demo);
            Intent intent = shadowOf(java).getNextStartedActivity();
            assertTrue(java.isFinishing());
            BeginnerUIDemo demo = Robolectric.buildActivity(BeginnerUIDemo.class, intent).setup().get();
            assertEquals(LABELS[i], demo.getSupportActionBar().getTitle());
            // assertSame on the class: a subclass of the expected fragment fails too.
            assertSame(DEMOS[i], demo.getSupportFragmentManager().findFragmentById(R.id.container_beginnerui).getClass());
            assertEquals(R.id.demo, nav(demo).getSelectedItemId());
            nav(demo).setSelectedItemId(R.id.java);
            intent = shadowOf(demo).getNextStartedActivity();
            assertEquals(BeginnerUIjava.class.getName(), intent.getComponent().getClassName());
            // Going back must keep the row index, or the Java screen would show another lesson.
            assertEquals(i, intent.getIntExtra("item", -1));
            assertTrue(demo.isFinishing());
        }
    }

    @Test
    public void textViewClickSetsItsText() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 0);
        click(demo, R.id.textView);
        assertEquals("You Clicked the TextView.", text(demo, R.id.textView));
    }

    @Test
    public void editTextIsShownOnPress() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 1);
        ((EditText) demo.findViewById(R.id.editText)).setText("Sara");
        click(demo, R.id.button);
        // The typed text is appended after the fixed prefix "You typed: ".
        assertEquals("You typed: Sara", text(demo, R.id.textView));
    }

    @Test
    public void imageViewButtonSwitchesBetweenTwoImages() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 2);
        ImageView image = demo.findViewById(R.id.imageView);
        // Starts on the square and each press swaps, so the third check proves it switches back
        // rather than staying on the circle.
        int[] shown = {R.drawable.beginner_square, R.drawable.beginner_circle, R.drawable.beginner_square};
        for (int drawable : shown) {
            // Drawables are distinct instances, so their shared constant state is compared
            // instead.
            assertEquals(demo.getDrawable(drawable).getConstantState(), image.getDrawable().getConstantState());
            click(demo, R.id.button);
        }
    }

    @Test
    public void buttonClicksChangeTheText() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 3);
        click(demo, R.id.button);
        click(demo, R.id.button);
        // The count starts at zero for each new demo; two presses give 2.
        assertEquals("Button clicked 2 times", text(demo, R.id.textView));
    }

    @Test
    public void autoCompleteSuggestsMatchingLanguages() throws InterruptedException {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 4);
        AutoCompleteTextView field = demo.findViewById(R.id.autoCompleteTextView);
        field.setText("Ja");
        ListAdapter suggestions = field.getAdapter();
        // Filtering runs on its own thread and posts the result to the main looper.
        for (int wait = 0; wait < 100 && suggestions.getCount() != 2; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, suggestions.getCount());
        // "Ja" must match exactly Java and JavaScript, in this order.
        assertEquals("Java", suggestions.getItem(0));
        assertEquals("JavaScript", suggestions.getItem(1));
    }

    @Test
    public void radioGroupColoursTheLayout() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 5);
        int[][] cases = {{R.id.radioButton1, Color.RED}, {R.id.radioButton2, Color.BLUE}, {R.id.radioButton3, Color.GREEN}};
        for (int[] c : cases) {
            click(demo, c[0]);
            // Each radio button paints the layout its own colour; the last click overrides the one
            // before.
            assertEquals(c[1], ((ColorDrawable) demo.findViewById(R.id.relativeLayout).getBackground()).getColor());
        }
    }

    @Test
    public void checkBoxTextListsTheCheckedBoxes() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 6);
        click(demo, R.id.checkBox1);
        assertEquals("Selected: Java", text(demo, R.id.textView));
        click(demo, R.id.checkBox3);
        assertEquals("Selected: Java C++", text(demo, R.id.textView));
        // Unchecking box 1 drops Java, so the text is rebuilt from the boxes still checked, in box
        // order, not appended.
        click(demo, R.id.checkBox1);
        assertEquals("Selected: C++", text(demo, R.id.textView));
    }

    @Test
    public void switchAndToggleButtonShowOnAndOff() {
        // Items 7 and 8 share the "<name> is ON/OFF" text, so one loop covers both; the second
        // click must flip back to OFF.
        Object[][] cases = {{7, R.id.switchButton, "Switch"}, {8, R.id.toggleButton, "Toggle"}};
        for (Object[] c : cases) {
            BeginnerUIDemo demo = open(BeginnerUIDemo.class, (int) c[0]);
            click(demo, (int) c[1]);
            assertEquals(c[2] + " is ON", text(demo, R.id.textView));
            click(demo, (int) c[1]);
            assertEquals(c[2] + " is OFF", text(demo, R.id.textView));
        }
    }

    @Test
    public void ratingBarBandsMeetAtTheirEdges() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 9);
        RatingBar bar = demo.findViewById(R.id.ratingBar);
        // Band edges: 1.5 is below the "better" band, 2.0 and 3.0 both fall in it, 4.0 starts the
        // next band and 4.5 the top one.
        Object[][] cases = {{1.5f, "Is it that worse?"}, {2.0f, "We will try to be better !"},
                {3.0f, "We will try to be better !"}, {4.0f, "That means you are having a good time here :)"},
                {4.5f, "Wow! We will keep up the good work ;)"}};
        for (Object[] c : cases) {
            bar.setRating((float) c[0]);
            click(demo, R.id.submitButton);
            // The float is concatenated as written, e.g. "Rating: 2.0\nWe will try to be better
            // !".
            assertEquals("Rating: " + c[0] + "\n" + c[1], text(demo, R.id.textView));
        }
    }

    @Test
    public void seekBarSetsTheTextSize() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 10);
        ((SeekBar) demo.findViewById(R.id.seekBar)).setProgress(30);
        TextView sample = demo.findViewById(R.id.textView);
        // Progress is taken as a size in sp; getTextSize returns pixels, so 30 becomes 30 ×
        // scaledDensity, within 0.01.
        assertEquals(30 * demo.getResources().getDisplayMetrics().scaledDensity, sample.getTextSize(), 0.01f);
    }

    @Test
    public void progressBarFirstButtonShowsTheSpinner() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 11);
        // The spinner starts hidden with GONE, not merely invisible.
        assertEquals(View.GONE, demo.findViewById(R.id.progressBar).getVisibility());
        click(demo, R.id.button1);
        assertEquals(View.VISIBLE, demo.findViewById(R.id.progressBar).getVisibility());
    }

    // Threads that are running a step of a ProgressBarFragment run, once they come to the given
    // number or after 3 s. A run hands on to its next thread before its own ends.
    private static int progressRuns(int expected) throws InterruptedException {
        // Starts at -1 so the loop runs at least once even when 0 runs are expected.
        int runs = -1;
        // At most 300 samples 10 ms apart (3 s); the last count is returned so a timeout shows the
        // real number in the assertion.
        for (int wait = 0; wait < 300 && runs != expected; wait++) {
            Thread.sleep(10);
            runs = 0;
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                for (StackTraceElement frame : stack) {
                    // The prefix also matches nested and anonymous classes, whose names add "$…"
                    // to the fragment's name; break counts a thread only once.
                    if (frame.getClassName().startsWith(ProgressBarFragment.class.getName())) {
                        runs++;
                        break;
                    }
                }
            }
        }
        return runs;
    }

    @Test
    public void progressBarStartKeepsOneRunAndEndsItWithTheScreen() throws InterruptedException {
        ActivityController<BeginnerUIDemo> screen =
                Robolectric.buildActivity(BeginnerUIDemo.class, new Intent().putExtra("item", 11)).setup();
        click(screen.get(), R.id.button2);
        Thread.sleep(500);
        // A second start 500 ms after the first must leave exactly one run going, not two.
        click(screen.get(), R.id.button2);
        assertEquals(1, progressRuns(1));
        // Destroying the screen must end the run, bringing the count to 0.
        screen.pause().stop().destroy();
        assertEquals(0, progressRuns(0));
    }

    @Test
    public void spinnerMapsEachCountryToItsCapital() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 12);
        Spinner spinner = demo.findViewById(R.id.spinner);
        String[] capitals = {"Islamabad", "Madrid", "Tehran", "Ankara", "Ottawa"};
        // Runs from the last country back, so the first selection differs from the default
        // position 0 and reaches the listener.
        for (int i = capitals.length - 1; i >= 0; i--) {
            spinner.setSelection(i);
            // The selection listener is notified through the main looper; idling delivers it
            // before the capital is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(capitals[i], text(demo, R.id.capital));
        }
    }

    @Test
    public void timePickerShowsHourDashMinute() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 13);
        TimePicker picker = demo.findViewById(R.id.timePicker);
        picker.setHour(21);
        picker.setMinute(5);
        // Hour and minute are joined as plain numbers, so minute 5 shows as "5", not "05".
        assertEquals("21 - 5", text(demo, R.id.textView));
    }

    @Test
    public void datePickerShowsDayDashMonthDashYear() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 14);
        ((DatePicker) demo.findViewById(R.id.datePicker)).updateDate(2024, 0, 15);
        // DatePicker months are zero-based: index 0 is shown as month 1.
        assertEquals("15 - 1 - 2024", text(demo, R.id.textView));
    }

    @Test
    public void simpleAndCustomToasts() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 15);
        click(demo, R.id.button1);
        // The plain toast's text is read from the latest toast Robolectric recorded.
        assertEquals("Hi I am a Toast! Please don't eat me.", ShadowToast.getTextOfLatestToast());
        click(demo, R.id.button2);
        Toast custom = ShadowToast.getLatestToast();
        assertEquals(R.id.custom_layout, custom.getView().getId());
        // The custom toast shows the view whose id is custom_layout and is centred on screen.
        assertEquals(Gravity.CENTER, custom.getGravity());
    }

    @Test
    public void alertDialogChoiceIsShown() {
        BeginnerUIDemo demo = open(BeginnerUIDemo.class, 16);
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE};
        String[] shown = {"You chose Yes", "You chose No"};
        for (int i = 0; i < 2; i++) {
            // Each pass opens a new dialog with the button, the first answered Yes and the second
            // No.
            click(demo, R.id.button);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], text(demo, R.id.textView));
            // Pressing either button must also dismiss the dialog.
            assertFalse(dialog.isShowing());
        }
    }
}
