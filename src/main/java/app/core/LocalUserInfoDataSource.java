/*
 * Loads an account's cached basic user info through AccountPrefUtils, keyed by the account's ssoid
 * or name, and returns null when no key can be formed.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.basic.core.mvvm.f;

public class LocalUserInfoDataSource extends f {
  public final IpcAccountEntity accountEntity;
  
  public LocalUserInfoDataSource(Placeholder placeholder, IpcAccountEntity accountEntity) {
    this.accountEntity = accountEntity;
  }
  
  @Override
  public BasicUserInfo a() {
    IpcAccountEntity entity = this.accountEntity;
    if (entity != null) {
      // ssoid is checked last, so it wins: with name "a" and ssoid "b" the key is "b". The name is
      // used only when ssoid is empty.
      String cacheKey = null;
      if (!TextUtils.isEmpty(entity.accountName)) {
        cacheKey = this.accountEntity.accountName;
      }
      if (!TextUtils.isEmpty(this.accountEntity.ssoid)) {
        cacheKey = this.accountEntity.ssoid;
      }
      // A null entity, or one with neither value set, skips the lookup and returns null.
      if (TextUtils.isEmpty(cacheKey)) {
        DiagnosticLog.log("LocalUserInfoDataSource" + "cacheKey is null");
      } else {
        return AccountPrefUtils.getUserInfo(NetworkEnvironment.context, cacheKey);
      }
    }
    return null;
  }
}
