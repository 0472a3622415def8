package com.nearme.module.util;

import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.ServiceProvider;

/**
 * Shortcuts to the log service of the application.
 */
public class LogHelper {
	
	/**
	 * Every helper casts the app context to ServiceProvider. Apart from logInfo, any exception
	 * reaches the caller.
	 */
	public static void logDebug(String tag, String msg) {
		((ServiceProvider)AppContextHolder.getAppContext()).getLogService().d(tag, msg) ;
	}
	
	public static void logError(String tag, String msg) {  
		((ServiceProvider)AppContextHolder.getAppContext()).getLogService().e(tag, msg);
		
	}
	
	public static void logInfo(String tag, String msg) {
	    // Exceptions are swallowed, so info logging never throws.
	    try {
	        ((ServiceProvider)AppContextHolder.getAppContext()).getLogService().i(tag, msg) ;
	    } catch (Exception e) {
        }
	}
	
	public static void logWarn(String tag, String msg) {
		((ServiceProvider)AppContextHolder.getAppContext()).getLogService().w(tag, msg) ;
	}
}
