/*
 * Stand-in for the game platform server: home and tab cards, card pages (with the video card),
 * categories, game lists, rank, search, game details and start info, the in-game SDK's requests
 * and the app config. Paths and answer forms: stubs/server/PROTOCOL.md.
 */
package standin.server;

import standin.server.HttpFront.Call;
import standin.server.HttpFront.Kind;
import standin.server.HttpFront.Reply;
import standin.server.HttpFront.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.Model.INTL;
import static standin.server.Model.PLAT;
import static standin.server.Model.WEB;

/**
 * Answers the game list app's requests for card pages, game lists, categories, rank and battle
 * records, search, game details, start info and app config from the shared Model. register binds
 * each path and its Kind to a handler in HttpFront. The handlers read the fixed catalogue in
 * DataSet and the per-player records in RunState, and build answers through Dto from a type name
 * and field/value pairs, with Model turning game and page records into answer objects. Plays,
 * online counts, scores and sign-ups are written through RunState, and the one-tap counter is the
 * only field this class changes itself. Under WRAPPED a handler can return a Result to set its own
 * code and message, as the 2004 and 5003 answers do.
 */
final class CardRoutes {
    private final Model m;
    private final DataSet data;
    private final RunState state;
    /** How often the one-tap game was asked for. */
    private int oneKeyAsks;

    /**
     * The data set and run state are taken from the model once, so the handlers reach them
     * directly.
     */
    CardRoutes(Model model) {
        this.m = model;
        this.data = model.data;
        this.state = model.state;
    }

    void register(HttpFront http) {
        // home and tab cards
        http.get("/gamelist/module/tab", Kind.WRAPPED, this::tabs);
        http.get("/gamelist/module/item", Kind.WRAPPED, this::moduleItem);
        http.get("/card/getPageById", Kind.WRAPPED, this::cardPage);
        http.get("/list/game/recently", Kind.WRAPPED, this::recently);
        http.get("/list/game/often", Kind.WRAPPED, this::often);
        // There is a mask answer only while Model.maskPage is set: null gives code 2004 with no
        // data, and every other mask field is fixed.
        http.get("/activity/mask", Kind.WRAPPED, c -> m.maskPage == null ? new Result("2004", "no content", null)
                : new Result("2000", "ok", Dto.make(WEB + "activityMask.ActivityMaskConfigRsp", "id", 21, "maskName", "Invite",
                        "loopIcon", m.img("mask-loop.json"), "closeIcon", m.img("mask-close.json"), "maskPic", m.img("banner_pool.png"),
                        "maskLink", m.maskPage, "tip", "Invite friends, earn gold", "frequency", 1, "updateTime", 1765843200000L)));
        // The float ad window is worked out on each request, from an hour before now (3600_000 ms)
        // to a day after now (86400_000 ms), so it always covers the time of the request.
        http.get("/float/ad/mask", Kind.WRAPPED, c -> m.floatAdShowUrl == null ? new Result("2004", "no content", null)
                : new Result("2000", "ok", Dto.make(PLAT + "response.FloatAdInfoRsp", "showUrl", m.floatAdShowUrl,
                        "type", m.floatAdShowUrl.endsWith(".html") ? 2 : 1, // a web page is the web popup, else a picture
                        "jumpUrl", "", "startTime", System.currentTimeMillis() - 3600_000L,
                        "endTime", System.currentTimeMillis() + 86400_000L, "odsId", "1", "entranceId", "1")));
        // categories and game lists
        http.get("/classify/categories", Kind.WRAPPED, this::categories);
        http.get("/list/game/tag/intersection", Kind.WRAPPED, this::tagIntersection);
        // Tag, topic and general lists use card code 1000 and the rank list uses 1009. The list
        // kind then picks only which games are paged and in what order.
        http.get("/list/game/tag", Kind.WRAPPED, c -> list(byTag(c.q("tagId")), 1000, "Tag", c));
        http.get("/list/game/topic", Kind.WRAPPED, c -> list(byCard(c.q("topicId")), 1000, "Topic", c));
        http.get("/list/game/rank", Kind.WRAPPED, c -> list(byOnline(), 1009, "Rank", c));
        // A missing type reads as 0, which byListType answers with the newest games.
        http.get("/list/game", Kind.WRAPPED, c -> list(byListType(c.qi("type", 0), c.q("contentKey")), 1000, "Games", c));
        http.get("/list/game/personalityAlgs", Kind.WRAPPED, c -> list(byName(), 1000, "For you", c));
        http.get("/resource/list", Kind.BARE, this::resourceList);
        // The request body is not read: every game in data order comes back in one card.
        http.post("/page", Kind.BARE, c -> platformPage(data.games.games));
        http.post("/gamelist/page/ste", Kind.BARE, this::platformPageByPlayType);
        http.post("/game/filter", Kind.BARE, this::filter);
        http.post("/gameOnline", Kind.BARE, this::onlineCounts);
        http.post("/gameOnline/incr", Kind.BARE, this::onlineIncrease);
        // Settlement always answers with an empty list.
        http.post("/game/settlement", Kind.BARE, c -> Dto.make(WEB + "gamelist.rsp.SettlementRsp", "settlements", new ArrayList<>()));
        http.post("/upload", Kind.BARE, this::uploadPlays);
        // Integer.MAX_VALUE works as no limit. The recommend path defaults to 3 games.
        http.get("/gamelist/gamelist/battle", Kind.WRAPPED, c -> battleGames(Integer.MAX_VALUE));
        http.get("/gamelist/gamelist/battle/recommend", Kind.WRAPPED, c -> battleGames(c.qi("size", 3)));
        http.get("/dailyRecommend/list", Kind.WRAPPED, this::dailyRecommend);
        http.get("/dailyRecommend/snippet", Kind.WRAPPED, this::snippet);
        // rank and battle records
        http.get("/activity/activity-game/rank", Kind.WRAPPED, this::userTotal);
        http.get("/battle-record/getRecord", Kind.WRAPPED, this::battleRecords);
        // search
        http.get("/gamelist/tab/search", Kind.WRAPPED, c -> searchCards());
        http.get("/gamelist/tab/search-result", Kind.WRAPPED, c -> searchCards());
        http.get("/search/game", Kind.WRAPPED, this::searchGames);
        http.get("/search/game/suggest", Kind.WRAPPED, this::suggest);
        http.get("/search/user", Kind.WRAPPED, this::searchUsers);
        // game details, start info, in-game SDK
        http.post("/game", Kind.BARE, this::gameDetail);
        http.post("/game/cp", Kind.BARE, this::cpGames);
        http.get("/instant/v1/game/status", Kind.BARE, this::instantStatus);
        http.get("/gamelist/gameOnekey", Kind.WRAPPED, this::oneKeyGame);
        // The engine config is a fixed JSON text that does not depend on the request.
        http.get("/gamelist/common/config/engine_config", Kind.WRAPPED, c -> apolloCfg(engineConfig()));
        http.post("/user-game/open/score/scoreRecord", Kind.WRAPPED, this::scoreRecord);
        http.post("/gamelist/quit/guide/query", Kind.WRAPPED, this::quitGuide);
        // Dto.num falls back to 0 when there is no appId, so such a sign-up is stored under "0".
        // The answer carries no data.
        http.post("/daily-challenge/applyChallenge", Kind.WRAPPED, c -> {
            // the player signs up for the challenge of a game (ChallengeApplyReq{actId, appId})
            state.apply(c.uid(), String.valueOf(Dto.num(c.body(INTL + "activity.challenge.ChallengeApplyReq"), "appId", 0)));
            return null;
        });
        // app config
        http.get("/gamelist/common/config", Kind.WRAPPED, c -> apolloCfg(appConfig()));
        http.get("/gamelist/common/config/country/code", Kind.WRAPPED, c -> region(c));
        // Under RAW the whole JSON is written here, so data is the bare region string rather than
        // an object.
        http.get("/gamelist/common/config/region", Kind.RAW, c -> Reply.json("{\"code\":\"2000\",\"msg\":\"success\",\"data\":\"" + region(c) + "\"}"));
        http.get("/common/config/privacy/policy", Kind.WRAPPED, c -> m.page("privacy.html"));
        // Push binding is accepted and answers with no data.
        http.post("/push/push/binding", Kind.WRAPPED, c -> null);
    }

    // ---- home and tabs

    private Object tabs(Call c) {
        // The bottom tabs are the app's own (MainTabConfig: home, welfare, message, mine); the
        // data's modules are card pages, not those tabs. A list of fewer than two modules leaves the
        // app's tabs in place (ModuleTabParser), and the first module's first page is the home feed.
        List<Object> modules = new ArrayList<>();
        // With no modules the list is empty. Otherwise only the first module is sent, marked
        // tabType 2.
        if (!data.cards.modules.isEmpty()) {
            Object home = m.moduleItem(data.cards.modules.get(0));
            Dto.set(home, "tabType", 2);
            modules.add(home);
        }
        return Dto.make(WEB + "module.ModuleRsp", "moduleItemRspList", modules);
    }

    private Object moduleItem(Call c) {
        // A given pageId selects by page. With no pageId (-1), the first page of the module with
        // moduleId matches. For example pageId absent and moduleId 3 gives module 3's first page.
        int pageId = c.qi("pageId", -1);
        int moduleId = c.qi("moduleId", -1);
        for (DataSet.ModuleRec module : data.cards.modules) {
            for (DataSet.PageRec page : module.pages) {
                if (page.pageId == pageId || (pageId < 0 && module.moduleId == moduleId)) {
                    Object pageRsp = m.modulePage(page);
                    // The page size comes from pageSize here (cardPage reads size). The uid may be
                    // null, so guests also get a page.
                    Dto.set(pageRsp, "baseCardDto", m.pageDto(page, c.qi("pageNo", 0), c.qi("pageSize", data.cards.pageSize), c.uidOrNull()));
                    Object item = Dto.make(WEB + "module.ModuleItemRsp", "moduleName", module.moduleName, "modulePageRsps", Dto.list(pageRsp));
                    Dto.setFirst(item, module.moduleId, "id", "moduleId");
                    return item;
                }
            }
        }
        // No matching page gives code 5003.
        return new Result("5003", "data not exists", null);
    }

    private Object cardPage(Call c) {
        String id = c.q("pageId");
        DataSet.PageRec page = null;
        try {
            // A missing id becomes "", which throws, so both missing and non-numeric ids fall
            // through to the 40/41 check and then to 5003.
            page = m.findPage(Integer.parseInt(id == null ? "" : id.trim()));
        } catch (NumberFormatException ignored) {
            // an unknown page id
        }
        if (page == null && ("40".equals(id) || "41".equals(id)) && !data.cards.modules.isEmpty()) {
            // oversea builds ask for the home feed under the fixed page ids 40/41 (CardPreloadManager)
            page = data.cards.modules.get(0).pages.get(0);
        }
        if (page == null) {
            return new Result("5003", "data not exists", null);
        }
        // The page length is read from the size parameter and defaults to the data's page size.
        return m.pageDto(page, c.qi("pageNo", 0), c.qi("size", data.cards.pageSize), c.uidOrNull());
    }

    private Object recently(Call c) {
        // Only the caller's own plays are listed.
        String uid = c.uid();
        return recentlyDto(data.games(state.recentPlays(uid)), "Recently played");
    }

    private Object often(Call c) {
        String viewer = c.uid();
        // The uid parameter, when present and not empty, shows another player's list. Otherwise it
        // is the caller's own, and both this and recently draw on the same recentPlays.
        String uid = c.q("uid") == null || c.q("uid").isEmpty() ? viewer : c.q("uid");
        return recentlyDto(data.games(state.recentPlays(uid)), "Often played");
    }

    private Object recentlyDto(List<DataSet.GameRec> games, String title) {
        // Code and cardId are both 1005, and showCount is set to the number of games so that all
        // of them show.
        Object card = Dto.make(WEB + "card.GameCardDto", "code", 1005, "title", title, "cardId", 1005L, "pageId", 0L,
                "odsId", "ods-recent");
        Dto.set(card, "games", m.gameDtos(games));
        Dto.set(card, "showCount", games.size());
        return Dto.make(WEB + "card.GameRecentlyDto", "baseCardDto", card, "aboveCode", 0);
    }

    // ---- categories and lists

    private Object categories(Call c) {
        List<Object> out = new ArrayList<>();
        for (DataSet.Category category : data.games.categories) {
            // The category page shows each category's sub-categories as tabs: the category itself
            // (all its games), then every other category that shares games with it.
            List<Object> subs = new ArrayList<>();
            for (DataSet.Category other : data.games.categories) {
                // other == category always passes, so each category lists its own tab too.
                if (other == category || other.games.stream().anyMatch(category.games::contains)) {
                    Object sub = Dto.make(WEB + "card.classify.TagCategory", "tagId", other.tagId, "name", other.name);
                    // The category itself goes to index 0 and the others are appended. For
                    // categories A, B, C where B shares games with A: for B, A is added as [A],
                    // then B is put in front, giving [B, A].
                    subs.add(other == category ? 0 : subs.size(), sub);
                }
            }
            out.add(Dto.make(WEB + "card.classify.TagCategory", "tagId", category.tagId, "name", category.name,
                    "subCategory", subs));
        }
        return out;
    }

    private Object tagIntersection(Call c) {
        List<DataSet.GameRec> games = byTag(c.q("secondCategoryTagId"));
        String third = c.q("thirdCategoryTagId");
        // The third tag is skipped when it is absent, empty, the text "null" or equal to the
        // second, and then the list is the second tag's games alone.
        if (third != null && !third.isEmpty() && !"null".equals(third) && !third.equals(c.q("secondCategoryTagId"))) {
            List<DataSet.GameRec> other = byTag(third);
            // Only games found under both tags remain, in the second tag's order.
            games.removeIf(g -> !other.contains(g));
        }
        // The category page makes one row from each card's first game: one card per game.
        Object page = list(games, 1000, "Category", c);
        List<Object> perGame = new ArrayList<>();
        // The page's cards are read back out of the answer that list built, and each of their
        // games gets its own card with showCount 1.
        for (Object card : (List<?>) Dto.get(page, "cardDtos")) {
            for (Object game : (List<?>) Dto.get(card, "games")) {
                perGame.add(Dto.make(WEB + "card.GameCardDto", "code", 1000, "title", "Category", "cardId", 1000L,
                        "pageId", 0L, "odsId", "ods-list", "games", Dto.list(game), "showCount", 1));
            }
        }
        Dto.set(page, "cardDtos", perGame);
        return page;
    }

    private Object list(List<DataSet.GameRec> games, int code, String title, Call c) {
        // size wins over pageSize, which wins over the data's page size. For example ?pageSize=12
        // gives 12, and ?size=5&pageSize=12 gives 5.
        return m.gameListPage(games, code, title, c.qi("pageNo", 0), c.qi("size", c.qi("pageSize", data.cards.pageSize)));
    }

    private List<DataSet.GameRec> byTag(String tagId) {
        // A category with this tagId takes precedence. Games are gathered by their own tags only
        // when no category has it.
        for (DataSet.Category category : data.games.categories) {
            if (String.valueOf(category.tagId).equals(tagId)) {
                return data.games(category.games);
            }
        }
        List<DataSet.GameRec> out = new ArrayList<>();
        for (DataSet.GameRec game : data.games.games) {
            // No break follows a hit, so a game that carries the same tag id twice is added twice.
            // A null tagId matches nothing and gives an empty list.
            for (DataSet.Tag tag : game.tags) {
                if (String.valueOf(tag.id).equals(tagId)) {
                    out.add(game);
                }
            }
        }
        return out;
    }

    /** The card of that id, null when there is none. */
    private DataSet.CardRec card(String cardId) {
        for (DataSet.ModuleRec module : data.cards.modules) {
            for (DataSet.PageRec page : module.pages) {
                for (DataSet.CardRec card : page.cards) {
                    if (String.valueOf(card.cardId).equals(cardId)) {
                        return card;
                    }
                }
            }
        }
        return null;
    }

    private List<DataSet.GameRec> byCard(String cardId) {
        for (DataSet.ModuleRec module : data.cards.modules) {
            for (DataSet.PageRec page : module.pages) {
                for (DataSet.CardRec card : page.cards) {
                    // A card with this id but no games is skipped, so a later card with the same
                    // id can still answer.
                    if (String.valueOf(card.cardId).equals(cardId) && !card.games.isEmpty()) {
                        return data.games(card.games);
                    }
                }
            }
        }
        // A copy of all games in data order is returned when no card answers, so callers may
        // reorder it.
        return new ArrayList<>(data.games.games);
    }

    /** The list kinds of requestTaskList: 1 topic, 6 tag, 7 algorithm, 16 rank, others the newest. */
    private List<DataSet.GameRec> byListType(int type, String contentKey) {
        switch (type) {
            case 1:
                return byCard(contentKey);
            case 6:
                return byTag(contentKey);
            case 7:
                return byName();
            case 16:
                return byRank(contentKey);
            default:
                return newest();
        }
    }

    /** The games of the rank card with this rank id (its "more"); all games by players otherwise. */
    private List<DataSet.GameRec> byRank(String rankId) {
        for (DataSet.ModuleRec module : data.cards.modules) {
            for (DataSet.PageRec page : module.pages) {
                for (DataSet.CardRec card : page.cards) {
                    // rankId > 0 keeps cards without a rank from matching a requested "0".
                    if (card.rankId > 0 && String.valueOf(card.rankId).equals(rankId) && !card.games.isEmpty()) {
                        return data.games(card.games);
                    }
                }
            }
        }
        return byOnline();
    }

    /**
     * The most online games come first, by state.online. List.sort is stable, so games with equal
     * counts keep their data order.
     */
    List<DataSet.GameRec> byOnline() {
        List<DataSet.GameRec> out = new ArrayList<>(data.games.games);
        out.sort(Comparator.comparingLong((DataSet.GameRec g) -> state.online(g)).reversed());
        return out;
    }

    private List<DataSet.GameRec> newest() {
        List<DataSet.GameRec> out = new ArrayList<>(data.games.games);
        // The highest vId comes first.
        out.sort(Comparator.comparingLong((DataSet.GameRec g) -> g.vId).reversed());
        return out;
    }

    private List<DataSet.GameRec> byName() {
        List<DataSet.GameRec> out = new ArrayList<>(data.games.games);
        // Names sort in String's case-sensitive order, so "Zoo" comes before "apple".
        out.sort(Comparator.comparing((DataSet.GameRec g) -> g.name));
        return out;
    }

    private Object resourceList(Call c) {
        String id = c.q("id");
        List<DataSet.GameRec> games = byCard(id);
        // size is at least 1, so a size of 0 or below becomes 1.
        int size = Math.max(1, c.qi("size", 10));
        // pages from 1 (the game list screens' PagingHelper starts there)
        int from = Math.max(0, c.qi("pageNo", 1) - 1) * size;
        List<DataSet.GameRec> slice = from >= games.size() ? new ArrayList<>() : games.subList(from, Math.min(games.size(), from + size));
        Object rsp = Dto.make(WEB + "gamelist.rsp.ResourceListRsp");
        Dto.set(rsp, "games", m.games(slice));
        // For 25 games, size 10, page 3: from 20, and 30 >= 25, so end is true. A page past the
        // end is empty and also ends.
        Dto.set(rsp, "end", from + size >= games.size());
        DataSet.CardRec card = card(id);
        // With no card of this id the name and description fall back to "List " + id, even though
        // byCard then lists all games.
        Dto.set(rsp, "name", card != null ? card.title : "List " + id);
        Dto.set(rsp, "desc", card != null && card.subTitle != null ? card.subTitle : "Games of list " + id);
        Dto.set(rsp, "picUrl", m.img("banner_blocks.png"));
        Dto.set(rsp, "listType", 1);
        return rsp;
    }

    private Object platformPage(List<DataSet.GameRec> games) {
        Object card = Dto.make(WEB + "gamelist.rsp.GameCard");
        Dto.set(card, "cardName", "Games");
        Dto.set(card, "games", m.games(games));
        Dto.set(card, "haveMore", false);
        Dto.set(card, "cardType", 1);
        Dto.set(card, "iconUrl", m.img("game_blocks.png"));
        Dto.set(card, "cardDes", "All games");
        Object element = Dto.make(WEB + "gamelist.rsp.Element");
        Dto.set(element, "id", 1L);
        Dto.set(element, "type", Dto.constant(WEB + "gamelist.enums.ElementTypeEnum", "FOUREGAMECARD", "getType", 3));
        Dto.set(element, "gameCard", card);
        Object rsp = Dto.make(WEB + "gamelist.rsp.PageRsp");
        Dto.set(rsp, "code", Dto.constant(WEB + "gamelist.enums.PageRspCodeEnum", "CHANGE", "getCode", 1));
        Dto.set(rsp, "version", "standin-1");
        Dto.set(rsp, "elements", Dto.list(element));
        return rsp;
    }

    private Object platformPageByPlayType(Call c) {
        Object req = c.body(WEB + "gamelist.req.SteGameReq");
        long playType = Dto.num(req, "playType", 0);
        List<DataSet.GameRec> games = new ArrayList<>();
        for (DataSet.GameRec g : data.games.games) {
            // playType 0, which is also the fallback when it is missing, keeps every game.
            if (playType == 0 || g.playType == playType) {
                games.add(g);
            }
        }
        return platformPage(games);
    }

    private Object filter(Call c) {
        Object req = c.body(WEB + "gamelist.req.FilterReq");
        List<String> online = new ArrayList<>();
        Object names = Dto.get(req, "pkgNames");
        // A missing or non-collection pkgNames gives an empty list. Otherwise known names are kept
        // in request order, duplicates included.
        if (names instanceof Collection) {
            for (Object pkg : (Collection<?>) names) {
                if (data.game(String.valueOf(pkg)) != null) {
                    online.add(String.valueOf(pkg));
                }
            }
        }
        return Dto.make(WEB + "gamelist.rsp.FilterRsp", "code", Dto.constant(WEB + "gamelist.enums.FilterRspEnum", "OK", "getCode", "0"),
                "pkgNames", online);
    }

    private Object onlineCounts(Call c) {
        Object req = c.body(WEB + "gamelist.req.GameOnlineCountReq");
        Map<String, Long> result = new LinkedHashMap<>();
        Object names = Dto.get(req, "pkgNames");
        if (names instanceof Collection) {
            for (Object pkg : (Collection<?>) names) {
                DataSet.GameRec g = data.game(String.valueOf(pkg));
                if (g != null) {
                    // The map is keyed by the record's pkgName, so a name asked for twice appears
                    // once, at its first position.
                    result.put(g.pkgName, state.online(g));
                }
            }
        }
        return Dto.make(WEB + "gamelist.rsp.GameOnlineCountRsp", "result", result);
    }

    private Object onlineIncrease(Call c) {
        Object req = c.body(WEB + "gamelist.req.IncrGameOLCountReq");
        String pkg = Dto.str(req, "pkgName");
        if (data.game(pkg) != null) {
            // count defaults to 1. Unknown packages change nothing but still answer 2000 success.
            state.addOnline(pkg, Dto.num(req, "count", 1));
            String uid = Dto.str(req, "uid");
            // The body's uid counts only when it names a known user. Otherwise the caller's uid is
            // used, which may be null.
            state.played(uid != null && state.user(uid) != null ? uid : c.uidOrNull(), pkg);
        }
        return Wire.response("2000", "success", null);
    }

    private Object uploadPlays(Call c) {
        Object req = c.body(WEB + "gamelist.req.UploadReq");
        String uid = Dto.str(req, "uid");
        Object infos = Dto.get(req, "uploadInfos");
        // An unknown or missing uid records nothing, yet the answer is still true.
        if (uid != null && state.user(uid) != null && infos instanceof Collection) {
            for (Object info : (Collection<?>) infos) {
                // The text before the first colon is taken as the package, so "com.a.b:3" gives
                // "com.a.b" and the rest is not read.
                String pkg = String.valueOf(info).split(":")[0];
                if (data.game(pkg) != null) {
                    state.played(uid, pkg);
                }
            }
        }
        return Dto.make(WEB + "gamelist.rsp.UploadRsp", "uploadResult", true);
    }

    private Object battleGames(int max) {
        List<DataSet.GameRec> games = new ArrayList<>();
        for (DataSet.GameRec g : byOnline()) {
            // Only battle games (playType 2) are kept, most online first, until max is reached.
            if (g.playType == 2 && games.size() < max) {
                games.add(g);
            }
        }
        return Dto.make(WEB + "gamelist.rsp.BattleGameRsp", "games", m.games(games));
    }

    private Object dailyRecommend(Call c) {
        List<Object> all = new ArrayList<>();
        for (DataSet.Daily d : data.cards.dailyRecommend) {
            DataSet.GameRec g = data.game(d.pkgName);
            Object dto = Dto.make(WEB + "dailyRecommend.DailyRecommendDto");
            // The date is read with LocalDate.parse (ISO yyyy-MM-dd) as UTC midnight. A malformed
            // date throws DateTimeParseException.
            Dto.set(dto, "recommendDate", new java.util.Date(java.time.LocalDate.parse(d.date).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()));
            Dto.set(dto, "picUrl", m.img(d.picture));
            // A package the data lacks gives a null game and gameOnline false, but the day is
            // still listed.
            Dto.set(dto, "game", g == null ? null : m.gameDto(g, 1));
            Dto.set(dto, "desc", d.desc);
            Dto.set(dto, "snippetId", d.snippetId);
            Dto.set(dto, "gameOnline", g != null);
            all.add(dto);
        }
        int size = Math.max(1, c.qi("size", 10));
        // Pages here start from 0, unlike resourceList. With size 10, pageNo 1 covers items 10 to
        // 19.
        int from = Math.max(0, c.qi("pageNo", 0)) * size;
        List<Object> slice = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            slice.add(all.get(i));
        }
        return Dto.make(WEB + "dailyRecommend.DailyRecommendRsp", "dailyRecommendDtos", slice, "end", from + size >= all.size());
    }

    private Object snippet(Call c) {
        for (DataSet.Daily d : data.cards.dailyRecommend) {
            // The snippet is matched by comparing snippetId as text with the id parameter. No
            // match gives 5003.
            if (String.valueOf(d.snippetId).equals(c.q("id"))) {
                // the day's page: its picture and text, and a bar that offers the day's game
                DataSet.GameRec g = data.game(d.pkgName);
                String parts = WEB + "snippet.component.";
                Object image = Dto.make(parts + "image.ImageComponent", "props",
                        Dto.make(parts + "image.ImageComponent$ImageProps", "imageUrl", m.img(d.picture)));
                Object text = Dto.make(parts + "text.TextComponent", "props",
                        Dto.make(parts + "text.TextComponent$TextProps", "text", d.desc));
                Object bar = Dto.make(parts + "bottom.item.ItemBottom", "itemProps",
                        Dto.make(parts + "bottom.item.ItemBottom$ItemBottomProps", "gameDto", g == null ? null : m.gameDto(g, 1), "gameOnlineState", g != null));
                return Dto.make(WEB + "snippet.Snippet", "id", d.snippetId,
                        "header", Dto.make(WEB + "snippet.Header", "title", g == null ? "" : g.name),
                        "body", Dto.make(WEB + "snippet.Body", "components", Dto.list(image, text)),
                        "footer", Dto.make(WEB + "snippet.Footer", "bottoms", Dto.list(bar)));
            }
        }
        return new Result("5003", "data not exists", null);
    }

    // ---- rank and records

    private Object userTotal(Call c) {
        String uid = c.uid();
        String gameId = c.q("gameId");
        int wins = 0;
        int total = 0;
        for (RunState.Battle b : state.battles(uid)) {
            // gameId matches a battle's package name or that package's appId. Without gameId every
            // battle counts.
            if (gameId == null || gameId.equals(b.pkg) || (data.game(b.pkg) != null && gameId.equals(String.valueOf(data.game(b.pkg).appId)))) {
                total++;
                // Only a positive result is a win. Draws and losses count only in the total.
                if (b.result > 0) {
                    wins++;
                }
            }
        }
        // isApply ("signed up"): the player has signed up for an activity of this game
        DataSet.GameRec game = data.game(gameId);
        // Both the given id and the game's appId are checked because applyChallenge stores the
        // appId as text.
        boolean applied = gameId != null && (state.applied(uid, gameId) || (game != null && state.applied(uid, String.valueOf(game.appId))));
        Object dto = Dto.make(INTL + "activity.UserTotalResp");
        // Each win is worth 10 points.
        Dto.set(dto, "totalScore", wins * 10);
        Dto.set(dto, "isApply", applied);
        // Three wins give position 97. The position stops at 1 from 99 wins on.
        Dto.set(dto, "rankPosition", Math.max(1, 100 - wins));
        Dto.set(dto, "obtainScore", wins * 10);
        Dto.set(dto, "shareTotalScore", 0);
        // The win rate is a whole percent rounded down, so 2 wins of 3 give 66. No battles give 0.
        Dto.set(dto, "winRate", total == 0 ? 0 : wins * 100 / total);
        Dto.set(dto, "totalTimes", total);
        return dto;
    }

    private Object battleRecords(Call c) {
        String uid = c.uid();
        Map<String, int[]> byOpponent = new LinkedHashMap<>();
        for (RunState.Battle b : state.battles(uid)) {
            // Each opponent gets counts of [wins, losses, draws], in the order of their first
            // battle.
            int[] counts = byOpponent.computeIfAbsent(b.opponent, k -> new int[3]);
            counts[b.result > 0 ? 0 : b.result < 0 ? 1 : 2]++;
        }
        List<Object> records = new ArrayList<>();
        for (Map.Entry<String, int[]> e : byOpponent.entrySet()) {
            DataSet.UserRec u = state.user(e.getKey());
            if (u == null) {
                // An opponent the state does not know is shown as the data's robot user, one row
                // per such opponent.
                u = data.users.robot;
            }
            int[] n = e.getValue();
            records.add(Dto.make(WEB + "usergame.UserBattleRecordDto", "uid", u.uid, "oid", u.oid, "nickName", u.nickName,
                    "sex", m.sexOf(u), "avatar", m.avatar(u), "winCount", n[0], "loseCount", n[1], "drawCount", n[2],
                    "playCount", n[0] + n[1] + n[2], "isFollow", state.follows(uid, u.uid)));
        }
        // pages from 1 (BaseListActivity's PagingHelper starts there)
        return Model.pageResult(records, c.qi("pageNum", 1) - 1, c.qi("pageSize", 20));
    }

    // ---- search

    private Object searchCards() {
        // The answer is always the first 20 of the search recommend list.
        return m.gameListPage(data.games(data.cards.searchRecommend), 1000, "Popular searches", 0, 20);
    }

    private List<DataSet.GameRec> matching(String keyword) {
        List<DataSet.GameRec> out = new ArrayList<>();
        // A null or blank keyword gives no games.
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return out;
        }
        for (DataSet.GameRec g : data.games.games) {
            // Matching is a case-insensitive substring test on name, package or any tag name.
            // Locale.ROOT keeps the lower-casing the same whatever the device locale.
            boolean tagHit = g.tags.stream().anyMatch(t -> t.name.toLowerCase(Locale.ROOT).contains(k));
            if (g.name.toLowerCase(Locale.ROOT).contains(k) || g.pkgName.toLowerCase(Locale.ROOT).contains(k) || tagHit) {
                out.add(g);
            }
        }
        return out;
    }

    private Object searchGames(Call c) {
        List<DataSet.GameRec> found = matching(c.q("keyword"));
        Object rsp = Dto.make(INTL + "search.GameSearchRsp");
        Dto.set(rsp, "games", m.gameDtos(found));
        // Recommended games are sent only when nothing matched.
        Dto.set(rsp, "recommendGames", found.isEmpty() ? m.gameDtos(data.games(data.cards.searchRecommend)) : new ArrayList<>());
        // All matches go out in one answer, so end is always true.
        Dto.set(rsp, "end", true);
        Dto.set(rsp, "sids", "standin");
        return rsp;
    }

    private Object suggest(Call c) {
        List<DataSet.GameRec> found = matching(c.q("keyword"));
        // Words and games are both capped at max, which defaults to 6. A max of 0 gives neither.
        int max = c.qi("suggestMaxNum", 6);
        List<Object> words = new ArrayList<>();
        for (DataSet.GameRec g : found) {
            if (words.size() < max) {
                Object word = Dto.make(WEB + "search.Word");
                Dto.setIf(word, "name", g.name);
                Dto.setIf(word, "url", "/game?pkgName=" + g.pkgName);
                words.add(word);
            }
        }
        Object rsp = Dto.make(INTL + "search.GameSearchSuggestRsp");
        Dto.set(rsp, "games", m.gameDtos(found.size() > max ? found.subList(0, max) : found));
        Dto.set(rsp, "words", words);
        Dto.set(rsp, "sids", "standin");
        return rsp;
    }

    private Object searchUsers(Call c) {
        String viewer = c.uidOrNull();
        String k = c.q("keyword") == null ? "" : c.q("keyword").trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        if (!k.isEmpty()) {
            for (DataSet.UserRec u : state.users()) {
                // Nicknames match as case-insensitive substrings, but uid and oid must equal the
                // lower-cased keyword exactly.
                if (u.nickName.toLowerCase(Locale.ROOT).contains(k) || u.uid.equals(k) || u.oid.equals(k)) {
                    found.add(Dto.make(INTL + "login.UserSearchRsp", // the class SearchUserFragment reads
                            "platformOpenId", "po-" + u.uid, "oid", u.oid,
                            "nickName", u.nickName, "avatar", m.avatar(u), "sex", m.sexOf(u), "uid", u.uid,
                            "followStatus", viewer == null ? "0" : m.followStatus(viewer, u.uid)));
                }
            }
        }
        // Pages here start from 0.
        return Model.pageResult(found, c.qi("pageNo", 0), c.qi("pageSize", 20));
    }

    // ---- details and start

    private Object gameDetail(Call c) {
        Object req = c.body(WEB + "gamelist.req.GameReq");
        DataSet.GameRec g = data.game(Dto.str(req, "pkgName"));
        // An unknown package gives an empty Game object rather than an error code.
        return g == null ? Dto.make(WEB + "gamelist.rsp.Game") : m.game(g, 1);
    }

    /** The game runtime's package facts (AppInfoTransaction): an empty answer for an unknown package. */
    private Object instantStatus(Call c) {
        DataSet.GameRec g = data.game(c.q("pkg"));
        if (g == null) {
            return Dto.make("com.heytap.cdo.jits.domain.dto.InstantStatusDto");
        }
        // The size is the length of the package file's bytes, or 0 when the data has no such file.
        byte[] rpk = data.file("pkg/" + g.pkgName + ".rpk");
        return Dto.make("com.heytap.cdo.jits.domain.dto.InstantStatusDto", "url", m.pkgUrl(g.pkgName), "md5", m.pkgMd5(g.pkgName),
                "vId", g.vId, "pkgName", g.pkgName, "id", g.appId, "state", 0, "size", rpk == null ? 0 : rpk.length,
                "appType", 2, "resourceType", g.resourceType, "iconUrl", m.img(g.icon), "name", g.name, "minPlatCode", 1040,
                "orientation", g.orientation);
    }

    /** A game's score: counted (true) and kept for its player (open id "po-" + uid) when the game is a daily arena card's game. */
    private Object scoreRecord(Call c) {
        Object req = c.body(INTL + "usergame.UserGameScoreReq");
        String pkg = Dto.str(req, "pkgName");
        for (DataSet.ModuleRec module : data.cards.modules) {
            for (DataSet.PageRec page : module.pages) {
                for (DataSet.CardRec card : page.cards) {
                    // The first arena card that lists the package decides. Scores of other games
                    // are not kept, and the answer is false.
                    if ("arena".equals(card.kind) && card.games.contains(pkg)) {
                        // The "po-" prefix is stripped from the open id to get the uid. A score
                        // that is not an integer throws NumberFormatException.
                        state.score(Dto.str(req, "openId").replaceFirst("^po-", ""), pkg, Integer.parseInt(Dto.str(req, "score")));
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    /** The one-tap game: each ask the next single-player game, the most played first. */
    private synchronized Object oneKeyGame(Call c) {
        List<DataSet.GameRec> single = new ArrayList<>();
        for (DataSet.GameRec g : byOnline()) {
            if (g.playType == 1) {
                single.add(g);
            }
        }
        // With three single-player games, asks 0, 1, 2, 3 give indexes 0, 1, 2, 0. The order is
        // sorted again on each ask, so a change in online counts can shift it. With no
        // single-player game, % 0 throws ArithmeticException.
        return m.gameDto(single.get(oneKeyAsks++ % single.size()), 1);
    }

    private Object cpGames(Call c) {
        Object req = c.body(WEB + "gamelist.req.CPGameReq");
        DataSet.GameRec g = data.game(Dto.str(req, "pkgName"));
        // The answer is the one game of that package, or an empty list.
        return Dto.make(WEB + "gamelist.rsp.CPGameRsp", "games", g == null ? new ArrayList<>() : Dto.list(m.game(g, 1)));
    }

    private Object quitGuide(Call c) {
        Object req = c.body(WEB + "quitguide.QuitGuideReq");
        String current = Dto.str(req, "pkgName");
        List<DataSet.GameRec> games = new ArrayList<>();
        for (DataSet.GameRec g : byOnline()) {
            // The game being quit is left out of the suggestions.
            if (!g.pkgName.equals(current)) {
                games.add(g);
            }
        }
        // A pageSize of 0 or below becomes 6.
        int size = (int) Dto.num(req, "pageSize", 6);
        return m.gameListPage(games, 1000, "More games", (int) Dto.num(req, "pageNo", 0), size <= 0 ? 6 : size);
    }

    private Object apolloCfg(String json) {
        return Dto.make(PLAT + "common.ClientApolloCfg", "cfgJson", json);
    }

    private String engineConfig() {
        return "{\"battle_express\":{\"enable\":false},\"exit_channel\":{\"resourceType\":1}}";
    }

    private String appConfig() {
        return "{\"cardPageSize\":" + data.cards.pageSize + ",\"recentPlayMaxCount\":8,\"privacyUrl\":\""
                + m.page("privacy.html") + "\",\"helpUrl\":\"" + m.page("help.html")
                + "\",\"market_order_url\":\"" + m.page("orders.html")
                + "\",\"web_whitelist\":[\"" + java.net.URI.create(m.baseUrl).getHost() + "\"]"
                + ",\"my_wallet_entrance\":[" + m.regions().stream().map(r -> "{\"region\":\"" + r + "\",\"isShow\":true}")
                .collect(java.util.stream.Collectors.joining(",")) + "]" + inviteEntrances() + "}";
    }

    /** Invite friends, shown in each region of Model.regions: the program appends the region and then more parameters. */
    private String inviteEntrances() {
        String list = m.regions().stream()
                .map(r -> "{\"region\":\"" + r + "\",\"isShow\":true,\"url\":\"" + m.page("invite.html") + "?region=\"}")
                .collect(java.util.stream.Collectors.joining(","));
        return ",\"invite_friend_entrance\":[" + list + "]";
    }

    private String region(Call c) {
        String uid = c.uidOrNull();
        DataSet.UserRec u = state.user(uid);
        // A caller with no user record or no region gets "ID".
        return u != null && u.region != null ? u.region : "ID";
    }
}
