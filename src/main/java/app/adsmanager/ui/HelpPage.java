/*
 * Help screen that loads the bundled help.html asset into a zoomable WebView and gives its back
 * button a listener holding this activity.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

public class HelpPage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.help);

		Button backBtn = (Button) findViewById(R.id.buttonGoback);
		backBtn.setOnClickListener(new HelpPageBackListener(this));

		WebView helpView = (WebView) findViewById(R.id.webView);
		helpView.loadUrl("file:///android_asset/help.html");
		helpView.getSettings().setBuiltInZoomControls(true);
	}
}
