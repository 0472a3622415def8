package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.model.data.DailyGameArenaDto;

/**
 * The daily game arena of the home page: the arena last built from the card list, kept in memory
 * and in preferences (as JSON) so the arena's apply and score state survive a restart, plus a
 * flag telling the home cards to redraw it.
 */
public class DailyArenaRepository {
    private static final String PREFS = "daily_arena";
    private static final String KEY_ARENA = "arena";
    private static final DailyArenaRepository INSTANCE = new DailyArenaRepository();

    private final Gson gson = new Gson();
    private DailyGameArenaDto arena;
    private boolean loaded;
    private volatile boolean needRefresh;
    private volatile boolean active;
    /** The server's clock minus the device's, from the last platform response. */
    private volatile long serverTimeOffset;

    public static DailyArenaRepository getInstance() {
        return INSTANCE;
    }

    /** The current arena, null when none was built or stored. */
    public synchronized DailyGameArenaDto getDailyArena() {
        if (!loaded) {
            loaded = true;
            SharedPreferences prefs = prefs();
            String json = prefs == null ? null : prefs.getString(KEY_ARENA, null);
            if (json != null) {
                try {
                    arena = gson.fromJson(json, DailyGameArenaDto.class);
                } catch (RuntimeException e) {
                    arena = null;
                }
            }
        }
        return arena;
    }

    /** Keeps the arena just built from the card list, in memory only. */
    public synchronized void cacheArena(DailyGameArenaDto dto) {
        loaded = true;
        arena = dto;
    }

    /** Keeps the arena and stores it. */
    public synchronized void saveDailyArena(DailyGameArenaDto dto) {
        cacheArena(dto);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_ARENA, dto == null ? null : gson.toJson(dto)).apply();
        }
    }

    public void updateDailyArena(DailyGameArenaDto dto) {
        saveDailyArena(dto);
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /** Marks an arena challenge as running; the main page clears it when it comes back. */
    public void setActive(boolean active) {
        this.active = active;
    }

    /** Game invites are held back while an arena challenge runs. */
    public boolean isInviteBlocked() {
        return active;
    }

    /** The arena's clock: the current server time in milliseconds. */
    public long getNowTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /** Takes the server time that every platform response carries. */
    public void onResponse(Response<?> response) throws RemoteException {
        if (response != null && response.getNowTime() > 0) {
            serverTimeOffset = response.getNowTime() - System.currentTimeMillis();
        }
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
