/*
 * On a click on a theme cell, takes the text between the item URL's last slash and last dot, such
 * as "com.x.blue", and opens its store page. If MainActivity's ads manager is set, an interstitial
 * follows, and any exception from that step is ignored.
 */
package com.welrovan.theme;

import android.view.View;

import com.welrovan.indianlauncher.classic.MainActivity;

import java.util.Random;

class ThemeClickListener implements View.OnClickListener
{

	private final int position;
	final ThemeAdapter adapter;


	ThemeClickListener(ThemeAdapter adapter, int position)
	{

		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v)
	{

		String name = adapter.getItemPath(position).substring(adapter.getItemPath(position).lastIndexOf("/")+1, adapter.getItemPath(position).lastIndexOf("."));		
		Random generator=new Random();
		// nextInt(2) returns 0 or 1, so on about half of clicks the page, name and position are
		// first saved in MainActivity's static fields.
		int number=generator.nextInt(2);
		if(number==0)
		{
			MainActivity.created=true;
			MainActivity.currentPage=2;
			MainActivity.themeName=name;
			MainActivity.selectedIndex=position;
			adapter.openStore(name, position);
		}
		else{
			adapter.openStore(name, position);
		}
		try{
		if (MainActivity.instance.adsManager != null) 
		{
			MainActivity.instance.adsManager.showInterstitial();
		} 

		}catch(Exception e){}

	}

}
