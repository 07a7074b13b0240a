/*
 * Checks the splash screen and its dot animation. The splash stores a token, then after exactly
 * two seconds opens the intro, or the main screen once the AppIntro flag is set; back cancels that
 * launch, and destroying the splash leaves no task queued. DotsProgressBar moves its active dot
 * one step every 300 ms, bouncing between the ends.
 */
package com.welrovan.indianlauncher.classic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.welrovan.intro.AppIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashStoresTheTokenThenOpensTheIntroUntilItIsDoneThenTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The token is written during creation, before any delay.
        assertEquals("5564286756423", prefs.getString("tokenid", null));

        // At 1900 ms nothing has started; 100 ms more, for 2000 ms in all, starts the intro and
        // finishes the splash.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(AppIntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With AppIntro true, which the intro stores when it ends, the splash goes straight to
        // MainActivity.
        prefs.edit().putBoolean("AppIntro", true).commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backBeforeTwoSecondsCancelsTheLaunchAndTheDotsStopWithTheSplash() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Back before the delay must stop the scheduled start: three seconds later nothing has
        // started.
        splash.onBackPressed();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric gives Duration.ZERO when the main looper has nothing scheduled, so the dot
        // animation stopped with the destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void activeDotMovesBackAndForthAndStaysPutWithOneDot() {
        DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication());
        List<Integer> seen = new ArrayList<>();
        // Runs the first posted step so index 0 is in place before sampling.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 12; i++) {
            seen.add(bar.activeIndex);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        // One step per 300 ms over six dots: up from 0 to 5, back down to 0, then up again.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 1), seen);

        bar.setDotsCount(1);
        bar.startAnimation();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // With one dot there is nowhere to move, so the index stays 0.
        assertEquals(0, bar.activeIndex);
    }
}
