/*
 * Validates the recharge amount field and requires a finite value of at least 50. It then submits
 * the amount through AccountApi.recharge and reports the result. On success, the confirm button
 * flags the ad list for reload and closes the page.
 */
package app.adsmanager.ui;

import android.app.AlertDialog;
import android.view.View;
import app.ads.util.AccountApi;
import app.ads.util.FormValidator;

final class RechargeSubmitListener implements View.OnClickListener {
    private ChongZhiPage page;

    RechargeSubmitListener(ChongZhiPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        if (!FormValidator.validateNotEmpty(page, R.id.editTextChongZhiJinE, R.string.chongZhiJinE)) {
            String amount = FormValidator.getTrimmedText(page, R.id.editTextChongZhiJinE);

            double rechargeAmount;
            try {
                rechargeAmount = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                // Unparsable text becomes NaN, so the single range check below rejects it as well.
                rechargeAmount = Double.NaN;
            }

            // NaN fails the >= test, so the negation catches it. For example, "49.9" and "abc" are
            // rejected, "50" and "1e3" pass, and "Infinity" is stopped by isInfinite.
            if (!(rechargeAmount >= 50.0D) || Double.isInfinite(rechargeAmount)) {
                new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("每次充值金额必须在50元以上").setPositiveButton("确定", null).show();
                return;
            }

            // The trimmed text is sent as typed, not the parsed number, so "50.00" goes out
            // unchanged.
            if (AccountApi.recharge(amount, page)) {
                new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("充值信息提交 成功").setPositiveButton("确定", new RechargeSuccessListener(page)).show();
            } else {
                new AlertDialog.Builder(page).setTitle("温馨提示").setMessage("充值信息提交 失败").setPositiveButton("确定", null).show();
            }

        }
    }
}
