package app.core;

import java.util.List;

/**
 * 拉取游戏方信息
 */
public interface PlayerListListener {
    /**
     * 拉取到所有游戏方信息
     * @param infoList 游戏方信息
     */
    void onPlayersLoaded(List<String> infoList);

    /**
     * 拉取到指定游戏方信息
     * @param pkg 游戏方包名
     * @param infoList 游戏方信息
     */
    void onGamePlayersLoaded(String pkg, List<String> infoList);
}
