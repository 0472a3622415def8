/*
 * Describes one challenge entry: activity id, name and end time, coin amount, the result and own
 * score, the game, whether sign-up is allowed, and the matched user's ids, nickname, avatar,
 * score, role and sex. It extends BuryPointDto, whose tracking fields sit at tags 100 to 104, so
 * its own tags stay low: 1 to 8, then 15 to 21, with the numbers in between unused here. All its
 * own fields are boxed and stay null until set, which toString relies on to skip them.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

/**
 * 活动挑战数据
 */
public class ChallengeDto extends BuryPointDto {

    /**
     * 活动ID
     */
    @Tag(1)
    private Long activityId;

    /**
     * 活动名称
     */
    @Tag(2)
    private String activityName;

    /**
     * 结束时间
     */
    @Tag(3)
    private Long endTime;

    /**
     * 金币数量
     */
    @Tag(4)
    private Integer goldCoin;

    /**
     * 挑战结果
     */
    @Tag(5)
    private Boolean challengeResult;

    /**
     * 本人成绩
     */
    @Tag(6)
    private Integer meScore;


    /**
     * 游戏内容
     */
    @Tag(7)
    private GameDto game;


    /**
     * 是否允许报名
     */
    @Tag(8)
    private Boolean apply;

    /**
     * 匹配用户的uid
     */
    @Tag(15)
    private String matchUid;

    /**
     * 匹配用户的oid
     */
    @Tag(16)
    private String matchOid;


    /**
     * 匹配用户的nickName
     */
    @Tag(17)
    private String matchNickName;

    /**
     * 匹配用户的头像
     */
    @Tag(18)
    private String matchAvatar;


    /**
     * 匹配用户的分数
     */
    @Tag(19)
    private Integer matchScore;

    /**
     * 匹配用户的角色
     */
    @Tag(20)
    private Integer matchRole;

    /**
     * 匹配用户的性别
     */
    @Tag(21)
    private String matchSex;

    public Long getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    /**
     * Returns the wrapper, so a caller testing it directly in a condition must handle null, which
     * throws when unboxed.
     */
    public Boolean getApply() {
        return apply;
    }

    /**
     * Same as apply: a null result means unset, and unboxing it would throw.
     */
    public Boolean getChallengeResult() {
        return challengeResult;
    }

    public Long getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored GameDto itself, so changes made through it show in this entry.
     */
    public GameDto getGame() {
        return game;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public String getMatchAvatar() {
        return matchAvatar;
    }

    public String getMatchNickName() {
        return matchNickName;
    }

    public String getMatchOid() {
        return matchOid;
    }

    public Integer getMatchRole() {
        return matchRole;
    }

    public Integer getMatchScore() {
        return matchScore;
    }

    public String getMatchSex() {
        return matchSex;
    }

    public String getMatchUid() {
        return matchUid;
    }

    public Integer getMeScore() {
        return meScore;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setApply(Boolean apply) {
        this.apply = apply;
    }

    public void setChallengeResult(Boolean challengeResult) {
        this.challengeResult = challengeResult;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGame(GameDto game) {
        this.game = game;
    }

    public void setGoldCoin(Integer goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setMatchAvatar(String matchAvatar) {
        this.matchAvatar = matchAvatar;
    }

    public void setMatchNickName(String matchNickName) {
        this.matchNickName = matchNickName;
    }

    public void setMatchOid(String matchOid) {
        this.matchOid = matchOid;
    }

    public void setMatchRole(Integer matchRole) {
        this.matchRole = matchRole;
    }

    public void setMatchScore(Integer matchScore) {
        this.matchScore = matchScore;
    }

    public void setMatchSex(String matchSex) {
        this.matchSex = matchSex;
    }

    public void setMatchUid(String matchUid) {
        this.matchUid = matchUid;
    }

    public void setMeScore(Integer meScore) {
        this.meScore = meScore;
    }

    /**
     * Builds the text field by field in declaration order and leaves out every null field, so a
     * partly filled entry prints only what was set. The inherited BuryPointDto fields are not
     * included.
     */
    @Override
    public String toString() {
        // A builder collects up to fifteen optional parts.
        StringBuilder builder = new StringBuilder();
        builder.append("ChallengeDto [");
        // Each present field adds name=value. For example, with activityId=7 and matchSex="m" and
        // the rest null, the result is ChallengeDto [activityId=7, matchSex=m].
        if (activityId != null) {
            builder.append("activityId=").append(activityId).append(", ");
        }
        if (activityName != null) {
            builder.append("activityName=").append(activityName).append(", ");
        }
        if (endTime != null) {
            builder.append("endTime=").append(endTime).append(", ");
        }
        if (goldCoin != null) {
            builder.append("goldCoin=").append(goldCoin).append(", ");
        }
        if (challengeResult != null) {
            builder.append("challengeResult=").append(challengeResult).append(", ");
        }
        if (meScore != null) {
            builder.append("meScore=").append(meScore).append(", ");
        }
        // The game prints through GameDto.toString, which lists only some of the game's fields.
        if (game != null) {
            builder.append("game=").append(game).append(", ");
        }
        if (apply != null) {
            builder.append("apply=").append(apply).append(", ");
        }
        if (matchUid != null) {
            builder.append("matchUid=").append(matchUid).append(", ");
        }
        if (matchOid != null) {
            builder.append("matchOid=").append(matchOid).append(", ");
        }
        if (matchNickName != null) {
            builder.append("matchNickName=").append(matchNickName).append(", ");
        }
        if (matchAvatar != null) {
            builder.append("matchAvatar=").append(matchAvatar).append(", ");
        }
        if (matchScore != null) {
            builder.append("matchScore=").append(matchScore).append(", ");
        }
        if (matchRole != null) {
            builder.append("matchRole=").append(matchRole).append(", ");
        }
        // matchSex, the last field, is appended without the ", " separator that the others add.
        if (matchSex != null) {
            builder.append("matchSex=").append(matchSex);
        }
        builder.append("]");
        return builder.toString();
    }
}
