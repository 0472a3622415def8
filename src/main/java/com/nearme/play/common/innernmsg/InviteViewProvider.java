/*
 * Caches one invite view per type. A cached view is refreshed on each request, and only type 0
 * builds a view, a battle invite controller.
 */
package com.nearme.play.common.innernmsg;

import app.core.ActivityStack;

import java.util.HashMap;

public class InviteViewProvider {

    private static HashMap<Integer, InviteMsgView> viewCache = new HashMap<>();


    public static InviteMsgView getView(int type, boolean needTop) {
        InviteMsgView view = viewCache.get(type);
        if (view != null) {
            view.update();
        } else {
            if (type == 0) {
                view = new BattleInviteMsgController(ActivityStack.getCurrentActivity(), needTop);
            }
            viewCache.put(type, view);
        }
        return view;
    }
}
