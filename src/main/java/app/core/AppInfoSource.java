package app.core;

/**
 * The platform's description of a game package that a download or install is for.
 */
public interface AppInfoSource {
}
