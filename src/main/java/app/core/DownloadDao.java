package app.core;

import com.nearme.play.common.model.data.entity.GameInvitation;

import java.util.List;

/**
 * The stored game invitations (database table, implemented by InvitationDao).
 */
public interface DownloadDao {

    void insert(GameInvitation invitation);

    void delete(GameInvitation invitation);

    /** The invitations of the given user. */
    List<GameInvitation> getInvitationsBySelfId(String selfId);
}
