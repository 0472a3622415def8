/*
 * Converts server protocol messages into the app's own entities and JSON objects: player and user
 * profiles, rank responses, invite and settlement data, game lists, page layouts and
 * profile-update replies, plus app camps, players and rooms into battle-support entities. Every
 * method is static and the class keeps no fields. The converters build on each other: page, rank,
 * card and list conversions all pass each game through toGameInfo, toGameCamp uses toGamePlayer,
 * and both rank DTO builders use toJsonUserInRankInfo. The three game converters share one rule
 * that derives gameType and gameMode from play type, battle mode and team strategy. Some methods
 * read App.getInstance() for a string resource or its service registry, so they can only run once
 * the App instance is available. Null handling differs per method: most return an empty object or
 * list, but toPageEntity and toGameInfoList return null.
 */
package com.nearme.play.common.util;

import app.core.GameInfo;
import app.core.GameStoreApi;
import app.core.GameTagEntity;
import app.core.StringValueItem;
import app.core.BannerElement;
import app.core.GameCardElement;
import app.core.PageEntity;
import app.core.PageElement;
import app.core.H5Element;
import app.core.RankElement;

import android.text.TextUtils;

import com.heytap.game.instant.battle.proto.constant.BattleReasonEnum;
import com.heytap.game.instant.battle.proto.game.Player;
import com.heytap.game.instant.battle.proto.game.SettlementCamp;
import com.heytap.game.instant.battle.proto.game.SettlementPlayer;
import com.heytap.game.instant.platform.proto.battle.InviteGameNotify;
import com.heytap.game.instant.platform.proto.battle.UserInviteStatus;
import com.heytap.game.instant.platform.proto.battle.UserStatus;
import com.heytap.game.instant.platform.proto.common.BattleCampDtoP;
import com.heytap.game.instant.platform.proto.common.GameInfoDtoP;
import com.heytap.game.instant.platform.proto.common.InviteUserStatusEnum;
import com.heytap.game.instant.platform.proto.common.TableInfoDtoP;
import com.heytap.game.instant.platform.proto.common.UserInfoDtoP;
import com.heytap.game.instant.platform.proto.rank.RankInfoRsp;
import com.heytap.game.instant.platform.proto.rank.StorageInfo;
import com.heytap.game.instant.platform.proto.rank.UserGameRankInfo;
import com.heytap.game.instant.platform.proto.rank.UserInRankInfo;
import com.heytap.game.instant.platform.proto.rank.UserInRankInfoRsp;
import com.heytap.game.instant.platform.proto.rank.UserInRanksInfoRsp;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.GameTagDto;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.instant.game.web.proto.gamelist.enums.ElementTypeEnum;
import com.heytap.instant.game.web.proto.gamelist.enums.GamePlayTypeEnum;
import com.heytap.instant.game.web.proto.gamelist.rsp.Banner;
import com.heytap.instant.game.web.proto.gamelist.rsp.BattleGameRsp;
import com.heytap.instant.game.web.proto.gamelist.rsp.Element;
import com.heytap.instant.game.web.proto.gamelist.rsp.Game;
import com.heytap.instant.game.web.proto.gamelist.rsp.GameCard;
import com.heytap.instant.game.web.proto.gamelist.rsp.GameTag;
import com.heytap.instant.game.web.proto.gamelist.rsp.H5;
import com.heytap.instant.game.web.proto.gamelist.rsp.PageRsp;
import com.heytap.instant.game.web.proto.gamelist.rsp.Rank;
import com.heytap.instant.game.web.proto.gamelist.rsp.ResourceListRsp;
import com.heytap.instant.game.web.proto.login.UserBasicInfoP;
import com.nearme.play.app.App;
import com.nearme.play.app_common.R;
import com.nearme.play.battle.gamesupport.entity.BattleGameCamp;
import com.nearme.play.battle.gamesupport.entity.BattleGamePlayer;
import com.nearme.play.battle.gamesupport.entity.BattleGameRoom;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.MultiPlayerSoloModePlayerWrap;
import com.nearme.play.common.model.data.entity.MultiPlayerTeamBasedModePlayerWrap;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.entity.GameInvitationBattleResult;
import com.nearme.play.common.model.data.entity.GameListResult;
import com.nearme.play.common.model.data.entity.GameRoom;
import com.nearme.play.common.model.data.entity.BattleInviteInfo;
import com.nearme.play.common.model.data.entity.SettlementCampInfo;
import com.nearme.play.common.model.data.entity.GamePlayerInfo;
import com.nearme.play.common.model.data.entity.UpdateUserFieldEntry;
import com.nearme.play.common.model.data.entity.UpdateUserFieldInfo;
import com.nearme.play.common.model.data.json.JsonRankStorageInfo;
import com.nearme.play.common.model.data.json.JsonRankUserInfo;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonSingleGameRankDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfo;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoDto;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @brief 游戏数据类型转换
 */
public final class GameDataConverter {

    static {
        new Random();
    }

    /**
     * Builds a GamePlayer from a platform user record; user must be non-null because its getters
     * are called with no guard. The id comes from uid, while oid keeps the separate getId value,
     * so the two identifiers must not be swapped when they are read back.
     */
    public static GamePlayer toGamePlayer(UserInfoDtoP user) {
        GamePlayer player = new GamePlayer();
        QGLog.debug("APP_PLAY", "pbUserInfoDto2GamePlayer phone: " + user.getPhoneNum());
        QGLog.debug("APP_PLAY", "pbUserInfoDto2GamePlayer nickname: " + user.getNickName());
        QGLog.debug("APP_PLAY", "pbUserInfoDto2GamePlayer uid: " + user.getUid());
        QGLog.debug("APP_PLAY", "pbUserInfoDto2GamePlayer oid: " + user.getId());
        player.setId(user.getUid());
        // Falls back to the phone number when the nickname is null or empty; for example, nickname
        // "" with phone "123" yields the display name "123".
        player.setNickName(TextUtils.isEmpty(user.getNickName()) ? user.getPhoneNum() : user.getNickName());
        player.setSex(user.getSex());
        player.setAvatarUrl(identity(user.getAvatar()));
        player.setGamePlayerId(user.getGamePlayerId());
        player.setRobot(user.getIsRobot());
        player.setLocation(user.getLocation());
        player.setBirthday(user.getBirthday());
        // The proto's constellation and sign land in zodiac and signature; toUser uses the same
        // pairing, so both paths fill these fields alike.
        player.setZodiac(user.getConstellation());
        player.setSignature(user.getSign());
        player.setOid(user.getId());

        return player;
    }

    /**
     * Copies the rank-list header fields and converts each ranked entry through
     * toJsonUserInRankInfo, keeping the server's order. The proto's gameId becomes pkgName and its
     * extra becomes callbackFunc.
     */
    public static JsonRankInfoDto toJsonRankInfoDto(RankInfoRsp pbRankInfoRsp, GameStoreApi gr) {
        JsonRankInfoDto jsonRankInfoDto = new JsonRankInfoDto();
        jsonRankInfoDto.setPkgName(pbRankInfoRsp.getGameId());
        jsonRankInfoDto.setRankId(pbRankInfoRsp.getRankId());
        jsonRankInfoDto.setRankName(pbRankInfoRsp.getRankName());
        jsonRankInfoDto.setCallbackFunc(pbRankInfoRsp.getExtra());
        jsonRankInfoDto.setRankUnit(pbRankInfoRsp.getRankUnit());
        // When the server sends no entry list, the DTO's list is left unset rather than set to an
        // empty list, so readers such as getUidList must cope with null.
        if (pbRankInfoRsp.getUserInRankInfos() != null) {
            List<JsonUserInRankInfo> jsonUserInRankInfos = new ArrayList<>();
            for (UserInRankInfo userInRankInfo : pbRankInfoRsp.getUserInRankInfos()) {
                jsonUserInRankInfos.add(toJsonUserInRankInfo(userInRankInfo));
            }
            jsonRankInfoDto.setUserInRankInfos(jsonUserInRankInfos);
        }

        return jsonRankInfoDto;
    }

    /**
     * Flattens one ranked entry and copies the platform user profile into a new JsonRankUserInfo.
     * getPlatUserInfo must be non-null, since it is dereferenced for every profile field.
     */
    public static JsonUserInRankInfo toJsonUserInRankInfo(UserInRankInfo userInRankInfo) {
        JsonUserInRankInfo jsonUserInRankInfo = new JsonUserInRankInfo();
        jsonUserInRankInfo.setUserGameInfo(userInRankInfo.getUserGameInfo());
        jsonUserInRankInfo.setUid(userInRankInfo.getUid());
        jsonUserInRankInfo.setScoreParam(userInRankInfo.getScoreParam());
        JsonRankUserInfo jsonRankUserInfo = new JsonRankUserInfo();
        jsonRankUserInfo.setUid(userInRankInfo.getPlatUserInfo().getUid());
        jsonRankUserInfo.setAvatar(userInRankInfo.getPlatUserInfo().getAvatar());
        jsonRankUserInfo.setNickName(userInRankInfo.getPlatUserInfo().getNickName());
        jsonRankUserInfo.setSex(userInRankInfo.getPlatUserInfo().getSex());
        jsonRankUserInfo.setAge(userInRankInfo.getPlatUserInfo().getAge());
        jsonRankUserInfo.setBirthday(userInRankInfo.getPlatUserInfo().getBirthday());
        jsonRankUserInfo.setLocation(userInRankInfo.getPlatUserInfo().getLocation());
        jsonRankUserInfo.setConstellation(userInRankInfo.getPlatUserInfo().getConstellation());
        jsonRankUserInfo.setSign(userInRankInfo.getPlatUserInfo().getSign());
        jsonRankUserInfo.setRobotFlg(userInRankInfo.getPlatUserInfo().getRobotFlg());
        jsonRankUserInfo.setLastLoginTime(userInRankInfo.getPlatUserInfo().getLastLoginTime());
        jsonRankUserInfo.setLastLogoutTime(userInRankInfo.getPlatUserInfo().getLastLogoutTime());
        jsonUserInRankInfo.setPlatUserInfo(jsonRankUserInfo);

        // A null storage list leaves storageInfoList unset; otherwise each key/value pair is
        // copied, in order, into a new JsonRankStorageInfo.
        if (userInRankInfo.getStorageInfoList() != null) {
            List<JsonRankStorageInfo> jsonRankStorageInfoList = new ArrayList<>();
            for (StorageInfo storageInfo : userInRankInfo.getStorageInfoList()) {
                JsonRankStorageInfo jsonRankStorageInfo = new JsonRankStorageInfo();
                jsonRankStorageInfo.setStorageKey(storageInfo.getStorageKey());
                jsonRankStorageInfo.setStorageValue(storageInfo.getStorageValue());
                jsonRankStorageInfoList.add(jsonRankStorageInfo);
            }
            jsonUserInRankInfo.setStorageInfoList(jsonRankStorageInfoList);
        }

        return jsonUserInRankInfo;
    }

    /**
     * Wraps a single user's rank position together with its header fields. The nested entry goes
     * through toJsonUserInRankInfo, so getUserInRankInfo and its platform user info must both be
     * non-null.
     */
    public static JsonUserInRankInfoDto toJsonUserInRankInfoDto(UserInRankInfoRsp pbUserInRankInfoRsp, GameStoreApi gr) {
        JsonUserInRankInfoDto jsonUserInRankInfoDto = new JsonUserInRankInfoDto();
        jsonUserInRankInfoDto.setPkgName(pbUserInRankInfoRsp.getGameId());
        jsonUserInRankInfoDto.setRankId(pbUserInRankInfoRsp.getRankId());
        jsonUserInRankInfoDto.setRanking(pbUserInRankInfoRsp.getRanking());
        jsonUserInRankInfoDto.setRankName(pbUserInRankInfoRsp.getRankName());
        jsonUserInRankInfoDto.setUid(pbUserInRankInfoRsp.getUid());
        jsonUserInRankInfoDto.setRankRate(pbUserInRankInfoRsp.getRankRate());
        jsonUserInRankInfoDto.setScoreParam(pbUserInRankInfoRsp.getScoreParam());
        jsonUserInRankInfoDto.setCallbackFunc(pbUserInRankInfoRsp.getExtra());
        jsonUserInRankInfoDto.setRankUnit(pbUserInRankInfoRsp.getRankUnit());
        jsonUserInRankInfoDto.setUserInRankInfo(toJsonUserInRankInfo(pbUserInRankInfoRsp.getUserInRankInfo()));

        return jsonUserInRankInfoDto;
    }

    /**
     * Collects the uids of the ranked entries in list order, keeping duplicates. A null DTO, or a
     * null or empty entry list, yields an empty list, never null.
     */
    public static List<String> getUidList(JsonRankInfoDto jsonRankInfoDto) {
        List<String> uidList = new ArrayList<>();
        if (jsonRankInfoDto != null) {
            List<JsonUserInRankInfo> jsonUserInRankInfos = jsonRankInfoDto.getUserInRankInfos();
            if (jsonUserInRankInfos != null && jsonUserInRankInfos.size() > 0) {
                for (JsonUserInRankInfo userInRankInfo : jsonUserInRankInfos) {
                    uidList.add(userInRankInfo.getUid());
                }
            }
        }
        return uidList;
    }

    /**
     * Builds one DTO for each game the user is ranked in. A null list from the server returns an
     * empty result rather than null.
     */
    public static List<JsonSingleGameRankDto> toJsonSingleGameRankDtoList(UserInRanksInfoRsp pbUserInRanksInfoRsp, GameStoreApi gr) {
        List<JsonSingleGameRankDto> jsonSingleGameRankDtos = new ArrayList<>();
        if (pbUserInRanksInfoRsp.getUserGameRankInfos() == null) {
            return jsonSingleGameRankDtos;
        }
        for (UserGameRankInfo userGameRankInfo : pbUserInRanksInfoRsp.getUserGameRankInfos()) {
            JsonSingleGameRankDto jsonSingleGameRankDto = new JsonSingleGameRankDto();
            jsonSingleGameRankDto.setPkgName(userGameRankInfo.getGameId());
            jsonSingleGameRankDto.setRanking(userGameRankInfo.getRanking());
            jsonSingleGameRankDto.setRankSize(userGameRankInfo.getRankSize());
            jsonSingleGameRankDto.setScoreParam(userGameRankInfo.getScoreParam());

            // get game unit
            GameInfo gameInfo;
            // The rank unit is looked up in the local game store by game id. If gr is null or the
            // game is not found, rankUnit stays unset on that DTO while the other fields are still
            // filled.
            if (gr != null) {
                gameInfo = gr.findGameById(userGameRankInfo.getGameId());
                if (gameInfo != null) {
                    jsonSingleGameRankDto.setRankUnit(gameInfo.getRankUnit());
                }
            }

            jsonSingleGameRankDtos.add(jsonSingleGameRankDto);
        }

        return jsonSingleGameRankDtos;
    }

    /**
     * Wraps an invite status as a team-mode player. A status equal to ACCEPTED maps to 1, REFUSE
     * maps to 2, and any other value maps to 0; for example, an ACCEPTED status gives inviteStatus
     * 1. getInviteStatus() must be non-null because equals is called on it. The player carries
     * only uid and the robot flag.
     */
    public static MultiPlayerTeamBasedModePlayerWrap toTeamModePlayerWrap(UserInviteStatus userInviteStatus) {
        MultiPlayerTeamBasedModePlayerWrap playerInfo = new MultiPlayerTeamBasedModePlayerWrap();
        playerInfo.setInviteStatus(userInviteStatus.getInviteStatus().equals(InviteUserStatusEnum.ACCEPTED.getStatus()) ? 1 : (userInviteStatus.getInviteStatus().equals(InviteUserStatusEnum.REFUSE.getStatus()) ? 2 : 0));
        GamePlayer player = new GamePlayer();
        player.setId(userInviteStatus.getUid());
        player.setRobot(userInviteStatus.isRobot());
        playerInfo.setGamePlayer(player);
        return playerInfo;
    }

    /**
     * Solo-mode counterpart of toTeamModePlayerWrap: the again-status passes through unmapped, and
     * the player carries only uid and the robot flag.
     */
    public static MultiPlayerSoloModePlayerWrap toSoloModePlayerWrap(UserStatus userStatus) {
        MultiPlayerSoloModePlayerWrap playerInfo = new MultiPlayerSoloModePlayerWrap();
        playerInfo.setState(userStatus.getAgainStatus());
        GamePlayer player = new GamePlayer();
        player.setId(userStatus.getUid());
        player.setRobot(userStatus.isRobot());
        playerInfo.setGamePlayer(player);
        return playerInfo;
    }

    /**
     * Builds the logged-in User. A null input returns a User with none of its fields set here,
     * rather than null.
     */
    public static User toUser(UserBasicInfoP user) {
        User totalUser = new User();
        if (user != null) {
            totalUser.setId(user.getUid());
            totalUser.setPlatformToken(user.getToken());
            totalUser.setNickName(user.getNickName());
            totalUser.setSex(user.getSex());
            totalUser.setAge(user.getAge());

            totalUser.setAvatarUrl(identity(user.getAvatar()));
            totalUser.setLocation(user.getLocation());
            totalUser.setBirthday(ConstellationDateUtils.parseTimestamp(user.getBirthday()));
            totalUser.setZodiac(user.getConstellation());
            totalUser.setSignature(user.getSign());
            totalUser.setDisplayPhone(user.getPhoneNum());
            // A null oid becomes 0. Otherwise the string must be a decimal long, or Long.parseLong
            // throws NumberFormatException; for example, "42" gives 42L.
            totalUser.setOid(user.getOid() == null ? 0 : Long.parseLong(user.getOid()));
            // The shown name and avatar are resolved through the App singleton's service registry,
            // separately from the raw nickName and avatar set above.
            totalUser.setActualNickName(App.getInstance().getServiceRegistry().getUserNameOf(user));
            totalUser.setActualAvatar(App.getInstance().getServiceRegistry().getUserIdOf(user));
        }
        return totalUser;

    }

    /**
     * Maps a battle end reason to an int code: EXCEPTION gives 2, PREPARE_TIMEOUT 3, SURRENDER 4,
     * GETAWAY 5, and every other constant 1. A null reasonEnum throws NullPointerException from
     * the switch.
     */
    public static int toBattleReasonCode(BattleReasonEnum reasonEnum) {
        int battleReason = 1;
        switch (reasonEnum) {
            case EXCEPTION:
                battleReason = 2;
                break;
            case PREPARE_TIMEOUT:
                battleReason = 3;
                break;
            case SURRENDER:
                battleReason = 4;
                break;
            case GETAWAY:
                battleReason = 5;
                break;
            default:
                battleReason = 1;
        }
        return battleReason;
    }

    /**
     * Builds a field-by-field copy; a null source yields an empty GameInfo. Any field added to
     * GameInfo is not carried over unless a line is added here.
     */
    public static GameInfo copyGameInfo(GameInfo source) {
        GameInfo gameInfo = new GameInfo();
        if (source == null) {
            return gameInfo;
        }
        gameInfo.setLocalData(source.getLocalData());
        gameInfo.setIconUrlVertical(source.getIconUrlVertical());
        gameInfo.setPkgName(source.getPkgName());
        gameInfo.setVId(source.getVId());
        gameInfo.setAppId(source.getAppId());
        gameInfo.setVersionCode(source.getVersionCode());
        gameInfo.setSign(source.getSign());
        gameInfo.setMd5(source.getMd5());
        gameInfo.setHeaderMd5(source.getHeaderMd5());
        gameInfo.setDetailDesc(source.getDetailDesc());
        gameInfo.setSummary(source.getSummary());
        gameInfo.setName(source.getName());
        gameInfo.setOrder(source.getOrder());
        gameInfo.setOnlineCount(source.getOnlineCount());
        gameInfo.setTag(source.getTag());
        gameInfo.setResourceType(source.getResourceType());
        gameInfo.setOrientation(source.getOrientation());
        gameInfo.setUrl(source.getUrl());
        gameInfo.setMinPlatCode(source.getMinPlatCode());
        gameInfo.setIconUrl(source.getIconUrl());
        gameInfo.setSquareBgPicUrl(source.getSquareBgPicUrl());
        gameInfo.setRectBgPicUrl(source.getRectBgPicUrl());
        gameInfo.setBgStyle(source.getBgStyle());
        gameInfo.setRoleIconPicUrl(source.getRoleIconPicUrl());
        gameInfo.setSettleMethod(source.getSettleMethod());
        gameInfo.setTeamNum(source.getTeamNum());
        gameInfo.setPlayerNum(source.getPlayerNum());
        gameInfo.setRankUnit(source.getRankUnit());
        gameInfo.setSrcKey(source.getSrcKey());
        gameInfo.setOdsId(source.getOdsId());
        gameInfo.setGameType(source.getGameType());
        gameInfo.setGameMode(source.getGameMode());
        // Tags are rebuilt as new GameTagEntity objects, so edits to the copy's tag entries don't
        // reach the source's entries. A null tag list stays unset on the copy.
        if (source.getGameTags() != null) {
            List<GameTagEntity> list = new ArrayList<GameTagEntity>();
            for (GameTagEntity gameTag : source.getGameTags()) {
                GameTagEntity gz = new GameTagEntity();
                gz.id = gameTag.id;
                gz.name = gameTag.name;
                list.add(gz);
            }
            gameInfo.setGameTags(list);
        }

        gameInfo.setExtraInfo(source.getExtraInfo());
        return gameInfo;
    }

    /**
     * Mutates and returns the object it receives, not a copy, so source must be non-null. Identity
     * fields and resourceType stay as they are, a null sign becomes "", and the display fields are
     * cleared to "" with order 1, online count 0, tag 1 and bgStyle 0. Fields not named here, such
     * as versionCode, orientation or gameTags, keep their values.
     */
    public static GameInfo resetGameInfo(GameInfo source) {
        GameInfo gameInfo = source;
        gameInfo.setPkgName(source.getPkgName());
        gameInfo.setVId(source.getVId());
        gameInfo.setAppId(source.getAppId());
        gameInfo.setSign(source.getSign() != null ? source.getSign() : "");
        gameInfo.setMd5("");
        gameInfo.setHeaderMd5("");
        gameInfo.setDetailDesc("");
        gameInfo.setSummary("");
        gameInfo.setName("");
        gameInfo.setOrder(1L);
        gameInfo.setOnlineCount(0L);
        gameInfo.setTag(1);
        gameInfo.setUrl("");
        gameInfo.setIconUrl("");
        gameInfo.setSquareBgPicUrl("");
        gameInfo.setRectBgPicUrl("");
        gameInfo.setBgStyle(0);
        gameInfo.setRoleIconPicUrl("");
        gameInfo.setResourceType(source.getResourceType());
        return gameInfo;
    }

    /**
     * Extracts the uid of each item in order. A null input gives an empty list, while a null item
     * inside the list throws.
     */
    public static List<String> getStringList(List<StringValueItem> items) {
        List<String> strings = new ArrayList<String>();
        if (items != null) {
            for (StringValueItem item : items) {
                strings.add(item.uid);
            }
        }

        return strings;
    }

    /**
     * Converts the camps in order and turns each camp's players through toBattleGamePlayers. The
     * camp list and every camp's player list must be non-null.
     */
    public static List<BattleGameCamp> toBattleGameCamps(List<GameCamp> gameCamps) {
        List<BattleGameCamp> battleGameCamps = new ArrayList<>();
        for (GameCamp gameCamp : gameCamps) {
            BattleGameCamp battleGameCamp = new BattleGameCamp();
            battleGameCamp.setCampId(gameCamp.getCampId());
            battleGameCamp.setBattleGamePlayers(toBattleGamePlayers(gameCamp.getGamePlayers()));
            battleGameCamps.add(battleGameCamp);
        }
        return battleGameCamps;
    }

    /**
     * Carries only id, avatar, gamePlayerId, nickname, robot flag and sex. Profile fields such as
     * location, birthday or signature are not moved into the battle entity.
     */
    public static BattleGamePlayer toBattleGamePlayer(GamePlayer gamePlayer) {
        BattleGamePlayer battleGamePlayer = new BattleGamePlayer();
        battleGamePlayer.setId(gamePlayer.getId());
        battleGamePlayer.setAvatarUrl(gamePlayer.getAvatarUrl());
        battleGamePlayer.setGamePlayerId(gamePlayer.getGamePlayerId());
        battleGamePlayer.setNickName(gamePlayer.getNickName());
        battleGamePlayer.setRobot(gamePlayer.isRobot());
        battleGamePlayer.setSex(gamePlayer.getSex());
        return battleGamePlayer;
    }

    public static List<BattleGamePlayer> toBattleGamePlayers(List<GamePlayer> gamePlayers) {
        List<BattleGamePlayer> battleGamePlayers = new ArrayList<>();
        for (GamePlayer gamePlayer : gamePlayers) {
            battleGamePlayers.add(toBattleGamePlayer(gamePlayer));
        }
        return battleGamePlayers;
    }

    /**
     * Copies only the id, token and url of the room.
     */
    public static BattleGameRoom toBattleGameRoom(GameRoom gameRoom) {
        BattleGameRoom battleGameRoom = new BattleGameRoom();
        battleGameRoom.setId(gameRoom.getId());
        battleGameRoom.setToken(gameRoom.getToken());
        battleGameRoom.setUrl(gameRoom.getUrl());
        return battleGameRoom;
    }

    public static BattleInviteInfo toInviteGameEntity(InviteGameNotify inviteGameNotify) {
        BattleInviteInfo battleInviteInfo = new BattleInviteInfo();
        battleInviteInfo.setInviteStatus(inviteGameNotify.getCampId());
        battleInviteInfo.setInviterId(inviteGameNotify.getInviterUid());
        battleInviteInfo.setExpireTime(inviteGameNotify.getLeftInviteTime());
        battleInviteInfo.setRoomId(inviteGameNotify.getTableId());
        battleInviteInfo.setInviteeName(inviteGameNotify.getUserStatus());
        return battleInviteInfo;
    }

    /**
     * Collects the games shown on a page in element order. A banner adds its single game when one
     * is set, and a rank element adds all its games; game cards, H5 and topic elements add
     * nothing. A null page or a null element list yields an empty list.
     */
    public static List<GameInfo> flattenPageGames(PageEntity pageEntity) {
        List<GameInfo> gameInfos = new ArrayList<GameInfo>();
        if (pageEntity == null || pageEntity.getElements() == null) {
            return gameInfos;
        }

        for (PageElement pageElement : pageEntity.getElements()) {
            if (pageElement instanceof BannerElement) {
                BannerElement bannerElement = (BannerElement) pageElement;
                if (bannerElement.getGameInfo() != null) {
                    gameInfos.add(bannerElement.getGameInfo());
                }
            } else if (pageElement instanceof RankElement) {
                RankElement rankElement = (RankElement) pageElement;
                List<GameInfo> rankGames = rankElement.getGames();
                if (rankGames != null) {
                    gameInfos.addAll(rankGames);
                }
            }
        }

        return gameInfos;
    }

    /**
     * Attaches an empty player list first, then appends each user converted by toGamePlayer, so
     * the camp's list keeps server order. getUserInfoDtoList must be non-null.
     */
    public static GameCamp toGameCamp(BattleCampDtoP protoCamp) {
        GameCamp gameCamp = new GameCamp();
        gameCamp.setGamePlayers(new ArrayList<GamePlayer>());
        gameCamp.setCampId(protoCamp.getBattleCampID());
        for (UserInfoDtoP userInfo : protoCamp.getUserInfoDtoList()) {
            GamePlayer player = toGamePlayer(userInfo);
            gameCamp.getGamePlayers().add(player);
        }

        return gameCamp;
    }

    /**
     * Maps a game-list Game to GameInfo and fills defaults for missing values: a null name or url
     * becomes "", a null online count or bgStyle becomes 0, a null resourceType becomes 2, and an
     * empty srcKey or odsId becomes "0". A null game returns an empty GameInfo.
     */
    public static GameInfo toGameInfo(com.heytap.instant.game.web.proto.gamelist.rsp.Game game) {
        GameInfo gameInfo = new GameInfo();
        if (game == null) {
            return gameInfo;
        }
        gameInfo.setPkgName(game.getPkgName());
        gameInfo.setVId(game.getvId());
        gameInfo.setAppId(game.getAppId());
        gameInfo.setVersionCode(game.getVersionCode());
        gameInfo.setSign(game.getSign());
        gameInfo.setMd5(game.getMd5());
        gameInfo.setHeaderMd5(game.getHeaderMd5());
        gameInfo.setDetailDesc(game.getDetailDesc());
        gameInfo.setSummary(game.getSummary());
        gameInfo.setName(game.getName() == null ? "" : game.getName());

        gameInfo.setOrder(game.getOrder());
        gameInfo.setOnlineCount(game.getOnlineCount() == null ? 0 : game.getOnlineCount());
        gameInfo.setTag(game.getTag());
        gameInfo.setResourceType(game.getResourceType() == null ? 2 : game.getResourceType());
        // Only the string "landscape", in any letter case, gives orientation 1; null or any other
        // value gives 0.
        gameInfo.setOrientation("landscape".equalsIgnoreCase(game.getOrientation()) ? 1 : 0);
        gameInfo.setUrl(game.getUrl() == null ? "" : game.getUrl());
        gameInfo.setMinPlatCode(game.getMinPlatCode());
        gameInfo.setIconUrl(game.getIconUrl());
        gameInfo.setSquareBgPicUrl(game.getSquareBgPicUrl());
        gameInfo.setRectBgPicUrl(game.getRectBgPicUrl());
        gameInfo.setBgStyle(game.getBgStyle() == null ? 0 : game.getBgStyle());
        gameInfo.setRoleIconPicUrl(game.getRoleIconPicUrl());
        gameInfo.setSettleMethod(game.getSettleMethod());
        gameInfo.setTeamNum(game.getTeamNum());
        gameInfo.setPlayerNum(game.getPlayerNum());
        // rankUnit is first taken from the server here, and the battle branch below may replace it
        // with the battle rank unit string resource.
        gameInfo.setRankUnit(game.getRankUnit() == null ? "" : game.getRankUnit().toString());

        gameInfo.setSrcKey(TextUtils.isEmpty(game.getSrcKey()) ? "0" : game.getSrcKey());
        gameInfo.setOdsId(!TextUtils.isEmpty(game.getOdsId()) ? game.getOdsId() : "0");

        gameInfo.setIconUrlVertical(App.getInstance().getServiceRegistry().getGameName(game));

        // A battle play type gives gameType 2. Then a null battleMode, or battleMode 1, gives mode
        // 1 with the battle rank unit; otherwise teamStrategy 1 gives mode 2, teamStrategy 2 gives
        // mode 3, and any other or null strategy gives mode 1. Non-battle games get gameType 1,
        // and gameMode is not set. Example: battle, battleMode 2, teamStrategy 2 and teamNum null
        // yield type 2, mode 3 and teamNum 1, and the server's rankUnit is kept.
        Integer playType = game.getPlayType();
        if (playType != null && playType == GamePlayTypeEnum.BATTLE.getType()) {
            gameInfo.setGameType(2);

            if (game.getBattleMode() != null) {
                if (game.getBattleMode().intValue() == 1) {
                    gameInfo.setGameMode(1);
                    gameInfo.setRankUnit(App.getInstance().getString(R.string.battle_rank_unit));
                } else {
                    if (game.getTeamStrategy() != null) {
                        if (game.getTeamStrategy() == 1) {
                            gameInfo.setGameMode(2);
                        } else if (game.getTeamStrategy() == 2) {
                            gameInfo.setGameMode(3);
                            // Mode 3 needs a team count, so a missing teamNum is filled with 1.
                            if (gameInfo.getTeamNum() == null) {
                                gameInfo.setTeamNum(1);
                            }
                        } else {
                            gameInfo.setGameMode(1);
                        }
                    } else {
                        gameInfo.setGameMode(1);
                    }
                }
            } else {
                gameInfo.setGameMode(1);
                gameInfo.setRankUnit(App.getInstance().getString(R.string.battle_rank_unit));
            }
        } else {
            gameInfo.setGameType(1);
        }
        // extraInfo is reset to "" whatever the input. Tags are converted only when the list is
        // non-null; otherwise gameTags stays unset.
        gameInfo.setExtraInfo("");
        if (game.getGameTags() != null) {
            List<GameTagEntity> list = new ArrayList<GameTagEntity>();
            for (GameTag gameTag : game.getGameTags()) {
                GameTagEntity gz = new GameTagEntity();
                gz.id = gameTag.getId();
                gz.name = gameTag.getName();
                list.add(gz);
            }
            gameInfo.setGameTags(list);
        }
        return gameInfo;
    }

    /**
     * Converts each battle game through toGameInfo. A null games list still sets an empty list on
     * the result, never null.
     */
    public static GameInvitationBattleResult toBattleGameList(BattleGameRsp battleGameRsp) {
        GameInvitationBattleResult game = new GameInvitationBattleResult();
        List<GameInfo> games = new ArrayList<>();
        List<Game> gameList = battleGameRsp.getGames();
        if (gameList != null) {
            for (Game value : gameList) {
                GameInfo gameEntity = toGameInfo(value);
                games.add(gameEntity);
            }
        }
        game.setGameList(games);
        return game;
    }

    /**
     * Converts the list's games through toGameInfo, copies the end flag, and stores the list
     * header under fixed extra-info keys that readers must use verbatim.
     */
    public static GameListResult toGameListEntity(ResourceListRsp pbListRsp) {
        GameListResult result = new GameListResult();
        List<GameInfo> games = new ArrayList<>();
        List<Game> gameList = pbListRsp.getGames();
        if (gameList != null) {
            for (Game game : gameList) {
                GameInfo gameEntity = toGameInfo(game);
                games.add(gameEntity);
            }
        }
        result.setGameList(games);
        result.setEnd(pbListRsp.getEnd());
        result.putExtraInfo("KeyGameListName", pbListRsp.getName());
        result.putExtraInfo("KeyGameListDesc", pbListRsp.getDesc());
        result.putExtraInfo("KeyGameListPicUrl", pbListRsp.getPicUrl());
        // Concatenating with "" stores the list type as its string form; for example, 3 becomes
        // "3".
        result.putExtraInfo("KeyGameListType", "" + pbListRsp.getListType());
        return result;
    }

    /**
     * Unlike the other converters, a null response returns null rather than an empty entity. The
     * element list is attached before it is filled, so elements appended in the loop appear on the
     * returned page in server order. Elements with a null type or a type not handled below are
     * dropped.
     */
    public static PageEntity toPageEntity(PageRsp pbPageRsp) {
        if (pbPageRsp == null) {
            return null;
        }
        PageEntity pageEntity = new PageEntity();
        List<PageElement> pageElementList = new ArrayList<PageElement>();
        pageEntity.setVersion(pbPageRsp.getVersion());
        pageEntity.setElements(pageElementList);
        if (pbPageRsp.getElements() != null) {
            for (Element element : pbPageRsp.getElements()) {
                if (element.getType() != null) {
                    if (element.getType() == ElementTypeEnum.BANNER.getType()) {
                        BannerElement bannerElement = new BannerElement();
                        // The banner element is added before its proto is checked, so a BANNER
                        // with no banner data still takes a slot on the page, with none of its
                        // fields set here.
                        pageElementList.add(bannerElement);

                        Banner pbBanner = element.getBanner();
                        if (pbBanner == null) {
                            continue;
                        }

                        bannerElement.setPicUrl(pbBanner.getPicUrl());
                        // toGameInfo never returns null, so a banner with data always gets a
                        // GameInfo, which is empty if the proto game was null.
                        bannerElement.setGameInfo(toGameInfo(pbBanner.getGame()));

                        bannerElement.setId(element.getId() == null ? 0 : element.getId());
                        bannerElement.setElementType(pbBanner.getElementType());
                    } else if (element.getType() == ElementTypeEnum.RANK.getType()) {
                        long id = element.getId() == null ? 0 : element.getId();
                        // element.getRank() must be non-null, because toRankElement reads from it
                        // directly.
                        RankElement rankElement = toRankElement(id, element.getRank());
                        pageElementList.add(rankElement);
                    } else if (element.getType() == ElementTypeEnum.FOUREGAMECARD.getType() || element.getType() == ElementTypeEnum.SLIDECARD.getType()) {
                        long id = element.getId() == null ? 0 : element.getId();
                        GameCardElement gameCardElement = toGameCardElement(id, element.getGameCard());
                        pageElementList.add(gameCardElement);
                    } else if (element.getType() == ElementTypeEnum.H5.getType()) {
                        H5Element h5Element = new H5Element();
                        // As with banners, the H5 element stays on the page even when its banner
                        // or H5 data is missing, leaving its fields unset. Its id is not set in
                        // this branch.
                        pageElementList.add(h5Element);

                        Banner pbBanner = element.getBanner();
                        if (pbBanner == null) {
                            continue;
                        }
                        H5 h5 = pbBanner.getH5();
                        if (h5 == null) {
                            continue;
                        }
                        h5Element.setActId(h5.getAct_id());
                        h5Element.setActName(h5.getAct_name());
                        h5Element.setActUrl(h5.getAct_url());
                        h5Element.setPicUrl(pbBanner.getPicUrl());
                    } else if (element.getType() == ElementTypeEnum.TOPICBANNER.getType()) {
                        // Topic banners reuse H5Element but, unlike the H5 branch, are added only
                        // after the banner data is found, so a TOPICBANNER with null banner data
                        // is dropped. Example: elements [BANNER with null banner, TOPICBANNER with
                        // null banner] give a page holding one BannerElement with no fields set.
                        H5Element h5Element = new H5Element();
                        h5Element.setId(element.getId() == null ? 0 : element.getId());
                        Banner pbBanner = element.getBanner();
                        if (pbBanner == null) {
                            continue;
                        }
                        h5Element.setTopicId(pbBanner.getTopicId() == null ? 0 : pbBanner.getTopicId());
                        h5Element.setPicUrl(pbBanner.getPicUrl());
                        h5Element.setElementType(pbBanner.getElementType());
                        pageElementList.add(h5Element);
                    }
                }
            }
        }
        return pageEntity;
    }

    /**
     * A null rankId or resourceCount becomes 0. Games are appended, in server order, to the list
     * already attached to the element, each one through toGameInfo. pbRank must be non-null.
     */
    public static RankElement toRankElement(long id, Rank pbRank) {
        RankElement rankElement = new RankElement();
        List<GameInfo> rankGameList = new ArrayList<GameInfo>();
        rankElement.setGames(rankGameList);
        rankElement.setId(id);
        rankElement.setHaveMore(pbRank.getHaveMore());
        rankElement.setRankId(pbRank.getRankId() == null ? 0 : pbRank.getRankId());
        rankElement.setResourceCount(pbRank.getResourceCount() == null ? 0 : pbRank.getResourceCount());
        rankElement.setRankName(pbRank.getRankName());
        rankElement.setIconUrl(pbRank.getIconUrl());
        if (pbRank.getGames() != null) {
            for (com.heytap.instant.game.web.proto.gamelist.rsp.Game pbGame : pbRank.getGames()) {
                GameInfo game = toGameInfo(pbGame);
                rankGameList.add(game);
            }
        }
        return rankElement;
    }

    /**
     * Every card starts at position 0 and page 1. Games are converted through toGameInfo into the
     * list already attached to the element, and a null games list leaves that list empty.
     */
    private static GameCardElement toGameCardElement(long id, GameCard pbGameCard) {
        GameCardElement gameCardElement = new GameCardElement();
        List<GameInfo> gameList = new ArrayList<GameInfo>();
        gameCardElement.setGames(gameList);
        gameCardElement.setHaveMore(pbGameCard.getHaveMore());
        gameCardElement.setPosition(0);
        gameCardElement.setId(id);
        gameCardElement.setCardName(pbGameCard.getCardName());
        gameCardElement.setIconUrl(pbGameCard.getIconUrl());
        gameCardElement.setCardType(pbGameCard.getCardType());
        gameCardElement.setPageNo(1);
        gameCardElement.setCardDes(pbGameCard.getCardDes());

        if (pbGameCard.getGames() != null) {
            for (Game pbGame : pbGameCard.getGames()) {
                GameInfo game = toGameInfo(pbGame);
                gameList.add(game);
            }
        }
        return gameCardElement;
    }

    /**
     * A null or empty input returns null, not an empty list, so callers must check for null.
     * Otherwise each DTO goes through toGameInfoFromDto in order.
     */
    public static List<GameInfo> toGameInfoList(List<GameDto> gameDtoList) {
        if (gameDtoList == null || gameDtoList.size() <= 0) {
            return null;
        }
        List<GameInfo> gameInfoList = new ArrayList<>();
        for (GameDto gameDto : gameDtoList) {
            gameInfoList.add(toGameInfoFromDto(gameDto));
        }
        return gameInfoList;
    }

    /**
     * Applies the same defaults and battle-mode rule as toGameInfo, but reads iconUrlVertical
     * straight from the DTO and converts GameTagDto tags.
     */
    public static GameInfo toGameInfoFromDto(GameDto game) {
        GameInfo gameInfo = new GameInfo();
        if (game == null) {
            return gameInfo;
        }
        gameInfo.setIconUrlVertical(game.getIconUrlVertical());
        gameInfo.setPkgName(game.getPkgName());
        gameInfo.setVId(game.getvId());
        gameInfo.setAppId(game.getAppId());
        gameInfo.setVersionCode(game.getVersionCode());
        gameInfo.setSign(game.getSign());
        gameInfo.setMd5(game.getMd5());
        gameInfo.setHeaderMd5(game.getHeaderMd5());
        gameInfo.setDetailDesc(game.getDetailDesc());
        gameInfo.setSummary(game.getSummary());
        gameInfo.setName(game.getName() == null ? "" : game.getName());

        gameInfo.setOrder(game.getOrder());
        gameInfo.setOnlineCount(game.getOnlineCount() == null ? 0 : game.getOnlineCount());
        gameInfo.setTag(game.getTag());
        gameInfo.setResourceType(game.getResourceType() == null ? 2 : game.getResourceType());
        gameInfo.setOrientation("landscape".equalsIgnoreCase(game.getOrientation()) ? 1 : 0);
        gameInfo.setUrl(game.getUrl() == null ? "" : game.getUrl());
        gameInfo.setMinPlatCode(game.getMinPlatCode());
        gameInfo.setIconUrl(game.getIconUrl());
        gameInfo.setSquareBgPicUrl(game.getSquareBgPicUrl());
        gameInfo.setRectBgPicUrl(game.getRectBgPicUrl());
        gameInfo.setBgStyle(game.getBgStyle() == null ? 0 : game.getBgStyle());
        gameInfo.setRoleIconPicUrl(game.getRoleIconPicUrl());
        gameInfo.setSettleMethod(game.getSettleMethod());
        gameInfo.setTeamNum(game.getTeamNum());
        gameInfo.setPlayerNum(game.getPlayerNum());
        gameInfo.setRankUnit(game.getRankUnit() == null ? "" : game.getRankUnit().toString());

        gameInfo.setSrcKey(TextUtils.isEmpty(game.getSrcKey()) ? "0" : game.getSrcKey());
        gameInfo.setOdsId(!TextUtils.isEmpty(game.getOdsId()) ? game.getOdsId() : "0");

        Integer playType = game.getPlayType();
        if (playType != null && playType == GamePlayTypeEnum.BATTLE.getType()) {
            gameInfo.setGameType(2);

            if (game.getBattleMode() != null) {
                if (game.getBattleMode().intValue() == 1) {
                    gameInfo.setGameMode(1);
                    gameInfo.setRankUnit(App.getInstance().getString(R.string.battle_rank_unit));
                } else {
                    if (game.getTeamStrategy() != null) {
                        if (game.getTeamStrategy() == 1) {
                            gameInfo.setGameMode(2);
                        } else if (game.getTeamStrategy() == 2) {
                            gameInfo.setGameMode(3);
                            if (gameInfo.getTeamNum() == null) {
                                gameInfo.setTeamNum(1);
                            }
                        } else {
                            gameInfo.setGameMode(1);
                        }
                    } else {
                        gameInfo.setGameMode(1);
                    }
                }
            } else {
                gameInfo.setGameMode(1);
                gameInfo.setRankUnit(App.getInstance().getString(R.string.battle_rank_unit));
            }
        } else {
            gameInfo.setGameType(1);
        }
        gameInfo.setExtraInfo("");
        if (game.getGameTags() != null) {
            List<GameTagEntity> list = new ArrayList<GameTagEntity>();
            for (GameTagDto gameTag : game.getGameTags()) {
                GameTagEntity gz = new GameTagEntity();
                gz.id = gameTag.getId();
                gz.name = gameTag.getName();
                list.add(gz);
            }
            gameInfo.setGameTags(list);
        }
        return gameInfo;
    }

    /**
     * Converts the platform proto game: pkgName comes from getGameID. Unlike toGameInfo, no
     * defaults are applied to name, url or resourceType, and srcKey and odsId are not set. The
     * play-type and battle-mode rule is the same as in toGameInfo.
     */
    public static GameInfo toGameInfoFromProto(GameInfoDtoP game) {
        GameInfo gameInfo = new GameInfo();
        if (game == null) {
            return gameInfo;
        }
        gameInfo.setPkgName(game.getGameID());
        gameInfo.setVId(game.getvId());
        gameInfo.setAppId(game.getAppId());
        gameInfo.setVersionCode(game.getVersionCode());
        gameInfo.setSign(game.getSign());
        gameInfo.setMd5(game.getMd5());
        gameInfo.setHeaderMd5(game.getHeaderMd5());
        gameInfo.setDetailDesc(game.getDetailDesc());
        gameInfo.setSummary(game.getSummary());
        gameInfo.setName(game.getName());

        gameInfo.setOrder(game.getOrder());
        // The online count is unboxed to a long, with 0 for null.
        gameInfo.setOnlineCount(game.getOnlineCount() == null ? 0L : game.getOnlineCount().longValue());
        gameInfo.setTag(game.getTag());
        gameInfo.setResourceType(game.getResourceType());
        gameInfo.setOrientation("landscape".equalsIgnoreCase(game.getOrientation()) ? 1 : 0);
        gameInfo.setUrl(game.getUrl());
        gameInfo.setMinPlatCode(game.getMinPlatCode());
        gameInfo.setIconUrl(game.getIconUrl());
        gameInfo.setSquareBgPicUrl(game.getSquareBgPicUrl());
        gameInfo.setRectBgPicUrl(game.getRectBgPicUrl());
        gameInfo.setBgStyle(game.getBgStyle() == null ? 0 : game.getBgStyle().intValue());
        gameInfo.setRoleIconPicUrl(game.getRoleIconPicUrl());
        gameInfo.setSettleMethod(game.getSettleMethod());
        gameInfo.setTeamNum(game.getTeamNum());
        gameInfo.setPlayerNum(game.getPlayerNum());
        gameInfo.setRankUnit(game.getRankUnit() == null ? "" : game.getRankUnit().toString());

        Integer playType = game.getPlayType();
        if (playType != null && playType == GamePlayTypeEnum.BATTLE.getType()) {
            gameInfo.setGameType(2);

            if (game.getBattleMode() != null) {
                if (game.getBattleMode().intValue() == 1) {
                    gameInfo.setGameMode(1);
                    gameInfo.setRankUnit(App.getInstance().getString(R.string.battle_rank_unit));
                } else {
                    if (game.getTeamStrategy() != null) {
                        if (game.getTeamStrategy() == 1) {
                            gameInfo.setGameMode(2);
                        } else if (game.getTeamStrategy() == 2) {
                            gameInfo.setGameMode(3);
                            if (gameInfo.getTeamNum() == null) {
                                gameInfo.setTeamNum(1);
                            }
                        } else {
                            gameInfo.setGameMode(1);
                        }
                    } else {
                        gameInfo.setGameMode(1);
                    }
                }
            } else {
                gameInfo.setGameMode(1);
                gameInfo.setRankUnit(App.getInstance().getString(R.string.battle_rank_unit));
            }
        } else {
            gameInfo.setGameType(1);
        }
        gameInfo.setExtraInfo("");
        QGLog.debug("game_list_page", "pbGame.getGameTags(): " + game.getGameTags());
        if (game.getGameTags() != null) {
            List<GameTagEntity> list = new ArrayList<GameTagEntity>();
            for (com.heytap.instant.game.web.proto.gamelist.rsp.GameTag gameTag : game.getGameTags()) {
                GameTagEntity gz = new GameTagEntity();
                gz.id = gameTag.getId();
                gz.name = gameTag.getName();
                QGLog.debug("game_list_page", "gameTags add(gameTag):" + gz);
                list.add(gz);
            }
            QGLog.debug("game_list_page", "setGameTags");
            gameInfo.setGameTags(list);
        }
        return gameInfo;
    }

    /**
     * Copies the camp's result, id and score. Each player carries only uid and gamePlayerId, so
     * the profile fields stay empty. getPlayerList must be non-null.
     */
    public static SettlementCampInfo toSettlementCamp(SettlementCamp settlementCampEntity) {
        SettlementCampInfo settlementCamp = new SettlementCampInfo();
        settlementCamp.setCampResult(settlementCampEntity.getBattleRet());
        settlementCamp.setCampId(settlementCampEntity.getCampId());
        settlementCamp.setScore(settlementCampEntity.getScore());

        List<GamePlayer> gamePlayers = new ArrayList<>();

        for (Player gamePlayerEntity : settlementCampEntity.getPlayerList()) {
            GamePlayer player = new GamePlayer();
            player.setId(gamePlayerEntity.getUid());
            player.setGamePlayerId(gamePlayerEntity.getPlayerId());
            gamePlayers.add(player);
        }

        settlementCamp.setPlayers(gamePlayers);

        return settlementCamp;
    }

    public static GamePlayerInfo toSettlementPlayer(SettlementPlayer settlementPlayerProto) {
        GamePlayerInfo player = new GamePlayerInfo();
        player.setRank(settlementPlayerProto.getBattleRet());
        player.setUserId(settlementPlayerProto.getPlayerId());
        player.setNickName(settlementPlayerProto.getUid());
        player.setFlag(settlementPlayerProto.isRobot());
        player.setScore(settlementPlayerProto.getScore());
        return player;
    }

    /**
     * Delegates to the TableInfoConverter registered in the App component binder.
     */
    public static GameRoom toRoomEntity(TableInfoDtoP table) {
        return App.getInstance().getSettings().getService(TableInfoConverter.class).convert(table);
    }

    /**
     * Turns an update-profile reply into a result. A null or false state returns
     * UpdateUserFieldInfo.createDefault() without looking at code. Otherwise SUCCESS gives code 0
     * with one changed-field entry, TEXT_ILLEGAL_ERROR gives 1, SYS_ERROR gives 2, and anything
     * else, including a null code, gives 3.
     */
    public static UpdateUserFieldInfo toUserFieldResult(String code, Boolean state, int fieldType, String changedTypeValue) {
        if (state == null || !state) {
            return UpdateUserFieldInfo.createDefault();
        }
        UpdateUserFieldInfo updateUserFieldResult = new UpdateUserFieldInfo();
        if (ResponseCode.SUCCESS.getCode().equals(code)) {
            updateUserFieldResult.setCode(0);
            List<UpdateUserFieldEntry> entryList = new ArrayList<>();
            updateUserFieldResult.setUserFieldEntryList(entryList);
            String fieldId = null;
            // fieldType values 1 to 6 map to avatar, nickName, sex, birthday, location and sign.
            // Any other value leaves fieldId null, yet the entry is still added. Example:
            // fieldType 2 with value "abc" gives one entry, nickName -> "abc".
            switch (fieldType) {
                case 1:
                    fieldId = "avatar";
                    break;
                case 2:
                    fieldId = "nickName";
                    break;
                case 3:
                    fieldId = "sex";
                    break;
                case 4:
                    fieldId = "birthday";
                    break;
                case 5:
                    fieldId = "location";
                    break;
                case 6:
                    fieldId = "sign";
                    break;
            }
            UpdateUserFieldEntry updateUserFieldEntry = new UpdateUserFieldEntry();
            updateUserFieldEntry.setFieldId(fieldId);
            updateUserFieldEntry.setNewValue(changedTypeValue);
            entryList.add(updateUserFieldEntry);
        } else if (ResponseCode.TEXT_ILLEGAL_ERROR.getCode().equals(code)) {
            updateUserFieldResult.setCode(1);
        } else if (ResponseCode.SYS_ERROR.getCode().equals(code)) {
            updateUserFieldResult.setCode(2);
        } else {
            updateUserFieldResult.setCode(3);
        }

        return updateUserFieldResult;
    }

    // Returns the given url unchanged.
    public static String identity(String s) {
        return s;
    }
}
