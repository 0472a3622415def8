package app.core;

/**
 * Told the uid of the user that was picked in a list of people.
 */
public interface FriendUidListener {
    void setFriendUid(String friendUid);
}
