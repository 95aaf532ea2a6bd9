/*
 * Account management menu. After pinning orientation and calling UiDelayHelper.postDelayed with
 * the manage title string, it binds ten buttons, each to its own listener constructed with this
 * activity. The buttons cover user details, profile and password edits, withdrawal request and
 * history, the ad list, balance, recharge, recharge history, and going back. All behaviour lives
 * in those listeners; this class keeps no state of its own.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import app.ads.util.UiDelayHelper;

public class ManagePage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.manage);

		// Set before any button is wired, the same pinning used by the home and add-ad screens.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		UiDelayHelper.postDelayed(this, R.string.manage);
		
		Button viewUserBtn = (Button) findViewById(R.id.buttonViewUser);
		viewUserBtn.setOnClickListener(new ManageViewUserClickListener(this));
		
		Button openModifyUserBtn = (Button) findViewById(R.id.buttonModifyUser);
		openModifyUserBtn.setOnClickListener(new OpenModifyUserListener(this));

		Button changePasswordBtn = (Button) findViewById(R.id.buttonModifyPassword);
		changePasswordBtn.setOnClickListener(new OpenPasswordListener(this));

		Button backBtn = (Button) findViewById(R.id.buttonGoback);
		backBtn.setOnClickListener(new ManageBackListener(this));

		Button tiXianShenQingBtn = (Button) findViewById(R.id.buttonTiXianShenQing);
		// The withdrawal and recharge features each get two listeners, one for the action and one
		// for its history.
		tiXianShenQingBtn.setOnClickListener(new OpenWithdrawListener(this));
		Button tiXianHistoryBtn = (Button) findViewById(R.id.buttonSearchTiXianHistory);
		tiXianHistoryBtn.setOnClickListener(new OpenWithdrawHistoryListener(this));

		Button adListBtn = (Button) findViewById(R.id.buttonSearchAdList);
		adListBtn.setOnClickListener(new OpenAdListListener(this));

		Button searchBalanceBtn = (Button) findViewById(R.id.buttonSearchBalance);
		searchBalanceBtn.setOnClickListener(new OpenBalanceListener(this));
		
		Button chongZhiBtn = (Button) findViewById(R.id.buttonChongZhi);
		chongZhiBtn.setOnClickListener(new OpenRechargeListener(this));
		Button chongZhiHistoryBtn = (Button) findViewById(R.id.buttonSearchChongZhiHistory);
		chongZhiHistoryBtn.setOnClickListener(new ManageOpenChongZhiHistoryListener(this));
	}
}
