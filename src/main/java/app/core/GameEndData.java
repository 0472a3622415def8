/*
 * Mutable carrier for the outcome of a finished match: a draw flag, winning and losing player id
 * lists, a battle id, a numeric reason with its message, a version code and a string map. Setters
 * exist for every field, but only the battle id, the map and the version code have getters. The
 * other fields can be read only through toString.
 */
package app.core;

import java.util.List;
import java.util.Map;

public class GameEndData {

    private boolean draw;
    private List<String> winPlayerIds;
    private List<String> losePlayerIds;
    
    private String battleId;
    private int reason;
    private String reasonMsg;
    private int versionCode;
    private Map<String, String> blackboard;

    public String getBattleId() {
        return battleId;
    }

    public Map<String, String> getBlackboard() {
        return blackboard;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    /**
     * Stores the caller's map reference as given, so later changes the caller makes to that map
     * show through getBlackboard.
     */
    public void setBlackboard(Map<String, String> blackboard) {
        this.blackboard = blackboard;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public void setLosePlayerIds(List<String> losePlayerIds) {
        this.losePlayerIds = losePlayerIds;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setReasonMsg(String reasonMsg) {
        this.reasonMsg = reasonMsg;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setWinPlayerIds(List<String> winPlayerIds) {
        this.winPlayerIds = winPlayerIds;
    }

    @Override
    public String toString() {
        // Uses the labels isDraw, winPlayerIdList and losePlayerIdList, which differ from the
        // field names. Lists and the map print through their own toString, and null fields print
        // as null.
        return "GameEndData{" +
                "isDraw=" + draw +
                ", winPlayerIdList=" + winPlayerIds +
                ", losePlayerIdList=" + losePlayerIds +
                ", battleId='" + battleId + '\'' +
                ", reason=" + reason +
                ", reasonMsg='" + reasonMsg + '\'' +
                ", versionCode=" + versionCode +
                ", blackboard=" + blackboard +
                '}';
    }
}
