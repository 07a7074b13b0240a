/*
 * Grid adapter over the download URLs produced by AppDataFetcher. Each cell loads its image with
 * Ion from the URL itself and gets a ThemeClickListener bound to its position. Views are recycled
 * through a ViewHolder kept in the view's tag. openStore is called by those listeners.
 */
package com.welrovan.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.koushikdutta.ion.Ion;
import com.welrovan.indianlauncher.classic.AppUtils;
import com.welrovan.indianlauncher.classic.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class ThemeAdapter extends BaseAdapter{

	ArrayList<String> items = new ArrayList<>();
	Context context;

	public ThemeAdapter(Context context,ArrayList<String> items) {

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;

		// Every cell is made a square with sides of AppUtils.screenWidth pixels.
		layoutParams = new  RelativeLayout.LayoutParams(AppUtils.screenWidth, AppUtils.screenWidth) ;
	}
	ViewHolder viewHolder;
	LayoutInflater inflater;
	final int thumbnailSize = 128 ;
	RelativeLayout.LayoutParams layoutParams;

	/**
	 * Tries the market: URI first, then the https store page if no activity handles it, and
	 * finally a toast.
	 */
	final void openStore(String packageName,int position) 
	{
		try
		{
			Uri uri = Uri.parse("market://details?id="+packageName);  
			Intent i = new Intent(Intent.ACTION_VIEW,uri);
			context.startActivity(i);
		}
		catch(Exception e)
		{
			try
			{
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+packageName); 
				Intent i = new Intent(Intent.ACTION_VIEW,uri);    
				context.startActivity(i);   
			}
			catch(Exception ee)
			{
				Toast.makeText(context, "Playstore is Not Installed...!", 2).show();
			}
		}
	}

	public String getItemPath(int position) 
	{
		return items.get(position);
	}

	@Override
	public int getCount() 
	{		
		return items.size();
	}

	@Override
	public Object getItem(int position) 
	{		
		return getItemPath(position);
	}

	@Override
	public long getItemId(int position) 
	{		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		viewHolder = null;

		// A fresh view is inflated only when there is none to recycle; otherwise the holder saved
		// in its tag supplies the child views.
		if(convertView == null)
		{
			viewHolder = new ViewHolder(this);

			convertView = inflater.inflate(R.layout.online_adpt_item, null);

			viewHolder.image = (ImageView) convertView.findViewById(R.id.item);

			viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.main_relative);

			viewHolder.layout.setLayoutParams(layoutParams);


			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// For a URL ending in "/com.x.blue.apk" this takes "com.x.blue", then the part after its
		// last dot, "blue", and capitalises it to "Blue".
		String name = getItemPath(position).substring(getItemPath(position).lastIndexOf("/")+1, getItemPath(position).lastIndexOf("."));

		name =  name.substring(name.lastIndexOf(".")+1);
		String firstchar = name.substring(0,1).toUpperCase();
 	    name = firstchar + name.substring(1);
		 
		try
		{
			// Ion loads asynchronously and shows the placeholder until the image arrives;
			// exceptions thrown while starting the load are only printed.
			Ion.with(viewHolder.image).placeholder(R.drawable.load_icon).load(getItemPath(position));
	
		}catch (Exception e) {
			e.printStackTrace();
		}
		// A new listener is set on every bind, so a recycled cell reports its current position.
		viewHolder.layout.setOnClickListener(new ThemeClickListener(this, position));
		return convertView;
	}
}
