/*
 * Adds no members, so it behaves exactly as SingleVideoCardItem does.
 */
package com.nearme.play.card.impl.item;

public class OvHorizontalScrollVideoCardItem extends SingleVideoCardItem {

}
