/*
 * Serializable holder for a wallet entry's region, show flag and link; the config parser fills
 * only region and show flag, so url stays null.
 */
package com.nearme.play.common.util;

import java.io.Serializable;

public class WalletEntrance implements Serializable {
    public String region;//国家
    public boolean isShow;//是否展示

    @Override
    public String toString() {
        return "InviteFriendEntrance{" +
                "region='" + region + '\'' +
                ", isShow=" + isShow +
                ", url='" + url + '\'' +
                '}';
    }

    public String url;//跳转链接
}
