/*
 * Runs AppDataFetcher.fetchApps off the UI thread and stores the list in the fragment's
 * fetchedThemes. onPostExecute then runs on the UI thread, builds a ThemeAdapter from that list,
 * shows the grid and hides the waiting text.
 */
package com.welrovan.theme;

import android.os.AsyncTask;
import android.view.View;

import com.welrovan.remote.AppDataFetcher;
import com.welrovan.remote.ServerConfig;

class LoadThemesTask extends AsyncTask<Void, Void, Void>
{
    final ThemeListFragment fragment;
    LoadThemesTask(ThemeListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        AppDataFetcher appDataFetcher = new AppDataFetcher();

        fragment.fetchedThemes = appDataFetcher.fetchApps(fragment.getActivity(), fragment.tokenId, ServerConfig.themeFolder);   // FolderName


        // On cancellation the fetched list is discarded; AsyncTask then calls onCancelled instead
        // of onPostExecute.
        if(isCancelled())
        {
            fragment.fetchedThemes=null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);

        // Exceptions, for example when the fragment's context or views are gone, are swallowed and
        // leave the screen unchanged.
        try
        {

            if(fragment.fetchedThemes!=null)
            {

                fragment.adapter = new ThemeAdapter(fragment.getContext(), fragment.fetchedThemes);

                fragment.gridView.setAdapter(fragment.adapter);

                fragment.gridView.setVisibility(View.VISIBLE);

                fragment.waitText.setVisibility(View.GONE);

            }

        }
        catch(Exception e){

        }



    }
}
