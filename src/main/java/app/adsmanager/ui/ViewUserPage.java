/*
 * Fills the view_user form with the profile returned by ApiClient.fetchUserInfo. User name, email,
 * QQ/MSN and both ZhiFuBao fields each go into their own text box. The back button closes the
 * page.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import app.ads.config.UserInfo;
import app.ads.util.ApiClient;
import app.ads.util.FormValidator;

public class ViewUserPage extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.view_user);

        Button buttonGoback = (Button)findViewById(R.id.buttonGoback);
        buttonGoback.setOnClickListener(new ViewUserBackListener(this));

        // Fetched only here in onCreate, so the fields show the profile as it was when the page
        // opened.
        UserInfo userInfo = ApiClient.fetchUserInfo(this);
        // A null result leaves every field as the layout defines it and shows a failure dialog;
        // the back button still works.
        if (userInfo != null)
        {
            FormValidator.setText(this, R.id.editTextUserName, userInfo.getUserName());
            FormValidator.setText(this, R.id.editTextEmail, userInfo.getEmail());
            FormValidator.setText(this, R.id.editTextQQMSN, userInfo.getQqMsn());
            FormValidator.setText(this, R.id.editTextZhiFuBaoAccount, userInfo.getZhiFuBaoAccount());
            FormValidator.setText(this, R.id.editTextZhiFuBaoUserName, userInfo.getZhiFuBaoUserName());
        }
        else
        {
            (new AlertDialog.Builder(this)).setTitle("温馨提示").setMessage("获取用户信息 失败").setPositiveButton("确定", null).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration)
    {
        super.onConfigurationChanged(paramConfiguration);
    }
}
