/*
 * Serializable holder for one invite entry parsed from config, with its region, show flag and
 * link; toString prints all three fields.
 */
package com.nearme.play.common.util;

import java.io.Serializable;

public class InviteFriendEntrance implements Serializable {
    public String region;// 国家
    public boolean isShow;// 是否展示
    public String url;// 跳转链接

    @Override
    public String toString() {
        return "InviteFriendEntrance{" +
                "region='" + region + '\'' +
                ", isShow=" + isShow +
                ", url='" + url + '\'' +
                '}';
    }
}
