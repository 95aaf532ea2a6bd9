/*
 * Activity for the password change form. It inflates modify_password and wires OK to
 * PasswordChangeListener and Cancel to PasswordBackListener, both holding this page for field
 * access and finishing.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;

/**
 * Password change form for the logged-in user: old password, new password and its confirmation.
 */
public class ModifyPasswordPage extends Activity {
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout has to be set first, or the button lookups below return null.
		setContentView(R.layout.modify_password);

		Button okButton = (Button) findViewById(R.id.buttonOK);
		// The listener does the matching check and the server call; this page only provides the
		// views.
		okButton.setOnClickListener(new PasswordChangeListener(this));

		Button cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(new PasswordBackListener(this));
	}
}
