/*
 * Friend-list entry that sorts by a segmented sort string and is equal to another entry only when
 * both have the same oid. update copies fields from an IMFriendInfo and splits sortStr into
 * segments. Text inside braces becomes a segment that starts with '#'. compareTo splits lazily for
 * either side still unsplit, then compares segment by segment, placing '#' segments after plain
 * ones.
 */
package app.core;

import com.heytap.game.instant.platform.proto.common.IMFriendInfo;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

public class StringValueItem implements Comparable<StringValueItem> {
    public long oid;
    public String friendId;
    public String uid = "";
    public String nickName = "";
    public String avatar = "";
    public String gender = "";
    public String sortStr = "";
    public String remark = "";
    /**
     * Null until splitSortStr runs; both update and compareTo fill it.
     */
    private List<String> sortStrSplitList = null;

    @Override
    public int compareTo(StringValueItem other) {
        // Splitting is done lazily on both sides, so items that were never updated can still be
        // compared.
        if (sortStrSplitList == null) {
            splitSortStr();
        }
        if (other.sortStrSplitList == null) {
            other.splitSortStr();
        }

        int size1=sortStrSplitList.size();
        int size2=other.sortStrSplitList.size();

        for(int i=0;i<Math.min(size1,size2);++i){
            String s1=sortStrSplitList.get(i);
            String s2=other.sortStrSplitList.get(i);

            boolean isSpecial1=s1.startsWith("#");
            boolean isSpecial2=s2.startsWith("#");

            // Segments of the same kind compare as strings; when the kinds differ, the '#' segment
            // sorts after the plain one.
            if (isSpecial1&&isSpecial2||(!isSpecial1)&&!(isSpecial2)){
                int res= s1.compareTo(s2);
                if (res!=0)return res;
            }else {
                return isSpecial1?1:-1;
            }


        }

        // If all shared segments match, the item with fewer segments sorts first, e.g. ["ab"]
        // before ["ab", "#c"].
        if(size1==size2)return 0;
        return size1>size2?1:-1;


    }


    public void splitSortStr() {

        sortStrSplitList = new ArrayList<>();


        // A null sortStr leaves an empty list, so that item sorts before any item that has
        // segments.
        if (sortStr == null) return;

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sortStr.length(); ++i) {
            char currentChar = sortStr.charAt(i);
            switch (currentChar) {
                // '{' flushes any pending text and starts a new segment with '#'; "a{b}c" splits
                // into ["a", "#b", "c"], and "{}" gives ["#"].
                case '{': {
                    if (sb.length()>0) {
                        sortStrSplitList.add(sb.toString());
                        sb.setLength(0);
                    }

                    sb.append('#');
                }
                break;
                // '}' only closes the current segment; unmatched braces raise no error.
                case '}': {
                    if (sb.length()>0) {
                        sortStrSplitList.add(sb.toString());
                        sb.setLength(0);
                    }
                }
                break;
                default:
                    sb.append(currentChar);
                    break;
            }
        }


        // Text after the last brace becomes the final segment.
        if (sb.length()>0){
            sortStrSplitList.add(sb.toString());
            sb.setLength(0);
        }

        QGLog.debug("example_friends:","sortStrSplitList:nick="+nickName+", pinyin="+sortStr+", split="+sortStrSplitList);

    }

    public void update(String friendId,IMFriendInfo friendInfo){

        if (friendInfo==null) return;


        this.friendId=friendId;
        // A null oid is stored as 0.
        oid=friendInfo.getOid() == null ? 0l : friendInfo.getOid();
        uid = friendInfo.getUid();
        nickName = friendInfo.getNickName();
        avatar = friendInfo.getAvatar();
        gender = friendInfo.getSex();
        sortStr =  friendInfo.getNickStr();
        remark=App.getApp().getServiceRegistry().getFriendName(friendInfo);

        // The split is rebuilt so later comparisons use the new sortStr, not the old segments.
        splitSortStr();
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof StringValueItem)){
            return false;
        }

        // Only oid decides equality; names, uid and the sort string are ignored.
        return oid == ((StringValueItem) obj).oid;

    }

    @Override
    public String toString() {
        return "FriendInfo{" +
                "oid=" + oid +
                ", uid='" + uid + '\'' +
                ", nick='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", sortStr='" + sortStr + '\'' +
                ", sortStrSplitList=" + sortStrSplitList +
                '}';
    }
}
