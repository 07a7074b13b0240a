package com.welrovan.indianlauncher.classic;

import android.support.v7.widget.ay;
import android.util.Log;
import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Builds a popup for moreButton from R.menu.privacy; item picks go to MenuItemListener.
     */
    public void onClick(View view) {
        try {
            ay popup = new ay(activity, this.activity.moreButton);
            popup.b().inflate(R.menu.privacy, popup.a());
            popup.a(new MenuItemListener(this));
            popup.c();

        } catch (Exception e) {
            Log.i("Exception :", e.getMessage());
        }
    }
}
