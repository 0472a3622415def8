package com.nearme.play.common.model.data.enumerate;

/**
 * Progress of loading message summaries, kept as one of three states.
 */
public enum LoadMessageSummaryState {
    Idle,       // 闲置
    Loading,    // 加载中
    Done,       // 加载完成
}
