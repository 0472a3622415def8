package com.heytap.quickgame.app;

import android.app.Application;

import app.core.ApplyStore;
import app.core.ChatRepository;
import app.core.GameInventoryRepository;
import app.core.GameInvitationRepository;
import app.core.MessageRepository;
import app.core.RecentPlayGameRepository;
import app.core.ServiceLookup;

import com.nearme.play.common.dao.AppDatabase;

public class AppDaoFactory implements ServiceLookup {
    private final AppDatabase database;

    public AppDaoFactory(Application application, AppDatabase database) {
        this.database = database;
    }

    /**
     * Returns a new repository on every call for the six listed classes, and null for any other
     * class. isAssignableFrom also matches supertypes, and the first match wins. For example,
     * Object.class yields a GameInventoryRepository.
     */
    @Override public <T> T getService(Class<T> name) {
        if (name.isAssignableFrom(GameInventoryRepository.class)) {
            return (T) new GameInventoryRepository(database.getTaskDao());
        }

        if (name.isAssignableFrom(ChatRepository.class)) {
            return (T) new ChatRepository(database.getChatDao());
        }

        if (name.isAssignableFrom(MessageRepository.class)) {
            return (T) new MessageRepository(database.getMessageDao());
        }

        if (name.isAssignableFrom(GameInvitationRepository.class)) {
            return (T) new GameInvitationRepository(database.getDownloadDao());
        }

        if (name.isAssignableFrom(RecentPlayGameRepository.class)) {
            return (T) new RecentPlayGameRepository(database.getNoticeDao());
        }

        if (name.isAssignableFrom(ApplyStore.class)) {
            return (T) new ApplyStore(database.getOpenHelper());
        }

        return null;
    }
}
