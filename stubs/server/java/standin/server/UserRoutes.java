/*
 * Stand-in for the game platform server: login by phone code and the other logins, the user's
 * profile and its edits, image uploads, friends/follow/fans, online status, blacklist, operation
 * messages and sharing. Paths and answer forms: stubs/server/PROTOCOL.md.
 */
package standin.server;

import standin.server.HttpFront.Call;
import standin.server.HttpFront.Kind;
import standin.server.HttpFront.Reply;
import standin.server.HttpFront.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import static standin.server.Model.INTL;
import static standin.server.Model.PLAT;
import static standin.server.Model.WEB;

/**
 * Answers the platform's login, profile, upload, follow, blacklist, message and share paths from
 * the in-memory run state, so no code reaches a phone and picture checks always pass.
 */
final class UserRoutes {

    /** What the websocket side knows: who is connected, and a way to push to them. */
    interface Presence {
        boolean online(String uid);

        void push(String uid, int msgId, Object dto);
    }

    private final Model m;
    private final DataSet data;
    private final RunState state;
    private final Presence presence;

    UserRoutes(Model model, Presence presence) {
        this.m = model;
        this.data = model.data;
        this.state = model.state;
        this.presence = presence;
    }

    void register(HttpFront http) {
        // login by phone code and the account
        http.get("/user/v2/getAccountInfo", Kind.WRAPPED, this::accountInfo);
        http.post("/user/v2/sendCode", Kind.WRAPPED, this::sendCode);
        http.post("/user/v2/checkCode", Kind.WRAPPED, this::checkCode);
        http.post("/user/v2/mobileLogin", Kind.WRAPPED, this::mobileLogin);
        http.post("/user/v2/bindAndLogin", Kind.WRAPPED, this::bindAndLogin);
        http.post("/user/v2/bindOtherAccount", Kind.WRAPPED, this::bindOtherAccount);
        http.get("/user/v2/checkText", Kind.WRAPPED, c -> blocked(c.q("text")) ? new Result("5400", "text illegal", null) : null);
        // Every picture passes: the request is ignored and no error result is ever returned.
        http.get("/user/v2/checkPicture", Kind.WRAPPED, c -> null);
        http.post("/user/login", Kind.WRAPPED, this::thirdLogin);
        http.post("/user/repeatedLogin", Kind.WRAPPED, this::thirdLogin);
        http.post("/user/confirmRepeatedLogin", Kind.WRAPPED, this::confirmRepeatedLogin);
        http.get("/user/clearToken", Kind.WRAPPED, c -> {
            state.dropToken(c.header("token"));
            return null;
        });
        // profile and edit
        http.get("/user/getUserInfo", Kind.WRAPPED, c -> m.userInfoRsp(state.user(c.uid()), c.uid()));
        http.get("/user/getOthersInfo", Kind.WRAPPED, this::othersInfo);
        http.get("/user/v2/getUserBindInfo", Kind.WRAPPED, this::bindInfo);
        http.post("/user/updateUserInfo", Kind.WRAPPED, this::updateUserInfo);
        http.get("/activity/activity-invite/getInviteActivityEntrance", Kind.WRAPPED, this::inviteEntrance);
        http.post("/upload/image", Kind.RAW, this::upload);
        http.post("/upload/avatar", Kind.RAW, this::upload);
        http.under("GET", "/static/upload", Kind.RAW, c -> {
            byte[] bytes = state.uploaded(c.tail);
            return bytes == null ? Reply.status(404) : new Reply(200, "image/jpeg", bytes);
        });
        // friends, follow, fans
        http.post("/im/apk/follow", Kind.WRAPPED, this::follow);
        http.get("/im/apk/follow/following", Kind.WRAPPED, c -> relations(c, state.following(c.uid()), INTL + "follow.FollowingRsp"));
        http.get("/im/apk/follow/follower", Kind.WRAPPED, c -> relations(c, state.followers(c.uid()), INTL + "follow.FollowerRsp"));
        http.get("/im/apk/follow/followEachOther", Kind.WRAPPED, c -> relations(c, state.friends(c.uid()), INTL + "follow.FollowEachOtherRsp"));
        http.get("/im/apk/follow/followingUid", Kind.WRAPPED, this::followingUid);
        http.get("/im/apk/follow/statistic", Kind.WRAPPED, this::statistic);
        http.get("/im/apk/user/onlineStatus", Kind.WRAPPED, this::onlineStatus);
        http.post("/im/apk/user/friendImTag", Kind.WRAPPED, c -> Dto.make(PLAT + "response.QueryUserFriendImTagRsp",
                "allFriendImTags", new ArrayList<>(), "currentFriendImTags", new ArrayList<>(), "role", 0));
        http.post("/instant-recommend/user-recommend/query/list", Kind.WRAPPED, this::recommendUsers);
        // blacklist
        http.get("/im/apk/blacklist", Kind.WRAPPED, c -> relations(c, state.blacklist(c.uid()), INTL + "follow.FollowBlacklistRsp"));
        http.post("/im/apk/blacklist", Kind.WRAPPED, this::blacklist);
        // operation (assistant) messages
        http.post("/im/apk/operation/message/list", Kind.WRAPPED, this::operationMessages);
        // share
        http.get("/activity/share/info", Kind.WRAPPED, this::shareInfo);
        http.post("/activity/share/score", Kind.WRAPPED, c -> {
            WelfareRoutes.progress(data, state, c.uid(), "SHARE", 1);
            return null;
        });
        http.post("/activity/activity-score/userApply", Kind.WRAPPED, c -> {
            // Only requires a signed-in caller; nothing about the application is recorded.
            c.uid();
            return null;
        });
    }

    // ---- login

    /** A plain "zone-mobile" open id names a data set user; an encrypted or empty one does not. */
    private DataSet.UserRec userOfOpenId(String openId) {
        String uid = state.uidOfOpenId(openId);
        if (uid != null) {
            return state.user(uid);
        }
        if (openId != null && openId.contains("-")) {
            int dash = openId.indexOf('-');
            return state.userByMobile(openId.substring(0, dash), openId.substring(dash + 1));
        }
        return null;
    }

    private Object accountInfo(Call c) {
        DataSet.UserRec user = userOfOpenId(c.q("openId"));
        List<Integer> bindTypes = new ArrayList<>();
        if (user != null) {
            bindTypes.add(4);
        }
        return Dto.make(INTL + "login.AccountInfoRsp", "isRegister", user != null, "bindType", bindTypes);
    }

    private Object sendCode(Call c) {
        Object req = c.body(INTL + "login.CaptchaReq");
        String zone = Dto.str(req, "zone");
        String mobile = Dto.str(req, "mobile"); // encrypted by the app: empty here (UserLoginService.encrypt), so not checked
        String code = state.sendCode(zone, mobile);
        // The phone code goes only to the server log and no message reaches the phone, so a tester
        // reads the code here to finish the login.
        Log.info("phone code for +" + zone + " " + mobile + ": " + code);
        return null;
    }

    private Object checkCode(Call c) {
        Object req = c.body(INTL + "login.CaptchaReq");
        String token = state.checkCode(Dto.str(req, "zone"), Dto.str(req, "mobile"), Dto.str(req, "identifyingCode"));
        return token == null ? new Result("5509", "code error", null) : token;
    }

    private Object mobileLogin(Call c) {
        Object req = c.body(INTL + "login.MobileLoginReq");
        String phone = state.phoneOfCodeToken(Dto.str(req, "codeToken"));
        if (phone == null) {
            return new Result("5511", "code token invalid", null);
        }
        int dash = phone.indexOf('-');
        String zone = phone.substring(0, dash);
        String mobile = phone.substring(dash + 1);
        DataSet.UserRec user = state.userByMobile(zone, mobile);
        if (user == null) {
            user = state.register(Dto.str(req, "nickName"), zone, mobile);
            state.update(user.uid, "avatar", Dto.str(req, "avatar"));
            state.update(user.uid, "sex", Dto.str(req, "sex"));
            state.update(user.uid, "birthday", Dto.str(req, "birthday"));
            state.update(user.uid, "address", Dto.str(req, "address"));
            state.update(user.uid, "userSign", Dto.str(req, "userSign"));
        }
        state.linkOpenId(Dto.str(req, "openId"), user.uid);
        return m.loginSeaRsp(user, state.issueToken(user.uid), 4);
    }

    private Object bindAndLogin(Call c) {
        Object req = c.body(INTL + "login.AccountBindReq");
        String uid = c.uidOrNull(req);
        DataSet.UserRec user = uid != null ? state.user(uid) : userOfOpenId(Dto.str(req, "toOpenId"));
        if (user == null) {
            user = userOfOpenId(Dto.str(req, "fromOpenId"));
        }
        if (user == null) {
            user = state.register(null, null, null); // a new account (the phone's number comes encrypted: empty here)
        }
        state.linkOpenId(Dto.str(req, "fromOpenId"), user.uid);
        if (Dto.num(req, "fromLoginType", 0) == 1) {
            state.linkFacebook(user.uid, Dto.str(req, "token"));
        }
        linkPhone(user.uid, Dto.str(req, "codeToken")); // the number of the checked code, if any
        return m.loginSeaRsp(user, state.issueToken(user.uid), 4);
    }

    /** Settings' "link Facebook" (toLoginType 1) or phone number (toLoginType 4): the signed-in player keeps the link. */
    private Object bindOtherAccount(Call c) {
        String uid = c.uid();
        Object req = c.body(INTL + "login.AccountBindReq");
        if (Dto.num(req, "toLoginType", 0) == 1) {
            state.linkFacebook(uid, Dto.str(req, "token"));
        } else if (Dto.num(req, "toLoginType", 0) == 4 && !linkPhone(uid, Dto.str(req, "codeToken"))) {
            return new Result("5511", "code token invalid", null);
        }
        return null;
    }

    /** Links the phone number of the checked code (toOpenId comes encrypted) to the player; false for an unknown token. */
    private boolean linkPhone(String uid, String codeToken) {
        String phone = state.phoneOfCodeToken(codeToken);
        if (phone != null) {
            state.update(uid, "zone", phone.substring(0, phone.indexOf('-')));
            state.update(uid, "mobile", phone.substring(phone.indexOf('-') + 1));
        }
        return phone != null;
    }

    private Object thirdLogin(Call c) {
        Object req = c.body(INTL + "login.LoginSeaReq");
        String openId = Dto.str(req, "openId");
        int loginType = (int) Dto.num(req, "loginType", 0);
        DataSet.UserRec user = userOfOpenId(openId);
        if (user == null) {
            // the body's token names the account signed in to (a session's, or a Facebook token signed in or linked with);
            // without one, a repeated login is the saved session's (header)
            String uid = state.uidOfFacebookToken(Dto.str(req, "token"));
            uid = uid == null ? state.uidOfToken(Dto.str(req, "token")) : uid;
            uid = uid == null ? c.uidOrNull() : uid;
            user = uid == null ? null : state.user(uid);
        }
        if (user == null) {
            user = state.register(null, null, null);
        }
        state.linkOpenId(openId, user.uid);
        if (loginType == 1) {
            state.linkFacebook(user.uid, Dto.str(req, "token"));
        }
        return m.loginSeaRsp(user, state.issueToken(user.uid), loginType);
    }

    private Object confirmRepeatedLogin(Call c) {
        Object req = c.body(INTL + "login.RepeatLoginReq");
        String token = Dto.str(req, "newPlatToken");
        String uid = state.uidOfToken(token);
        if (uid == null) {
            return new Result("2001", "token invalid", null);
        }
        return m.loginSeaRsp(state.user(uid), token, 4);
    }

    // ---- profile

    private Object othersInfo(Call c) {
        String viewer = c.uid();
        // the battle robot is a player too: its info is asked for from the battle result
        DataSet.UserRec other = data.users.robot.uid.equals(c.q("uid")) ? data.users.robot : state.user(c.q("uid"));
        return other == null ? new Result("5514", "user not exists", null) : m.userInfoRsp(other, viewer);
    }

    private Object bindInfo(Call c) {
        DataSet.UserRec u = state.user(c.uid());
        String mobile = u.mobile == null ? null : "+" + u.zone + " ****" + u.mobile.substring(Math.max(0, u.mobile.length() - 4));
        return Dto.make(INTL + "login.UserBindInfoRsp", "mobileBindInfo", mobile, "facebookBindInfo", state.facebookLinked(u.uid) ? "Facebook" : null);
    }

    private boolean blocked(String text) {
        if (text == null) {
            return false;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : data.users.blockedWords) {
            if (lower.contains(word.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private Object updateUserInfo(Call c) {
        Object req = c.body(INTL + "login.UpdateUserInfoReq");
        String uid = c.uid(req);
        String nickName = Dto.str(req, "nickName");
        String userSign = Dto.str(req, "userSign");
        if (blocked(nickName)) {
            return new Result("5504", "nickname sensitive", null);
        }
        if (blocked(userSign)) {
            return new Result("5503", "sign sensitive", null);
        }
        if (nickName != null && nickName.trim().isEmpty()) {
            return new Result("4000", "params invalid", null);
        }
        for (String field : new String[]{"avatar", "nickName", "sex", "birthday", "address", "userSign"}) {
            state.update(uid, field, Dto.str(req, field));
        }
        return Boolean.TRUE;
    }

    private Object inviteEntrance(Call c) {
        String uid = c.uid();
        DataSet.UserRec u = state.user(uid);
        return Dto.make(INTL + "activity.Invite.InviteEntranceResp", "actId", data.welfare.activity.actId,
                "totalScore", (int) state.gold(uid), "symbol", data.welfare.cashSymbol, "supportRegion", u.region, "newUser", false);
    }

    private Object upload(Call c) {
        if (c.body == null || c.body.length == 0) {
            return Reply.status(400);
        }
        String stored = state.upload(c.q("fileName"), c.body);
        // the callers read the answer text as JSON (ImageUploadUtil.parseImageUrl: "awsImgUrl")
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("awsImgUrl", m.baseUrl + "/static/upload/" + stored);
        return Reply.json(json.toString());
    }

    // ---- relations

    private Object follow(Call c) {
        Object req = c.body(INTL + "follow.FollowReq");
        String me = c.uid(req);
        String to = Dto.str(req, "toUid");
        DataSet.UserRec target = data.users.robot.uid.equals(to) ? data.users.robot : state.user(to);
        if (target == null || to.equals(me)) {
            return new Result("5514", "user not exists", null);
        }
        boolean on = !"2".equals(Dto.str(req, "operation"));
        boolean was = state.follows(me, to);
        state.follow(me, to, on);
        if (on && !was) {
            DataSet.UserRec u = state.user(me);
            Object one = Dto.make(INTL + "follow.AddFollowerNotify", "uid", target.uid, "oid", target.oid, "followerUid", u.uid,
                    "followerNickName", u.nickName, "followTime", String.valueOf(System.currentTimeMillis()));
            // the app reads a new-follower notice as type 20000 with the notices as JSON text
            // (GameCardListHelper.createSysMessage)
            String notice = new com.google.gson.Gson().toJson(Dto.list(one));
            presence.push(to, 101, Dto.make(PLAT + "common.SysMsgDTO", "systemMsgType", 20000,
                    "systemMsgContent", notice, "msgId", state.nextId()));
        }
        return true;
    }

    private Object relations(Call c, List<String> uids, String className) {
        String me = c.uid();
        List<Object> items = new ArrayList<>();
        for (String uid : uids) {
            DataSet.UserRec u = state.user(uid);
            if (u != null) {
                items.add(m.relation(className, u, me));
            }
        }
        return Model.pageResult(items, c.qi("pageNo", 0), c.qi("pageSize", 20));
    }

    private Object followingUid(Call c) {
        String me = c.uid();
        List<String> asked = c.qs("uidSet");
        StringBuilder out = new StringBuilder();
        for (String uid : state.following(me)) {
            if (asked.isEmpty() || asked.contains(uid)) {
                if (out.length() > 0) {
                    out.append(',');
                }
                out.append(uid);
            }
        }
        return out.toString();
    }

    private Object statistic(Call c) {
        String uid = c.q("uid") != null && state.user(c.q("uid")) != null ? c.q("uid") : c.uid();
        return Dto.make(INTL + "follow.FollowStatisticRsp", "uid", uid, "followingCount", state.following(uid).size(),
                "followerCount", state.followers(uid).size(), "followEachOtherCount", state.friends(uid).size());
    }

    private Object onlineStatus(Call c) {
        ArrayList<Object> out = new ArrayList<>();
        for (String uid : c.qs("uidSet")) {
            if (state.user(uid) != null) {
                out.add(Dto.make(PLAT + "common.UserOnlineStatusRsp", "uid", uid, "onlineStatus", presence.online(uid) ? 1 : 0));
            }
        }
        return out;
    }

    private Object recommendUsers(Call c) {
        Object req = c.body(INTL + "recommend.RecommendUserListReq");
        String me = c.uidOrNull(req);
        String myCity = state.user(me) == null ? null : state.user(me).address;
        List<Object> all = new ArrayList<>();
        for (DataSet.UserRec u : state.users()) {
            if (u.uid.equals(me) || (me != null && state.follows(me, u.uid))) {
                continue;
            }
            Object info = Dto.make(INTL + "recommend.RecommendUserInfo");
            Dto.set(info, "uid", u.uid);
            Dto.set(info, "oid", u.oid);
            Dto.set(info, "nickname", u.nickName);
            Dto.set(info, "sex", m.sexOf(u));
            Dto.set(info, "avatar", m.avatar(u));
            List<Object> games = m.games(data.games(state.recentPlays(u.uid)));
            Dto.set(info, "recentPlayGames", games);
            Dto.set(info, "constellation", Model.constellation(u.birthday));
            Dto.set(info, "onlineStatus", presence.online(u.uid) ? 1 : 0);
            Dto.set(info, "distance", Model.distance(state.user(me), u));
            Dto.set(info, "matchTags", Model.matchTags(myCity, u, games));
            Dto.set(info, "city", u.address);
            Dto.set(info, "role", 0);
            Dto.set(info, "srcKey", "standin");
            all.add(info);
        }
        int size = Math.max(1, (int) Dto.num(req, "size", 10));
        int from = Math.max(0, (int) Dto.num(req, "pageNo", 0)) * size;
        List<Object> slice = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            slice.add(all.get(i));
        }
        return Dto.make(INTL + "recommend.RecommendUserInfoRsp", "recommendUserInfos", slice, "end", from + size >= all.size());
    }

    private Object blacklist(Call c) {
        Object req = c.body(INTL + "follow.FollowBlacklistReq");
        String me = c.uid(req);
        String to = Dto.str(req, "toUid");
        if (state.user(to) == null || to.equals(me)) {
            return new Result("5514", "user not exists", null);
        }
        boolean on = !"2".equals(Dto.str(req, "operation"));
        state.block(me, to, on);
        if (on) {
            state.follow(me, to, false);
        }
        return on;
    }

    // ---- messages and share

    private Object operationMessages(Call c) {
        Object req = c.body(WEB + "login.OperationMessageListReq");
        List<Long> known = new ArrayList<>();
        Object ids = Dto.get(req, "msgIds");
        if (ids instanceof Collection) {
            for (Object id : (Collection<?>) ids) {
                known.add(Long.valueOf(String.valueOf(id)));
            }
        }
        List<Object> all = new ArrayList<>();
        long time = System.currentTimeMillis();
        for (DataSet.OpMessage msg : data.welfare.operationMessages) {
            all.add(Dto.make(PLAT + "response.OperationMessage", "msgId", msg.messageId, "type", 1, "title", msg.title,
                    "textContent", msg.content, "linkContent", m.img(msg.picture), "jumpUrl", m.page("help.html"),
                    "odsId", "ods-msg-" + msg.messageId, "timestamp", time - msg.messageId));
        }
        int size = Math.max(1, c.qi("size", 10));
        int from = Math.max(0, c.qi("pageNo", 0)) * size;
        List<Object> slice = new ArrayList<>();
        boolean updated = false;
        for (int i = from; i < all.size() && i < from + size; i++) {
            slice.add(all.get(i));
            updated |= !known.contains(data.welfare.operationMessages.get(i).messageId);
        }
        return Dto.make(PLAT + "response.OperationMessageList", "msgList", slice, "end", from + size >= all.size(),
                "updated", updated);
    }

    private Object shareInfo(Call c) {
        DataSet.UserRec u = state.user(c.uidOrNull()); // a signed-out game share gets the plain link
        return Dto.make(INTL + "share.ShareUserFriendRsp", "linkUrl", m.page("help.html") + "?from=" + (u == null ? "" : u.uid),
                "backgroundImage", m.img("banner_blocks.png"), "content", (u == null ? "A friend" : u.nickName) + " invites you to play");
    }
}
