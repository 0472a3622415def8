package app.core;

import java.util.List;

import com.nearme.play.common.model.data.entity.GameInvitation;
import com.nearme.play.log.QGLog;

public class GameInvitationRepository {

    private final DownloadDao gameInvitationDao;

    public GameInvitationRepository(DownloadDao gameInvitationDao) {
        this.gameInvitationDao = gameInvitationDao;
    }

    public io.reactivex.disposables.b deleteInvitations(List<GameInvitation> invitations) {
        com.google.common.base.n.p(invitations);

        // One failing delete ends the loop. Earlier deletes are not undone, and the exception is
        // only logged.
        return io.reactivex.l.e(emitter -> {
            try {
                for (GameInvitation invitation : invitations) {
                    gameInvitationDao.delete(invitation);
                }
            } catch (Exception e) {
                QGLog.error("DATABASE", "[GameInvitationRepository.deleteGameInvitationBatch]" + e.toString());
            }
        }).C(RxSchedulers.io()).v(SchedulerProvider.mainThread()).x();
    }

    public io.reactivex.l<List<GameInvitation>> queryInvitations(String sep) {
        com.google.common.base.n.p(sep);
        // Exceptions from the query are not caught here, unlike in delete and save.
        return io.reactivex.l.e(emitter -> {
            emitter.onNext(gameInvitationDao.query(sep));
        });
    }

    public io.reactivex.disposables.b saveInvitation(GameInvitation invitation) {
        com.google.common.base.n.p(invitation);

        // A failed save is only logged, and nothing about it reaches the subscriber.
        return io.reactivex.l.e(emitter -> {
            try {
                gameInvitationDao.save(invitation);
            } catch (Exception e) {
                QGLog.error("DATABASE", "[GameInvitationRepository.saveGameInvitation]" + e.toString());
            }
        }).C(RxSchedulers.io()).v(SchedulerProvider.mainThread()).x();
    }
}
