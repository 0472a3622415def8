/*
 * Registers twelve providers by name on the default ProviderManager. The context is passed only to
 * the game distribution provider.
 */
package app.core;

import android.content.Context;

import com.nearme.instant.quickgame.provider.RoutingGameDistributionProvider;

import org.brivirel.runtime.ProviderManager;

public class ProviderRegistry {

  /**
   * Each string key is the name its provider is registered under, so changing a key changes that
   * name.
   */
  public static void registerProviders(Context context) {
    ProviderManager manager = ProviderManager.getDefault();
    manager.addProvider("StatisticInfoProvider", new StatisticInfo());
    manager.addProvider("statistics", new StatisticsProviderImpl());
    manager.addProvider("history", new AppConstants());
    manager.addProvider("nearme.router", new AppSecret());
    manager.addProvider("nearme.http", new EmptyHolder());
    manager.addProvider("nearmePackageProvider", new NearmePackageProvider());
    manager.addProvider("LaunchFromProvider", new LaunchFromManager());
    manager.addProvider("nativePackageProvider", new AppBootstrap());
    manager.addProvider("SessionProvider", new StringHolder());
    manager.addProvider("update_provider", new PlatformIncompatibleHandler());
    manager.addProvider("game_package", new RoutingGameDistributionProvider(context));
    manager.addProvider("ApplicationProvider", new ApplicationProvider());
  }
}
