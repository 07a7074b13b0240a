/*
 * Opens the store page for the package in R.string.packagename. It tries a market: URI first. If
 * starting that activity throws, it tries the https store address, and if that fails too it shows
 * a toast.
 */
package com.welrovan.theme;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welrovan.indianlauncher.classic.R;

class StoreClickListener implements View.OnClickListener
{

	final ApplyThemeFragment fragment;

	StoreClickListener(ApplyThemeFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public void onClick(View v)
	{

		try
		{
			Uri uri = Uri.parse("market://details?id="+fragment.getResources().getString(R.string.packagename));  
			Intent i = new Intent(Intent.ACTION_VIEW,uri);
			fragment.startActivity(i);
		}
		catch(Exception e)
		{
			try
			{
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+fragment.getResources().getString(R.string.packagename)); 
				Intent i = new Intent(Intent.ACTION_VIEW,uri);    
				fragment.startActivity(i);   
			}
			catch(Exception ee)
			{
				Toast.makeText(fragment.getActivity(), "Playstore is Not Installed...!", 2).show();
			}
		}
	}

}
