/*
 * Splash screen that writes a token id into the default SharedPreferences, then after 2 s runs
 * SplashRunnable to open the intro or the main screen. The back key and onDestroy both remove the
 * pending runnable, so the next screen does not open after the splash has closed.
 */
package com.welrovan.indianlauncher.classic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;

public class SplashActivity extends Activity {

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Handler handler = new Handler();
	Runnable launchRunnable = new SplashRunnable(this);

	public void scheduleLaunch() {
		this.handler.postDelayed(this.launchRunnable, 2000);
	}

	public void onBackPressed() {
		try {
			this.handler.removeCallbacks(this.launchRunnable);
		} catch (Exception ignored) {
		}
		super.onBackPressed();
	}

	protected void onDestroy() {
		this.handler.removeCallbacks(this.launchRunnable);
		super.onDestroy();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		this.prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		this.prefsEditor = this.prefs.edit();
		// The stored value is the two static strings joined together; commit writes it
		// synchronously before the launch is scheduled.
		this.prefsEditor.putString("tokenid", NetworkChecker.appId + AppUtils.apiKey);
		this.prefsEditor.commit();
		scheduleLaunch();
	}
}
