/*
 * Handles the three overflow choices. Privacy opens PrivacyPolicyActivity, rate opens this
 * package's store page through a market URI, and tell-a-friend shares text through the system
 * chooser. Any other item does nothing, and every item is reported as handled by returning true.
 */
package com.welrovan.indianlauncher.classic;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MenuClickListener owner;

    MenuItemListener(MenuClickListener menuClickListener) {
        this.owner = menuClickListener;
    }

    public boolean onMenuItemClick(MenuItem item) {
        Intent intent;
        if (item.getItemId() == R.id.privacy) {
            intent = new Intent(owner.activity, PrivacyPolicyActivity.class);
            owner.activity.startActivity(intent);
        } else if (item.getItemId() == R.id.rateus){
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                // If no installed app can open a market URI, startActivity throws and the catch
                // below shows a toast instead.
                intent.setData(Uri.parse("market://details?id=" + owner.activity.getPackageName()));
                owner.activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(owner.activity.getApplicationContext(), "Playstore is Not Installed...!", 2).show();
            }
        } else if (item.getItemId() == R.id.tellfriend){
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            // The package name is appended directly to the tellafriend string, with no separator.
            intent.putExtra(Intent.EXTRA_TEXT, owner.activity.getResources().getString(R.string.tellafriend) + owner.activity.getPackageName());
            intent.setType("text/plain");
            owner.activity.startActivity(Intent.createChooser(intent, "Share using"));
        }
        return true;
    }
}
