/*
 * Initialises the Utils library once when the process starts, and stores the login token as text
 * under "token" in SPUtils. Api reads the token for every request, LoginPresenter writes it after
 * a login, and Exit clears it together with the saved user.
 */
package com.pririren.tianyuweishi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.account.login.LoginActivity;

import lnkj.lnlibrary.util.utilcode.SPUtils;
import lnkj.lnlibrary.util.utilcode.Utils;

/** The application: keeps the login token and the logged-in user in SPUtils. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Hands the application to Utils at process start, before any screen can call SPUtils.
        Utils.init(this);
    }

    public static String getToken() {
        // An empty string, not null, means no one is logged in, and Api tests for exactly that
        // with TextUtils.isEmpty.
        return SPUtils.getInstance().getString("token", "");
    }

    public static void setToken(String token) {
        // A null token is stored as "", so Api adds no token field to later requests.
        SPUtils.getInstance().put("token", token == null ? "" : token);
    }

    /** Forgets the user and token and opens the login screen as a new task. */
    public static void Exit(Context context) {
        SPUtils.getInstance().remove("token");
        UserInfoModel.saveUser(null);
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops every screen
        // below it, so Back cannot return into the logged-out app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
