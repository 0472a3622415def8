/*
 * Builds challenge endpoint URLs by appending a path to the server URL from the registered
 * ApiConfig.
 */
package app.core;

public class ChallengeUrls {

  public static String getBaseUrl() {

    return ServiceLocatorHolder.get(ApiConfig.class).getServerUrl();
  }

  public static String getApplyChallengeUrl(){
    return getBaseUrl()+"daily-challenge/applyChallenge";
  }
}
