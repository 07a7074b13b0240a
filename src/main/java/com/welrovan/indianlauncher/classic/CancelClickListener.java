/*
 * Handler for the exit dialog's No button: it only cancels the dialog and leaves MainActivity
 * running.
 */
package com.welrovan.indianlauncher.classic;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
