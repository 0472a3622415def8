/*
 * Holds one list of package names under wire field 1; the getter returns the stored list itself,
 * and toString prints it through List.toString.
 */
package com.heytap.instant.game.web.proto.gamelist.req;

import io.protostuff.Tag;
import java.util.List;

/**
 * Asks how many users play each of the given games.
 */
public class GameOnlineCountReq {
    @Tag(1)
    private List<String> pkgNames;

    public List<String> getPkgNames() {
        return pkgNames;
    }

    public void setPkgNames(List<String> pkgNames) {
        this.pkgNames = pkgNames;
    }

    @Override
    public String toString() {
        return "GameOnlineCountReq{" +
                "pkgNames=" + pkgNames +
                '}';
    }
}
