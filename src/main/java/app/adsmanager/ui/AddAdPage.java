/*
 * Activity form for creating an ad entry. A spinner picks an ad type from R.array.adTypes, and its
 * position is kept in selectedType. That position decides which labels and second-ID row are shown
 * and which fields saveAd requires. onCreate builds the form, hands this page to the save, back
 * and spinner listeners, and syncs the labels once for the initial selection. saveAd checks the
 * name, then the type-specific IDs, and only then calls AdApi.addAd, reporting the outcome in a
 * dialog.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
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

public class AddAdPage extends Activity {
	/**
	 * Position in R.array.adTypes; starting at 0 preselects the first entry. It is used directly
	 * as an array index, so it must stay below the array's length.
	 */
	int selectedType = 0;

	/**
	 * Reads the type name at selectedType, then shows or hides the second-ID row and relabels the
	 * ID fields. One-ID types hide layoutId2; the two two-ID types show it and rename both labels.
	 * A name matching none of the five branches leaves the views as they were. Call it after
	 * selectedType changes so the visible labels agree with the checks saveAd applies.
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
	 * The null check lets a label missing from the layout be skipped instead of throwing.
	 */
	private void setLabelText(int resId, String text) {
		TextView label = (TextView) findViewById(resId);
		if (label != null) {
			label.setText(text);
		}
	}

	// Validates the form for the selected ad type and submits the new ad
	static void saveAd(AddAdPage page) {
		// Nothing past this point runs when the name field is empty. Each type branch runs its
		// emptiness checks before its validity checks, and the || chain stops at the first failing
		// check. So for two-field types both fields must be non-empty before either is validated.
		if (!FormValidator.isEmpty(page, R.id.editTextName, R.string.name)) {
			String type = page.getResources().getStringArray(R.array.adTypes)[page.selectedType];
			// Second ID sent to the API; null for the one-field types and for any type name not
			// matched below.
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
			// toChannelKey converts the displayed type name into the key passed to addAd, together
			// with the name and first ID read back through FormValidator.getText.
			if (AdApi.addAd(AdApi.toChannelKey(type), FormValidator.getText(page, R.id.editTextName),
					FormValidator.getText(page, R.id.editTextId1), id2, page)) {
				// AddAdDoneListener, given this page, is attached only on success.
				new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("新增广告 成功")
						.setPositiveButton("确定", new AddAdDoneListener(page)).show();
			} else {
				// The failure dialog's button has no listener, so it only dismisses and leaves the
				// filled form in place for another try.
				new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("新增广告 失败")
						.setPositiveButton("确定", null).show();
			}
		}
	}

	/**
	 * Only delegates to the superclass.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.add_ad);
		// Pinned orientation keeps the form from turning with the device's sensor.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

		Button saveBtn = (Button) findViewById(R.id.buttonOK);
		saveBtn.setOnClickListener(new AddAdSaveListener(this));

		Button backBtn = (Button) findViewById(R.id.buttonCancel);
		backBtn.setOnClickListener(new AddAdBackListener(this));

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.adTypes,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner spinner = (Spinner) findViewById(R.id.spinnerType);
		spinner.setAdapter(adapter);
		// The spinner starts at selectedType. The listener, which gets both this page and the
		// spinner, is attached only after the selection is set.
		spinner.setSelection(selectedType);
		spinner.setOnItemSelectedListener(new AdSpinnerSelectListener(this, spinner));

		// Explicit sync so the labels match the initial selection without waiting for a spinner
		// event.
		updateFieldVisibility();
	}
}
