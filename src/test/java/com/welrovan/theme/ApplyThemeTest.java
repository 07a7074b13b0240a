/*
 * Checks applying the theme and the FGImageView sizing. With the launcher installed, Apply
 * broadcasts ACTION_SET_THEME carrying this package's name; without it, Apply shows an install
 * dialog whose image is sized from its width, logs one interstitial attempt, and sends both its ok
 * button and its top view to the store. FGImageView derives height from width by an aspect ratio
 * unless the height spec caps it, and then narrows the width to match.
 */
package com.welrovan.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.welrovan.indianlauncher.classic.FGImageView;
import com.welrovan.indianlauncher.classic.Fixtures;
import com.welrovan.indianlauncher.classic.MainActivity;
import com.welrovan.indianlauncher.classic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {

    @Test
    public void applyWithTheLauncherInstalledBroadcastsSetTheme() {
        // The launcher must be installed before the screen opens.
        Fixtures.installLauncher();
        MainActivity activity = Fixtures.openMain();
        activity.findViewById(R.id.ivapply).performClick();

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is the one Apply sent.
        Intent intent = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.welrovan.indianlauncher.ACTION_SET_THEME", intent.getAction());
        assertEquals("com.welrovan.indianlauncher.classic", intent.getStringExtra("com.welrovan.indianlauncher.PACKAGE_NAME"));
        // The package name is sent twice, under the launcher's own key and under EXTRA_TEXT.
        assertEquals("com.welrovan.indianlauncher.classic", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(intent.getBooleanExtra("APPLY", false));
    }

    @Test
    public void applyWithoutTheLauncherShowsTheInstallDialogThatOpensTheStore() {
        MainActivity activity = Fixtures.openMain();
        activity.findViewById(R.id.ivapply).performClick();
        // Idling lets the dialog show and lay out, so its image has a real width.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View image = dialog.findViewById(R.id.fgimageView);
        assertTrue(image.getWidth() > 0);
        // Height is the width divided by the ratio, rounded up.
        assertEquals((int) Math.ceil(image.getWidth() / 1.9789474f), image.getHeight());
        assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());

        // Either the ok button or the dialog's top view opens the launcher's store page.
        for (int id : new int[] {R.id.ok, R.id.top_parent}) {
            dialog.findViewById(id).performClick();
            assertEquals("market://details?id=com.welrovan.indianlauncher", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void fgImageViewTakesItsHeightFromItsWidthUnlessTheHeightSpecCapsIt() {
        FGImageView view = new FGImageView(RuntimeEnvironment.getApplication());
        final int[] heard = new int[1];
        // The callback receives the height chosen in each measure.
        view.setViews(height -> heard[0] = height);
        view.setAspectRatio(1.5f);

        // A width of exactly 300 at ratio 1.5 gives height 300 / 1.5 = 200.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());

        // The 200 that width 300 would give exceeds the 150 cap, so the height becomes 150 and the
        // width 150 * 1.5 = 225.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.AT_MOST));
        assertEquals(225, view.getMeasuredWidth());
        assertEquals(150, view.getMeasuredHeight());
        assertEquals(150, heard[0]);
    }
}
