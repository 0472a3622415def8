package app.core;

import com.nearme.log.LogConfig;

/**
 * The app's log settings: the log library's defaults.
 */
public class LogDelegate extends LogConfig {
}
