/*
 * Wraps a DAO of game invitations in RxJava observables. Save and delete run their DAO calls on
 * the io scheduler, observe on the main thread, subscribe at once, and return the Disposable.
 * Exceptions from the DAO in those two methods are logged, not passed on. The query returns an
 * observable that calls the DAO only when subscribed, with no scheduler set, so it runs on
 * whatever thread the subscriber chooses.
 */
package app.core;

import java.util.List;

import com.nearme.play.common.model.data.entity.GameInvitation;
import com.nearme.play.log.QGLog;

public class GameInvitationRepository {

    private final DownloadDao gameInvitationDao;

    public GameInvitationRepository(DownloadDao gameInvitationDao) {
        this.gameInvitationDao = gameInvitationDao;
    }

    public io.reactivex.disposables.Disposable deleteInvitations(List<GameInvitation> invitations) {
        // A null list fails at once on the calling thread, before any work is scheduled.
        com.google.common.base.Preconditions.checkNotNull(invitations);

        return io.reactivex.Observable.create(emitter -> {
            try {
                // Invitations are deleted one at a time, so an exception stops the loop and leaves
                // the rest of the list in place.
                for (GameInvitation invitation : invitations) {
                    gameInvitationDao.delete(invitation);
                }
            } catch (Exception e) {
                QGLog.error("DATABASE", "[GameInvitationRepository.deleteGameInvitationBatch]" + e.toString());
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe();
    }

    public io.reactivex.Observable<List<GameInvitation>> queryInvitations(String sep) {
        com.google.common.base.Preconditions.checkNotNull(sep);
        return io.reactivex.Observable.create(emitter -> {
            // Emits the DAO's list once per subscription; the caller decides the thread by
            // choosing schedulers.
            emitter.onNext(gameInvitationDao.getInvitationsBySelfId(sep));
        });
    }

    public io.reactivex.disposables.Disposable saveInvitation(GameInvitation invitation) {
        com.google.common.base.Preconditions.checkNotNull(invitation);

        return io.reactivex.Observable.create(emitter -> {
            try {
                gameInvitationDao.insert(invitation);
            } catch (Exception e) {
                QGLog.error("DATABASE", "[GameInvitationRepository.saveGameInvitation]" + e.toString());
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe();
    }
}
