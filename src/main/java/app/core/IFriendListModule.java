package app.core;

/**
 * The key the friend-list module (FriendListModule) is registered and looked up under in the
 * lobby module registry.
 */
public interface IFriendListModule {
}
