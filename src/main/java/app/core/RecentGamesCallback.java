package app.core;

import com.heytap.instant.game.web.proto.card.GameCardDto;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.GameRecentlyDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.log.QGLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent-games half of RecentPlayCardManager.requestRecentlyPlayedGames: turns the games of the
 * response's game card into items and emits them once (an empty list when the response holds no
 * game card). A failed request ends the emitter with an error, so the listener hears onFailed.
 */
class RecentGamesCallback extends RequestCallback<Response> {
    final ObservableEmitter emitter;

    RecentGamesCallback(RecentPlayCardManager manager, RecentPlayCardManager.RecentPlayListener listener,
                        ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onError(ResponseError error) {
        QGLog.error("qg_recent_play_card", "url_recent_games fail :" + error.message);
        emitter.tryOnError(new Exception(error.message));
    }

    @Override
    public void onSuccess(Response response) {
        List<ItemKind> items = new ArrayList<>();
        Object data = response.getData();
        if (data instanceof GameRecentlyDto && ((GameRecentlyDto) data).getBaseCardDto() instanceof GameCardDto) {
            List<GameDto> games = ((GameCardDto) ((GameRecentlyDto) data).getBaseCardDto()).getGames();
            if (games != null) {
                for (GameDto game : games) {
                    items.add(new ItemKind.DtoItem(game, false));
                }
            }
        }
        emitter.onNext(items);
        emitter.onComplete();
    }
}
