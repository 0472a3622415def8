/*
 * Starts team matchmaking by naming a package, region, platform code, an integer rule and the list
 * of TeamMember entries. All of these are protostuff fields behind getters and setters.
 */
package com.heytap.game.instant.platform.proto.request;

import com.heytap.game.instant.platform.proto.common.TeamMember;

import io.protostuff.Tag;

import java.util.List;

public class StartMatchTeamReq {
    @Tag(1)
    private String pkgName;
    @Tag(2)
    private String region;
    @Tag(3)
    private String platCode;
    /**
     * Tag 4 is not used by any field here; rule is an int and reads 0 when unset.
     */
    @Tag(5)
    private int rule;
    /**
     * The setter keeps the caller's list itself, so edits to that list after setMemberList show up
     * here; null and empty lists are stored unchanged.
     */
    @Tag(6)
    private List<TeamMember> memberList;

    public List<TeamMember> getMemberList() {
        return memberList;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPlatCode() {
        return platCode;
    }

    public String getRegion() {
        return region;
    }

    public int getRule() {
        return rule;
    }

    public void setMemberList(List<TeamMember> memberList) {
        this.memberList = memberList;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        return "StartMatchTeamReq{" +
                "pkgName='" + pkgName + '\'' +
                ", region='" + region + '\'' +
                ", platCode='" + platCode + '\'' +
                ", rule=" + rule +
                ", memberList=" + memberList +
                '}';
    }
}
