/*
 * Wraps a game card DTO, converting it once at construction into a GameInfo through the
 * application-wide base app object, and exposes that GameInfo.
 */
package app.core;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.cornerMarker.CornerMarkerDto;
import com.nearme.play.app.BaseApp;

import java.util.List;

public class GameCardModel {
    private GameInfo game;

    public GameCardModel(GameDto gameDto) {
        this.game = BaseApp.getBaseApp().toGameInfo(gameDto);
    }

    public GameInfo getGame() {
        return game;
    }

    public List<CornerMarkerDto> getCornerMarkers() {
        return null;
    }
}
