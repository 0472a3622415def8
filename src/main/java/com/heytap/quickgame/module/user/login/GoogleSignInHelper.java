/*
 * Runs a silent Google sign-in for one account and passes the result either to a background report
 * or to the login flow of BaseLoginHandler. The options ask for an ID token, email and server auth
 * code. When the account's server auth code, ID token and id are all non-empty, reportOnly chooses
 * between two paths: reportLogin, which calls UserService on StatTaskExecutor, or filling
 * loginParams, setting pendingToken and calling doLogin.
 */
package com.heytap.quickgame.module.user.login;

import app.core.ServiceLocatorHolder;
import app.core.StatTaskExecutor;
import app.core.UserService;

import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.nearme.play.log.QGLog;

public class GoogleSignInHelper extends BaseLoginHandler {

  /**
   * Replaced on every signInWithGoogle call, so only the latest client is kept.
   */
  private GoogleSignInClient signInClient;

  public void signInWithGoogle(final String pIdToken, final boolean reportOnly) {
    // An empty or null argument ends the call before any client is built, so no callback follows.
    if (TextUtils.isEmpty(pIdToken)) {
      return;
    }
    GoogleSignInOptions.Builder
        gsoBuilder =
        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
    // The same server client id string resource is used for both the ID token request and the
    // server auth code request.
    gsoBuilder.requestIdToken(
        FacebookSdk.getApplicationContext().getString(R.string.google_server_client_id));
    gsoBuilder.requestEmail();
    // The argument names the account that the silent sign-in targets, and it is passed on later as
    // the token.
    gsoBuilder.setAccountName(pIdToken);
    gsoBuilder.requestServerAuthCode(FacebookSdk
        .getApplicationContext().getString(R.string.google_server_client_id)
    );
    final GoogleSignInOptions gso = gsoBuilder.build();
    signInClient =
        GoogleSignIn.getClient(FacebookSdk.getApplicationContext(), gso);
    signInClient.silentSignIn().addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
      @Override
      public void onComplete(Task<GoogleSignInAccount> task) {
        try {
          // getResult throws ApiException when the silent sign-in failed; the catch below only
          // prints it, so no login or report happens.
          GoogleSignInAccount account = task.getResult(ApiException.class);
          QGLog.debug("cgp-LoginActivity", "onComplete = " + account.getServerAuthCode());
          QGLog.debug("cgp-LoginActivity", "onComplete = " + account.getIdToken());
          QGLog.debug("cgp-LoginActivity", "onComplete = " + account.getId());
          // If any of the three values is missing, the result is dropped without a report or
          // login.
          if (!TextUtils.isEmpty(account.getServerAuthCode()) && !TextUtils.isEmpty(account.getIdToken()) &&
              !TextUtils.isEmpty(account.getId())) {
            if (reportOnly) {
              reportLogin(account.getId(), account.getIdToken(), account.getServerAuthCode(), pIdToken);
            } else {
              loginParams.setLoginId(account.getId());
              loginParams.setAuthCodeOrToken(account.getServerAuthCode());
              // Login type 2 matches the type that reportLogin passes to UserService.
              loginParams.setLoginType(2);
              pendingToken = pIdToken;
              doLogin();
            }
          }
        } catch (ApiException e) {
          e.printStackTrace();
        }
      }
    });
  }

  private void reportLogin(final String loginId, final String authCode, final String userId,
      final String token) {
    // The report runs as a task on StatTaskExecutor and is skipped if no UserService is
    // registered.
    StatTaskExecutor.execute(new Runnable() {
      @Override
      public void run() {
        UserService userService = ServiceLocatorHolder.get(UserService.class);
        if (userService != null) {
          userService.reportThirdPartyLogin(loginId, authCode, 2, userId,
              token);
        }
      }
    });
  }
}
