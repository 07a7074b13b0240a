/*
 * Holds a cell's image and layout views, so ThemeAdapter.getView can skip findViewById when it
 * reuses a view.
 */
package com.welrovan.theme;

import android.widget.ImageView;
import android.widget.LinearLayout;

class ViewHolder
{
	final ThemeAdapter adapter;

	ViewHolder(ThemeAdapter adapter){
		this.adapter=adapter;
	}
	ImageView image;
	LinearLayout layout;
}
