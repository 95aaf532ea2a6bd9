/*
 * Activity for registration. It inflates register_user and passes itself to
 * RegisterUserSubmitListener on OK and RegisterBackListener on Cancel, which do all the form work.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

/**
 * Registration form for a new account.
 */
public class RegisterUserPage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be in place before findViewById can return the buttons.
		setContentView(R.layout.register_user);

		Button okButton = (Button) findViewById(R.id.buttonOK);
		// Submission, checks and the notices live in the listener.
		okButton.setOnClickListener(new RegisterUserSubmitListener(this));

		Button cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(new RegisterBackListener(this));
	}
}
