package com.nearme.play.common.model.data.enumerate;

/**
 * Game summary states; the Opponent values mirror the player's own actions.
 */
public enum GameSummaryState {
    // 玩家刚进入游戏的状态
    Init,
    // 自己重开一局
    Replay,
    // 对方重开一局
    OpponentReplay,
    // 自己换局
    ChangeGame,
    // 对方换局
    OpponentChangeGame,
    // 对方离开游戏界面
    OpponentLeave,
}
