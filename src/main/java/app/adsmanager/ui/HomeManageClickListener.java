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
        HomePage homePage = this.page;
        // An empty ApiClient.userName means nobody is logged in, so the manage page stays closed.
        // RegisterUserSubmitListener sets this name after a successful registration.
        if (FormValidator.isEmpty(ApiClient.userName)) {
            new AlertDialog.Builder(homePage)
                    .setTitle("温馨提示")
                    .setMessage("请先登录")
                    .setPositiveButton("确定", null)
                    .show();
        } else {
            // The extras bundle is empty and the request code is 0, the same as for every page
            // started from these listeners.
            Intent localIntent = new Intent();
            localIntent.setClass(homePage, ManagePage.class);
            Bundle localBundle = new Bundle();
            localIntent.putExtras(localBundle);
            homePage.startActivityForResult(localIntent, 0);
        }
    }
}
