/*
 * Callback that receives mutual-follow responses; the wildcard element type lets callers pass a
 * list of any FollowEachOtherRsp subtype.
 */
package app.core;

import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp;

import java.util.List;

public interface FollowEachOtherListener {
    void onFollowEachOther(List<? extends FollowEachOtherRsp> response);
}
