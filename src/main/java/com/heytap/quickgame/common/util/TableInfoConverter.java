package com.heytap.quickgame.common.util;

import com.heytap.game.instant.platform.proto.common.TableInfoDtoP;
import com.nearme.play.common.model.data.entity.GameRoom;
import com.nearme.play.common.util.ITableInfoConverter;

public class TableInfoConverter implements ITableInfoConverter {
    @Override
    public GameRoom convert(TableInfoDtoP infoDtoP) {
        GameRoom room = new GameRoom();

        room.setId(infoDtoP.getTableID());
        room.setToken(infoDtoP.getTableToken());
        return room;
    }
}
