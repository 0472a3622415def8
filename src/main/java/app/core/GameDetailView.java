/*
 * View contract for a game detail screen: it reports loading, follow and login state and its game
 * data, and accepts UI refreshes, messages, toasts and errors.
 */
package app.core;

import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GameRoom;

import java.util.List;

public interface GameDetailView extends BaseView {
    boolean isLoading();

    boolean isFollowed();

    boolean isLoggedIn();

    GameRoom getGameDetail();

    List<GameCamp> getGameCamps();

    void hideLoading();

    void refreshUi();

    void showMessage(String str);

    void showToast(String str);

    String getPackageName();

    String getGameId();

    void onError(String str);
}
