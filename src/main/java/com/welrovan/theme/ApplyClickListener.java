/*
 * Handles the apply button. If the package named by R.string.packagename is installed, it
 * broadcasts setThemeAction carrying this app's package name under two extras plus APPLY=true.
 * Otherwise it opens the install dialog and may show an interstitial ad.
 */
package com.welrovan.theme;

import android.content.Intent;
import android.view.View;

import com.welrovan.indianlauncher.classic.AppUtils;
import com.welrovan.indianlauncher.classic.MainActivity;
import com.welrovan.indianlauncher.classic.R;

class ApplyClickListener implements View.OnClickListener
{

	final ApplyThemeFragment fragment;

	ApplyClickListener(ApplyThemeFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onClick(View v) {
		if(ApplyThemeFragment.isPackageInstalled(fragment.getResources().getString(R.string.packagename), fragment.getActivity()))
		{
			Intent i=new Intent();
			i.putExtra(AppUtils.packageNameExtra, fragment.getPackageName());
			i.putExtra("APPLY",true); 
			i.putExtra(Intent.EXTRA_TEXT, fragment.getPackageName());
			i.setAction(AppUtils.setThemeAction);
			fragment.getActivity().sendBroadcast(i);        			
		}
		else
		{
			fragment.showInstallDialog();	
			// An exception here, such as a null MainActivity.instance, is swallowed, so the
			// install dialog already shown is unaffected.
			try{
			if (MainActivity.instance.adsManager != null) 
			{
				MainActivity.instance.adsManager.showInterstitial();
			} 
			}catch(Exception e)
			{}

		}
	}
}
