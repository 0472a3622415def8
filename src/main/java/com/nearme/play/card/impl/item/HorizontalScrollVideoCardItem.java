package com.nearme.play.card.impl.item;

/**
 * A SingleVideoCardItem under its own type; VideoCardWrapper picks the item layout by this type.
 */
public class HorizontalScrollVideoCardItem extends SingleVideoCardItem {

}
