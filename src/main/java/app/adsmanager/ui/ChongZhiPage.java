/*
 * Recharge screen that shows a local HTML notice from the app's assets in a WebView with zoom
 * controls. Its OK and cancel buttons are wired to listeners that receive this activity.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

public class ChongZhiPage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.chong_zhi);

		Button okButton = (Button) findViewById(R.id.buttonOK);
		okButton.setOnClickListener(new RechargeSubmitListener(this));

		Button cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(new RechargeBackListener(this));

		WebView webView = (WebView) findViewById(R.id.webView);
		webView.loadUrl("file:///android_asset/chongZhiNotice.html");
		webView.getSettings().setBuiltInZoomControls(true);
	}
}
