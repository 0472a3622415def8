/*
 * Contract between a list screen and the dispatcher: the screen supplies its visible uids and
 * receives status updates.
 */
package com.nearme.play.feature.onlinestatus;

import java.util.HashSet;
import java.util.List;

public interface OnlineStatusObserver {

  void onOnlineStatusChanged(List<UserOnlineStatus> statusList);

  HashSet<String> computeSubscribeUids();
}
