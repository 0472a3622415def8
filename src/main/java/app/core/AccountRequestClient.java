package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.nearme.aidl.UserEntity;

/**
 * Stand-in for the account SDK's request client: each request answers on the caller's handler
 * with a UserEntity of the signed-in account that AccountDataProvider finds (result 30001001
 * with its name and token), or result 30003042 with empty fields when there is none.
 */
public class AccountRequestClient {

    private final Context context;

    public AccountRequestClient(Context context) {
        this.context = context;
    }

    private void reply(Handler handler, String accountType) {
        Message message = new Message();
        String name = AccountDataProvider.getAccountNameByType(context, accountType);
        if (name == null) {
            message.obj = new UserEntity(30003042, "Account number is zero!", "", "");
        } else {
            String token = AccountDataProvider.getAuthTokenByType(context, accountType);
            message.obj = new UserEntity(30001001, "", name, token == null ? "" : token);
        }
        handler.sendMessage(message);
    }

    public void requestLoginLegacy(Handler handler) {
        reply(handler, AccountPackages.getAccountPackage());
    }

    public void requestAccountInfo(Handler handler, String accountType) {
        reply(handler, accountType);
    }

    public void requestAccountInfoLegacy(Handler handler) {
        reply(handler, AccountPackages.getAccountPackage());
    }

    public void requestAccountToken(Handler handler, String accountType) {
        reply(handler, accountType);
    }
}
