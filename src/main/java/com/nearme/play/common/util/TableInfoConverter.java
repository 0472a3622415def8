/*
 * Single-method contract that maps a TableInfoDtoP protocol object to a GameRoom entity.
 */
package com.nearme.play.common.util;

import com.heytap.game.instant.platform.proto.common.TableInfoDtoP;
import com.nearme.play.common.model.data.entity.GameRoom;

public interface TableInfoConverter {

    GameRoom convert(TableInfoDtoP tableInfoDtoP);
}
