package app.core;

import com.heytap.game.instant.platform.proto.common.IMApplyInfo;
import com.heytap.game.instant.platform.proto.common.IMFriendInfo;
import com.heytap.game.instant.platform.proto.response.IMChangeApplyStatusRsp;

/**
 * One friend application, as stored in tbl_apply_info: who applied (uid, fOid and the profile
 * fields), its id and state. status 0 is pending, 1 agreed, 2 ignored; handled marks an
 * application answered in this session. Lists sort newest first by ctime.
 */
public class FriendInfo implements Comparable<FriendInfo> {
    /**
     * Primary key: the owner's uid and the application id, so two accounts on one device keep
     * separate rows.
     */
    public String dataKey;
    public long id;
    public String myUid;
    public long fOid;
    public String uid;
    public boolean myApply;
    public int status;
    public String nick;
    public String avatar;
    public String gender;
    public long ctime;
    public boolean hasExposure;
    public boolean handled;

    public void fromApplyInfo(IMApplyInfo applyInfo, String ownUid) {
        this.id = applyInfo.getId() == null ? 0L : applyInfo.getId();
        this.fOid = applyInfo.getfOid() == null ? 0L : applyInfo.getfOid();
        this.status = applyInfo.getStatus();
        this.ctime = applyInfo.getCtime() == null ? 0L : applyInfo.getCtime();
        this.myUid = ownUid;
        this.dataKey = ownUid + "_" + this.id;
        fromUser(applyInfo.getUserInfo());
    }

    /**
     * Used when an answer arrives for an application that is not cached: only ids and the
     * applicant's profile are known.
     */
    public void fromStatusRsp(IMChangeApplyStatusRsp rsp) {
        this.id = rsp.getId() == null ? 0L : rsp.getId();
        this.fOid = rsp.getfOid() == null ? 0L : rsp.getfOid();
        this.status = rsp.getStatus();
        fromUser(rsp.getFriendInfo());
    }

    private void fromUser(IMFriendInfo user) {
        if (user == null) {
            return;
        }
        this.uid = user.getUid();
        this.nick = user.getNickName();
        this.avatar = user.getAvatar();
        this.gender = user.getSex();
    }

    @Override
    public int compareTo(FriendInfo other) {
        return Long.compare(other.ctime, this.ctime);
    }

    @Override
    public String toString() {
        return "FriendInfo{"
                + "id=" + id
                + ", fOid=" + fOid
                + ", uid='" + uid + '\''
                + ", nick='" + nick + '\''
                + ", status=" + status
                + ", handled=" + handled
                + ", ctime=" + ctime
                + '}';
    }
}
