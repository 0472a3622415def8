/*
 * Builds a GameRoom from a table info proto for the common converter interface, copying only the
 * table id and token; a null proto throws NullPointerException.
 */
package com.heytap.quickgame.common.util;

import com.heytap.game.instant.platform.proto.common.TableInfoDtoP;
import com.nearme.play.common.model.data.entity.GameRoom;

public class TableInfoConverter implements com.nearme.play.common.util.TableInfoConverter {
    @Override
    public GameRoom convert(TableInfoDtoP infoDtoP) {
        GameRoom room = new GameRoom();

        room.setId(infoDtoP.getTableID());
        room.setToken(infoDtoP.getTableToken());
        return room;
    }
}
