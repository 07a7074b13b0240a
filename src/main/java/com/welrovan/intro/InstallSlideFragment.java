/*
 * First intro slide: it shows an install button and blocks the pager until the package named by
 * the packagename string resource is installed. canMoveFurther and the button's listener both call
 * the static isPackageInstalled, so the block and the "already installed" toast always agree.
 * While the check fails, the intro library shows the message from cantMoveFurtherErrorMessage.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrovan.indianlauncher.classic.R;

@SuppressLint("NewApi")
public class InstallSlideFragment extends SlideFragment {

    ImageView installButton;


    @Override
    public int backgroundColor() {
        return R.color.backnextcolor;
    }

    @Override
    public int buttonsColor() {
        return R.color.backnextcolor;
    }

    @Override
    public boolean canMoveFurther() {
        // The result is not cached, so a later call reflects a package installed from the store in
        // the meantime.
        return isPackageInstalled(getResources().getString(R.string.packagename), getContext());
    }




    @Override
    public String cantMoveFurtherErrorMessage() {
        return "Install Indian Launcher to move further";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment



        View view = inflater.inflate(R.layout.custom_slide1, container, false);
        installButton = (ImageView) view.findViewById(R.id.btn_install);
        installButton.setOnClickListener(new InstallButtonClickListener(this));

        return view;
    }

    static boolean isPackageInstalled(String packagename, Context context) {
        // found starts true and is cleared only when getPackageInfo throws NameNotFoundException
        // for an unknown package name; the returned info itself is discarded.
        boolean found = true;

        try
        {
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            found = false;
        }

        return found;
    }





}
