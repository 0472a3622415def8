/*
 * Game DTO that adds a settable GameInfo to BaseGameDto; toString prints the prefix followed by
 * the info's own toString, or " null " when it is unset.
 */
package app.core;

import com.nearme.play.sdk.HostBridge.GameInfo;

public class XGameDto extends BaseGameDto {

    protected GameInfo gameInfo;
    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    @Override
    public String toString() {
        String x = "XGameDto : ";
        return x + ((gameInfo == null)?" null ": gameInfo.toString());
    }
}
