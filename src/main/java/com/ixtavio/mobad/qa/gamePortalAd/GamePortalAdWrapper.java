/*
 * Wraps one SDK GamePortalAd, forwarding its ready, show, close and coded failure callbacks to a
 * Listener, and turning later load, show and destroy calls into no-ops once the ad has been
 * destroyed.
 */
package com.ixtavio.mobad.qa.gamePortalAd;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.GamePortalAd;
import com.heytap.msp.mobad.api.listener.IGamePortalAdListener;

public class GamePortalAdWrapper
{

    private Listener mListener;
    /**
     * Set by destroyAd; after that, load, show and destroy do nothing.
     */
    private boolean mHasDestroyed = false;

    public interface Listener
    {
        void onLoad();

        void onShow();

        void onClose();

        void onError(int code, String msg);

        void onDestroy();
    }

    private GamePortalAd mGamePortalAd;

    public GamePortalAdWrapper(Activity activity, String posId, Listener listener)
    {
        mListener = listener;
        mGamePortalAd = new GamePortalAd(activity, posId);
        // iGamePortalAdListener is declared further down, but field initializers run before the
        // constructor body, so it is already set here.
        mGamePortalAd.setAdListener(iGamePortalAdListener);
    }

    public void destroyAd()
    {
        if (mGamePortalAd != null && !mHasDestroyed)
        {
            mGamePortalAd.destroyAd();
            if (mListener != null)
            {
                mListener.onDestroy();
                // Cleared after onDestroy so SDK callbacks arriving later reach no one.
                mListener = null;
            }
            mHasDestroyed = true;
        }
    }

    public void loadAd()
    {
        if (mGamePortalAd != null && !mHasDestroyed)
        {
            mGamePortalAd.loadAd();
        }
    }

    public void showAd()
    {
        if (mGamePortalAd != null && !mHasDestroyed)
        {
            mGamePortalAd.showAd();
        }
    }

    private IGamePortalAdListener iGamePortalAdListener = new IGamePortalAdListener()
    {

        @Override
        public void onAdShow()
        {
            if (mListener != null)
            {
                mListener.onShow();
            }
        }

        @Override
        public void onAdReady()
        {
            if (mListener != null)
            {
                mListener.onLoad();
            }
        }

        @Override
        public void onAdFailed(int code, String msg)
        {
            if (mListener != null)
            {
                mListener.onError(code, msg);
            }
        }

        // The deprecated string-only failure and the click callback are ignored; only
        // onAdFailed(int, String) reports errors.
        @Deprecated
        @Override
        public void onAdFailed(String arg0)
        {
        }

        @Override
        public void onAdClick()
        {
        }

        @Override
        public void onAdClose()
        {
            if (mListener != null)
            {
                mListener.onClose();
            }
        }

    };

}
