/*
 * Finds system services that answer the GET_AD_ID intent and picks one of them. getAdIdProviders
 * gives the candidate list. selectServiceByPriority looks up each candidate's package with its
 * permissions and keeps the best under hasHigherPriority, which prefers a HIGH_PRIORITY permission
 * request, then the earlier install, then the smaller package name.
 */
package androidx.ads.identifier;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdvertisingIdUtils {

  /**
   * Queries and returns all providers implementing the GET_AD_ID action. If no providers are found
   * this returns an empty list.
   */
  public static List<ResolveInfo> getAdIdProviders(PackageManager packageManager) {
    Intent adIntent = new Intent("androidx.ads.identifier.provider.GET_AD_ID");
    // From N on, the query itself keeps only system packages; before N, the loop below checks
    // FLAG_SYSTEM on each result.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      List<ResolveInfo> adProviders =
          packageManager.queryIntentServices(adIntent, PackageManager.MATCH_SYSTEM_ONLY);
      return adProviders == null ? Collections.<ResolveInfo>emptyList() : adProviders;
    } else {
      List<ResolveInfo> adProviders = packageManager.queryIntentServices(adIntent /* flags */, 0);
      if (adProviders == null || adProviders.isEmpty()) {
        return Collections.emptyList();
      }
      List<ResolveInfo> systemAdProviders = new ArrayList<>();
      for (ResolveInfo providerRi : adProviders) {
        ServiceInfo providerSi = providerRi.serviceInfo;
        ApplicationInfo providerAi;
        try {
          providerAi = packageManager.getApplicationInfo(
              providerSi.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
          // A provider whose package cannot be found is dropped.
          continue;
        }
        boolean hasSystemFlag =
            (providerAi.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        if (hasSystemFlag) {
          systemAdProviders.add(providerRi);
        }
      }
      return systemAdProviders;
    }
  }

  /**
   * Returns true if provider0 is preferred against provider1.
   */
  private static boolean hasHigherPriority(PackageInfo provider0,
      PackageInfo provider1) {
    // prefer privileged providers
    boolean isGoldenProvider0 = requestsHighPriority(provider0);
    boolean isGoldenProvider1 = requestsHighPriority(provider1);
    // A provider that requests HIGH_PRIORITY beats one that does not, before install time is even
    // looked at.
    if (isGoldenProvider0 != isGoldenProvider1) {
      return isGoldenProvider0;
    }

    // prefer the provider that was installed first
    long firstInstallTime0 = provider0.firstInstallTime;
    long firstInstallTime1 = provider1.firstInstallTime;
    if (firstInstallTime0 != firstInstallTime1) {
      // Installs at 1000 and 2000 ms pick the first; equal times fall through to the name order.
      return firstInstallTime0 < firstInstallTime1;
    }

    // tie-breaker: lexicographical order
    return provider0.packageName.compareTo(provider1.packageName) < 0;
  }

  /** Returns true if the given package requests the HIGH_PRIORITY permission. */
  private static boolean requestsHighPriority(PackageInfo packageInfo) {
    // A package that requests no permissions has a null array here.
    if (packageInfo.requestedPermissions == null) {
      return false;
    }
    for (String permission : packageInfo.requestedPermissions) {
      if ("androidx.ads.identifier.provider.HIGH_PRIORITY".equals(permission)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the most preferable ad provider service out of the given list, or null if none of
   * the packages can be resolved.
   */
  public static ServiceInfo selectServiceByPriority(List<ResolveInfo> resolveInfos,
      PackageManager packageManager) {

    // A null or empty list gives null.
    if (resolveInfos == null || resolveInfos.isEmpty()) {
      return null;
    }
    ServiceInfo chosenService = null;
    PackageInfo chosenPackage = null;
    for (ResolveInfo ri : resolveInfos) {
      ServiceInfo candidateService = ri.serviceInfo;
      PackageInfo candidatePackage;
      try {
        candidatePackage = packageManager.getPackageInfo(
            candidateService.packageName, PackageManager.GET_PERMISSIONS);
      } catch (PackageManager.NameNotFoundException e) {
        // Packages that cannot be resolved are skipped; if every one fails, the result is null.
        continue;
      }

      // The first resolvable candidate is taken outright; each later one replaces it only when it
      // ranks strictly higher, so on a full tie the earlier list entry stays.
      if (chosenPackage == null || hasHigherPriority(candidatePackage, chosenPackage)) {
        chosenService = candidateService;
        chosenPackage = candidatePackage;
      }
    }
    return chosenService;
  }

  AdvertisingIdUtils() {
  }
}
