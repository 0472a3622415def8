/*
 * Pairs a follow response with a mutable flag marking mutual following.
 */
package com.oplus.play.module.share.component.model

import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp

class FriendFollowInfo(
    val friendInfo: FollowEachOtherRsp,
    var mutualFollow: Boolean = false,
)
