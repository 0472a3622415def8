/*
 * Lists the four messaging and social platforms a share can target.
 */
package com.oplus.play.module.share.component.model;

public enum SharePlatform$Platform {
    Facebook,
    WhatsApp,
    Messenger,
    Telegram
}
