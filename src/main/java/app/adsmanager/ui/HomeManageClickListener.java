/*
 * Guards entry to the manage page from the home page. A click opens ManagePage only when
 * ApiClient's shared user name is filled in. Otherwise it shows a dialog asking the user to log in
 * first.
 */
package app.adsmanager.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.util.ApiClient;
import app.ads.util.FormValidator;

final class HomeManageClickListener
        implements View.OnClickListener {
    HomeManageClickListener(HomePage homePage) {
        this.page = homePage;
    }

    private HomePage page;

    @Override
    public final void onClick(View paramView) {
        // RegisterUserSubmitListener sets this shared name after a successful registration; while
        // it is empty the manage page stays closed.
        if (FormValidator.isEmpty(ApiClient.userName)) {
            new AlertDialog.Builder(page)
                    .setTitle("温馨提示")
                    .setMessage("请先登录")
                    .setPositiveButton("确定", null)
                    .show();
        } else {
            Intent intent = new Intent();
            intent.setClass(page, ManagePage.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            page.startActivityForResult(intent, 0);
        }
    }
}
