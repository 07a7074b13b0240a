/*
 * Runs the app from its launcher intent under Robolectric and prints a trace of each screen. Each
 * activity is built with the intent that started it, its visible texts are printed, the simulated
 * clock runs 5 seconds, and the next activity it started becomes the next loop's intent. The run
 * ends when an activity starts nothing.
 */
package com.welrovan.indianlauncher.classic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start, with Robolectric as the host: mvn -B test -Dtest=RunApp. Starts the launcher
 * activity, lets the clock run as a device would, follows each activity the app starts, and
 * prints every screen's activity and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            // The class named in the intent's component must be an Activity; asSubclass throws for
            // anything else.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the activity see any extras the previous screen put in it.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getName());
            printTexts(activity.getWindow().getDecorView());
            // Five seconds of simulated time let delayed posts, such as a timed screen change,
            // fire before the next intent is read.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // Only the first started activity is followed; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // Hidden TextViews and empty ones are skipped, so only what a user would see is printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, so texts print in view tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
