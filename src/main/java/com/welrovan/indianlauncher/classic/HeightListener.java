package com.welrovan.indianlauncher.classic;

/**
 * Callback that FGImageView calls with the height it measured, after each onMeasure.
 */
public interface HeightListener {
	
	/*
	 * Used to listen to any height changes when the layout of the ImageView changes.
	 */
	public void onHeightChanged(int height);
}
