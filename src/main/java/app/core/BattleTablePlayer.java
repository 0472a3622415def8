/*
 * Plain mutable record of one player at a battle table: an id, a separate game player id,
 * nickname, sex, avatar URL and whether the player is a robot, all set through setters and printed
 * by toString.
 */
package app.core;

public class BattleTablePlayer {
    /**
     * Every string field stays null until its setter runs, and toString then prints it as "null".
     */
    private String id;
    /**
     * Kept apart from id; nothing in this class links the two.
     */
    private String gamePlayerId;
    private String nickName;
    private String sex;
    private String avatarUrl;
    /**
     * Read through isRobot() and written through setRobot(); false until set.
     */
    private boolean isRobot;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGamePlayerId() {
        return gamePlayerId;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public boolean isRobot() {
        return isRobot;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGamePlayerId(String gamePlayerId) {
        this.gamePlayerId = gamePlayerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRobot(boolean robot) {
        isRobot = robot;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // The label reads GamePlayer, not BattleTablePlayer; every field is included.
        return "GamePlayer{" +
                "id='" + id + '\'' +
                ", gamePlayerId='" + gamePlayerId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", isRobot=" + isRobot +
                '}';
    }
}
