/*
 * Holds one process-wide Config behind a class-holder singleton. init keeps the first config
 * stored and ignores later calls; getConfig returns null until init runs.
 */
package com.heytap.nearx.template.context;

public class NearManager {
  /*** Singleton ***/
  private NearManager() {
  }

  public static NearManager getInstance() {
    return NearManager.Singleton.sInstance;
  }

  private static class Singleton {
    private static NearManager sInstance = new NearManager();
  }

  /*** Config ***/
  private volatile Config mConfig = null;

  public Config getConfig() {
    return mConfig;
  }

  public void init(Config config) {
    if (mConfig == null) {
      mConfig = config;
    }
  }
}
