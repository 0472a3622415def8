package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nearme.play.common.model.data.enumerate.GameInvitationState;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.model.data.entity.UserTagList;

import java.util.Date;
import java.util.List;

/**
 * How the DAOs store values SQLite has no type for: a date as its milliseconds (0 for none), a
 * user's tags as JSON text (null for none).
 */
public final class TypeConverters {

    private static final Gson GSON = new Gson();

    private TypeConverters() {
    }

    public static long toTimestamp(Date date) {
        return date == null ? 0L : date.getTime();
    }

    public static Date fromTimestamp(long timestamp) {
        return timestamp == 0L ? null : new Date(timestamp);
    }

    public static String tagsToString(UserTagList tags) {
        return tags == null ? null : GSON.toJson(tags);
    }

    /** A game's tags as JSON text (null for none), for tbl_game_infos.game_tags. */
    public static String gameTagsToString(List<GameTagEntity> tags) {
        return tags == null ? null : GSON.toJson(tags);
    }

    public static List<GameTagEntity> stringToGameTags(String json) {
        return json == null ? null : GSON.<List<GameTagEntity>>fromJson(json, new TypeToken<List<GameTagEntity>>() { }.getType());
    }

    /** An invitation state as its name (null for none), for tbl_game_invitations.inventory_state. */
    public static String stateToString(GameInvitationState state) {
        return state == null ? null : state.state();
    }

    public static GameInvitationState stringToState(String text) {
        return text == null ? null : GameInvitationState.valueOf(text);
    }

    /** A user's online state as its name (null for none), for tbl_message_summary_info_v2.user_online_state. */
    public static String onlineStateToString(OnlineStatusEnum state) {
        return state == null ? null : state.state();
    }

    public static OnlineStatusEnum stringToOnlineState(String text) {
        return text == null ? null : OnlineStatusEnum.valueOf(text);
    }
}
