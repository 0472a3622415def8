/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.heytap.quickgame.module.user.login;

public final class LoginPlaceholder {
}
