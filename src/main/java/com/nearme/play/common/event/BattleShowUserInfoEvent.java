/*
 * Carries a user id in a public field that any holder can reassign.
 */
package com.nearme.play.common.event;

public class BattleShowUserInfoEvent {
    public String showUid;

    public BattleShowUserInfoEvent(String showUid) {
        this.showUid = showUid;
    }

    @Override
    public String toString() {
        // A null id prints as 'null' inside the quotes.
        return "BattleShowUserInfoEvent{"
                + "showUid='" + showUid + '\''
                + '}';
    }
}
