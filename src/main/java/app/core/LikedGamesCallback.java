package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.usergame.response.FavoriteListRsp;
import com.heytap.instant.game.web.proto.usergame.response.UserGameFavoriteInfo;
import com.nearme.play.log.QGLog;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class LikedGamesCallback extends RequestCallback<Response> {
    final ObservableEmitter emitter;

    LikedGamesCallback(RecentPlayCardManager manager, ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Logs the failure and passes it on to the emitter as an error.
     */
    @Override
    public void onError(ResponseError error) {
        QGLog.error("qg_recent_play_card", "url_liked_games fail :" + error.message);
        LikedGamesCallback.this.emitter.tryOnError(new RuntimeException("url_liked_games fail :" + error.message));
    }

    @Override
    public void onSuccess(Response response) {
        // Null data or a missing list is sent as an empty list, so the zip still reaches the
        // listener.
        FavoriteListRsp data = (FavoriteListRsp) response.getData();
        List<UserGameFavoriteInfo> likedGamesList = data != null ? data.getFavoriteList() : null;
        LikedGamesCallback.this.emitter.onNext(likedGamesList != null ? likedGamesList : new ArrayList<UserGameFavoriteInfo>());
        LikedGamesCallback.this.emitter.onComplete();
    }
}
