/*
 * Fragment with a single apply button. ApplyClickListener chooses between applying the theme and
 * calling showInstallDialog. The dialog routes both its OK button and its whole top layout to
 * StoreClickListener. installDialog is kept in a field so that onDestroy can dismiss it.
 */
package com.welrovan.theme;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrovan.indianlauncher.classic.FGImageView;
import com.welrovan.indianlauncher.classic.R;

public class ApplyThemeFragment extends Fragment {

    /*SET THEME*/
    ImageView applyButton;
    Dialog installDialog;


    float aspectRatio;

    /**
     * Returns true when PackageManager finds the package; a NameNotFoundException is read as not
     * installed.
     */
    static boolean isPackageInstalled(String packagename, Context context) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public void showInstallDialog() {

        // Each call builds a new dialog and replaces the stored reference.
        installDialog = new Dialog(getActivity());
        installDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        installDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        installDialog.setContentView(R.layout.install_dialog);

        FGImageView fgimageview = (FGImageView) installDialog.findViewById(R.id.fgimageView);

        // Fixed ratio handed to FGImageView.setAspectRatio, together with CENTER_CROP scaling.
        aspectRatio = 1.9789474f;
        fgimageview.setAspectRatio(aspectRatio);
        fgimageview.setScaleType(ImageView.ScaleType.CENTER_CROP);

        installDialog.setCancelable(true);
        installDialog.setCanceledOnTouchOutside(true);
        installDialog.show();

        RelativeLayout okButton = (RelativeLayout) installDialog.findViewById(R.id.ok);
        RelativeLayout parentlayout = (RelativeLayout) installDialog.findViewById(R.id.top_parent);

        // Tapping anywhere on the top layout, not only OK, opens the store page.
        okButton.setOnClickListener(new StoreClickListener(this));
        parentlayout.setOnClickListener(new StoreClickListener(this));

    }

    public String getPackageName() {

        // getContext() is null once the fragment is detached, so call this only while it is
        // attached.
        return getContext().getPackageName();
    }

    @Override
    public void onDestroy() {
        // Dismisses the last dialog created by showInstallDialog, if any, so it does not outlive
        // the fragment.
        if (installDialog != null) {
            installDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.settheme_fragment, container, false);


        applyButton = (ImageView) rootView.findViewById(R.id.ivapply);
        applyButton.setOnClickListener(new ApplyClickListener(this));
        return rootView;
    }
}
