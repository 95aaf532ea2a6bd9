/*
 * Validates the requested withdrawal amount against two rules: it must be finite and at least 50,
 * and it must not exceed the balance shown on the page. It then submits the amount through
 * AccountApi.withdraw and reports success or failure in a dialog.
 */
package app.adsmanager.ui;

import android.view.View;
import app.ads.util.AccountApi;
import app.ads.util.FormValidator;

final class WithdrawSubmitListener implements View.OnClickListener {
    private TiXianShenQingPage page;

    WithdrawSubmitListener(TiXianShenQingPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        if (!FormValidator.validateNotEmpty(page, R.id.editTextShenQingTiXianJinE, R.string.shenQingTiXianJinE)) {
            String amount = FormValidator.getTrimmedText(page, R.id.editTextShenQingTiXianJinE);

            double withdrawAmount;
            try {
                withdrawAmount = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                // Unparsable input becomes NaN, which the range check below rejects.
                withdrawAmount = Double.NaN;
            }

            // NaN fails the >= test, so "30", "abc" and "Infinity" are all rejected here.
            if (!(withdrawAmount >= 50.0D) || Double.isInfinite(withdrawAmount)) {
                (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("每次申请提现金额必须在50元以上").setPositiveButton("确定", null).show();
                return;
            }

            try {
                // The balance is parsed from the page's own balance field. For example, 80 against
                // a balance of 60 is refused. If the field cannot be parsed, the exception is
                // swallowed, this check is skipped and the request still goes out.
                String balance = FormValidator.getTrimmedText(page, R.id.editTextBalance);
                if (withdrawAmount > Double.parseDouble(balance)) {
                    (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("申请提现金额 不能大于 余额").setPositiveButton("确定", null).show();
                    return;
                }
            } catch (Exception e) {
            }

            // The trimmed text is sent as typed, not the parsed value.
            if (AccountApi.withdraw(amount, page)) {
                (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("提现申请 成功").setPositiveButton("确定", new TiXianShenQingDoneListener(page)).show();
            } else {
                (new android.app.AlertDialog.Builder(page)).setTitle("温馨提示").setMessage("提现申请 失败").setPositiveButton("确定", null).show();
            }

        }
    }
}
