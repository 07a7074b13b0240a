/*
 * Fragment that lists downloadable themes in a grid. onCreateView reads the saved token and, when
 * the network is connected, starts LoadThemesTask. That task later fills fetchedThemes, adapter
 * and gridView and hides waitText; these package-private fields are the state the two share.
 * Without a connection, only the waiting text changes.
 */
package com.welrovan.theme;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.welrovan.indianlauncher.classic.AppUtils;
import com.welrovan.indianlauncher.classic.R;

import java.util.ArrayList;

public class ThemeListFragment extends Fragment {

    /*THEME LIST*/

    View rootView;
    GridView gridView;
    ThemeAdapter adapter;

    public ArrayList<String> themeList = new ArrayList<>();
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    String tokenId;

    /**
     * Stays null until LoadThemesTask assigns it, and is set back to null if the task is
     * cancelled.
     */
    ArrayList<String> fetchedThemes = null;

    TextView waitText;


    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.online_theme, container, false);

        gridView = (GridView) rootView.findViewById(R.id.gvonline);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = preferences.edit();

        // A missing token becomes the empty string and is still sent as TokenId and placed in the
        // download URLs.
        tokenId = preferences.getString("tokenid", "");

        waitText = (TextView) rootView.findViewById(R.id.pleasewait);

        if (AppUtils.isNetworkConnected(getContext())) {


            // From Honeycomb on, execute() runs tasks one at a time on a single thread, so the
            // thread-pool executor lets this fetch run alongside other AsyncTasks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new LoadThemesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new LoadThemesTask(this).execute();
            }

        } else {
            waitText.setText("Please Connect To Internet..!");
        }

        return rootView;
    }


}
