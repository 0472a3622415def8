/*
 * A game sub-category with an id, name, sort order, game type and player limit. It sorts by
 * sortOrder and is identified by its id alone.
 */
package com.nearme.play.common.model.data.entity;

public final class GameSubTypeInfo implements Comparable<GameSubTypeInfo> {

    private long id;

    private String name;

    private int sortOrder;

    private int gameType;

    private int maxPlayers;

    @Override
    public int compareTo(GameSubTypeInfo gameSubTypeInfo) {
        // Sorts ascending by sortOrder: 3 compared with 5 gives -2, so the entry with 3 comes
        // first. Ordering and equality disagree here, because two entries with different ids but
        // the same sortOrder compare as 0.
        return sortOrder - gameSubTypeInfo.getSortOrder();
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public int getGameType() {
        return gameType;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || GameSubTypeInfo.class != obj.getClass()) {
            return false;
        }

        GameSubTypeInfo gameSubTypeInfo = (GameSubTypeInfo) obj;
        return this.getId() == gameSubTypeInfo.getId();
    }

    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as Long.hashCode, which keeps it consistent with equals on id; for
        // example, id 5 hashes to 5.
        return (int)(getId() ^ (getId() >>> 32));
    }

    @Override
    public String toString() {
        return "GameSubTypeInfo{" +
                "name='" + name + '\'' +
                ", gameType=" + gameType +
                '}';
    }
}
