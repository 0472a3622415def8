/*
 * Decides whether an account's locally stored user info must be fetched again by comparing a
 * BasicUserInfo with the IpcAccountEntity given at construction and, when checkExpiry is true, by
 * testing its validTime.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;

public class AccountUserInfoFilter extends NetworkBoundResource {

    public final IpcAccountEntity account;

    public final AccountCheckListener callback;

    public final boolean checkExpiry;

    public AccountUserInfoFilter(AccountCheckListener callback, IpcAccountEntity account, boolean checkExpiry) {
        this.callback = callback;
        this.account = account;
        this.checkExpiry = checkExpiry;
    }

    @Override
    public boolean shouldFetch(Object data) {
        BasicUserInfo basicUserInfo = (BasicUserInfo) data;
        if (basicUserInfo == null) {
            //本地没有数据就获取
            return true;
        }

        // userName is matched against accountName and accountName against showUserName; a mismatch
        // in either, or a differing avatar, forces a fetch.
        boolean isChange = TextUtils.equals(basicUserInfo.userName, account.accountName) && TextUtils.equals(basicUserInfo.accountName, account.showUserName) && TextUtils.equals(basicUserInfo.avatarUrl, account.avatar);
        if (!isChange) {
            //账号信息不一致，需要重新获取
            return true;
        }


        if (!this.checkExpiry) {
            return false;
        }
        //用户用信息时效性检查
        return basicUserInfo.validTime - System.currentTimeMillis() > 600000L;

    }
}
