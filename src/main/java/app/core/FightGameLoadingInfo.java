/*
 * Carries what is shown for both sides while a fight game loads: avatar and nickname for the left
 * and right players, plus tips. The class has only getters, so it never assigns its own fields.
 */
package app.core;

import java.util.List;

public class FightGameLoadingInfo {

    private String leftAvatar;
    private String leftNickName;
    private String rightAvatar;
    private String rightNickname;
    /**
     * Has no getter; it appears only in toString.
     */
    private List<String> tips;

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public String getLeftNickName() {
        return leftNickName;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public String getRightNickname() {
        return rightNickname;
    }

    @Override
    public String toString() {
        return "FightGameLoadingBean{" +
                "leftAvatar='" + leftAvatar + '\'' +
                ", leftNickName='" + leftNickName + '\'' +
                ", rightAvatar='" + rightAvatar + '\'' +
                ", rightNickname='" + rightNickname + '\'' +
                ", tips=" + tips +
                '}';
    }

}
