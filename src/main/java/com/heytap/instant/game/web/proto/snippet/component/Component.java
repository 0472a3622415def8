package com.heytap.instant.game.web.proto.snippet.component;

/**
 * One element of a snippet page's body; the subclasses (text, image, title, logo) carry their
 * own properties. Abstract, so that protostuff writes each component's own class on the wire.
 */
public abstract class Component {
}
