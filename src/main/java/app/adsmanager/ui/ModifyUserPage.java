/*
 * Profile edit screen. It wires save and cancel to listeners holding this activity, then fetches
 * the current user's details through ApiClient during onCreate and copies five of them into the
 * form fields. If the fetch returns null, a failure dialog is shown and the fields stay as the
 * layout defines them.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import app.ads.util.ApiClient;
import app.ads.util.FormValidator;
import app.ads.config.UserInfo;

public class ModifyUserPage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.modify_user);
		
		Button saveBtn = (Button) findViewById(R.id.buttonOK);
		saveBtn.setOnClickListener(new ModifyUserSaveListener(this));

		Button backBtn = (Button) findViewById(R.id.buttonCancel);
		backBtn.setOnClickListener(new ModifyUserCancelListener(this));
		
		// The call returns its result directly inside onCreate, so the screen is shown only after
		// it returns; the save button is already wired whether or not it succeeds.
		UserInfo u = ApiClient.fetchUserInfo(this);
		if (u != null) {
			FormValidator.setText(this,R.id.editTextUserName,u.getUserName());
			FormValidator.setText(this,R.id.editTextEmail,u.getEmail());
			FormValidator.setText(this,R.id.editTextQQMSN,u.getQqMsn());
			FormValidator.setText(this,R.id.editTextZhiFuBaoAccount,u.getZhiFuBaoAccount());
			FormValidator.setText(this,R.id.editTextZhiFuBaoUserName,u.getZhiFuBaoUserName());
		} else {
			new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("获取用户信息 失败").setPositiveButton("确定", null).show();
		}
	}
}
