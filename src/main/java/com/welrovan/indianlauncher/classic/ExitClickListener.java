/*
 * Handler for the exit dialog's Yes button: it finishes MainActivity, closing the screen that
 * showed the dialog.
 */
package com.welrovan.indianlauncher.classic;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
