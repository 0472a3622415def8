/*
 * Single-method supplier; each implementation decides where the ID string comes from.
 */
package app.core;

/**
 * 获取用户ID的接口
 */
public interface SsoIdProvider {
    String getSsoId();
}
