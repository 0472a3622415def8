package app.core;

import android.view.View;

/**
 * 游戏数据绑定
 */
public interface ItemBinder {
    /**
     * 绑定游戏数据
     * @param parent 视图容器
     * @param gameInfo 游戏信息
     */
    void bind(View parent, GameInfo gameInfo);
}
