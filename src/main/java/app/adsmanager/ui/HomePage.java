/*
 * Start screen. Each creation clears ApiClient.userName, pins orientation and wires the manage,
 * login, help and register buttons to listeners holding this activity. It then schedules the ad
 * refresh through AdApi and starts an update check. The back key is intercepted so leaving
 * requires confirmation in a dialog.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import app.ads.util.AdApi;
import app.ads.util.ApiClient;
import app.ads.util.UiDelayHelper;
import app.ads.util.UpdateChecker;

public class HomePage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
		// Runs on every creation of this screen, so any user name left in ApiClient from an
		// earlier login is dropped before the buttons are offered.
		ApiClient.userName = null; //注销

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		UiDelayHelper.postDelayed(this, R.string.app_name);

		Button manageBtn = (Button) findViewById(R.id.manage_btn);
		manageBtn.setOnClickListener(new HomeManageClickListener(this));

		Button loginBtn = (Button) findViewById(R.id.buttonLogin);
		loginBtn.setOnClickListener(new HomeLoginClickListener(this));

		Button helpBtn = (Button) findViewById(R.id.buttonHelp);
		helpBtn.setOnClickListener(new HomeHelpClickListener(this));

		Button registerBtn = (Button) findViewById(R.id.buttonRegisterUser);
		registerBtn.setOnClickListener(new HomeRegisterClickListener(this));

		AdApi.scheduleAdRefresh(this);

		UpdateChecker uc = new UpdateChecker(this, "MyWangZhuan.apk","youmi");
		uc.checkForUpdate();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key opens the confirmation. HomeDialogDoneListener runs on 确定, while 取消
		// has no listener and just dismisses.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
			.setTitle("温馨提示")
			.setMessage("确定 关闭程序？")
			.setPositiveButton("确定", new HomeDialogDoneListener(this))
			.setNegativeButton("取消", null)
			.show();
		}
		// Returns false for every key, the back key included, and super.onKeyDown is never called.
		return false;
	}
}
