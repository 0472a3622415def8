/*
 * Simple holder that pairs a uid with its mapped online status; both fields are public and
 * mutable.
 */
package com.nearme.play.feature.onlinestatus;

import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;

public class UserOnlineStatus {

  public String uid;

  public OnlineStatusEnum onlineStatus;

  @Override
  public String toString() {

    return "UserOnlineStatus{" + "uid='" + uid + '\'' + ", onlineStatusEnum=" + onlineStatus + '}';
  }
}
