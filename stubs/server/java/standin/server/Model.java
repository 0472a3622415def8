/*
 * Stand-in for the game platform server: builds the app's DTOs (found by class name, see Dto)
 * from the data set and the run state: games, cards and pages, users, relations.
 */
package standin.server;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Model {
    static final String WEB = "com.heytap.instant.game.web.proto.";
    static final String INTL = "com.heytap.intl.instant.game.proto.";
    static final String PLAT = "com.heytap.game.instant.platform.proto.";
    static final String BATTLE = "com.heytap.game.instant.battle.proto.";

    final DataSet data;
    final RunState state;
    String baseUrl = "";
    /** The page of the in-app popup (float ad) offered to the app; null: none (answer 2004). */
    volatile String floatAdShowUrl;
    /** The page the invite mask (activity mask) links to; null: no mask (answer 2004). */
    volatile String maskPage;
    String wsUrl = "";
    /** Who is connected now (the websocket side). */
    UserRoutes.Presence presence;
    private final Map<String, String> md5s = new HashMap<>();

    Model(DataSet data, RunState state) {
        this.data = data;
        this.state = state;
    }

    /**
     * The regions of the region-keyed lists (wallet entrance, invite entrance, operation texts): the
     * data set's users' regions and IN, SG, US. The app keeps only the entries of its own region.
     */
    List<String> regions() {
        List<String> out = new ArrayList<>();
        for (DataSet.UserRec u : data.users.users) {
            if (u.region != null && !out.contains(u.region)) {
                out.add(u.region);
            }
        }
        for (String region : new String[] {"IN", "SG", "US"}) {
            if (!out.contains(region)) {
                out.add(region);
            }
        }
        return out;
    }

    String img(String file) {
        return file == null || file.isEmpty() ? null : baseUrl + "/static/img/" + file;
    }

    String page(String file) {
        return baseUrl + "/static/webpage/" + file;
    }

    String pkgUrl(String pkg) {
        return baseUrl + "/static/pkg/" + pkg + ".rpk";
    }

    synchronized String pkgMd5(String pkg) {
        return md5s.computeIfAbsent(pkg, p -> {
            byte[] bytes = data.file("pkg/" + p + ".rpk");
            if (bytes == null) {
                return "";
            }
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (Exception e) {
                return "";
            }
        });
    }

    // ---- games

    private List<Object> tags(DataSet.GameRec g, String tagClass) {
        List<Object> out = new ArrayList<>();
        for (DataSet.Tag t : g.tags) {
            out.add(Dto.make(tagClass, "id", t.id, "name", t.name));
        }
        return out;
    }

    private Object fillGame(Object dto, DataSet.GameRec g, int order) {
        // the game classes share most fields; GameInfoDtoP names the package gameID
        Dto.set(dto, "name", g.name);
        Dto.setIf(dto, "pkgName", g.pkgName);
        Dto.setIf(dto, "vId", g.vId);
        Dto.setIf(dto, "appId", g.appId);
        Dto.setIf(dto, "tag", g.appId); // the game id of the battle result's rank request (BaseEndGameActivity.gameTag)
        Dto.setIf(dto, "summary", g.summary);
        Dto.setIf(dto, "detailDesc", g.detailDesc);
        Dto.setIf(dto, "url", pkgUrl(g.pkgName));
        Dto.setIf(dto, "md5", pkgMd5(g.pkgName));
        Dto.setIf(dto, "iconUrl", img(g.icon));
        Dto.setIf(dto, "roleIconPicUrl", img(g.icon)); // the recent plays rows show this icon (RecentlyPlayedAdapter)
        Dto.setIf(dto, "iconUrlVertical", img(g.banner));
        Dto.setIf(dto, "rectBgPicUrl", img(g.banner));
        Dto.setIf(dto, "squareBgPicUrl", img(g.icon));
        Dto.setIf(dto, "resourceType", g.resourceType);
        Dto.setIf(dto, "playType", g.playType);
        Dto.setIf(dto, "bgStyle", 0);
        Dto.setIf(dto, "onlineCount", state.online(g));
        Dto.setIf(dto, "order", (long) order);
        Dto.setIf(dto, "versionCode", g.versionCode);
        Dto.setIf(dto, "versionName", g.versionName);
        Dto.setIf(dto, "minPlatCode", 1040);
        Dto.setIf(dto, "orientation", g.orientation);
        Dto.setIf(dto, "srcKey", "standin");
        Dto.setIf(dto, "odsId", "ods-" + g.appId);
        Dto.setIf(dto, "playerNum", g.playerNum); // every game has its player number (1 for single games)
        if (g.playType == 2) {
            Dto.setIf(dto, "battleMode", g.battleMode);
            Dto.setIf(dto, "teamNum", 1);
            Dto.setIf(dto, "settleMethod", 1);
            Dto.setIf(dto, "rankRule", 1);
        }
        return dto;
    }

    /** web.card.GameDto: the game of a card. */
    Object gameDto(DataSet.GameRec g, int order) {
        Object dto = fillGame(Dto.make(WEB + "card.GameDto"), g, order);
        Dto.set(dto, "gameTags", tags(g, WEB + "card.GameTagDto"));
        Dto.set(dto, "region", "ID");
        Dto.set(dto, "deliveryId", "d-" + g.appId);
        Dto.set(dto, "playCount", (int) Math.min(Integer.MAX_VALUE, state.online(g) * 3));
        return dto;
    }

    List<Object> gameDtos(List<DataSet.GameRec> games) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            out.add(gameDto(games.get(i), i + 1));
        }
        return out;
    }

    /** web.gamelist.rsp.Game: the game of the game lists and details. */
    Object game(DataSet.GameRec g, int order) {
        Object dto = fillGame(Dto.make(WEB + "gamelist.rsp.Game"), g, order);
        Dto.set(dto, "gameTags", tags(g, WEB + "gamelist.rsp.GameTag"));
        Dto.set(dto, "region", "ID");
        return dto;
    }

    List<Object> games(List<DataSet.GameRec> games) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            out.add(game(games.get(i), i + 1));
        }
        return out;
    }

    /** plat.common.GameInfoDtoP: the game of a match. */
    Object gameInfoDtoP(DataSet.GameRec g) {
        Object dto = fillGame(Dto.make(PLAT + "common.GameInfoDtoP"), g, 1);
        Dto.set(dto, "gameID", g.pkgName);
        Dto.set(dto, "gameTags", tags(g, WEB + "gamelist.rsp.GameTag"));
        return dto;
    }

    // ---- cards and pages

    Object card(DataSet.CardRec card, int pageId, String viewer) {
        List<DataSet.GameRec> games = data.games(card.games);
        Object dto;
        if ("video".equals(card.kind)) {
            dto = Dto.make(WEB + "card.VideoCardDto");
            List<Object> videos = new ArrayList<>();
            for (DataSet.Video v : data.games.videos) {
                DataSet.GameRec g = data.game(v.pkgName);
                if (g == null) {
                    continue;
                }
                Object video = Dto.make(WEB + "card.VideoDto");
                Dto.set(video, "picUrl", img(v.picture));
                Dto.set(video, "vedioUrl", baseUrl + "/static/video/" + v.video);
                Dto.set(video, "title", v.title);
                Dto.set(video, "gameName", g.name);
                Dto.set(video, "gameIcon", img(g.icon));
                Dto.set(video, "onlineCount", state.online(g));
                Dto.set(video, "screen", v.screen);
                Dto.set(video, "actionType", 1);
                Dto.set(video, "actionParam", "oaps://qg/game?pkgName=" + g.pkgName);
                Dto.set(video, "odsId", "ods-v-" + g.appId);
                Dto.set(video, "pkgName", g.pkgName);
                Dto.set(video, "vId", g.vId);
                Dto.set(video, "appId", g.appId);
                Dto.set(video, "srcKey", "standin");
                Dto.set(video, "contentOdsId", "ods-v-" + g.appId);
                Dto.set(video, "gameTags", tags(g, WEB + "card.GameTagDto"));
                Dto.set(video, "game", gameDto(g, 1));
                videos.add(video);
            }
            Dto.set(dto, "videoDtos", videos);
        } else if ("people".equals(card.kind)) {
            // the players but the viewer: their sign, recent games, city, distance from the viewer,
            // the program's match tags (1 the viewer's city, 2 the sign, 3 a recent game) and whether
            // their app is connected now
            DataSet.UserRec me = state.user(viewer);
            List<Object> people = new ArrayList<>();
            for (DataSet.UserRec u : state.users()) {
                if (u.uid.equals(viewer)) {
                    continue;
                }
                List<Object> played = gameDtos(data.games(state.recentPlays(u.uid)));
                people.add(Dto.make(INTL + "card.RecommendUserDto", "uid", u.uid, "oid", u.oid, "nickname", u.nickName,
                        "sex", sexOf(u), "avatar", avatar(u), "recentPlayGames", played, "constellation", constellation(u.birthday),
                        "onlineStatus", presence.online(u.uid) ? 1 : 0, "distance", distance(me, u), "matchTags", matchTags(me == null ? null : me.address, u, played),
                        "city", u.address, "srcKey", "standin", "deliveryId", "d-" + u.uid));
            }
            dto = Dto.make(INTL + "card.UserCardDto", "recommendUserDtos", people);
        } else if ("rank".equals(card.kind)) {
            dto = Dto.make(WEB + "card.RankGameCardDto");
            Object rank = Dto.make(WEB + "card.RankGameDto", "games", gameDtos(games), "title", card.title,
                    "gameShowType", 1, "actionType", 1, "actionParam", "oaps://qg/gamelist?datasrc=rank&id=" + card.rankId + "&name=" + query(card.title));
            Dto.set(dto, "rankGameInfos", Dto.list(rank));
        } else if ("arena".equals(card.kind)) {
            // the daily arena: today's challenge on the card's first game against a robot; the
            // viewer's best reported score there wins when above the robot's
            int me = viewer == null ? 0 : state.score(viewer, games.get(0).pkgName);
            Object challenge = Dto.make(WEB + "card.ChallengeDto", "activityId", card.cardId, "activityName", card.title,
                    "endTime", System.currentTimeMillis() + 86_400_000L, "goldCoin", 50, "apply", false,
                    "challengeResult", me > 120, "meScore", me, "matchUid", data.users.robot.uid, "matchNickName", "Robo",
                    "matchScore", 120, "matchRole", 1, "matchAvatar", img("avatar_robot.png"), "matchSex", sexOf(data.users.robot));
            Dto.set(challenge, "game", gameDto(games.get(0), 1));
            dto = Dto.make(WEB + "card.ChallengeCardDto", "challengeDto", Dto.list(challenge));
        } else if ("picture".equals(card.kind)) {
            // one picture per game; a challenge (1037) is named by its game, tagged "1" (open) and
            // timed by the card's subtitle; other pictures carry the card's headline
            List<Object> pictures = new ArrayList<>();
            for (DataSet.GameRec g : games) {
                Object picture = Dto.make(WEB + "card.PictureDto", "picUrl", img(g.banner), "actionType", 1,
                        "actionParam", "oaps://qg/game?pkgName=" + g.pkgName, "title", card.code == 1037 ? g.name : card.title,
                        "gameName", g.name, "gameIcon", img(g.icon), "des", g.summary, "onlineCount", state.online(g),
                        "odsId", "ods-p-" + g.appId, "subTitle", card.subTitle, "deliveryId", "d-" + g.appId,
                        "pkgName", g.pkgName, "vId", g.vId, "appId", g.appId, "srcKey", "standin", "contentOdsId", "ods-p-" + g.appId);
                Dto.set(picture, "gameTags", card.code == 1037 ? Dto.list(Dto.make(WEB + "card.GameTagDto", "id", 1L, "name", "1"))
                        : tags(g, WEB + "card.GameTagDto"));
                Dto.set(picture, "game", gameDto(g, 1));
                pictures.add(picture);
            }
            dto = Dto.make(WEB + "card.PictureCardDto", "pictureDtos", pictures);
        } else if ("change".equals(card.kind)) {
            // pages of showCount games that the card's Change turns: two pages of half the games each
            dto = Dto.make(WEB + "card.GameCardDto", "games", gameDtos(games), "showCount", Math.max(1, games.size() / 2));
        } else if ("contest".equals(card.kind)) {
            // a contest per game, ending in three days: its players ranked by their wins in the
            // game ("nick;place"), the viewer's place ("-" when signed out) and whether they took part
            List<Object> contests = new ArrayList<>();
            for (DataSet.GameRec g : games) {
                List<DataSet.UserRec> players = state.users();
                players.sort((a, b) -> wins(b.uid, g.pkgName) - wins(a.uid, g.pkgName));
                List<String> standings = new ArrayList<>();
                String place = "-";
                for (int i = 0; i < players.size(); i++) {
                    standings.add(players.get(i).nickName + ";" + (i + 1));
                    place = players.get(i).uid.equals(viewer) ? String.valueOf(i + 1) : place;
                }
                boolean played = viewer != null && state.battles(viewer).stream().anyMatch(b -> b.pkg.equals(g.pkgName));
                Object contest = Dto.make(WEB + "card.ContestDto", "picUrl", img(g.banner), "actionType", 1,
                        "actionParam", "oaps://qg/game?pkgName=" + g.pkgName, "title", card.title, "onlineCount", state.online(g),
                        "odsId", "ods-c-" + g.appId, "subTitle", card.subTitle, "sortDisplay", place,
                        "endTime", System.currentTimeMillis() + 3 * 86_400_000L, "springScreens", standings, "apply", played,
                        "pkgName", g.pkgName, "vId", g.vId, "appId", g.appId, "srcKey", "standin", "contentOdsId", "ods-c-" + g.appId);
                Dto.set(contest, "game", gameDto(g, 1));
                contests.add(contest);
            }
            dto = Dto.make(WEB + "card.ContestCardDto", "contestDto", contests);
        } else {
            dto = Dto.make(WEB + "card.GameCardDto");
            Dto.set(dto, "games", gameDtos(games));
            Dto.set(dto, "showCount", Math.max(1, Math.min(4, games.size())));
        }
        Dto.set(dto, "code", card.code);
        Dto.set(dto, "title", card.title);
        Dto.set(dto, "subTitle", card.subTitle);
        Dto.set(dto, "pageId", (long) pageId);
        Dto.set(dto, "cardId", card.cardId);
        Dto.set(dto, "odsId", "ods-card-" + card.cardId);
        Dto.set(dto, "actionType", 1);
        // "more": the router's game list of the card's games (TransferUtil.startGameList reads datasrc, id, name, topicType);
        // the people card's, the router's list of players (JumpRouter's PEOPLE_PLAY_LIST reads name, the list's title)
        Dto.set(dto, "actionParam", "people".equals(card.kind) ? "oaps://qg/peopleplay/list?name=" + query(card.title)
                : "oaps://qg/gamelist?datasrc=topic&id=" + card.cardId + "&name=" + query(card.title)
                + (card.topicType > 0 ? "&topicType=" + card.topicType : ""));
        return dto;
    }

    /** A player's wins in a game, or in all games when none is named (its rank's score is ten a win). */
    int wins(String uid, String pkg) {
        return (int) state.battles(uid).stream().filter(b -> b.result > 0 && (pkg == null || pkg.equals(b.pkg))).count();
    }

    /** A link's query value. */
    static String query(String value) {
        return java.net.URLEncoder.encode(value == null ? "" : value, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** web.card.PageDto of one page of cards (pageNo from 0) as the viewer (null: signed out) sees it. */
    Object pageDto(DataSet.PageRec page, int pageNo, int size, String viewer) {
        List<Object> cards = new ArrayList<>();
        List<DataSet.CardRec> all = page == null ? new ArrayList<>() : page.cards;
        int from = Math.max(0, pageNo) * Math.max(1, size);
        for (int i = from; i < all.size() && i < from + size; i++) {
            Object card = card(all.get(i), page.pageId, viewer);
            if (card != null) {
                cards.add(card);
            }
        }
        return Dto.make(WEB + "card.PageDto", "cardDtos", cards, "end", from + size >= all.size());
    }

    /** A page of one game card holding a slice of games (lists by tag, topic, rank...). */
    Object gameListPage(List<DataSet.GameRec> games, int code, String title, int pageNo, int size) {
        int from = Math.max(0, pageNo) * Math.max(1, size);
        List<DataSet.GameRec> slice = from >= games.size() ? new ArrayList<>()
                : games.subList(from, Math.min(games.size(), from + size));
        List<Object> cards = new ArrayList<>();
        if (!slice.isEmpty()) {
            Object card = Dto.make(WEB + "card.GameCardDto", "code", code, "title", title, "cardId", 900L + code,
                    "pageId", 0L, "odsId", "ods-list");
            Dto.set(card, "games", gameDtos(slice));
            Dto.set(card, "showCount", slice.size());
            cards.add(card);
        }
        return Dto.make(WEB + "card.PageDto", "cardDtos", cards, "end", from + size >= games.size());
    }

    DataSet.PageRec findPage(int pageId) {
        for (DataSet.ModuleRec module : data.cards.modules) {
            for (DataSet.PageRec page : module.pages) {
                if (page.pageId == pageId) {
                    return page;
                }
            }
        }
        return null;
    }

    Object modulePage(DataSet.PageRec page) {
        Object dto = Dto.make(WEB + "module.ModulePageRsp");
        Dto.set(dto, "pageId", page.pageId);
        Dto.set(dto, "name", page.name);
        Dto.set(dto, "sort", page.sort);
        Dto.set(dto, "pageType", page.pageType);
        Dto.set(dto, "icon", img("game_blocks.png"));
        Dto.set(dto, "baseCardDto", pageDto(page, 0, data.cards.pageSize, null));
        return dto;
    }

    Object moduleItem(DataSet.ModuleRec module) {
        List<Object> pages = new ArrayList<>();
        for (DataSet.PageRec page : module.pages) {
            pages.add(modulePage(page));
        }
        Object item = Dto.make(WEB + "module.ModuleItemRsp", "moduleName", module.moduleName, "modulePageRsps", pages);
        Dto.setFirst(item, module.moduleId, "id", "moduleId");
        return item;
    }

    // ---- users

    String sexOf(DataSet.UserRec u) {
        return u.sex == null ? "" : u.sex;
    }

    Object userInfoRsp(DataSet.UserRec u, String viewer) {
        Object dto = Dto.make(INTL + "login.UserInfoRsp");
        Dto.set(dto, "uid", u.uid);
        Dto.set(dto, "oid", u.oid);
        Dto.set(dto, "avatar", avatar(u));
        Dto.set(dto, "nickName", u.nickName);
        Dto.set(dto, "sex", sexOf(u));
        Dto.set(dto, "age", age(u.birthday));
        Dto.set(dto, "birthday", birthdayMs(u.birthday));
        Dto.set(dto, "location", u.address);
        Dto.set(dto, "loginType", 4);
        Dto.set(dto, "address", u.address);
        Dto.set(dto, "userSign", u.userSign);
        Dto.set(dto, "followingCount", state.following(u.uid).size());
        Dto.set(dto, "followerCount", state.followers(u.uid).size());
        Dto.set(dto, "followEachOtherCount", state.friends(u.uid).size());
        Dto.set(dto, "constellation", constellation(u.birthday));
        Dto.set(dto, "isFlollowing", viewer != null && state.follows(viewer, u.uid));
        return dto;
    }

    /** An avatar is a data set file name or, after an edit, a full URL. */
    String avatar(DataSet.UserRec u) {
        if (u.avatar == null || u.avatar.startsWith("http")) {
            return u.avatar;
        }
        return img(u.avatar);
    }

    Object loginSeaRsp(DataSet.UserRec u, String token, int loginType) {
        Object dto = Dto.make(INTL + "login.LoginSeaRsp");
        Dto.set(dto, "uid", u.uid);
        Dto.set(dto, "oid", u.oid);
        Dto.set(dto, "avatar", avatar(u));
        Dto.set(dto, "nickName", u.nickName);
        Dto.set(dto, "sex", sexOf(u));
        Dto.set(dto, "age", age(u.birthday));
        Dto.set(dto, "birthday", birthdayMs(u.birthday));
        Dto.set(dto, "token", token);
        Dto.set(dto, "location", u.region);
        Dto.set(dto, "loginType", loginType);
        Dto.set(dto, "openId", u.mobile == null ? null : u.zone + "-" + u.mobile);
        Dto.set(dto, "platformOpenId", "po-" + u.uid);
        Dto.set(dto, "userSign", u.userSign);
        Dto.set(dto, "address", u.address);
        Dto.set(dto, "wsUrl", wsUrl);
        return dto;
    }

    Object userInfoDtoP(DataSet.UserRec u, boolean robot) {
        Object dto = Dto.make(PLAT + "common.UserInfoDtoP");
        Dto.set(dto, "uid", u.uid);
        Dto.set(dto, "id", u.oid);
        Dto.set(dto, "nickName", u.nickName);
        Dto.set(dto, "avatar", avatar(u));
        Dto.set(dto, "sex", sexOf(u));
        Dto.set(dto, "gamePlayerId", u.uid);
        Dto.set(dto, "isRobot", robot);
        Dto.set(dto, "location", u.address);
        Dto.set(dto, "birthday", birthdayMs(u.birthday));
        Dto.set(dto, "sign", u.userSign);
        return dto;
    }

    Object imFriendInfo(DataSet.UserRec u) {
        return Dto.make(PLAT + "common.IMFriendInfo", "uid", u.uid, "oid", Long.parseLong(u.oid), "nickName", u.nickName,
                "nickStr", u.nickName, "avatar", avatar(u), "sex", sexOf(u));
    }

    /** The first two often-played game names of a user, as the relation lists show them. */
    String oftenPlay(DataSet.UserRec u) {
        StringBuilder out = new StringBuilder();
        for (String pkg : state.recentPlays(u.uid)) {
            DataSet.GameRec g = data.game(pkg);
            if (g != null) {
                if (out.length() > 0) {
                    out.append(",");
                }
                out.append(g.name);
            }
            if (out.length() > 0 && out.toString().contains(",")) {
                break;
            }
        }
        return out.toString();
    }

    /**
     * The follow status one user sees on another, as the app reads it (FriendSearchAdapter,
     * FriendListAdapter, FansFragment): 0 none, 1 a follower, 2 following, 3 both ways.
     */
    String followStatus(String viewer, String other) {
        boolean a = state.follows(viewer, other);
        boolean b = state.follows(other, viewer);
        return a && b ? "3" : a ? "2" : b ? "1" : "0";
    }

    Object relation(String className, DataSet.UserRec u, String viewer) {
        // the relation classes share uid/nickName/sex/avatar; the rest differs from class to class
        Object dto = Dto.make(className);
        Dto.set(dto, "uid", u.uid);
        Dto.set(dto, "nickName", u.nickName);
        Dto.set(dto, "sex", sexOf(u));
        Dto.set(dto, "avatar", avatar(u));
        Dto.setIf(dto, "sign", u.userSign);
        Dto.setIf(dto, "oftenPlay", oftenPlay(u));
        Dto.setIf(dto, "followStatus", followStatus(viewer, u.uid));
        Dto.setIf(dto, "tags", new ArrayList<String>());
        return dto;
    }

    static Object pageResult(List<?> all, int pageNo, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = Math.max(0, pageNo) * size;
        List<Object> slice = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            slice.add(all.get(i));
        }
        return Dto.make(INTL + "common.PageResult", "results", slice, "end", from + size >= all.size());
    }

    /** A birthday goes out as epoch milliseconds in text, as the program reads and sends it (the data set writes yyyy-MM-dd). */
    static String birthdayMs(String birthday) {
        return birthday == null || !birthday.matches("\\d{4}-\\d\\d-\\d\\d") ? birthday : String.valueOf(java.time.LocalDate.parse(birthday)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** The sign of the birthday as the program numbers signs (1 Aries, 2 Taurus ... 12 Pisces), 0 for none. */
    static int constellation(String birthday) {
        java.time.LocalDate day = birthDate(birthday);
        if (day == null) {
            return 0;
        }
        int month = day.getMonthValue() - (day.getDayOfMonth() < new int[]{20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22}[day.getMonthValue() - 1] ? 1 : 0);
        return (month + 9) % 12 + 1; // the sign that starts in March is Aries
    }

    /** The program's match tags in its order: 1 reads "Same city" (the viewer's city), 2 the sign, 3 "Playing" the first recent game. */
    static List<Integer> matchTags(String viewerCity, DataSet.UserRec u, List<Object> recentGames) {
        List<Integer> tags = new ArrayList<>();
        if (u.address != null && !u.address.isEmpty() && u.address.equals(viewerCity)) {
            tags.add(1);
        }
        if (constellation(u.birthday) != 0) {
            tags.add(2);
        }
        if (!recentGames.isEmpty()) {
            tags.add(3);
        }
        return tags;
    }

    /** How far (whole km) the player lives from the viewer, from their places; null when either place is unknown. */
    static String distance(DataSet.UserRec viewer, DataSet.UserRec u) {
        if (viewer == null || viewer.geo == null || u.geo == null) {
            return null;
        }
        double a = Math.toRadians(viewer.geo[0]), b = Math.toRadians(u.geo[0]), lon = Math.toRadians(u.geo[1] - viewer.geo[1]);
        return String.valueOf(Math.round(6371 * Math.acos(Math.min(1, Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b) * Math.cos(lon)))));
    }

    static Integer age(String birthday) {
        java.time.LocalDate day = birthDate(birthday);
        return day == null ? null : java.time.LocalDate.now().getYear() - day.getYear();
    }

    /** The day of a birthday in either form (yyyy-MM-dd or epoch milliseconds); null when none or unreadable. */
    private static java.time.LocalDate birthDate(String birthday) {
        try {
            return java.time.Instant.ofEpochMilli(Long.parseLong(birthdayMs(birthday))).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
