/*
 * Static helpers that write SDK events and errors to LogTool at debug level under the tag gg_log.
 */
package com.ixtavio.mobad.ad.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.ixtavio.cmn.an.logan.LogTool;

public class GoogleAdLog {

    public static final void logInfo(String msg){
        LogTool.d("gg_log", msg);
    }


    public static final void logAdError(String msg, AdError adError){
        // A null error makes the concatenation throw; the exception is caught and logged as log
        // fail rather than passed to the caller.
        try{
            LogTool.d("gg_log", msg+":"+adError.getCode()+",msg:"+adError.getMessage());
        }catch (Exception e){
            LogTool.d("gg_log", "log fail", e);
        }
    }


    public static final void logLoadError(String msg, LoadAdError adError){
        try{
            LogTool.d("gg_log", msg+":"+adError.getCode()+",msg:"+adError.getMessage());
        }catch (Exception e){
            LogTool.d("gg_log", "log fail", e);
        }
    }


    public static final void logException(String msg, Exception e){
        LogTool.d("gg_log", msg, e);
    }

}
