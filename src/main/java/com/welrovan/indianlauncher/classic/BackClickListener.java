/*
 * Click handler that sends a tap on the privacy screen's back image to that activity's
 * onBackPressed, so both ways out behave the same.
 */
package com.welrovan.indianlauncher.classic;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    BackClickListener(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
