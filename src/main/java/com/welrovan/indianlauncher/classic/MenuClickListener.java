/*
 * Opens a popup menu anchored to MainActivity's more button, inflates the privacy menu into it and
 * sends each selection to MenuItemListener.
 */
package com.welrovan.indianlauncher.classic;

import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MenuClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        try {
            PopupMenu popup = new PopupMenu(activity, this.activity.moreButton);
            popup.getMenuInflater().inflate(R.menu.privacy, popup.getMenu());
            popup.setOnMenuItemClickListener(new MenuItemListener(this));
            popup.show();

        } catch (Exception e) {
            // Failures are logged, not rethrown, so a tap that cannot build the menu shows
            // nothing.
            Log.i("Exception :", e.getMessage());
        }
    }
}
