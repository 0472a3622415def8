/*
 * Process-wide holder that keeps callback request params, a GameInfo, a delivery id and a package
 * name so they can be read back later. getInstance creates the single instance lazily with
 * double-checked locking, and clearInstance drops it, so the next getInstance starts with every
 * field null. Callers store values through the setters and must read them from the same instance.
 */
package com.nearme.play.module.base;

import app.core.GameInfo;
import app.core.RequestParams;
import app.core.StatReporter;

public class PreLoginCallBackDtoRepository {

    private static PreLoginCallBackDtoRepository instance;

    public RequestParams getCallBackData() {
        return callBackData;
    }

    private RequestParams callBackData;

    private GameInfo gameInfo;

    private String deliveryId;

    private String packageName;


    private String logTag = "cgp-PreLoginCallBackDtoRepository";
    /**
     * 获取唯一的 PreLoginCallBackDtoRepository 实例
     *
     * @return PreLoginCallBackDtoRepository
     */
    public static PreLoginCallBackDtoRepository getInstance() {
        if (instance == null) {
            // The lock is taken on StatReporter.class, the same monitor that
            // PreLoginDtoRepository.getInstance uses, so first-time creation of either singleton
            // briefly blocks the other.
            synchronized (StatReporter.class) {
                if (instance == null) {
                    instance = new PreLoginCallBackDtoRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 清除当前实例
     */
    public static void clearInstance() {
        // A reference a caller already holds keeps working and keeps its values; only later
        // getInstance calls get a fresh, empty object.
        PreLoginCallBackDtoRepository.instance = null;
    }



    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCallBackData(RequestParams callBackData) {
        this.callBackData = callBackData;
    }

    public void setGameInfo(GameInfo gameInfo){
        this.gameInfo=gameInfo;
    }

    public void setDeliveryId(String deliveryId){
        this.deliveryId=deliveryId;
    }
    public void setPackageName(String packageName){
        this.packageName=packageName;
    }

}
