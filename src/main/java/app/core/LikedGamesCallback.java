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
     * Only logs: the emitter gets neither an error nor completion on this path.
     */
    @Override
    public void onError(ResponseError error) {
        QGLog.error("qg_recent_play_card", "url_liked_games fail :" + error.message);
    }

    @Override
    public void onSuccess(Response response) {
        // With null data nothing is emitted and the emitter is never completed.
        FavoriteListRsp data = (FavoriteListRsp) response.getData();
        if (data != null) {
            List<UserGameFavoriteInfo> likedGamesList = data.getFavoriteList();
            // An empty list is not sent, so a missing list stands for no favourites.
            LikedGamesCallback.this.emitter.onNext(likedGamesList != null ? likedGamesList : new ArrayList<UserGameFavoriteInfo>());
            LikedGamesCallback.this.emitter.onComplete();
        }
    }
}
