/*
 * Drives the app as a user would: start() launches MainActivity, then for each step act() works on
 * the current activity's windows, settle() drains the main looper and pushes or pops activities,
 * and show() prints and snapshots the result. The stack of activity controllers is the state they
 * all share. Its last entry is the screen every helper reads through current(). After launch only
 * settle() changes it, so settle() must run after every act() before the screen is shown. A tap is
 * looked up in window order, topmost first, then among options menu items, then among context menu
 * items.
 */
package com.tordetia.learnandroidapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManagerGlobal;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, and follows the steps given as -Dsteps, ';'-separated:
 * the shown text of a view to tap (list row, spinner item, button, bottom tab, options, popup or
 * context menu item, dialog button, or the description of a view that shows no text), "type:TEXT"
 * into the screen's text field or search box, "set:VALUE" on its seek bar (30), rating bar (4.5),
 * time picker (14:05) or date picker (25-12-2020), or "back". After the launch and after each step
 * it prints the screen and writes target/screens/NN.png.
 * Run: mvn -q test -Dtest=StartApp -Dsteps="Beginner;Switch;Demo"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class StartApp {

    /**
     * Controllers of the live activities, launch order first. The last one is the screen on top,
     * and settle() adds to or removes from it.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // setup() runs create, start, post-create, resume and visible, so the first screen is
        // drawn before anything is shown.
        stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        show(0);
        // With no -Dsteps the property is "", which splits to one empty entry that the loop skips,
        // so only the launch screen is shown.
        String[] steps = System.getProperty("steps", "").split(";");
        int n = 0;
        for (String step : steps) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("\n> " + step.trim());
            act(step.trim());
            settle();
            // Pressing back on the last screen finishes it, settle() drops it, and the stack is
            // empty, so there is no screen left to show.
            if (stack.isEmpty()) {
                System.out.println("(the app has closed)");
                return;
            }
            // n counts only the steps that ran, so "A;;B" writes 00.png, 01.png and 02.png with no
            // gap.
            show(++n);
        }
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs what is posted, starts what was started and drops what finished. */
    private void settle() {
        // Up to ten rounds, so a chain of starts and finishes can settle: for example, a step that
        // opens a detail screen and finishes the list pushes the detail and drops the list in
        // round one, and round two finds nothing new and returns.
        for (int round = 0; round < 10; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            // Looks from the top down and stops at the first started intent, because start() grows
            // the stack. The intents of the other activities stay queued for the next round.
            for (int i = stack.size() - 1; i >= 0 && !changed; i--) {
                Intent next = shadowOf(stack.get(i).get()).getNextStartedActivity();
                if (next != null) {
                    start(next);
                    changed = true;
                }
            }
            // Goes from the top down, so removing index i leaves the indices still to be checked
            // unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    // Runs the rest of the lifecycle, so the finished activity's pause, stop and
                    // destroy code runs before the next screen is shown.
                    stack.remove(i).pause().stop().destroy();
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // Only an explicit intent that names an app class can be built this way. A missing
            // class ends the run through the IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void act(String step) throws InterruptedException {
        Activity activity = current();
        if (step.equalsIgnoreCase("back")) {
            // A dialog or popup on top gets the key pair, as a device delivers it, and usually
            // closes. Only when the screen itself is on top does the activity handle back, which
            // usually finishes it.
            View top = topWindow();
            if (top != activity.getWindow().getDecorView()) {
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else {
                activity.onBackPressed();
            }
            return;
        }
        List<View> windows = windows();
        if (step.startsWith("type:")) {
            // The topmost window with a field: a suggestion list above it takes no typing.
            EditText field = null;
            // Searches from the top window down. Within a window it takes the first shown EditText
            // in depth-first order.
            for (int w = windows.size() - 1; w >= 0 && field == null; w--) {
                field = find(windows.get(w), EditText.class);
            }
            if (field == null) {
                throw new IllegalStateException("no text field on " + activity.getClass().getSimpleName());
            }
            // Focused on a focused window, as a tap would leave it, so suggestions can show; then
            // waits a little for a filter thread to post its results.
            stack.get(stack.size() - 1).windowFocusChanged(true);
            field.requestFocus();
            field.setText(step.substring(5));
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeps in 10 ms steps, up to 0.5 s, only while nothing is queued. It stops as soon
            // as a background filter posts its result, which the following settle() runs.
            for (int wait = 0; wait < 50 && shadowOf(Looper.getMainLooper()).isIdle(); wait++) {
                Thread.sleep(10);
            }
            return;
        }
        if (step.startsWith("set:")) {
            set(topWindow(), step.substring(4));
            return;
        }
        // Topmost window first, so a dialog's button wins over a view with the same text on the
        // screen behind it.
        for (int w = windows.size() - 1; w >= 0; w--) {
            if (tap(windows.get(w), step)) {
                return;
            }
        }
        // Options items are tried before context items. The context search covers the whole screen
        // from its decor view.
        if (optionsItem(activity, step) || contextItem(activity, activity.getWindow().getDecorView(), step)) {
            return;
        }
        throw new IllegalStateException("nothing shows \"" + step + "\" on " + activity.getClass().getSimpleName());
    }

    /** Taps a list row or the clickable view that shows the text. */
    private boolean tap(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        // Matches a row by its adapter item's toString(), so an adapter over strings matches on
        // the row text even for rows not laid out.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (text.equals(String.valueOf(adapter.getItem(i)))) {
                    if (list instanceof AbsSpinner) {
                        // As picking it from the spinner's own list does.
                        list.setSelection(i);
                    } else {
                        // getChildAt gives null for a row scrolled out of view, and that null is
                        // then passed as the clicked view.
                        View row = list.getChildAt(i - list.getFirstVisiblePosition());
                        list.performItemClick(row, i, adapter.getItemId(i));
                    }
                    return true;
                }
            }
        }
        // An empty TextView, or a view that is not a TextView such as an image button, is matched
        // by its content description instead.
        CharSequence shown = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() : view.getContentDescription();
        if (shown != null && text.equals(shown.toString())) {
            // Walks up to the first clickable view, itself included, so tapping a label inside a
            // clickable row or tab clicks that row or tab. If none is clickable, the search goes
            // on into the children.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    v.performClick();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sets the shown widget's value, so its own listener runs as a drag or a pick would make it. */
    private void set(View root, String value) {
        // "14:05" splits to ["14","05"] and "25-12-2020" to ["25","12","2020"]. A rating or
        // progress value uses the whole string, not these parts.
        String[] parts = value.split("[:-]");
        RatingBar stars = find(root, RatingBar.class);
        SeekBar bar = find(root, SeekBar.class);
        TimePicker time = find(root, TimePicker.class);
        DatePicker date = find(root, DatePicker.class);
        // Only one widget is set, in this order. When a window holds both a rating bar and a seek
        // bar, the rating bar wins. RatingBar is not a SeekBar, so the two lookups never find the
        // same view.
        if (stars != null) {
            stars.setRating(Float.parseFloat(value));
        } else if (bar != null) {
            bar.setProgress(Integer.parseInt(value));
        } else if (time != null) {
            time.setHour(Integer.parseInt(parts[0]));
            time.setMinute(Integer.parseInt(parts[1]));
        } else if (date != null) {
            // Takes day-month-year. The month is zero-based, so "25-12-2020" becomes
            // updateDate(2020, 11, 25).
            date.updateDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        } else {
            throw new IllegalStateException("nothing to set on " + current().getClass().getSimpleName());
        }
    }

    private boolean optionsItem(Activity activity, String title) {
        // Builds the options menu afresh through the panel callbacks, create then prepare, as the
        // framework does before showing it. Items the activity adds or changes in its prepare step
        // are therefore present.
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        MenuItem item = byTitle(menu, title);
        if (item == null) {
            return false;
        }
        // For the options panel the activity passes the item to onOptionsItemSelected, so the
        // screen's own handler runs.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        return true;
    }

    /** A context menu item: long-presses the view that offers it, and picks it. */
    private boolean contextItem(Activity activity, View view, String title) {
        if (view.isShown() && view.isLongClickable()) {
            ContextMenuBuilder menu = new ContextMenuBuilder(activity);
            // createContextMenu also asks the view's parents, so an ancestor registered for a
            // context menu adds its items too.
            view.createContextMenu(menu);
            MenuItem item = byTitle(menu, title);
            if (item != null) {
                // For the context panel the activity passes the item to onContextItemSelected.
                activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, item);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contextItem(activity, group.getChildAt(i), title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks only at the menu's own items, not at items inside submenus. A null title compares as
     * "null".
     */
    private static MenuItem byTitle(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /** The root views of the current screen's windows, bottom first: the screen, then its dialogs and popups. */
    private List<View> windows() {
        Activity activity = current();
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        // Every root view the process has added is listed, so only the shown ones that belong to
        // the current activity are kept: its decor view, or a window whose context wraps it.
        // Windows of activities lower in the stack are left out.
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown() && (root == activity.getWindow().getDecorView() || isDialogOf(root, activity))) {
                roots.add(root);
            }
        }
        return roots;
    }

    private View topWindow() {
        List<View> roots = windows();
        // Falls back to the screen's decor view when no window is shown, so "back" and "set:"
        // always have a root to work on.
        return roots.isEmpty() ? current().getWindow().getDecorView() : roots.get(roots.size() - 1);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Returns the first shown match in depth-first order. Views under a hidden parent are not
        // shown either, so they never match.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(int n) throws Exception {
        Activity activity = current();
        // Prints the support action bar's title when the activity has one, otherwise the
        // activity's own title.
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        System.out.println("screen: " + activity.getClass().getSimpleName() + " | title: " + (bar == null ? activity.getTitle() : bar.getTitle()));
        View decor = activity.getWindow().getDecorView();
        for (View root : windows()) {
            print(root);
        }
        // Prints the latest toast so far in the run, so the same toast is printed again after
        // later steps until another toast replaces it.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // createBitmap rejects a zero width or height, hence the minimum of 1 for an unlaid-out
        // decor. Only the decor view is drawn, so dialogs and popups appear in the printed text
        // but not in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // "%02d" names the launch screen 00.png and the screen after step 12 12.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", n)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean isDialogOf(View root, Activity activity) {
        // Follows the base-context chain, so a dialog whose context is a theme wrapper around the
        // activity still counts as that activity's window.
        for (android.content.Context c = root.getContext(); c instanceof android.content.ContextWrapper; c = ((android.content.ContextWrapper) c).getBaseContext()) {
            if (c == activity) {
                return true;
            }
        }
        return false;
    }

    private static void print(View view) {
        // A hidden view and its whole subtree print nothing. Texts come out in tree order, top
        // window last.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.trim().isEmpty()) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
