/*
 * Main screen with a two-page ViewPager under a PagerSlidingTabStrip, a top ad banner, an
 * interstitial and an overflow menu button. onCreate resets the static page and selection fields,
 * stores itself in the static instance field, and wires the adapter, tabs and menu. onDestroy
 * clears that field only if it still points to this activity. Back on the first page asks before
 * exiting; on any other page it returns to the first page and tries to show the interstitial.
 */
package com.welrovan.indianlauncher.classic;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.astuetz.PagerSlidingTabStrip;
import com.welrovan.theme.ApplyThemeFragment;
import com.welrovan.theme.ThemeListFragment;

@SuppressLint("NewApi")
public class MainActivity extends AppCompatActivity {
	/**
	 * A newer activity overwrites this in onCreate; an older activity's onDestroy then leaves the
	 * newer value in place.
	 */
	public static MainActivity instance;
	public static String themeName;
	public static boolean created = false;
	public static int currentPage=0;
	public static int selectedIndex = -1;
	public AdsManager adsManager;
	public int pageIndex = 0;
	public  ThemeListFragment themeListFragment;
	ApplyThemeFragment applyThemeFragment;
	ImageView moreButton;
	PagerSlidingTabStrip tabStrip;
	MainPagerAdapter pagerAdapter;
	ViewPager viewPager;
	/**
	 * getPageTitle indexes this by page position, so it needs one entry for each page the adapter
	 * reports.
	 */
	String[] tabTitles = {"Theme","Online"};
	@Override
	public void onBackPressed() {
		if(viewPager.getCurrentItem()==0){
		showExitDialog();
		}
		else{
			viewPager.setCurrentItem(0);
			if(adsManager != null){
				adsManager.showInterstitial();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		instance = this;
		created = false;
		currentPage = 0;
		selectedIndex = -1;
		pageIndex = 0;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must run before anything reads AppUtils.screenWidth or screenHeight, which otherwise
		// stay at 300.
		AppUtils.initScreenSize(MainActivity.this);


		adsManager = new AdsManager();
		// Loading starts here; showInterstitial shows the ad later only if the load has finished
		// by then.
		adsManager.loadInterstitial(getApplicationContext());

		RelativeLayout bannerLayout = (RelativeLayout)findViewById(R.id.testcontentview);
		adsManager.showBanner(getApplicationContext(), bannerLayout, true, "B");

		ViewCompat.setElevation(findViewById(R.id.header),getResources().getDimension(R.dimen.toolbar_elevation));

		viewPager = (ViewPager)findViewById(R.id.viewPager);
		pagerAdapter = new  MainPagerAdapter(this,getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// ViewPager raises a limit below 1 to 1, so with two pages both fragments stay created.
		viewPager.setOffscreenPageLimit(0);

		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		moreButton = (ImageView) findViewById(R.id.btnmore);
		moreButton.setOnClickListener(new MenuClickListener(this));

		tabStrip.setViewPager(viewPager);
		tabStrip.setTextColor(Color.WHITE);

		// Converts 15 dp to pixels with the density scale; at density 2.0 this gives 30, which is
		// passed to the tab strip as the text size.
		int typedVal = (int) (15 * this.getResources().getDisplayMetrics().density);

		tabStrip.setTextSize(typedVal);

	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	private void showExitDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		// Not cancelable, so the back key and taps outside the dialog do not dismiss it; only Yes
		// or No closes it.
		builder.setMessage("Are you sure you want to exit?")
				.setCancelable(false)
				.setPositiveButton("Yes", new ExitClickListener(this))
				.setNegativeButton("No", new CancelClickListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

}
