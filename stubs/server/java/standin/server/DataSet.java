/*
 * Stand-in for the game platform server: its small data set (stubs/server/data/standin/*.json and
 * files/), read from the class path (the data folder is a test resource root) or from the folder
 * named by the system property standin.data.
 */
package standin.server;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DataSet {

    static final class Tag {
        long id;
        String name;
    }

    static final class GameRec {
        String pkgName;
        String name;
        long appId;
        long vId;
        String summary;
        String detailDesc;
        String icon;
        String banner;
        String orientation;
        /** 3 an instant game (an rpk package), 2 an H5 game (its package holds index.html). */
        int resourceType = 3;
        int versionCode;
        String versionName;
        int playType;
        int battleMode;
        int playerNum;
        long onlineCount;
        List<Tag> tags = new ArrayList<>();
    }

    static final class Category {
        long tagId;
        String name;
        List<String> games = new ArrayList<>();
    }

    static final class Video {
        String pkgName;
        String title;
        String picture;
        String video;
        int screen;
    }

    static final class Upgrade {
        int versionCode;
        String versionName;
        String apk;
        String comment;
    }

    static final class Games {
        List<GameRec> games = new ArrayList<>();
        /** Games known by package (status, package file) but in no list. */
        List<GameRec> unlisted = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        Upgrade upgrade = new Upgrade();
    }

    static final class UserRec {
        String uid;
        String oid;
        String nickName;
        String sex;
        String avatar;
        String birthday;
        String address;
        /** Where the address lies (latitude, longitude), for the distance between two players. */
        double[] geo;
        String userSign;
        String token;
        String zone;
        String mobile;
        String code;
        String region;
        List<String> often = new ArrayList<>();
        List<String> favorites = new ArrayList<>();
        long gold;
        String cash;
        /** A payout account already bound for withdrawals, if any. */
        String payAccount;
    }

    static final class Message {
        String from;
        String to;
        String type;
        String content;
    }

    static final class Users {
        List<UserRec> users = new ArrayList<>();
        List<List<String>> follows = new ArrayList<>();
        List<List<String>> blacklist = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<String> blockedWords = new ArrayList<>();
        UserRec robot;
    }

    static final class CardRec {
        long cardId;
        int code;
        String kind;
        String title;
        String subTitle;
        long rankId;
        /** the "more" link's topicType (1: the category module's resource list), 0 for none */
        int topicType;
        List<String> games = new ArrayList<>();
    }

    static final class PageRec {
        int pageId;
        String name;
        int sort;
        int pageType;
        List<CardRec> cards = new ArrayList<>();
    }

    static final class ModuleRec {
        int moduleId;
        String moduleName;
        List<PageRec> pages = new ArrayList<>();
    }

    static final class Daily {
        String date;
        String pkgName;
        String picture;
        String desc;
        long snippetId;
    }

    static final class Cards {
        List<ModuleRec> modules = new ArrayList<>();
        List<String> searchRecommend = new ArrayList<>();
        List<String> hotWords = new ArrayList<>();
        List<Daily> dailyRecommend = new ArrayList<>();
        int pageSize = 10;
    }

    static final class TaskRec {
        long taskId;
        String bizType;
        String title;
        String desc;
        String process;
        int target;
        int award;
        String icon;
        String game; // a game task's game, opened by its Go
        String jump; // another task's link for its Go (the share task's is the router's share_match, shareType 3)
    }

    static final class Market {
        String name;
        String image;
        String page;
        int status;
    }

    static final class Text {
        String keyName;
        String content;
    }

    static final class Coupon {
        String sourceSystem;
        String id;
        int couponType;
        String couponTitle;
        String couponIcon;
        String obtainWay;
        int validDays;
        String useRule;
        String exchangeRule;
        String cardSecret;
    }

    static final class OpMessage {
        long messageId;
        String title;
        String content;
        String picture;
    }

    static final class Withdraw {
        String minAmount;
        int maxTimesPerDay;
    }

    static final class Activity {
        String actId;
        String gameRankGameId;
    }

    static final class Welfare {
        List<Integer> signInAwards = new ArrayList<>();
        List<TaskRec> tasks = new ArrayList<>();
        Market coinMarket = new Market();
        String cashSymbol = "$";
        String goldRule = "";
        Withdraw withdraw = new Withdraw();
        List<Text> questions = new ArrayList<>();
        List<Text> inviteFriend = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<OpMessage> operationMessages = new ArrayList<>();
        Activity activity = new Activity();
    }

    final Games games;
    final Users users;
    final Cards cards;
    final Welfare welfare;
    final Map<String, GameRec> gamesByPkg = new LinkedHashMap<>();
    private final File folder;

    private DataSet(File folder) {
        this.folder = folder;
        Gson gson = new Gson();
        games = gson.fromJson(text("games.json"), Games.class);
        users = gson.fromJson(text("users.json"), Users.class);
        cards = gson.fromJson(text("cards.json"), Cards.class);
        welfare = gson.fromJson(text("welfare.json"), Welfare.class);
        for (GameRec game : games.games) {
            gamesByPkg.put(game.pkgName, game);
        }
        for (GameRec game : games.unlisted) {
            gamesByPkg.put(game.pkgName, game);
        }
    }

    static DataSet load() {
        String dir = System.getProperty("standin.data");
        return new DataSet(dir == null || dir.isEmpty() ? null : new File(dir));
    }

    GameRec game(String pkgName) {
        return pkgName == null ? null : gamesByPkg.get(pkgName);
    }

    List<GameRec> games(List<String> pkgNames) {
        List<GameRec> out = new ArrayList<>();
        if (pkgNames != null) {
            for (String pkg : pkgNames) {
                GameRec game = game(pkg);
                if (game != null) {
                    out.add(game);
                }
            }
        }
        return out;
    }

    GameRec gameByAppId(long appId) {
        for (GameRec game : games.games) {
            if (game.appId == appId) {
                return game;
            }
        }
        return null;
    }

    /** A file of standin/files/ (e.g. "img/game_blocks.png"), null when there is none. */
    byte[] file(String relative) {
        if (relative.contains("..")) {
            return null;
        }
        try {
            if (folder != null) {
                File f = new File(new File(folder, "standin/files"), relative);
                return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
            }
            try (InputStream in = DataSet.class.getClassLoader().getResourceAsStream("standin/files/" + relative)) {
                return in == null ? null : readAll(in);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private String text(String name) {
        try {
            if (folder != null) {
                return new String(Files.readAllBytes(new File(new File(folder, "standin"), name).toPath()), StandardCharsets.UTF_8);
            }
            try (InputStream in = DataSet.class.getClassLoader().getResourceAsStream("standin/" + name)) {
                if (in == null) {
                    throw new IllegalStateException("data set file standin/" + name + " is not on the class path");
                }
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    StringBuilder out = new StringBuilder();
                    char[] chunk = new char[4096];
                    for (int n; (n = reader.read(chunk)) > 0; ) {
                        out.append(chunk, 0, n);
                    }
                    return out.toString();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data set file " + name, e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }
}
