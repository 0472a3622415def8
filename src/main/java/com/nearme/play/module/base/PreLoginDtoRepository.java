/*
 * Builds and sends statistics events for the overseas login flow: login clicks in the hall and on
 * third-party channels, and login-screen exposures. Each report creates a StatAgent event through
 * StatManager, puts the fixed page and module ids, an enter_env of game or apk, and the login
 * channel and result code, then sends it. reportLoginClick and reportThirdLoginClick branch on
 * enterEnv. On the game branch the caller's preDesc becomes pre_cont_desc. On the apk branch the
 * report reads preModId, prePageId, preContType and preContDesc stored on this singleton, so their
 * setters must run before the report.
 */
package com.nearme.play.module.base;

import app.core.StatReporter;

import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.log.QGLog;

public class PreLoginDtoRepository {

    /**
     * stat param key
     */
    private static final String STAT_KEY_PAGE_ID = "page_id";
    private static final String STAT_KEY_MOD_ID = "mod_id";
    private static final String STAT_KEY_ENTER_ENV = "enter_env";
    private static final String STAT_KEY_LOGIN_CHANNEL = "login_channel";
    private static final String STAT_KEY_RESULT_CODE = "result_code";
    private static final String STAT_KEY_PRE_CONT_DESC = "pre_cont_desc";
    private static final String STAT_KEY_PRE_MOD_ID = "pre_mod_id";
    private static final String STAT_KEY_PRE_PAGE_ID = "pre_page_id";
    private static final String STAT_KEY_PRE_CONT_TYPE = "pre_cont_type";

    /**
     * Every event built in this class uses these page and module ids, except in
     * reportLoginExposure, which takes both as arguments.
     */
    private static final String STAT_VALUE_PAGE_ID = "508";
    private static final String STAT_VALUE_MOD_ID = "50";

    /**
     * Values for enter_env. The dispatch methods compare against STAT_VALUE_ENTER_GAME only, so
     * any other value, including null, takes the apk branch.
     */
    private static final String STAT_VALUE_ENTER_GAME = "game";
    private static final String STAT_VALUE_ENTER_APK = "apk";

    /**
     * A loginChannel of 1 maps to facebook; every other int, including 0 and negatives, is
     * reported as phone.
     */
    private static final String LOGIN_CHANNEL_FACE_BOOK = "facebook";
    private static final String LOGIN_CHANNEL_PHONE = "phone";

    private static PreLoginDtoRepository instance;
    private String logTag = "cgp-PreLoginDtoRepository";


    /**
     * These values are set by callers and read back by the apk reports and reportCurrentExposure;
     * each one stays null until its setter is called, and a null value is sent as is.
     */
    private String preModId;
    private String prePageId;
    private String enterEnv;
    private String preContType;
    private String preContDesc;
    private String preExtra;

    /**
     * Hall login click from inside a game: pre_cont_desc comes from the preDesc argument, and none
     * of the other pre_* keys are put.
     */
    private void reportGameHallLogin(int loginChannel, String resultCode, String preDesc) {
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_HALL_LOGIN_CLICK,
            StatManager.getStatType(true));

        statAgent.putValue(STAT_KEY_PAGE_ID,STAT_VALUE_PAGE_ID);
        statAgent.putValue(STAT_KEY_MOD_ID,STAT_VALUE_MOD_ID);
        statAgent.putValue(STAT_KEY_ENTER_ENV,STAT_VALUE_ENTER_GAME);
        statAgent.putValue(STAT_KEY_LOGIN_CHANNEL,(loginChannel==1)? LOGIN_CHANNEL_FACE_BOOK : LOGIN_CHANNEL_PHONE );
        statAgent.putValue(STAT_KEY_RESULT_CODE,resultCode);
        statAgent.putValue(STAT_KEY_PRE_CONT_DESC,preDesc);
        statAgent.send();
    }

    /**
     * Same payload as reportGameHallLogin; only the event id differs, OVERSEA_THIRD_LOGIN_CLICK
     * instead of OVERSEA_HALL_LOGIN_CLICK.
     */
    private void reportGameThirdLogin(int loginChannel, String resultCode, String preDesc){
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_THIRD_LOGIN_CLICK,
            StatManager.getStatType(true));
        statAgent.putValue(STAT_KEY_PAGE_ID,STAT_VALUE_PAGE_ID);
        statAgent.putValue(STAT_KEY_MOD_ID,STAT_VALUE_MOD_ID);
        statAgent.putValue(STAT_KEY_ENTER_ENV,STAT_VALUE_ENTER_GAME);
        statAgent.putValue(STAT_KEY_LOGIN_CHANNEL,(loginChannel==1)? LOGIN_CHANNEL_FACE_BOOK : LOGIN_CHANNEL_PHONE );
        statAgent.putValue(STAT_KEY_RESULT_CODE,resultCode);
        statAgent.putValue(STAT_KEY_PRE_CONT_DESC,preDesc);
        statAgent.send();


    }
    /**
     * 获取唯一的 PreLoginDtoRepository 实例
     *
     * @return PreLoginDtoRepository
     */
    public static PreLoginDtoRepository getInstance() {
        if (instance == null) {
            synchronized (StatReporter.class) {
                // Double-checked creation: the second null test stops two threads that both saw
                // null from each creating an instance.
                if (instance == null) {
                    instance = new PreLoginDtoRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 清除当前实例
     */
    public static void clearInstance() {
        // After this call, getInstance builds a new instance whose enterEnv and pre_* fields are
        // all null, so values set on the old instance are no longer reported.
        PreLoginDtoRepository.instance = null;
    }

    /**
     * 不在游戏里面的登陆上报
     * event_id：OVERSEA_HALL_LOGIN_CLICK
     * enter_env=apk，pre_* 字段取自当前实例
     */
    public void reportApkHallLogin(int loginChannel, String resultCode){

        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_HALL_LOGIN_CLICK,
            StatManager.getStatType(true));

        statAgent.putValue(STAT_KEY_PAGE_ID,STAT_VALUE_PAGE_ID);
        statAgent.putValue(STAT_KEY_MOD_ID,STAT_VALUE_MOD_ID);
        statAgent.putValue(STAT_KEY_ENTER_ENV,STAT_VALUE_ENTER_APK);
        statAgent.putValue(STAT_KEY_LOGIN_CHANNEL,(loginChannel==1)? LOGIN_CHANNEL_FACE_BOOK : LOGIN_CHANNEL_PHONE );
        statAgent.putValue(STAT_KEY_RESULT_CODE,resultCode);
        // Reads the pre_* fields from this repository.
        statAgent.putValue(STAT_KEY_PRE_MOD_ID,this.getPreModId());
        statAgent.putValue(STAT_KEY_PRE_PAGE_ID,this.getPrePageId());
        statAgent.putValue(STAT_KEY_PRE_CONT_TYPE,this.getPreContType());
        statAgent.putValue(STAT_KEY_PRE_CONT_DESC,this.getPreContDesc());
        statAgent.send();
        // Logs the field values through toString after sending; the log shows the stored enterEnv
        // even though this event always sends apk.
        QGLog.info(logTag,this.toString());

    }

    /**
     * 联运登陆上报
     * event_id：OVERSEA_THIRD_LOGIN_CLICK
     * enter_env=apk，pre_* 字段取自当前实例
     */
    public void reportApkThirdLogin(int loginChannel, String resultCode){

        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_THIRD_LOGIN_CLICK,
            StatManager.getStatType(true));
        statAgent.putValue(STAT_KEY_PAGE_ID,STAT_VALUE_PAGE_ID);
        statAgent.putValue(STAT_KEY_MOD_ID,STAT_VALUE_MOD_ID);
        statAgent.putValue(STAT_KEY_ENTER_ENV,STAT_VALUE_ENTER_APK);
        statAgent.putValue(STAT_KEY_LOGIN_CHANNEL,(loginChannel==1)? LOGIN_CHANNEL_FACE_BOOK : LOGIN_CHANNEL_PHONE );
        statAgent.putValue(STAT_KEY_RESULT_CODE,resultCode);
        // Reads the pre_* fields from this repository, the same as reportApkHallLogin.
        statAgent.putValue(STAT_KEY_PRE_MOD_ID,this.getPreModId());
        statAgent.putValue(STAT_KEY_PRE_PAGE_ID,this.getPrePageId());
        statAgent.putValue(STAT_KEY_PRE_CONT_TYPE,this.getPreContType());
        statAgent.putValue(STAT_KEY_PRE_CONT_DESC,this.getPreContDesc());
        statAgent.send();
        // Logs the same state through toString as the hall variant, after the event has been sent.
        QGLog.info(logTag,this.toString());
    }

    /**
     * 拉起登录界面曝光事件 OVERSEA_LOGIN_EXPOSE
     * enter_env=game，pre_cont_desc 为游戏对应的 vid
     */
    public void reportGameLoginExpose(String vId){
        QGLog.info(logTag,"vid ="+vId);

        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_LOGIN_EXPOSE,
            StatManager.getStatType(true));
        statAgent.putValue(STAT_KEY_PAGE_ID,STAT_VALUE_PAGE_ID);
        statAgent.putValue(STAT_KEY_MOD_ID,STAT_VALUE_MOD_ID);
        statAgent.putValue(STAT_KEY_ENTER_ENV,STAT_VALUE_ENTER_GAME);
        // The stored pre_* fields are not read here, and no login channel or result code is put.
        statAgent.putValue(STAT_KEY_PRE_CONT_DESC,vId);
        statAgent.send();
    }


    /**
     * Sends OVERSEA_LOGIN_EXPOSE with the fixed page and module ids, using enterEnv and the pre_*
     * fields stored on this repository.
     */
    public void reportCurrentExposure(){
        QGLog.debug(logTag, "exposureLogin () = " + this.toString());
        // The stored enterEnv is sent as is, so if setEnterEnv was never called, enter_env goes
        // out as null.
        reportLoginExposure(PreLoginDtoRepository.STAT_VALUE_PAGE_ID,
            PreLoginDtoRepository.STAT_VALUE_MOD_ID,
            this.enterEnv,
            this.preModId,
            this.prePageId,
            this.preContType,
            this.preContDesc);
    }

    public String getEnterEnv() {
        return enterEnv;
    }
    public String getPreContDesc() {
        return preContDesc;
    }

    public String getPreContType() {
        return preContType;
    }

    public String getPreModId() {
        return preModId;
    }

    public String getPrePageId() {
        return prePageId;
    }

    public String getPreExtra() {
        return preExtra;
    }

    /**根据 enterEnv 分发登录上报
     * @param loginChannel
     * @param enterEnv
     * @param resultCode
     * @param preDesc
     */
    public void reportLoginClick(int loginChannel, String enterEnv, String resultCode, String preDesc){
        // The constant is the receiver of equals, so a null enterEnv does not throw and falls to
        // the apk branch. For example, enterEnv "game" sends preDesc as pre_cont_desc, while "apk"
        // or null ignores preDesc and sends the stored preContDesc instead.
        if (STAT_VALUE_ENTER_GAME.equals(enterEnv)) {
            reportGameHallLogin(loginChannel,resultCode,preDesc);
        }else{
            reportApkHallLogin(loginChannel,resultCode);
        }
    }


    /**根据 enterEnv 分发联运登录上报
     * @param loginChannel
     * @param enterEnv
     * @param resultCode
     * @param preDesc
     */
    public void reportThirdLoginClick(int loginChannel, String enterEnv, String resultCode, String preDesc){
        // Same dispatch as reportLoginClick, for the third-party login event; preDesc is dropped
        // on the apk branch.
        if (STAT_VALUE_ENTER_GAME.equals(enterEnv)) {
            reportGameThirdLogin(loginChannel,resultCode,preDesc);
        }else{
            reportApkThirdLogin(loginChannel,resultCode);
        }
    }

    /**
     * 拉起登陆界面曝光
     * @param pageId
     * @param modId
     * @param enterEnv
     * @param preModId
     * @param prePageId
     * @param preContType
     * @param preContDesc
     */
    public void reportLoginExposure(String pageId, String modId, String enterEnv,String preModId,
        String prePageId, String preContType, String preContDesc){
        // Unlike the other reports, this one takes the page and module ids from its arguments, so
        // callers choose them.
        QGLog.debug(logTag, "reportOVExposureLogin pageID =  " + pageId + ", modID = " + modId
            + " , ENTER_ENV = " + enterEnv);
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_LOGIN_EXPOSE,
            StatManager.getStatType(true));
        statAgent.putValue(STAT_KEY_PAGE_ID, pageId);
        statAgent.putValue(STAT_KEY_MOD_ID, modId);
        statAgent.putValue(STAT_KEY_ENTER_ENV, enterEnv);
        statAgent.putValue(STAT_KEY_PRE_MOD_ID, preModId);
        statAgent.putValue(STAT_KEY_PRE_PAGE_ID, prePageId);
        statAgent.putValue(STAT_KEY_PRE_CONT_TYPE, preContType);
        statAgent.putValue(STAT_KEY_PRE_CONT_DESC, preContDesc);

        statAgent.send();
    }


    public void setEnterEnv(String enterEnv) {
        this.enterEnv = enterEnv;
    }

    public void setPreContDesc(String preContDesc) {
        this.preContDesc = preContDesc;
    }

    public void setPreContType(String preContType) {
        this.preContType = preContType;
    }

    public void setPreModId(String preModId) {
        this.preModId = preModId;
    }

    public void setPrePageId(String prePageId) {
        this.prePageId = prePageId;
    }

    public void setPreExtra(String preExtra) {this.preExtra = preExtra;}


    /**
     * The output leaves out preExtra, and it serves as the log line in the apk reports and in
     * reportCurrentExposure.
     */
    @Override
    public String toString() {
        return "PreLoginDtoRepository{" +
            "preModID='" + preModId + '\'' +
            ", prePageID='" + prePageId + '\'' +
            ", enterEnv='" + enterEnv + '\'' +
            ", preContType='" + preContType + '\'' +
            ", preContDesc='" + preContDesc + '\'' +
            '}';
    }
}
