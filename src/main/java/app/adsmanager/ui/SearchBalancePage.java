/*
 * Balance screen: wires the back button, then asks AccountApi for the balance text during
 * onCreate. The text goes into editTextBalance, or a failure dialog is shown when null comes back.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

import app.ads.util.AccountApi;
import app.ads.util.FormValidator;

public class SearchBalancePage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_balance);
		
		Button backBtn = (Button) findViewById(R.id.buttonGoback);
		backBtn.setOnClickListener(new BalanceBackListener(this));

		String balanceText = AccountApi.getBalance(this);
		// Null is the only failure signal checked; any non-null string, an empty one included, is
		// shown as is.
		if (balanceText != null) {
			FormValidator.setText(this,R.id.editTextBalance,balanceText);
		} else {
			new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("获取余额信息 失败").setPositiveButton("确定", null).show();
		}
	}
}
