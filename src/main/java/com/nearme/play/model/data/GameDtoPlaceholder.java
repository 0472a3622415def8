/*
 * An empty ResourceDto subclass with no fields of its own and only a no-argument constructor.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

public class GameDtoPlaceholder extends ResourceDto {

    public GameDtoPlaceholder() {
    }

}
