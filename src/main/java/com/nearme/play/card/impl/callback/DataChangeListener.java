package com.nearme.play.card.impl.callback;

/**
 * Called when paged data changes, with its length and paging availability.
 */
public interface DataChangeListener {
    /**
     * 数据改变监听接口
     *
     * @param dataLength 数据总长度
     * @param enablePre 是否可以上一页
     * @param enableNext 是否可以下一页
     */
    void onChanged(int dataLength, boolean enablePre, boolean enableNext);
}
