/*
 * Delivers a batch of invite state changes as one repeated field, so a single push can update
 * several invites. The InviteMatchRspDtoP entries keep their wire order, and the list stays null
 * when the push carries none.
 */
package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.InviteMatchRspDtoP;
import io.protostuff.Tag;
import java.util.List;

/**
 * State changes of game invites, pushed on code 11053.
 */
public class InviteMatchStatusRsp {
    @Tag(1)
    private List<InviteMatchRspDtoP> inviteMatchRspDtos;

    public List<InviteMatchRspDtoP> getInviteMatchRspDtos() {
        return inviteMatchRspDtos;
    }

    public void setInviteMatchRspDtos(List<InviteMatchRspDtoP> inviteMatchRspDtos) {
        this.inviteMatchRspDtos = inviteMatchRspDtos;
    }

    @Override
    public String toString() {
        return "InviteMatchStatusRsp{" +
                "inviteMatchRspDtos=" + inviteMatchRspDtos +
                '}';
    }
}
