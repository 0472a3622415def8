package com.heytap.instant.game.web.proto.snippet.component.bottom;

/**
 * Base of the parameters of the bottom components of a snippet; the subclasses carry the fields.
 */
public class BottomProps {
}
