/*
 * Abstract ad id record holding the id, the providing package and the limit-tracking flag; it is
 * made only through the nested Builder that builder() returns, since the constructor is
 * package-private.
 */
package androidx.ads.identifier;

public abstract class AdvertisingIdInfo {

  AdvertisingIdInfo() {
  }

  static Builder builder() {
    return new f.b();
  }

  public abstract String getId();

  public abstract String getProviderPackageName();

  public abstract boolean isLimitAdTrackingEnabled();

  abstract static class Builder {
     abstract AdvertisingIdInfo build();

     abstract Builder setId(String p0);

     abstract Builder setLimitAdTrackingEnabled(boolean p0);

     abstract Builder setProviderPackageName(String p0);
  }
}
