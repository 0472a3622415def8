package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.RoomUserStatus;
import io.protostuff.Tag;
import java.util.List;

/**
 * State of a voice room and of both its users, with the token to join its voice channel (code 11112).
 */
public class ChatRoomRsp {
    @Tag(1)
    private String agoraToken;

    @Tag(2)
    private List<RoomUserStatus> boxUser;

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public List<RoomUserStatus> getBoxUser() {
        return boxUser;
    }

    public void setBoxUser(List<RoomUserStatus> boxUser) {
        this.boxUser = boxUser;
    }

    @Override
    public String toString() {
        return "ChatRoomRsp{" +
                "agoraToken=" + agoraToken +
                ", boxUser=" + boxUser +
                '}';
    }
}
