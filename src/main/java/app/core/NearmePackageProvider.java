package app.core;

/**
 * Registered as "nearmePackageProvider" in the runtime provider table; nothing looks it up by
 * that key, so it has no members.
 */
public class NearmePackageProvider {
}
