/*
 * Handles taps on the install slide's button. If the package named by the packagename string
 * resource is present, it shows a toast; otherwise it opens that package's store page. The
 * listener keeps the fragment and reads its resources and context at click time, so the fragment
 * must still be attached.
 */
package com.welrovan.intro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welrovan.indianlauncher.classic.R;

class InstallButtonClickListener implements View.OnClickListener {

    final InstallSlideFragment installFragment;

    InstallButtonClickListener(InstallSlideFragment fragment) {
        this.installFragment = fragment;
    }



    @Override
    public void onClick(View v) {
        if (InstallSlideFragment.isPackageInstalled(installFragment.getResources().getString(R.string.packagename), installFragment.getContext())) {

            Toast.makeText(installFragment.getContext(), "Already Installed..!", 2).show();


        }else {
            // startActivity throws when no app handles the market URI, which sends control to the
            // web URL; if that also has no handler, a toast is shown instead of a page.
            try {
                Uri uri = Uri.parse("market://details?id=" + installFragment.getResources().getString(R.string.packagename));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                installFragment.startActivity(intent);
            } catch (Exception anfe) {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + installFragment.getResources().getString(R.string.packagename));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    installFragment.startActivity(intent);
                } catch (Exception anfee) {
                    Toast.makeText(installFragment.getContext(), "Playstore is Not Installed...!", 2).show();

                }
            }
        }
    }
}
