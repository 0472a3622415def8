/*
 * Stand-in for the game platform server: welfare (sign-in, tasks, gold, the coin market), game
 * favorites, the wallet and withdrawals, vouchers, points and the upgrade check.
 * Paths and answer forms: stubs/server/PROTOCOL.md.
 */
package standin.server;

import standin.server.HttpFront.Call;
import standin.server.HttpFront.Kind;
import standin.server.HttpFront.Reply;
import standin.server.HttpFront.Result;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.server.Model.INTL;
import static standin.server.Model.WEB;

final class WelfareRoutes {
    private final Model m;
    private final DataSet data;
    private final RunState state;

    WelfareRoutes(Model model) {
        this.m = model;
        this.data = model.data;
        this.state = model.state;
    }

    void register(HttpFront http) {
        // sign-in, tasks, gold
        http.get("/user-task/signIn/currentTurn", Kind.WRAPPED, this::currentTurn);
        http.post("/user-task/signIn", Kind.WRAPPED, this::signIn);
        http.get("/user-task/v1/task/query/task-card", Kind.WRAPPED, this::taskCards);
        http.post("/user-task/v1/task/reward", Kind.WRAPPED, this::taskReward);
        http.get("/user-task/v1/gold/my", Kind.WRAPPED, this::myGold);
        http.get("/user-task/v1/gold/detail", Kind.WRAPPED, this::goldDetail);
        http.post("/user-task/v1/event/report", Kind.WRAPPED, this::eventReport);
        http.get("/activity/market/apk/coinmarket/info", Kind.WRAPPED, c -> Dto.make(WEB + "coinMarket.CoinMarketDto",
                "name", data.welfare.coinMarket.name, "image", m.img(data.welfare.coinMarket.image),
                "link", m.page(data.welfare.coinMarket.page), "status", data.welfare.coinMarket.status));
        // favorites
        http.post("/user/favorite/count", Kind.WRAPPED, this::favoriteCount);
        http.post("/user/favorite/get/page", Kind.WRAPPED, this::favoritePage);
        http.post("/user/favorite/get/all", Kind.WRAPPED, this::favoriteAll);
        // wallet, withdraw, points
        http.get("/user-task/v1/pay/my/wallet", Kind.WRAPPED, this::wallet);
        http.get("/user-task/config/virtual-point/operation/common-question", Kind.WRAPPED, c -> texts(data.welfare.questions));
        http.get("/user-task/config/virtual-point/operation/invite-friend", Kind.WRAPPED, c -> texts(data.welfare.inviteFriend));
        http.post("/user-task/v1/pay/withdraw", Kind.WRAPPED, this::withdraw);
        http.get("/user-task/v1/pay/my/withdraw", Kind.WRAPPED, this::withdrawRecords);
        http.under("GET", "/user-task/v1/pay/my/withdraw", Kind.WRAPPED, this::withdrawDetail);
        http.post("/user-task/risk-auth", Kind.WRAPPED, c -> {
            // the login captcha (InputPhoneNoActivity) is checked before there is an account
            if (!"Login".equals(c.q("event"))) {
                c.uid();
            }
            return 0;
        });
        http.post("/user-task/v1/pay/paytm/account/bind", Kind.WRAPPED, this::bindPaytm);
        http.post("/user-task/v1/pay/paytm/account/bind/otp", Kind.WRAPPED, c -> {
            c.uid();
            return null;
        });
        http.get("/user-task/point/total", Kind.WRAPPED, c -> state.gold(c.uid()));
        http.get("/user-task/point/record", Kind.WRAPPED, this::pointRecords);
        // vouchers
        http.get("/activity/coupons", Kind.WRAPPED, this::coupons);
        http.under("GET", "/activity/coupons", Kind.WRAPPED, this::couponDetail);
        // upgrade check (for the upgrade SDK's stand-in)
        http.get("/upgrade/check", Kind.RAW, this::upgrade);
    }

    // ---- sign-in

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private static long epoch(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private int award(int index) {
        List<Integer> awards = data.welfare.signInAwards;
        return awards.isEmpty() ? 0 : awards.get(Math.min(index, awards.size() - 1));
    }

    /** The turn's days and awards; signed out (the tab asks with no token), no days signed. */
    private Object currentTurn(Call c) {
        String uid = c.uidOrNull();
        LocalDate begin = today().with(DayOfWeek.MONDAY);
        Set<LocalDate> signed = uid == null ? Set.of() : state.signIns(uid);
        List<Object> signIns = new ArrayList<>();
        List<Object> configs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = begin.plusDays(i);
            if (signed.contains(day)) { // the program counts this list as the signed days
                signIns.add(Dto.make(WEB + "signin.SignInDto", "signinTime", epoch(day), "signIn", true,
                        "awardCount", award(signIns.size())));
            }
            configs.add(Dto.make(WEB + "signin.SignInAwardConfigItemDto", "times", i + 1, "date", day.toString(),
                    "amount", (long) award(i), "awardName", award(i) + " gold"));
        }
        Object dto = Dto.make(WEB + "signin.CurrentTurnSignInDto");
        Dto.set(dto, "uid", uid);
        Dto.set(dto, "beginDate", begin.toString());
        Dto.set(dto, "endDate", begin.plusDays(6).toString());
        Dto.set(dto, "signIns", signIns);
        Dto.set(dto, "awardConfigs", configs);
        Dto.set(dto, "currentTime", System.currentTimeMillis());
        Dto.set(dto, "signInStatus", (byte) (signed.contains(today()) ? 1 : 0));
        return dto;
    }

    private Object signIn(Call c) {
        Object req = c.body(WEB + "signin.SignInReqDto");
        String uid = c.uid(req);
        LocalDate day = today();
        if (!state.signIn(uid, day)) {
            return new Result("5100", "already signed in today", null);
        }
        // the app marks the days in sign-in order (day N is the turn's N-th sign-in), so that day's award
        LocalDate begin = day.with(DayOfWeek.MONDAY);
        int amount = award((int) state.signIns(uid).stream().filter(d -> !d.isBefore(begin) && d.isBefore(day)).count());
        state.addGold(uid, amount, "Daily sign-in");
        return Dto.make(WEB + "signin.SignInDto", "signinTime", System.currentTimeMillis(), "signIn", true, "awardCount", amount);
    }

    // ---- tasks

    /** Adds progress to the user's tasks of that process today. */
    static void progress(DataSet data, RunState state, String uid, String process, int amount) {
        for (DataSet.TaskRec task : data.welfare.tasks) {
            if (task.process.equals(process)) {
                state.addProgress(uid, task.taskId, LocalDate.now(ZoneId.systemDefault()), amount);
            }
        }
    }

    /** 1 to do, 2 done and claimable, 3 claimed. */
    private int status(String uid, DataSet.TaskRec task) {
        if (uid == null) {
            return 1;
        }
        if (state.rewardTaken(uid, task.taskId, today())) {
            return 3;
        }
        return done(uid, task) >= task.target ? 2 : 1;
    }

    /** Today's progress in the task's unit: online time comes in seconds, its tasks count minutes. */
    private int done(String uid, DataSet.TaskRec task) {
        return state.progress(uid, task.taskId, today()) / ("UPLOAD_ONLINE_TIME".equals(task.process) ? 60 : 1);
    }

    /** The day's tasks; signed out (no token), each with no progress yet. */
    private Object taskCards(Call c) {
        String uid = c.uidOrNull();
        List<Object> items = new ArrayList<>();
        int order = 1;
        for (DataSet.TaskRec task : data.welfare.tasks) {
            int done = uid == null ? 0 : Math.min(task.target, done(uid, task));
            Object userTask = Dto.make(WEB + "userTask.UserTaskDto", "taskId", task.taskId, "bizType", task.bizType,
                    "title", task.title, "desc", task.desc, "jump", task.jump != null ? task.jump : task.game == null ? "/game" : "oaps://qg/game?pkgName=" + task.game,
                    "icon", m.img(task.icon), "img", m.img(task.icon),
                    "awardDesc", "+" + task.award, "status", status(uid, task), "bindId", String.valueOf(task.taskId));
            items.add(Dto.make(WEB + "userTask.taskcard.TaskItemDTO", "userTaskDto", userTask, "order", order++,
                    "progress", done + "/" + task.target, "awardAmount", String.valueOf(task.award), "measureUnit", "times",
                    "type", task.process, "userValue", String.valueOf(done), "conditionValue", String.valueOf(task.target)));
        }
        Object view = Dto.make(WEB + "userTask.taskcard.TaskViewDTO", "taskList", items);
        Object card = Dto.make(WEB + "userTask.taskcard.TaskCardDTO", "type", "EVERYDAY_TASK", "taskViewList", Dto.list(view),
                "title", "Daily tasks");
        return Dto.list(card);
    }

    private Object taskReward(Call c) {
        Object req = c.body(WEB + "userTask.TaskRewardReq");
        String uid = c.uid(req);
        long taskId = Dto.num(req, "taskId", -1);
        for (DataSet.TaskRec task : data.welfare.tasks) {
            if (task.taskId == taskId) {
                if (status(uid, task) != 2) {
                    return new Result("5100", "task status error", null);
                }
                state.takeReward(uid, taskId, today());
                state.addGold(uid, task.award, task.title);
                return Dto.make(WEB + "userTask.TaskRewardDto", "count", task.award, "status", 3);
            }
        }
        return new Result("5003", "data not exists", null);
    }

    private Object myGold(Call c) {
        String uid = c.uid();
        return Dto.make(WEB + "userTask.MyGoldDto", "totalAmount", state.gold(uid), "status", 1, "message", data.welfare.goldRule);
    }

    private Object goldDetail(Call c) {
        String uid = c.uid();
        List<Object> all = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        SimpleDateFormat monthOf = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        // each row carries its month's totals, which the details show in the month's header
        Map<String, long[]> totals = new LinkedHashMap<>();
        for (RunState.GoldEntry entry : state.goldLog(uid)) {
            long[] t = totals.computeIfAbsent(monthOf.format(new Date(entry.time)), k -> new long[2]);
            t[entry.change >= 0 ? 0 : 1] += Math.abs(entry.change);
        }
        for (RunState.GoldEntry entry : state.goldLog(uid)) {
            Date time = new Date(entry.time);
            long[] t = totals.get(monthOf.format(time));
            all.add(Dto.make(WEB + "userTask.MyGoldDetailItemDto", "changeType", entry.change >= 0 ? 1 : 2,
                    "changeValue", entry.change, "changeDesc", entry.desc, "changeTimeStr", format.format(time),
                    "month", time.toInstant().atZone(ZoneId.systemDefault()).getMonthValue(),
                    "increaseAmt", t[0], "decreaseAmt", t[1]));
        }
        int size = Math.max(1, c.qi("pageSize", 20));
        int from = (Math.max(1, c.qi("pageNum", 1)) - 1) * size; // GoldOperationDetailedActivity's first page is 1
        List<Object> slice = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            slice.add(all.get(i));
        }
        return slice;
    }

    private Object eventReport(Call c) {
        Object req = c.body(WEB + "userTask.UserTaskEventReportDto");
        String uid = c.uidOrNull(req);
        if (uid == null || req == null) {
            return null;
        }
        String process = Dto.str(req, "process");
        int amount = 1;
        try {
            JsonObject json = JsonParser.parseString(String.valueOf(Dto.str(req, "behaviorData"))).getAsJsonObject();
            if (json.has("PKG_NAME") && data.game(json.get("PKG_NAME").getAsString()) != null) {
                state.played(uid, json.get("PKG_NAME").getAsString());
            }
            if (json.has("ONLINE_TIME")) {
                amount = Math.max(0, json.get("ONLINE_TIME").getAsInt());
            }
        } catch (RuntimeException ignored) {
            // not JSON: counts once
        }
        if (process != null) {
            progress(data, state, uid, process, amount);
        }
        return null;
    }

    // ---- favorites

    private Object favoriteCount(Call c) {
        Object req = c.body(WEB + "usergame.request.FavoriteCountReq");
        String uid = c.uid(req);
        return Dto.make(WEB + "usergame.response.FavoriteCountRsp", "count", state.favorites(uid).size());
    }

    private Object favoritePage(Call c) {
        Object req = c.body(WEB + "usergame.request.FavoritePageReq");
        String uid = c.uid(req);
        List<DataSet.GameRec> games = data.games(state.favorites(uid));
        int size = Math.max(1, (int) Dto.num(req, "size", 10));
        int from = Math.max(0, (int) Dto.num(req, "pageNo", 0)) * size;
        List<Object> items = new ArrayList<>();
        for (int i = from; i < games.size() && i < from + size; i++) {
            DataSet.GameRec g = games.get(i);
            items.add(Dto.make(WEB + "usergame.response.FavoritePageItem", "packageName", g.pkgName, "icon", m.img(g.icon),
                    "gameName", g.name, "removed", false, "appId", String.valueOf(g.appId), "vId", String.valueOf(g.vId)));
        }
        return Dto.make(WEB + "usergame.response.FavoritePageRsp", "favoriteList", items, "end", from + size >= games.size(),
                "total", games.size());
    }

    private Object favoriteAll(Call c) {
        Object req = c.body(WEB + "usergame.request.FavoriteListReq");
        String uid = c.uid(req);
        List<Object> items = new ArrayList<>();
        for (DataSet.GameRec g : data.games(state.favorites(uid))) {
            items.add(Dto.make(WEB + "usergame.response.UserGameFavoriteInfo", "packageName", g.pkgName, "gameName", g.name,
                    "icon", m.img(g.icon), "appId", String.valueOf(g.appId)));
        }
        return Dto.make(WEB + "usergame.response.FavoriteListRsp", "favoriteList", items);
    }

    // ---- wallet

    private Object wallet(Call c) {
        String uid = c.uid();
        List<Object> bindings = new ArrayList<>();
        long id = 1;
        for (String account : state.bindings(uid)) {
            bindings.add(Dto.make(INTL + "withdraw.ThreePartyPayBindRsp", "id", id++, "userId", uid, "threePartyUniqueNo", account,
                    "threePartyPayChannel", (byte) 1, "accountType", (byte) 1, "account", account));
        }
        Map<String, String> amounts = new LinkedHashMap<>();
        amounts.put(data.welfare.withdraw.minAmount, "rp-min");
        amounts.put("5.00", "rp-5");
        Object config = Dto.make(INTL + "withdraw.WithdrawConfigRsp", "timesDaily", data.welfare.withdraw.maxTimesPerDay,
                "amountRedPacketPair", amounts);
        return Dto.make(INTL + "withdraw.WalletRsp", "changeAmount", state.cash(uid).toPlainString(),
                "threePartyPayBindRspList", bindings, "withdrawConfigRsp", config, "withdrawCountToday", state.withdrawalsToday(uid),
                "cashPointId", "cash-" + uid, "cashSymbol", data.welfare.cashSymbol);
    }

    /** One entry per region of Model.regions, since the app keeps the entries of its own region. */
    private Object texts(List<DataSet.Text> texts) {
        List<Object> out = new ArrayList<>();
        for (String region : m.regions()) {
            for (DataSet.Text text : texts) {
                out.add(Dto.make(INTL + "operation.VirtualPointOperationConfigRsp", "region", region, "keyName", text.keyName,
                        "content", text.keyName.endsWith("ImageUrl") ? m.img(text.content) : text.content));
            }
        }
        return out;
    }

    private Object withdraw(Call c) {
        Object req = c.body(INTL + "withdraw.WithdrawReq");
        String uid = c.uid(req);
        if (state.withdrawalsToday(uid) >= data.welfare.withdraw.maxTimesPerDay) {
            return new Result("5702", "withdraw times limit", null);
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(Dto.str(req, "amount")).trim());
        } catch (NumberFormatException e) {
            return new Result("4000", "params invalid", null);
        }
        RunState.Withdrawal w = state.withdraw(uid, amount);
        return w == null ? new Result("5701", "not enough balance", null) : (Object) w.id;
    }

    private Object withdrawRecords(Call c) {
        String uid = c.uid();
        List<Object> all = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        List<String> accounts = state.bindings(uid);
        for (RunState.Withdrawal w : state.withdrawals(uid)) {
            all.add(Dto.make(INTL + "withdraw.WithdrawRecordRsp", "amount", w.amount, "state", (byte) 2,
                    "time", format.format(new Date(w.time)), "threePartyPayChannel", (byte) 1,
                    "account", accounts.isEmpty() ? "" : accounts.get(0), "id", w.id));
        }
        return Model.pageResult(all, c.qi("pageNo", 0), c.qi("pageSize", 20));
    }

    private Object withdrawDetail(Call c) {
        String uid = c.uid();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        for (RunState.Withdrawal w : state.withdrawals(uid)) {
            if (String.valueOf(w.id).equals(c.tail)) {
                List<Object> logs = new ArrayList<>();
                String[] remarks = {"Request received", "Processing"};
                for (int i = 0; i < 2; i++) {
                    logs.add(Dto.make(INTL + "withdraw.WithdrawRecordLogRsp", "state", (byte) i, "createTime",
                            format.format(new Date(w.time)), "remark", remarks[i], "expectedReceivedTime", format.format(new Date(w.time))));
                }
                // not paid yet: the paid step comes with no time and no remark (WithdrawRecordAdapter: pending)
                logs.add(Dto.make(INTL + "withdraw.WithdrawRecordLogRsp", "state", (byte) 2));
                List<String> accounts = state.bindings(uid);
                return Dto.make(INTL + "withdraw.WithdrawDetailRsp", "recordLogRspList", logs, "threePartyPayChannel", (byte) 1,
                        "account", accounts.isEmpty() ? "" : accounts.get(0), "amount", w.amount, "id", w.id);
            }
        }
        return new Result("5003", "data not exists", null);
    }

    private Object bindPaytm(Call c) {
        Object req = c.body(INTL + "withdraw.PaytmAccountBindReq");
        String uid = c.uid(req);
        String otp = Dto.str(req, "otp");
        if (otp == null || otp.trim().isEmpty()) {
            return new Result("4000", "params invalid", null);
        }
        String mobile = Dto.str(req, "mobile");
        state.bind(uid, mobile == null || mobile.isEmpty() ? "account-" + uid : mobile);
        return null;
    }

    private Object pointRecords(Call c) {
        String uid = c.uid();
        List<Object> all = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        if (("cash-" + uid).equals(c.q("pointId"))) {
            // the wallet's cash point: its withdrawals, then the data set's opening balance as income
            for (RunState.Withdrawal w : state.withdrawals(uid)) {
                all.add(Dto.make(INTL + "asset.PointRecordRsp", "changeType", 2, "changeValue", w.amount,
                        "changeDesc", "withdraw_cash", "changeTimeStr", format.format(new Date(w.time)), "outReqNo", "w-" + w.id));
            }
            String opening = state.user(uid).cash;
            if (opening != null && new java.math.BigDecimal(opening).signum() > 0) {
                all.add(Dto.make(INTL + "asset.PointRecordRsp", "changeType", 1, "changeValue", opening,
                        "changeDesc", "activity_income", "changeTimeStr", format.format(new Date(state.opened)), "outReqNo", "open-" + uid));
            }
            return Model.pageResult(all, c.qi("pageNo", 0), c.qi("size", c.qi("pageSize", 20)));
        }
        for (RunState.GoldEntry entry : state.goldLog(uid)) {
            all.add(Dto.make(INTL + "asset.PointRecordRsp", "changeType", entry.change >= 0 ? 1 : 2,
                    "changeValue", String.valueOf(entry.change), "changeDesc", entry.desc,
                    "changeTimeStr", format.format(new Date(entry.time)), "outReqNo", "r-" + entry.time));
        }
        return Model.pageResult(all, c.qi("pageNo", 0), c.qi("size", c.qi("pageSize", 20)));
    }

    // ---- vouchers

    private Object coupons(Call c) {
        c.uid();
        List<Object> all = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        for (DataSet.Coupon coupon : data.welfare.coupons) {
            all.add(Dto.make(INTL + "coupon.CouponListDTO", "sourceSystem", coupon.sourceSystem, "couponType", coupon.couponType,
                    "couponTitle", coupon.couponTitle, "couponIcon", m.img(coupon.couponIcon),
                    "obtainTime", format.format(new Date()), "id", coupon.id));
        }
        return Model.pageResult(all, c.qi("pageNo", 0), c.qi("pageSize", 20));
    }

    private Object couponDetail(Call c) {
        c.uid();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        for (DataSet.Coupon coupon : data.welfare.coupons) {
            if ((coupon.sourceSystem + "/" + coupon.id).equals(c.tail)) {
                long now = System.currentTimeMillis();
                return Dto.make(INTL + "coupon.CouponDetailDTO", "sourceSystem", coupon.sourceSystem,
                        "couponType", coupon.couponType, "couponTitle", coupon.couponTitle, "couponIcon", m.img(coupon.couponIcon),
                        "obtainTime", format.format(new Date(now)), "obtainWay", coupon.obtainWay,
                        "validStartTime", format.format(new Date(now)),
                        "validEndTime", format.format(new Date(now + coupon.validDays * 86_400_000L)),
                        "cardSecret", coupon.cardSecret, "useRule", coupon.useRule, "exchangeRule", coupon.exchangeRule);
            }
        }
        return new Result("5003", "data not exists", null);
    }

    // ---- upgrade

    private Object upgrade(Call c) {
        DataSet.Upgrade u = data.games.upgrade;
        int current = c.qi("versionCode", 0);
        if (u == null || u.versionCode <= current || u.apk == null || u.apk.isEmpty()) {
            return Reply.json("{\"upgrade\":false}");
        }
        byte[] apk = data.file("pkg/" + u.apk);
        JsonObject json = new JsonObject();
        json.addProperty("upgrade", true);
        json.addProperty("versionCode", u.versionCode);
        json.addProperty("versionName", u.versionName);
        json.addProperty("apkUrl", m.baseUrl + "/static/pkg/" + u.apk);
        json.addProperty("size", apk == null ? 0 : apk.length);
        json.addProperty("comment", u.comment);
        return Reply.json(json.toString());
    }
}
