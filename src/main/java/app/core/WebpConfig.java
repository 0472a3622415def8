package app.core;

/**
 * Glide option carrying the WebP type.
 */
public final class WebpConfig {

  /**
   * A memory-only option, so it never enters Glide's disk cache key.
   */
  public static final com.bumptech.glide.load.Option<String> WEBP_TYPE_OPTION = com.bumptech.glide.load.Option.memory("com.nearme.imageloader.impl.webp.WebpOption.webptype");
}
