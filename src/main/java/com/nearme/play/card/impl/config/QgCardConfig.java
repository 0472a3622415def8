/*
 * Creates card objects from integer codes. getInstance lazily creates one instance and runs init,
 * which copies every CardInfoEnum constant into a code-to-constant map and an int array of the
 * codes. getCard looks up the class name for a code and calls that class's public Context
 * constructor through reflection. It returns null when the code is unknown or construction fails.
 * The instance also carries three boolean switches, all false until a setter changes them.
 */
package com.nearme.play.card.impl.config;

import app.core.CardConfig;

import android.content.Context;

import com.nearme.play.card.base.BaseCard;
import com.nearme.play.log.QGLog;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class QgCardConfig implements CardConfig {

    private HashMap<Integer, CardInfoEnum> mCardInfoMap = new HashMap<>();
    private int[] mCardCodes = new int[1];

    private static QgCardConfig instance;
    private boolean mRankAutoColorSwitch = false;
    private boolean qucikGameLabelSwitch;
    private boolean mIsDevMode = false;

    public static QgCardConfig getInstance() {
        if (instance == null) {
            instance = new QgCardConfig();
            instance.init();
        }
        return instance;
    }

    /**
     * The array is built from the map's key set, so repeated codes are already collapsed; its
     * order follows HashMap iteration, not enum declaration order.
     */
    private void init() {
        CardInfoEnum[] cie = CardInfoEnum.values();

        for (CardInfoEnum c : cie) {
            mCardInfoMap.put(c.cardCode, c);
        }
        Integer[] integers = mCardInfoMap.keySet().toArray(new Integer[]{});
        if (integers != null) {
            mCardCodes = new int[integers.length];
            for (int i = 0; i < integers.length; i++) {
                mCardCodes[i] = integers[i];
            }
        }

    }

    /**
     * Any exception from loading the class, finding the constructor, constructing, or the BaseCard
     * cast is caught and logged, and null is returned instead.
     */
    @Override
    public BaseCard getCard(Context context, int cardCode) {
        BaseCard card = null;
        String cardClassName = getCardClassName(cardCode);
        if (cardClassName != null) {
            try {
                Class cardClazz = Class.forName(cardClassName);
                Constructor constructor = cardClazz.getConstructor(new Class<?>[]{Context.class});
                card = (BaseCard) constructor.newInstance(context);
                QGLog.debug(QgConstants.TAG, " GET CARD card = " + card.getClass().getSimpleName());
            } catch (Exception e) {
                QGLog.error(QgConstants.TAG, " GET CARD exception = " + e.toString());
                e.printStackTrace();
            }
        }
        return card;
    }

    public String getCardClassName(int cardCode) {
        CardInfoEnum cardInfoEnum = mCardInfoMap.get(cardCode);
        if (cardInfoEnum == null) {
            return null;
        }
        return cardInfoEnum.cardClassName;
    }

    @Override
    public int[] getCardCodes() {
        return mCardCodes;
    }

    public boolean getQucikGameLabelSwitch() {
        return qucikGameLabelSwitch;
    }

    public boolean getRankAutoColorSwitch() {
        return mRankAutoColorSwitch;
    }

    public boolean isDevMode() {
        return mIsDevMode;
    }

    public void setDevMode(boolean devMode) {
        mIsDevMode = devMode;
    }

    public void setQucikGameLabelSwitch(boolean qucikGameLabelSwitch) {
        this.qucikGameLabelSwitch = qucikGameLabelSwitch;
    }

    public void setRankAutoColorSwitch(boolean mRankAutoColorSwitch) {
        this.mRankAutoColorSwitch = mRankAutoColorSwitch;
    }
}
