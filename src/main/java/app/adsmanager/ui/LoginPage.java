/*
 * Activity for the login form. It inflates the login layout and hands OK and Cancel to
 * LoginSubmitListener and LoginBackListener, each given this page so it can read fields and finish
 * it.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

/**
 * Login form: user name and password, submitted to the server.
 */
public class LoginPage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls, which would otherwise find no buttons and fail
		// on the null.
		setContentView(R.layout.login);

		Button okButton = (Button) findViewById(R.id.buttonOK);
		// All field reading, checking and the server call happen in the listener, not in this
		// page.
		okButton.setOnClickListener(new LoginSubmitListener(this));

		Button cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(new LoginBackListener(this));
	}
}
