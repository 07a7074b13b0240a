/*
 * Shows the privacy policy in a WebView with JavaScript enabled. It loads a remote page when
 * NetworkChecker reports a connection and a bundled asset copy otherwise. A progress dialog is
 * shown before either load; PrivacyWebViewClient closes it when the page finishes, or it is closed
 * here if loadUrl throws. The back image and the system back key both end the activity.
 */
package com.welrovan.indianlauncher.classic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class PrivacyPolicyActivity extends Activity {
    ImageView backButton;
    ProgressDialog progressDialog;
    WebView webView;

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please wait...");
        // Cancelable, so the back key or a tap outside removes the spinner while the page keeps
        // loading.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        backButton = (ImageView) findViewById(R.id.fback);
        webView = (WebView) findViewById(R.id.webView1);
        backButton.setOnClickListener(new BackClickListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // The client needs this activity to close progressDialog and as the context for error
        // toasts. It must be set before loadUrl, otherwise the dialog would not be closed when the
        // page finishes.
        webView.setWebViewClient(new PrivacyWebViewClient(this,this));
        // Both the singleton lookup and the check use the application context.
        if(NetworkChecker.getInstance(getApplicationContext()).isOnline(getApplicationContext())){
            progressDialog.show();
            try{
                webView.loadUrl("http://policy.example/privacy-policy.html");
            }catch (Exception e){
                progressDialog.dismiss();
            }
        }else{
            progressDialog.show();
            try{
                webView.loadUrl("file:///android_asset/Privacypolicy.html");
            }catch (Exception e){
                progressDialog.dismiss();
            }
            // Shown while the offline copy loads.
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
        }
    }
}
