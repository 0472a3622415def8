/*
 * Stand-in for the game platform server: what users change during one run (profiles, tokens,
 * follows, blacklist, chat messages, sign-in days, gold and cash, task progress, favorites,
 * recent plays, uploads). It starts from the data set and lives until the stand-in stops.
 */
package standin.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

final class RunState {

    static final class Msg {
        final String id;
        final String from;
        final String to;
        final String type;
        final String content;
        final long time;
        final String conversationId;
        boolean read;
        /** A game invitation's id (MsgDtoP.inviteId), else null. */
        String inviteId;

        Msg(String id, String from, String to, String type, String content, long time, String conversationId) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.type = type;
            this.content = content;
            this.time = time;
            this.conversationId = conversationId;
        }
    }

    static final class GoldEntry {
        final int change;
        final String desc;
        final long time;

        GoldEntry(int change, String desc, long time) {
            this.change = change;
            this.desc = desc;
            this.time = time;
        }
    }

    static final class Withdrawal {
        final long id;
        final String amount;
        final long time;

        Withdrawal(long id, String amount, long time) {
            this.id = id;
            this.amount = amount;
            this.time = time;
        }
    }

    static final class Battle {
        final String battleId;
        final String uid;
        final String opponent;
        final String pkg;
        /** 1 win, 0 draw, -1 loss */
        final int result;
        final long time;

        Battle(String battleId, String uid, String opponent, String pkg, int result, long time) {
            this.battleId = battleId;
            this.uid = uid;
            this.opponent = opponent;
            this.pkg = pkg;
            this.result = result;
            this.time = time;
        }
    }

    private final DataSet data;
    private final List<Battle> battles = new ArrayList<>();
    private final Map<String, DataSet.UserRec> profiles = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> follows = new LinkedHashSet<>();
    private final Set<String> blacklist = new LinkedHashSet<>();
    private final List<Msg> messages = new ArrayList<>();
    private final Map<String, TreeSet<LocalDate>> signIns = new HashMap<>();
    private final Map<String, Long> gold = new HashMap<>();
    private final Map<String, List<GoldEntry>> goldLog = new HashMap<>();
    private final Map<String, BigDecimal> cash = new HashMap<>();
    private final Map<String, List<Withdrawal>> withdrawals = new HashMap<>();
    private final Map<String, Integer> taskProgress = new HashMap<>();
    private final Set<String> rewardsTaken = new LinkedHashSet<>();
    private final Map<String, LinkedHashSet<String>> favorites = new HashMap<>();
    private final Map<String, LinkedList<String>> recentPlays = new HashMap<>();
    private final Map<String, Long> onlineExtra = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, String> codeTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Set<String> bound = new LinkedHashSet<>();
    private final Map<String, String> openIds = new HashMap<>();
    private final Set<String> facebookLinked = new LinkedHashSet<>();
    private final Map<String, String> facebookTokens = new HashMap<>();
    private final Set<String> applies = new LinkedHashSet<>();
    /** The best score reported in a game ("uid|pkg"). */
    private final Map<String, Integer> scores = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1_000_000L * 1000L);
    /** When this run began: the time of the data set's opening gold and cash records. */
    final long opened = System.currentTimeMillis();

    RunState(DataSet data) {
        this.data = data;
        for (DataSet.UserRec user : data.users.users) {
            DataSet.UserRec copy = copy(user);
            profiles.put(copy.uid, copy);
            if (copy.token != null) {
                tokens.put(copy.token, copy.uid);
            }
            gold.put(copy.uid, user.gold);
            if (user.gold > 0) {
                // the data set's gold has its record, as every change after it has
                goldLog.computeIfAbsent(copy.uid, k -> new ArrayList<>()).add(new GoldEntry((int) user.gold, "Earlier rewards", opened));
            }
            cash.put(copy.uid, new BigDecimal(user.cash == null ? "0" : user.cash));
            if (user.payAccount != null) {
                bound.add(copy.uid + ">" + user.payAccount);
            }
            recentPlays.put(copy.uid, new LinkedList<>(user.often));
            favorites.put(copy.uid, new LinkedHashSet<>(user.favorites));
        }
        for (List<String> pair : data.users.follows) {
            follows.add(pair.get(0) + ">" + pair.get(1));
        }
        for (List<String> pair : data.users.blacklist) {
            blacklist.add(pair.get(0) + ">" + pair.get(1));
        }
        long time = System.currentTimeMillis() - 3_600_000L;
        for (DataSet.Message m : data.users.messages) {
            messages.add(new Msg(nextId(), m.from, m.to, m.type, m.content, time, conversationId(m.from, m.to)));
        }
    }

    String nextId() {
        return Long.toString(ids.incrementAndGet());
    }

    // ---- users and tokens

    synchronized DataSet.UserRec user(String uid) {
        return uid == null ? null : profiles.get(uid);
    }

    synchronized DataSet.UserRec userByOid(long oid) {
        for (DataSet.UserRec user : profiles.values()) {
            if (String.valueOf(oid).equals(user.oid)) {
                return user;
            }
        }
        return null;
    }

    synchronized DataSet.UserRec userByMobile(String zone, String mobile) {
        for (DataSet.UserRec user : profiles.values()) {
            if (mobile != null && mobile.equals(user.mobile) && (zone == null || zone.equals(user.zone))) {
                return user;
            }
        }
        return null;
    }

    synchronized List<DataSet.UserRec> users() {
        return new ArrayList<>(profiles.values());
    }

    synchronized String uidOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** A fresh platform token for the user; older tokens stay valid. */
    synchronized String issueToken(String uid) {
        String token = "tk-" + uid + "-" + nextId();
        tokens.put(token, uid);
        return token;
    }

    synchronized void dropToken(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Registers a new user for an unknown account (first login of a phone or third-party id). */
    synchronized DataSet.UserRec register(String nickName, String zone, String mobile) {
        int n = profiles.size() + 1;
        DataSet.UserRec user = new DataSet.UserRec();
        user.uid = String.valueOf(10100 + n);
        user.oid = String.valueOf(20100 + n);
        user.nickName = nickName == null || nickName.isEmpty() ? "Player" + user.uid : nickName;
        // no gender given: empty, as the program reads an unset sex (only "M" and "F" are marks)
        user.sex = "";
        user.avatar = "avatar_robot.png";
        user.zone = zone;
        user.mobile = mobile;
        user.code = "123456";
        user.region = "ID";
        user.userSign = "";
        user.cash = "0";
        profiles.put(user.uid, user);
        gold.put(user.uid, 0L);
        cash.put(user.uid, BigDecimal.ZERO);
        recentPlays.put(user.uid, new LinkedList<>());
        return user;
    }

    synchronized String uidOfOpenId(String openId) {
        return openId == null ? null : openIds.get(openId);
    }

    synchronized void linkOpenId(String openId, String uid) {
        if (openId != null && !openId.isEmpty()) {
            openIds.put(openId, uid);
        }
    }

    /**
     * The player signed in with Facebook or linked it (the app's open ids come encrypted, or empty);
     * the Facebook access token is kept, as a later Facebook sign-in sends it as its token.
     */
    synchronized void linkFacebook(String uid, String token) {
        facebookLinked.add(uid);
        if (token != null && !token.isEmpty()) {
            facebookTokens.put(token, uid);
        }
    }

    synchronized String uidOfFacebookToken(String token) {
        return token == null ? null : facebookTokens.get(token);
    }

    synchronized boolean facebookLinked(String uid) {
        return facebookLinked.contains(uid);
    }

    synchronized void update(String uid, String field, String value) {
        DataSet.UserRec user = profiles.get(uid);
        if (user == null || value == null) {
            return;
        }
        switch (field) {
            case "avatar": user.avatar = value; break;
            case "nickName": user.nickName = value; break;
            case "sex": user.sex = value; break;
            case "birthday": user.birthday = value; break;
            case "address": user.address = value; break;
            case "userSign": user.userSign = value; break;
            case "zone": user.zone = value; break;
            case "mobile": user.mobile = value; break;
            default: break;
        }
    }

    // ---- phone codes

    synchronized String sendCode(String zone, String mobile) {
        DataSet.UserRec known = userByMobile(zone, mobile);
        // Nothing goes to the phone in this stub: the code is the known user's data-set code, or
        // the fixed 123456 for any other number, and it is returned to the caller, whereas a real
        // phone sign-in sends a fresh code to the phone by text message. register also stores
        // 123456 as each new user's code, so later sends to that number give the same value.
        String code = known != null && known.code != null ? known.code : "123456";
        sentCodes.put(zone + "-" + mobile, code);
        return code;
    }

    /** The code token for a right code, null for a wrong one. */
    synchronized String checkCode(String zone, String mobile, String code) {
        String sent = sentCodes.get(zone + "-" + mobile);
        if (sent == null || !sent.equals(code)) {
            return null;
        }
        String codeToken = "ct-" + nextId();
        codeTokens.put(codeToken, zone + "-" + mobile);
        return codeToken;
    }

    synchronized String phoneOfCodeToken(String codeToken) {
        return codeToken == null ? null : codeTokens.get(codeToken);
    }

    // ---- follows and blacklist

    synchronized boolean follows(String from, String to) {
        return follows.contains(from + ">" + to);
    }

    synchronized void follow(String from, String to, boolean on) {
        if (on) {
            follows.add(from + ">" + to);
        } else {
            follows.remove(from + ">" + to);
        }
    }

    synchronized List<String> following(String uid) {
        List<String> out = new ArrayList<>();
        for (String pair : follows) {
            if (pair.startsWith(uid + ">")) {
                out.add(pair.substring(uid.length() + 1));
            }
        }
        return out;
    }

    synchronized List<String> followers(String uid) {
        List<String> out = new ArrayList<>();
        for (String pair : follows) {
            if (pair.endsWith(">" + uid)) {
                out.add(pair.substring(0, pair.indexOf('>')));
            }
        }
        return out;
    }

    synchronized List<String> friends(String uid) {
        List<String> out = new ArrayList<>();
        for (String other : following(uid)) {
            if (follows(other, uid)) {
                out.add(other);
            }
        }
        return out;
    }

    synchronized boolean blocked(String from, String to) {
        return blacklist.contains(from + ">" + to);
    }

    synchronized void block(String from, String to, boolean on) {
        if (on) {
            blacklist.add(from + ">" + to);
        } else {
            blacklist.remove(from + ">" + to);
        }
    }

    synchronized List<String> blacklist(String uid) {
        List<String> out = new ArrayList<>();
        for (String pair : blacklist) {
            if (pair.startsWith(uid + ">")) {
                out.add(pair.substring(uid.length() + 1));
            }
        }
        return out;
    }

    // ---- chat

    static String conversationId(String a, String b) {
        return a.compareTo(b) < 0 ? "c-" + a + "-" + b : "c-" + b + "-" + a;
    }

    synchronized Msg addMessage(String from, String to, String type, String content) {
        Msg msg = new Msg(nextId(), from, to, type, content, System.currentTimeMillis(), conversationId(from, to));
        messages.add(msg);
        return msg;
    }

    synchronized List<Msg> unread(String to) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : messages) {
            if (m.to.equals(to) && !m.read) {
                out.add(m);
            }
        }
        return out;
    }

    synchronized List<Msg> conversation(String a, String b) {
        List<Msg> out = new ArrayList<>();
        String id = conversationId(a, b);
        for (Msg m : messages) {
            if (m.conversationId.equals(id)) {
                out.add(m);
            }
        }
        return out;
    }

    synchronized void markRead(String to, String from) {
        for (Msg m : messages) {
            if (m.to.equals(to) && (from == null || m.from.equals(from))) {
                m.read = true;
            }
        }
    }

    // ---- sign-in, gold, tasks

    synchronized Set<LocalDate> signIns(String uid) {
        return Collections.unmodifiableSet(signIns.computeIfAbsent(uid, k -> new TreeSet<>()));
    }

    /** Signs the user in for the day; false when already signed in that day. */
    synchronized boolean signIn(String uid, LocalDate day) {
        return signIns.computeIfAbsent(uid, k -> new TreeSet<>()).add(day);
    }

    synchronized long gold(String uid) {
        return gold.getOrDefault(uid, 0L);
    }

    synchronized void addGold(String uid, int change, String desc) {
        gold.put(uid, gold(uid) + change);
        goldLog.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, new GoldEntry(change, desc, System.currentTimeMillis()));
    }

    synchronized List<GoldEntry> goldLog(String uid) {
        return new ArrayList<>(goldLog.getOrDefault(uid, Collections.emptyList()));
    }

    synchronized int progress(String uid, long taskId, LocalDate day) {
        return taskProgress.getOrDefault(uid + "/" + taskId + "/" + day, 0);
    }

    synchronized void addProgress(String uid, long taskId, LocalDate day, int amount) {
        taskProgress.merge(uid + "/" + taskId + "/" + day, amount, Integer::sum);
    }

    synchronized boolean rewardTaken(String uid, long taskId, LocalDate day) {
        return rewardsTaken.contains(uid + "/" + taskId + "/" + day);
    }

    synchronized void takeReward(String uid, long taskId, LocalDate day) {
        rewardsTaken.add(uid + "/" + taskId + "/" + day);
    }

    // ---- cash and withdrawals

    synchronized BigDecimal cash(String uid) {
        return cash.getOrDefault(uid, BigDecimal.ZERO);
    }

    /** Takes the amount from the balance; null when the balance is short. */
    synchronized Withdrawal withdraw(String uid, BigDecimal amount) {
        BigDecimal balance = cash(uid);
        if (amount.signum() <= 0 || balance.compareTo(amount) < 0) {
            return null;
        }
        cash.put(uid, balance.subtract(amount));
        Withdrawal w = new Withdrawal(Long.parseLong(nextId()), amount.toPlainString(), System.currentTimeMillis());
        withdrawals.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, w);
        return w;
    }

    synchronized List<Withdrawal> withdrawals(String uid) {
        return new ArrayList<>(withdrawals.getOrDefault(uid, Collections.emptyList()));
    }

    synchronized int withdrawalsToday(String uid) {
        int n = 0;
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Withdrawal w : withdrawals.getOrDefault(uid, Collections.emptyList())) {
            if (w.time >= dayStart) {
                n++;
            }
        }
        return n;
    }

    synchronized void bind(String uid, String account) {
        bound.add(uid + ">" + account);
    }

    synchronized List<String> bindings(String uid) {
        List<String> out = new ArrayList<>();
        for (String b : bound) {
            if (b.startsWith(uid + ">")) {
                out.add(b.substring(uid.length() + 1));
            }
        }
        return out;
    }

    // ---- games: favorites, recent plays, online counts

    synchronized List<String> favorites(String uid) {
        return new ArrayList<>(favorites.getOrDefault(uid, new LinkedHashSet<>()));
    }

    synchronized void favorite(String uid, String pkg, boolean on) {
        LinkedHashSet<String> set = favorites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (on) {
            set.add(pkg);
        } else {
            set.remove(pkg);
        }
    }

    synchronized List<String> recentPlays(String uid) {
        return new ArrayList<>(recentPlays.getOrDefault(uid, new LinkedList<>()));
    }

    synchronized void played(String uid, String pkg) {
        if (uid == null || pkg == null) {
            return;
        }
        LinkedList<String> list = recentPlays.computeIfAbsent(uid, k -> new LinkedList<>());
        list.remove(pkg);
        list.addFirst(pkg);
    }

    synchronized void addOnline(String pkg, long count) {
        onlineExtra.merge(pkg, count, Long::sum);
    }

    synchronized long online(DataSet.GameRec game) {
        return game.onlineCount + onlineExtra.getOrDefault(game.pkgName, 0L);
    }

    // ---- battles

    synchronized void recordBattle(String battleId, String uid, String opponent, String pkg, int result) {
        for (Battle b : battles) {
            if (b.battleId.equals(battleId) && b.uid.equals(uid)) {
                return;
            }
        }
        battles.add(0, new Battle(battleId, uid, opponent, pkg, result, System.currentTimeMillis()));
    }

    synchronized List<Battle> battles(String uid) {
        List<Battle> out = new ArrayList<>();
        for (Battle b : battles) {
            if (b.uid.equals(uid)) {
                out.add(b);
            }
        }
        return out;
    }

    // ---- activity sign-ups ("uid|game")

    synchronized void apply(String uid, String game) {
        applies.add(uid + "|" + game);
    }

    synchronized boolean applied(String uid, String game) {
        return applies.contains(uid + "|" + game);
    }

    synchronized void score(String uid, String pkg, int score) {
        scores.merge(uid + "|" + pkg, score, Math::max);
    }

    synchronized int score(String uid, String pkg) {
        return scores.getOrDefault(uid + "|" + pkg, 0);
    }

    // ---- uploads

    synchronized String upload(String name, byte[] bytes) {
        String stored = nextId() + "-" + (name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(stored, bytes);
        return stored;
    }

    synchronized byte[] uploaded(String stored) {
        return uploads.get(stored);
    }

    private static DataSet.UserRec copy(DataSet.UserRec u) {
        DataSet.UserRec c = new DataSet.UserRec();
        c.uid = u.uid;
        c.oid = u.oid;
        c.nickName = u.nickName;
        c.sex = u.sex;
        c.avatar = u.avatar;
        c.birthday = u.birthday;
        c.address = u.address;
        c.geo = u.geo;
        c.userSign = u.userSign;
        c.token = u.token;
        c.zone = u.zone;
        c.mobile = u.mobile;
        c.code = u.code;
        c.region = u.region;
        c.often = new ArrayList<>(u.often);
        c.gold = u.gold;
        c.cash = u.cash;
        return c;
    }
}
