/*
 * Turns server data into app models. toUser copies a login response into a User and, as a side
 * effect, saves a Gson JSON of toOpenUserInfo's result through UserCache. toGameInfo copies a
 * GameDto and derives play type, battle type, rank unit and tag list from it. The other helpers
 * map tag ids to string resources and format ratios as two-decimal strings. A null input to either
 * converter yields an empty default object, not null.
 */
package com.heytap.quickgame.common.util;

import app.core.AesUtil;
import app.core.GameInfo;
import app.core.CardGameTag;
import app.core.UserCache;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.GameTagDto;
import com.heytap.instant.game.web.proto.gamelist.enums.GamePlayTypeEnum;
import com.heytap.intl.instant.game.proto.login.LoginSeaRsp;
import com.heytap.quickgame.R;
import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.ConstellationDateUtils;
import com.nearme.play.log.QGLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GameDataConverter {
    public static User toUser(LoginSeaRsp loginSeaRsp) {
        User user = new User();

        // A null response returns an empty User and writes nothing to the cache.
        if (loginSeaRsp != null) {
            user.setId(loginSeaRsp.getUid());
            user.setNewPlatformToken(loginSeaRsp.getToken());
            user.setNickName(loginSeaRsp.getNickName());
            user.setSex(loginSeaRsp.getSex());
            user.setAge(loginSeaRsp.getAge());
            String avatar = loginSeaRsp.getAvatar();
            user.setAvatarUrl(avatar);
            user.setRegisterArea(loginSeaRsp.getLocation());
            user.setBirthday(ConstellationDateUtils.parseTimestamp(loginSeaRsp.getBirthday()));
            user.setOpenId(loginSeaRsp.getOpenId());
            user.setLoginType(loginSeaRsp.getLoginType());
            user.setUserSign(loginSeaRsp.getUserSign());
            user.setLocation(loginSeaRsp.getLocation());
            user.setAddress(loginSeaRsp.getAddress());
            user.setUid(loginSeaRsp.getUid());
            // A null oid becomes 0; a non-numeric oid string makes Long.parseLong throw
            // NumberFormatException out of toUser.
            user.setOid(loginSeaRsp.getOid() == null ? 0 : Long.parseLong(loginSeaRsp.getOid()));

            UserCache userCache = UserCache.getInstance(App.getApp());
            OpenUserInfo openUserInfo = toOpenUserInfo(loginSeaRsp);
            // The cached open user is built separately from User, so its nickname is AES-encrypted
            // and its uid comes from the platform open id, not from getUid.
            userCache.saveOpenUser(new Gson().toJson(openUserInfo));
        }
        return user;
    }

    /**
     * Ids 1 to 12 map to tag strings; any other id returns null, so callers must handle null.
     */
    public static String getTagName(Context context, int tag) {
        String tagName = null;
        switch (tag) {
            case 1:
                tagName = context.getString(R.string.text_tag_all);
                break;
            case 2:
                tagName = context.getString(R.string.text_tag_square);
                break;
            case 3:
                tagName = context.getString(R.string.text_tag_competition);
                break;
            case 4:
                tagName = context.getString(R.string.text_tag_bubble);
                break;
            case 5:
                tagName = context.getString(R.string.text_tag_card);
                break;
            case 6:
                tagName = context.getString(R.string.text_tag_strategy);
                break;
            case 7:
                tagName = context.getString(R.string.text_tag_chess);
                break;
            case 8:
                tagName = context.getString(R.string.text_tag_sports);
                break;
            case 9:
                tagName = context.getString(R.string.text_tag_reasoning);
                break;
            case 10:
                tagName = context.getString(R.string.text_tag_simulation);
                break;
            case 11:
                tagName = context.getString(R.string.text_tag_action);
                break;
            case 12:
                tagName = context.getString(R.string.text_tag_life);
                break;
        }
        return tagName;
    }

    public static String getVideoRate(long pos, long dur) {
        QGLog.debug("getVideoRate", "curDouble--------->" + pos + " , DUR = " + dur);
        String rate = "0.00";
        // A zero duration returns "0.00" instead of formatting the Infinity or NaN that the double
        // division would give; pos 1000 and dur 3000 give 0.333… and "0.33".
        if (dur != 0L) {
            DecimalFormat df = new DecimalFormat("0.00");
            double rv = pos / (double) dur;
            QGLog.debug("getVideoRate", "curDouble / (double) playDur--------->" + rv);
            rate = df.format(rv);
        }
        QGLog.debug("getVideoRate", "rate--------->" + rate);
        return rate;
    }

    /**
     * The input is a whole number, so a positive rate prints with ".00" (5 becomes "5.00"); zero
     * and negatives return "0.00".
     */
    public static String formatRate(long rate) {
        if (rate <= 0) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(rate);
    }

    public static GameInfo toGameInfo(GameDto pbGame) {
        GameInfo gameInfo = new GameInfo();
        if (pbGame == null) {
            return gameInfo;
        }
        gameInfo.setPkgName(pbGame.getPkgName());
        gameInfo.setVId(pbGame.getvId());
        gameInfo.setAppId(pbGame.getAppId());
        gameInfo.setVersionCode(pbGame.getVersionCode());
        gameInfo.setSign(pbGame.getSign());
        gameInfo.setMd5(pbGame.getMd5());
        gameInfo.setHeaderMd5(pbGame.getHeaderMd5());
        gameInfo.setDetailDesc(pbGame.getDetailDesc());
        gameInfo.setSummary(pbGame.getSummary());
        gameInfo.setName(pbGame.getName());
        gameInfo.setOrder(pbGame.getOrder());
        // A null online count, like a null background style below, falls back to 0 rather than
        // unboxing null.
        gameInfo.setOnlineCount(pbGame.getOnlineCount() == null ? 0L : pbGame.getOnlineCount().longValue());
        gameInfo.setTag(pbGame.getTag());
        gameInfo.setResourceType(pbGame.getResourceType());
        gameInfo.setUrl(pbGame.getUrl());
        gameInfo.setMinPlatCode(pbGame.getMinPlatCode());
        gameInfo.setIconUrl(pbGame.getIconUrl());
        gameInfo.setSquareBgPicUrl(pbGame.getSquareBgPicUrl());
        gameInfo.setRectBgPicUrl(pbGame.getRectBgPicUrl());
        gameInfo.setBgStyle(pbGame.getBgStyle() == null ? 0 : pbGame.getBgStyle().intValue());
        gameInfo.setRoleIconPicUrl(pbGame.getRoleIconPicUrl());
        gameInfo.setSettleMethod(pbGame.getSettleMethod());
        // 处理战队相关数据
        gameInfo.setTeamNum(pbGame.getTeamNum());
        gameInfo.setPlayerNum(pbGame.getPlayerNum());
        // rankUnit uses the DTO value's toString, or "" if it is null; the ranked battle branches
        // below replace it with the battle_rank_str resource.
        gameInfo.setRankUnit(pbGame.getRankUnit() == null ? "" : pbGame.getRankUnit().toString());

        // 1单机; 2对战
        Integer playType = pbGame.getPlayType();
        // Only a play type equal to the BATTLE enum's type becomes 2; null or any other value
        // becomes 1 and gets no battle type.
        if (playType != null && playType.intValue() == GamePlayTypeEnum.BATTLE.getType()) {
            gameInfo.setPlayType(2);

            // A null battle mode or mode 1 gives battle type 1 with the rank string; any other
            // mode checks team strategy, where 1 gives 2, 2 gives 3, and null or other values give
            // 1 while keeping the DTO rank unit.
            if (pbGame.getBattleMode() != null) {

                if (pbGame.getBattleMode() == 1) {
                    // 排名对战
                    gameInfo.setBattleType(1);
                    gameInfo.setRankUnit(App.getApp().getString(R.string.battle_rank_str));
                } else {
                    // 战队对战

                    if (pbGame.getTeamStrategy() != null) {

                        if (pbGame.getTeamStrategy() == 1) {
                            // 只有战队
                            gameInfo.setBattleType(2);
                        } else if (pbGame.getTeamStrategy() == 2) {
                            // 战队和个人
                            gameInfo.setBattleType(3);

                            // Team-and-individual battles get a team count of 1 when the DTO sent
                            // none.
                            if (gameInfo.getTeamNum() == null) {
                                gameInfo.setTeamNum(1);
                            }
                        } else {
                            gameInfo.setBattleType(1);
                        }
                    } else {
                        gameInfo.setBattleType(1);
                    }
                }
            } else {
                gameInfo.setBattleType(1);
                gameInfo.setRankUnit(App.getApp().getString(R.string.battle_rank_str));
            }

        } else {
            gameInfo.setPlayType(1);
        }
        // The label is always reset to empty, whatever GameInfo held.
        gameInfo.setLabel("");
        QGLog.debug("game_list_page", "pbGame.getGameTags(): " + pbGame.getGameTags());
        // A null tag list leaves the tags unset, while an empty list sets an empty one; each tag
        // copies only id and name.
        if (pbGame.getGameTags() != null) {
            List<CardGameTag> gameTags = new ArrayList<>();
            for (GameTagDto game : pbGame.getGameTags()) {
                CardGameTag gameTag = new CardGameTag();
                gameTag.id = game.getId();
                gameTag.name = game.getName();
                QGLog.debug("game_list_page", "gameTags add(gameTag):" + gameTag);
                gameTags.add(gameTag);
            }
            QGLog.debug("game_list_page", "setGameTags");
            gameInfo.setGameTags(gameTags);
        }

        return gameInfo;
    }

    /**
     * A null input gives an empty OpenUserInfo; oid and the tourist flag are never set here, and
     * uid and openId both take getPlatformOpenId.
     */
    public static OpenUserInfo toOpenUserInfo(LoginSeaRsp loginSeaRsp) {
        OpenUserInfo user = new OpenUserInfo();
        if (loginSeaRsp != null) {
            user.setAge(loginSeaRsp.getAge());
            user.setAvatar(loginSeaRsp.getAvatar());
            user.setBirthday(loginSeaRsp.getBirthday());
            user.setLocation(loginSeaRsp.getLocation());
            // Empty or null nicknames store "" and skip encryption; other nicknames are stored as
            // AesUtil output.
            user.setNickName(TextUtils.isEmpty(loginSeaRsp.getNickName()) ? "" : AesUtil.encrypt(loginSeaRsp.getNickName()));
            user.setSex(loginSeaRsp.getSex());
            user.setSign(loginSeaRsp.getUserSign());
            user.setToken(loginSeaRsp.getToken());
            user.setOpenId(loginSeaRsp.getPlatformOpenId());
            user.setUid(loginSeaRsp.getPlatformOpenId());
        }
        return user;
    }
}
