package com.heytap.instant.game.web.proto.search;

/**
 * A suggested search word (GameSearchSuggestRsp). The app reads none of its fields.
 */
public class Word {
}
