/*
 * Runs once after the splash delay: it opens AppIntroActivity when the AppIntro preference is
 * false or missing, otherwise MainActivity. It finishes the splash in both cases, so back does not
 * return to it.
 */
package com.welrovan.indianlauncher.classic;

import android.content.Intent;

import com.welrovan.intro.AppIntroActivity;

class SplashRunnable implements Runnable {
    final SplashActivity activity;

    SplashRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void run() {
        if (!activity.prefs.getBoolean("AppIntro", false)) {
            activity.startActivity(new Intent(activity.getApplicationContext(), AppIntroActivity.class));
        } else {
            Intent splashIntent = new Intent(activity, MainActivity.class);
            activity.startActivity(splashIntent);
        }
        activity.finish();
    }
}
