/*
 * Edit form for an existing ad. It shares the add_ad layout and the same type-driven labels and
 * checks as the add form. onCreate reads the ad's uuid, type, name and IDs from the launching
 * intent's extras, fills the fields, and turns the type into a spinner position before building
 * the spinner. saveAd validates like the add form and sends the stored uuid with the edited values
 * to AdApi.modifyAd, reporting the result in a dialog.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads.util.AdApi;
import app.ads.util.FormValidator;

public class ModifyAdPage extends Activity {
	/**
	 * Spinner position in R.array.adTypes. onCreate overwrites it from the intent's type, and it
	 * stays 0 when the key matches none of the five known keys.
	 */
	int selectedType = 0;
	/**
	 * Identifier of the ad being edited, taken from the intent extra "uuid" and passed unchanged
	 * to modifyAd.
	 */
	String adUuid;

	/**
	 * Same branching as the add form: the type name at selectedType decides whether layoutId2
	 * shows and what the ID labels read. Unmatched names change nothing.
	 */
	final void updateFieldVisibility() {
		String type = getResources().getStringArray(R.array.adTypes)[selectedType];
		LinearLayout extraFields = (LinearLayout) findViewById(R.id.layoutId2);
		if (extraFields != null) {
			if ("微云".equals(type)) {
				extraFields.setVisibility(View.GONE);
				setLabelText(R.id.textViewId1, "广告位ID");
			} else if ("有米".equals(type)) {
				extraFields.setVisibility(View.VISIBLE);
				setLabelText(R.id.textViewId1, "发布ID");
				setLabelText(R.id.textViewId2, "应用密码");
			} else if ("哇棒".equals(type)) {
				extraFields.setVisibility(View.GONE);
				setLabelText(R.id.textViewId1, "Wooboo_PID");
			} else if ("架势".equals(type)) {
				extraFields.setVisibility(View.GONE);
				setLabelText(R.id.textViewId1, "ID");
			} else if ("亿动智道".equals(type)) {
				extraFields.setVisibility(View.VISIBLE);
				setLabelText(R.id.textViewId1, "程序ID");
				setLabelText(R.id.textViewId2, "Banner");
			}
		}
	}

	/**
	 * Skips silently when the layout has no view with resId.
	 */
	private void setLabelText(int resId, String text) {
		TextView label = (TextView) findViewById(resId);
		if (label != null) {
			label.setText(text);
		}
	}

	// Validates the form for the selected ad type and submits the changes
	static void saveAd(ModifyAdPage page) {
		// The name gate and per-type chains repeat the add form's rules; nothing shared keeps the
		// two in step, so a rule change must be made in both.
		if (!FormValidator.isEmpty(page, R.id.editTextName, R.string.name)) {
			String type = page.getResources().getStringArray(R.array.adTypes)[page.selectedType];
			// Null for one-field types and unmatched names, so modifyAd receives no second ID for
			// them.
			String id2;
			if ("微云".equals(type)) {
				if (FormValidator.isEmpty(page, R.id.editTextId1, "广告位ID")
						|| !FormValidator.isValid(page, R.id.editTextId1, "广告位ID")) {
					return;
				}
				id2 = null;
			} else if ("有米".equals(type)) {
				if (FormValidator.isEmpty(page, R.id.editTextId1, "发布ID")
						|| FormValidator.isEmpty(page, R.id.editTextId2, "应用密码")
						|| !FormValidator.isValid(page, R.id.editTextId1, "发布ID")
						|| !FormValidator.isValid(page, R.id.editTextId2, "应用密码")) {
					return;
				}
				id2 = FormValidator.getText(page, R.id.editTextId2);
			} else if ("哇棒".equals(type)) {
				if (FormValidator.isEmpty(page, R.id.editTextId1, "Wooboo_PID")
						|| !FormValidator.isValid(page, R.id.editTextId1, "Wooboo_PID")) {
					return;
				}
				id2 = null;
			} else if ("架势".equals(type)) {
				if (FormValidator.isEmpty(page, R.id.editTextId1, "ID")
						|| !FormValidator.isValid(page, R.id.editTextId1, "ID")) {
					return;
				}
				id2 = null;
			} else if ("亿动智道".equals(type)) {
				if (FormValidator.isEmpty(page, R.id.editTextId1, "程序ID")
						|| FormValidator.isEmpty(page, R.id.editTextId2, "Banner")
						|| !FormValidator.isValid(page, R.id.editTextId1, "程序ID")
						|| !FormValidator.isValid(page, R.id.editTextId2, "Banner")) {
					return;
				}
				id2 = FormValidator.getText(page, R.id.editTextId2);
			} else {
				id2 = null;
			}
			// adUuid identifies which ad is changed, and the type is turned back into a channel
			// key with toChannelKey.
			if (AdApi.modifyAd(page.adUuid, AdApi.toChannelKey(type), FormValidator.getText(page, R.id.editTextName),
					FormValidator.getText(page, R.id.editTextId1), id2, page)) {
				new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("修改广告 成功")
						.setPositiveButton("确定", new ModifyAdDoneListener(page)).show();
			} else {
				// Failure keeps the form open with the edits intact; the button only dismisses.
				new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("修改广告 失败")
						.setPositiveButton("确定", null).show();
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reuses the add form's layout, so every view id looked up below is one the add form also
		// uses.
		setContentView(R.layout.add_ad);
		
		Bundle extras = getIntent().getExtras();
		adUuid = extras.getString("uuid");
		// The extra passes through toChannelKey first, so the comparisons below run on channel
		// keys rather than display names.
		String t = AdApi.toChannelKey(extras.getString("type"));
		String name = extras.getString("name");
		String id1 = extras.getString("id1");
		String id2 = extras.getString("id2");
		FormValidator.setText(this, R.id.editTextName, name);
		FormValidator.setText(this, R.id.editTextId1, id1);
		// A missing second ID becomes an empty string, so a one-field ad leaves the hidden field
		// blank.
		FormValidator.setText(this, R.id.editTextId2, (id2 == null) ? "" : id2);
		
		// Turns the channel key into a spinner index. These positions must follow the order of
		// R.array.adTypes, since updateFieldVisibility and saveAd read the type name back at that
		// index. Example: a key matching the second branch sets 1, and the name at index 1 then
		// picks the labels and checks.
		if ("wiyun".equals(t)) {
			selectedType = 0;
		} else if ("youmi".equals(t)) {
			selectedType = 1;
		} else if ("wooboo".equals(t)) {
			selectedType = 2;
		} else if ("casee".equals(t)) {
			selectedType = 3;
		} else if ("smartmad".equals(t)) {
			selectedType = 4;
		}

		Button saveBtn = (Button) findViewById(R.id.buttonOK);
		saveBtn.setOnClickListener(new ModifyAdSaveListener(this));

		Button backBtn = (Button) findViewById(R.id.buttonCancel);
		backBtn.setOnClickListener(new ModifyAdCancelListener(this));

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.adTypes,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner spinner = (Spinner) findViewById(R.id.spinnerType);
		spinner.setAdapter(adapter);
		// The spinner shows the ad's stored type before its listener is attached.
		spinner.setSelection(selectedType);
		spinner.setOnItemSelectedListener(new ModifyAdSpinnerListener(this, spinner));

		// Labels are synced for the loaded type directly rather than waiting for a spinner event.
		updateFieldVisibility();
	}
}
