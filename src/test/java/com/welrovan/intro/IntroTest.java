/*
 * Drives AppIntroActivity by finding and clicking its Next button. The first Next is refused with
 * a toast until the launcher package is installed, and later Nexts run to the last slide, which
 * stores the AppIntro flag, starts MainActivity and finishes the intro. The install button opens
 * the launcher's store page or says it is already installed.
 */
package com.welrovan.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welrovan.indianlauncher.classic.Fixtures;
import com.welrovan.indianlauncher.classic.MainActivity;
import com.welrovan.indianlauncher.classic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void installSlideBlocksUntilTheLauncherIsInstalledThenTheLastSlideOpensTheMainScreen() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        // The launcher isn't installed yet, so the first slide refuses Next and shows its message.
        next(intro);
        assertEquals("Install Indian Launcher to move further", ShadowToast.getTextOfLatestToast());
        assertNotNull(intro.findViewById(R.id.btn_install));

        Fixtures.installLauncher();
        // After installing, the fourth press is the one on the last slide and ends the intro.
        for (int slide = 0; slide < 4; slide++) {
            next(intro);
        }
        // The flag the splash reads to skip the intro next time.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(intro).getBoolean("AppIntro", false));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void installButtonOpensTheLaunchersStorePageOrSaysItIsInstalled() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        intro.findViewById(R.id.btn_install).performClick();
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page named is the launcher's, not this app's.
        assertEquals("market://details?id=com.welrovan.indianlauncher", intent.getDataString());

        Fixtures.installLauncher();
        intro.findViewById(R.id.btn_install).performClick();
        // Once the launcher is installed the same button only shows a toast.
        assertEquals("Already Installed..!", ShadowToast.getTextOfLatestToast());
    }

    private static void next(AppIntroActivity intro) {
        findButton(intro.getWindow().getDecorView(), "Next").performClick();
        // Slide changes go through fragment transactions posted to the main looper, which run only
        // when idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button findButton(View view, String word) {
        // contentEquals compares the word with the button's CharSequence text without converting
        // it.
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // Depth-first; the first matching button wins, and null means none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = findButton(((ViewGroup) view).getChildAt(i), word);
            if (button != null) {
                return button;
            }
        }
        return null;
    }
}
