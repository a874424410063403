/*
 * Runs the app screen by screen from LauncherActivity and prints each screen's class, title and
 * visible texts to standard output. For each screen it waits two seconds, jumps guide pages to the
 * last one, and, if the screen started nothing on its own, taps the last clickable text it
 * printed. The loop follows each started intent and stops when a screen starts nothing.
 */
package com.tortaro.medicaluser;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.ui.activity.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does here (README): the backend stand-in, then the launcher activity,
 * and prints what each screen shows. Not a test; run it by name.
 */
public class StartApp extends BackendTestBase {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        while (screen != null) {
            long end = System.currentTimeMillis() + 2000;
            // Lets two seconds of wall time pass through waitFor before the screen is read.
            waitFor(() -> System.currentTimeMillis() > end);
            ViewPager guide = screen.findViewById(R.id.launcher_viewpager);
            if (guide != null) {
                // As the user swipes through the guide pages.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                shadowOf(screen.getMainLooper()).idle();
            }
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
            // print returns the last clickable text in tree order, or null.
            View tap = print(screen.getWindow().getDecorView());
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Taps only when the screen has not already started another on its own.
            if (next == null && tap != null) {
                System.out.println("-> " + ((TextView) tap).getText());
                tap.performClick();
                next = shadowOf(screen).getNextStartedActivity();
            }
            // A null intent ends the loop; otherwise the started screen is built from its intent.
            screen = next == null ? null : (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    /** Prints the visible texts and returns the last clickable one. */
    private View print(View view) {
        // Hidden subtrees are skipped entirely, both their texts and their taps.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View tap = null;
        // Only TextViews with non-empty text are printed and can become the tap.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
            tap = view.isClickable() ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = print(((ViewGroup) view).getChildAt(i));
                // A child's result replaces tap only when it is non-null, so the last clickable
                // text in tree order wins.
                tap = found != null ? found : tap;
            }
        }
        return tap;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> classOf(Intent intent) {
        try {
            // Loads the class the intent names; the cast assumes it is an Activity.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class fails the run.
            throw new AssertionError(e);
        }
    }
}
