/*
 * Checks the privacy policy screen online and offline. Online, the remote page loads under a
 * progress dialog, a load error is shown in a toast, the finished page dismisses the dialog and
 * the back view finishes the activity. Offline, the asset copy loads instead, with a toast asking
 * to connect.
 */
package com.welrovan.indianlauncher.classic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void onlineTheWebPageLoadsUnderAProgressDialogThatAFinishedPageCloses() {
        // Robolectric's connectivity shadow reports a connected network by default, so this run
        // takes the online path.
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        String url = "http://policy.example/privacy-policy.html";
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.progressDialog.isShowing());

        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the error's description becomes the toast's text.
        client.onReceivedError(activity.webView, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        client.onPageFinished(activity.webView, url);
        // Only onPageFinished closes the dialog; the error before it left it showing.
        assertFalse(activity.progressDialog.isShowing());

        activity.findViewById(R.id.fback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheBundledPageLoadsAndAToastAsksToConnect() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the activity takes as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        try (InputStream page = activity.getAssets().open("Privacypolicy.html")) {
            // The bundled page must be a real asset with the policy heading, not just a URL the
            // WebView was given.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }
    }
}
