/*
 * Enumeration of invitation outcomes, grouped into opponent-side states, self-side states, and the
 * shared BothReady and Error states, where each constant carries a string equal to its own name.
 */
package com.nearme.play.common.model.data.enumerate;

public enum GameInvitationState {
    // 对手接受邀请
    OpponentAccepted("OpponentAccepted"),
    // 对手拒绝了邀请
    OpponentRejected("OpponentRejected"),
    // 对手没有回复邀请信息
    OpponentNotResponse("OpponentNotResponse"),
    // 对手取消邀请
    OpponentCanceled("OpponentCanceled"),

    // 自己接受邀请
    SelfAccepted("SelfAccepted"),
    // 自己拒绝邀请
    SelfRejected("SelfRejected"),
    // 自己撤回邀请
    SelfCanceled("SelfCanceled"),
    // 自己没有回复邀请
    SelfNotResponse("SelfNotResponse"),

    // 都准备好了
    BothReady("BothReady"),
    // 出错
    Error("Error");

    private String state;

    GameInvitationState(String state) {
        this.state = state;
    }

    /**
     * Returns the string given at construction, which for every declared constant matches the
     * value of name().
     */
    public String state() {
        return state;
    }
}
