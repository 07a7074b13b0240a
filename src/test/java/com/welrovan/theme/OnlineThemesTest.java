/*
 * Runs the online theme page against a local AppDataServer that serves files from
 * stubs/sample-data. Each test starts a fresh server on a free port, points the admin image URLs
 * at it, stores the token the page sends, and opens MainActivity against the server's SOAP
 * endpoint. The tests cover filtering out installed themes, the offline message, empty results on
 * a fault or with no server, store links with their fallbacks, and Ion loading a grid image.
 */
package com.welrovan.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.welrovan.indianlauncher.classic.Fixtures;
import com.welrovan.indianlauncher.classic.MainActivity;
import com.welrovan.indianlauncher.classic.R;
import com.welrovan.remote.AppDataFetcher;
import com.welrovan.remote.ServerConfig;

import appdata.AppDataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineThemesTest {
    /**
     * Must match what startServer stores under tokenid, because the expected image URLs contain
     * it.
     */
    static final String TOKEN = "5564286756423";
    AppDataServer server;
    String themesUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; it checks the same credentials the app sends.
        server = new AppDataServer(0, new File("stubs/sample-data"), ServerConfig.userEmail, ServerConfig.password);
        // Static, so every later image URL in the test points at this server.
        ServerConfig.adminBaseUrl = server.baseUrl() + "admin/apps/";
        themesUrl = ServerConfig.adminBaseUrl + "com.welrovan.indianlauncher/" + TOKEN + "/LuancherTheme/";
        // Stored before the screen opens, so its request carries the same token as themesUrl.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("tokenid", TOKEN).commit();
    }

    @After
    public void stopServer() {
        // Stopping frees the port so the next test can start its own server.
        server.stop();
    }

    private MainActivity openMain() {
        return Fixtures.openMain(server.baseUrl() + "AppDataAccessService.asmx");
    }

    @Test
    public void onlinePageListsTheServedThemesThatAreNotInstalled() {
        // The green theme is installed, so it must not appear in the list.
        Fixtures.install("com.welrovan.theme.green");
        ThemeListFragment page = openMain().themeListFragment;

        assertEquals(View.VISIBLE, page.gridView.getVisibility());
        assertEquals(View.GONE, page.waitText.getVisibility());
        // Each item is the themes folder URL plus the package name and ".png".
        assertEquals(List.of(themesUrl + "com.welrovan.theme.blue.png", themesUrl + "com.welrovan.theme.red.png"), page.adapter.items);
    }

    @Test
    public void offlinePageAsksToConnect() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the page takes as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ThemeListFragment page = openMain().themeListFragment;
        assertEquals("Please Connect To Internet..!", page.waitText.getText().toString());
        assertEquals(View.GONE, page.gridView.getVisibility());
    }

    @Test
    public void aFaultOrNoServerGivesAnEmptyList() {
        MainActivity activity = openMain();
        String password = ServerConfig.password;
        // A wrong password makes the service answer with a fault, which gives an empty list;
        // finally puts the static value back so later tests aren't affected.
        ServerConfig.password = "wrong";
        try {
            assertEquals(List.of(), new AppDataFetcher().fetchApps(activity, TOKEN, ServerConfig.themeFolder));
        } finally {
            ServerConfig.password = password;
        }
        // Nothing listens on port 9, so the call fails and gives an empty list; openMain sets
        // serviceUrl again, so later tests get the server's URL back.
        ServerConfig.serviceUrl = "http://127.0.0.1:9/";
        assertEquals(List.of(), new AppDataFetcher().fetchApps(activity, TOKEN, ServerConfig.themeFolder));
    }

    @Test
    public void tappingAThemeOpensItsStorePageAndTriesAnInterstitial() {
        MainActivity activity = openMain();
        ThemeAdapter adapter = activity.themeListFragment.adapter;
        // Position 0 is the blue theme, the first served package that isn't installed.
        adapter.getView(0, null, activity.themeListFragment.gridView).findViewById(R.id.main_relative).performClick();
        assertEquals("market://details?id=com.welrovan.theme.blue", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());

        // From here startActivity throws when nothing resolves the intent, so the market link
        // fails and gives the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        adapter.openStore("com.welrovan.theme.red", 1);
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.welrovan.theme.red"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Once a browser resolves the web store URL, openStore falls back to that URL instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        adapter.openStore("com.welrovan.theme.red", 1);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void ionLoadsAGridImageFromTheServer() throws Exception {
        MainActivity activity = openMain();
        View item = activity.themeListFragment.adapter.getView(0, null, activity.themeListFragment.gridView);
        // The view holding the grid image that Ion fills.
        ImageView image = (ImageView) item.findViewById(R.id.item);
        item.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        item.layout(0, 0, 200, 200);
        int placeholderWidth = image.getDrawable().getIntrinsicWidth();
        // Drawing after layout is what sets the image request going, with the placeholder shown
        // meanwhile.
        image.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        // Polls for up to 100 × 50 ms, about 5 seconds, idling the main looper each time so Ion's
        // result can be delivered; a changed intrinsic width means the served image replaced the
        // placeholder.
        for (int i = 0; i < 100 && image.getDrawable().getIntrinsicWidth() == placeholderWidth; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable().getIntrinsicWidth() != placeholderWidth);
    }
}
