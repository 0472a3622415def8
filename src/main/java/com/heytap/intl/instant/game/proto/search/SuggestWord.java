/*
 * One suggested search word and the URL opened when it is clicked, serialized as a protostuff
 * message.
 */
package com.heytap.intl.instant.game.proto.search;

import io.protostuff.Tag;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuggestWord implements Serializable {

    /**
     * 联想词
     */
    @Tag(1)
    private String name;


    /**
     * 联想词点击跳转url
     */
    @Tag(2)
    private String url;
}
