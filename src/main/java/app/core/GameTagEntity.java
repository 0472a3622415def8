package app.core;

/**
 * A type tag of a game (id and display name), kept in GameInfo's tag list.
 */
public class GameTagEntity {

    public long id;

    public String name;

    @Override
    public String toString() {
        return "GameTagEntity{id=" + id + ", name=" + name + "}";
    }
}
