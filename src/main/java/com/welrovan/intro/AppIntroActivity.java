/*
 * Runs a four-slide intro in full screen with the display kept awake, and records an "AppIntro"
 * flag in the default shared preferences when the intro ends. The install slide is added first, so
 * its check must pass before any later slide can be reached. The first completion launches the
 * main launcher screen; later completions only close this activity.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.MaterialIntroActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.welrovan.indianlauncher.classic.MainActivity;

@SuppressLint("NewApi")
public class AppIntroActivity extends MaterialIntroActivity {
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both fields must be set here because onFinish reads preferences without checking for
        // null.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();

        // Slides

        addSlide(new InstallSlideFragment());
        addSlide(new SlideTwoFragment());
        addSlide(new SlideThreeFragment());
        addSlide(new SlideFourFragment());
    }




    @Override
    public void onFinish() {
        // The flag defaults to false, so the first finish takes the launch branch; apply writes in
        // the background, which is enough because this activity reads the flag only once.
        if (!preferences.getBoolean("AppIntro",false)) {
            editor = preferences.edit();
            editor.putBoolean("AppIntro",true);
            editor.apply();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }else {
            finish();
        }
    }
}
