/*
 * Hosts the Unity player and ties the ad helper and Umeng analytics to its lifecycle. onCreate
 * starts ad setup, and onPause and onResume also report session state to MobclickAgent. onDestroy
 * releases the banner before the activity itself is torn down.
 */
package com.talviria.android.utils;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayerActivity;

public class XUnityActivity extends UnityPlayerActivity {

	private String lastXData = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ads.init(this);
	}

	public static String GetIntentExtraXData() {

		String data = "";

		return data;
	}

	public String GetLastXData() {
		Log.d("crazy", "GetLastXData");

		return lastXData;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without adding items lets the options menu be shown, but empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart() {
		super.onStart();

		Ads.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();

		Ads.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();

		Ads.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		Ads.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onDestroy() {
		// Called before super.onDestroy so the banner is released while this activity, held as
		// mContext, is still valid.
		Ads.onDestroy();

		super.onDestroy();
	}
}
