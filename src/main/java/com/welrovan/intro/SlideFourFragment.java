/*
 * Fourth and last intro slide. It inflates the custom_slide4 layout, uses one color resource for
 * both its background and its buttons, and always lets the user move on, so the intro can be
 * finished from here.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.indianlauncher.classic.R;

public class SlideFourFragment extends SlideFragment {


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
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.custom_slide4, container, false);
    }
}
