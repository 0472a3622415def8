/*
 * Wraps one card object of any type T (tag 1) with an int aboveCode (tag 2), which reads 0 when
 * never set. The class has no toString of its own.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

/**
 * 近期游戏卡片
 */
public class GameRecentlyDto<T> {

    @Tag(1)
    private T baseCardDto;

    @Tag(2)
    private int aboveCode;

    public int getAboveCode() {
        return aboveCode;
    }

    public T getBaseCardDto() {
        return baseCardDto;
    }

    public void setAboveCode(int aboveCode) {
        this.aboveCode = aboveCode;
    }

    public void setBaseCardDto(T baseCardDto) {
        this.baseCardDto = baseCardDto;
    }
}
