package app.core;

/**
 * Repository over the chat DAO of the app database (AppDatabase.getChatDao), handed out by the
 * database service lookup.
 */
public class ChatRepository {
    private final BaseMarker dao;

    public ChatRepository(BaseMarker dao) {
        this.dao = dao;
    }
}
