/*
 * WebViewClient for the privacy page: it closes the activity's progress dialog when a page
 * finishes and shows each load error's description as a short toast. PrivacyPolicyActivity passes
 * the same activity as both constructor arguments, one for the dialog and one as the toast
 * context.
 */
package com.welrovan.indianlauncher.classic;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {
    final PrivacyPolicyActivity activity;
    private final Activity context;

    PrivacyWebViewClient(PrivacyPolicyActivity privacyPolicyActivity, Activity activity) {
        this.activity = privacyPolicyActivity;
        this.context = activity;
    }

    public void onPageFinished(WebView webView, String url) {
        this.activity.progressDialog.dismiss();
        super.onPageFinished(webView, url);
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The progress dialog is left for onPageFinished to close.
        Toast.makeText(this.context, description, Toast.LENGTH_SHORT).show();
    }

}
