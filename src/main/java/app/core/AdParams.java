/*
 * Chainable builder over a parameter map for ad API requests. Each setter stores one value under a
 * fixed key and returns this, so calls can be chained. The two getters turn a ParamException from
 * a missing or unreadable entry into a default value instead of throwing.
 */
package app.core;

import com.fenrenia.oaps.ParamException;

import java.util.Map;

/**
 * 广告API参数构造类
 */
public class AdParams extends MapParams
{
  protected AdParams(Map<String, Object> paramMap)
  {
    super(paramMap);
  }

  public static AdParams fromMap(Map<String, Object> paramMap)
  {
    return new AdParams(paramMap);
  }

  /**
   * Returns false when "atd" cannot be read as a boolean, so an absent flag counts as off.
   */
  public boolean isAtd()
  {
    try
    {
      boolean bool = getBoolean("atd");
      return bool;
    }
    catch (ParamException localParamException){}
    return false;
  }

  /**
   * 应用包名
   */
  public String getPkg()
  {
    // A missing or unreadable "pkg" yields the empty string rather than null or an exception.
    try
    {
      String str = (String)get("pkg");
      return str;
    }
    catch (ParamException localParamException){}
    return "";
  }

  public AdParams setAdContent(String adContent)
  {
    set("adcontent", adContent);
    return this;
  }

  public AdParams setAdId(int adId)
  {
    set("adid", adId);
    return this;
  }

  public AdParams setAdPos(String adPos)
  {
    set("adpos", adPos);
    return this;
  }

  public AdParams setChPkg(String chPkg)
  {
    set("chpkg", chPkg);
    return this;
  }

  public AdParams setPkg(String pkg)
  {
    set("pkg", pkg);
    return this;
  }

  public AdParams setToken(String token)
  {
    set("token", token);
    return this;
  }

  /**
   * Unlike the other keys, this one is camel-case ("traceId"), so lookups must match that
   * spelling.
   */
  public AdParams setTraceId(String traceId)
  {
    set("traceId", traceId);
    return this;
  }
}
