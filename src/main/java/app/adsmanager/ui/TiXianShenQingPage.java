/*
 * Prepares the TiXianShenQingPage form. It wires OK to WithdrawSubmitListener and cancel to
 * closing the page, then shows the balance from AccountApi.getBalance. OK is disabled, with an
 * explaining dialog, when no balance comes back or when the balance parses below 50.
 */
package app.adsmanager.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.ads.util.AccountApi;
import app.ads.util.FormValidator;

public class TiXianShenQingPage extends Activity
{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.ti_xian_shen_qing);

        // Kept in a local because the balance checks below may disable it.
        Button buttonOK = (Button)findViewById(R.id.buttonOK);
        buttonOK.setOnClickListener(new WithdrawSubmitListener(this));
        ((Button) findViewById(R.id.buttonCancel)).setOnClickListener(new TiXianShenQingCancelListener(this));

        String balance = AccountApi.getBalance(this);
        if (balance != null)
        {
            FormValidator.setText(this, R.id.editTextBalance, balance);
            try
            {
                // Example: "49.99" disables OK and shows the minimum-balance dialog, while "50"
                // leaves OK enabled. Text that is not a number throws, the exception is swallowed
                // and OK stays enabled.
                if (Double.parseDouble(balance) < 50)
                {
                    buttonOK.setEnabled(false);
                    (new AlertDialog.Builder(this)).setTitle("温馨提示").setMessage("余额必须达到50元以上才能申请提现").setPositiveButton("确定", null).show();
                }
            }
            catch (Exception ex){}
        }
        else
        {
            // With no balance the field keeps its layout text and no request can be sent from this
            // page.
            buttonOK.setEnabled(false);
            (new AlertDialog.Builder(this)).setTitle("温馨提示").setMessage("获取余额信息 失败").setPositiveButton("确定", null).show();
        }
        ((EditText) findViewById(R.id.editTextShenQingTiXianJinE)).requestFocus();
    }

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration)
    {
        super.onConfigurationChanged(paramConfiguration);
    }
}
