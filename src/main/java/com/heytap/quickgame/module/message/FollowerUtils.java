package com.heytap.quickgame.module.message;

import java.util.Comparator;

public class FollowerUtils {

    /**
     * Newest follow first. Follow times are epoch milliseconds as text; a missing or unreadable
     * time sorts last.
     */
    public static class FollowTimeComparator implements Comparator<FollowerInfo> {
        @Override
        public int compare(FollowerInfo a, FollowerInfo b) {
            return Long.compare(time(b), time(a));
        }

        private static long time(FollowerInfo info) {
            if (info == null || info.getFollowTime() == null) {
                return Long.MIN_VALUE;
            }
            try {
                return Long.parseLong(info.getFollowTime().trim());
            } catch (NumberFormatException e) {
                return Long.MIN_VALUE;
            }
        }
    }
}
