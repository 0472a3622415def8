package com.heytap.instant.game.web.proto.snippet.component;

/**
 * One element of a snippet page's body; the subclasses (text, image, title, logo) carry their
 * own properties.
 */
public class Component {
}
