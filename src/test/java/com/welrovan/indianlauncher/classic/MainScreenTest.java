/*
 * Checks MainActivity's screen through Robolectric: the header, the two tabs and their fragments,
 * the pager's edge effect color, the banner and the interstitial, the back key on each page, the
 * overflow menu's three actions and the banner sizes chosen by code. Every test opens the screen
 * with Fixtures.openMain() and no server, so the online theme list loads empty.
 */
package com.welrovan.indianlauncher.classic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welrovan.theme.ApplyThemeFragment;
import com.welrovan.theme.ThemeListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import uk.co.belrevan.edgeeffectoverride.EdgeEffectContextWrapper;
import uk.co.belrevan.edgeeffectoverride.MaterialColorIds;
import uk.co.belrevan.edgeeffectoverride.ViewPager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenShowsHeaderTabsEdgeEffectPagerBannerAndLoadsAnInterstitial() {
        MainActivity activity = Fixtures.openMain();

        // The header's elevation must equal the toolbar_elevation dimension exactly, since the
        // delta is 0.
        assertEquals(activity.getResources().getDimension(R.dimen.toolbar_elevation), activity.findViewById(R.id.header).getElevation(), 0f);
        // The tab strip's first child holds one TextView per tab, in page order.
        LinearLayout tabs = (LinearLayout) activity.tabStrip.getChildAt(0);
        assertEquals("Theme", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Online", ((TextView) tabs.getChildAt(1)).getText().toString());

        // The cast to the edge effect ViewPager fails if the layout uses any other pager class.
        ViewPager pager = (ViewPager) activity.viewPager;
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof ApplyThemeFragment);
        assertTrue(adapter.getItem(1) instanceof ThemeListFragment);
        assertTrue(pager.getContext() instanceof EdgeEffectContextWrapper);
        // The wrapper has no getter, so the color is read from its edgeEffectColor field by
        // reflection; with no attribute in the layout it must equal the default edge effect color
        // resource.
        assertEquals(activity.getResources().getColor(MaterialColorIds.default_edgeeffect_color), (int) ReflectionHelpers.getField(pager.getContext(), "edgeEffectColor"));

        RelativeLayout banner = (RelativeLayout) activity.findViewById(R.id.testcontentview);
        assertEquals("Ad", ((AdView) banner.getChildAt(0)).getText().toString());
        assertTrue(activity.adsManager.interstitialAd.isLoaded());
    }

    @Test
    public void edgeEffectColorComesFromTheAttribute() {
        MainActivity activity = Fixtures.openMain();
        // The attribute value "#00FF00" has no alpha digits, so it parses as fully opaque:
        // 0xFF00FF00.
        ViewPager pager = new ViewPager(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.edgeeffect_color, "#00FF00").build());
        assertEquals(0xFF00FF00, (int) ReflectionHelpers.getField(pager.getContext(), "edgeEffectColor"));
    }

    @Test
    public void backOnPageZeroAsksToExitAndOnPageOneReturnsToPageZeroWithAnInterstitial() {
        MainActivity activity = Fixtures.openMain();
        // On page 0 the back key opens a confirmation dialog rather than leaving.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses: after idling, the dialog is closed and the activity
        // is not finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the previous one is finishing.
        activity = Fixtures.openMain();
        activity.viewPager.setCurrentItem(1);
        activity.onBackPressed();
        // On page 1 the back key goes to page 0 without asking, and exactly one line is logged
        // under the interstitial tag.
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
    }

    @Test
    public void moreButtonMenuOpensPrivacyRatesAndShares() {
        MainActivity activity = Fixtures.openMain();
        String[] titles = {"Privacy Policy", "Rate Us", "Tell a Friend"};
        Intent[] started = new Intent[3];
        // Each pass opens the menu again, takes the newest popup's list, checks that entry i has
        // the expected title, clicks it and keeps the intent it started.
        for (int i = 0; i < 3; i++) {
            activity.moreButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals(titles[i], list.getAdapter().getItem(i).toString());
            list.performItemClick(list.getChildAt(i), i, i);
            started[i] = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(PrivacyPolicyActivity.class.getName(), started[0].getComponent().getClassName());
        // The store link is the market scheme plus this app's package name.
        assertEquals("market://details?id=com.welrovan.indianlauncher.classic", started[1].getDataString());
        assertEquals(Intent.ACTION_CHOOSER, started[2].getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = started[2].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The text is the tellafriend string with the package name appended directly.
        assertEquals(activity.getString(R.string.tellafriend) + "com.welrovan.indianlauncher.classic", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerSizeAndPlacementFollowTheCodes() {
        MainActivity activity = Fixtures.openMain();
        // Expected widths by code: "B" and "b" give 320 dp, "S" and "s" give 300 dp, and "x" gives
        // 468 dp; even indexes ask for the top, odd for the bottom.
        String[] codes = {"B", "b", "S", "s", "x"};
        int[] widths = {320, 320, 300, 300, 468};
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < codes.length; i++) {
            RelativeLayout parent = new RelativeLayout(activity);
            activity.adsManager.showBanner(activity, parent, i % 2 == 0, codes[i]);
            AdView banner = (AdView) parent.getChildAt(0);
            // Both specs are UNSPECIFIED, so the banner reports its own width in pixels, for
            // example Math.round(320 * density) for "b".
            banner.measure(0, 0);
            assertEquals(Math.round(widths[i] * density), banner.getMeasuredWidth());
            int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
            // Exactly one of the top and bottom alignment rules is set, matching the boolean
            // passed to showBanner.
            assertEquals(i % 2 == 0, rules[RelativeLayout.ALIGN_PARENT_TOP] != 0);
            assertEquals(i % 2 != 0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        }
        RelativeLayout parent = new RelativeLayout(activity);
        // A null code adds no banner at all.
        activity.adsManager.showBanner(activity, parent, true, null);
        assertEquals(0, parent.getChildCount());
    }
}
