/*
 * Callback through which OnlineStatusManager delivers converted status lists.
 */
package com.nearme.play.feature.onlinestatus;

import java.util.List;

public interface OnlineStatusListener {

  void onStatusChanged(List<UserOnlineStatus> list);
}
