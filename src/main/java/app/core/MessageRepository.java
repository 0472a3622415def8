/*
 * Wraps a MessageDao for chat messages and their per-peer summaries. Each write or delete calls
 * subscribe on an Observable set to run on the io scheduler and be observed on the main thread,
 * and returns that Disposable. Exceptions are caught inside the emitter and only logged under
 * "DATABASE". Callers therefore never see an error, and these Observables emit no item and no
 * completion. Reads come two ways: observe methods wrap a query in an Observable that emits once
 * without any scheduler, and getMessages queries at once on the calling thread.
 */
package app.core;

import java.util.List;

import com.nearme.play.common.dao.MessageDao;
import com.nearme.play.log.QGLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MessageRepository {
    private final MessageDao dao;

    public MessageRepository(MessageDao dao) {
        this.dao = dao;
    }

    /**
     * subscribe() is called here, so the delete is scheduled at once; the caller gets only the
     * Disposable and no result.
     */
    public Disposable deleteMessage(final ChatMessage msg) {

        return Observable
                .create(
                        emitter -> {
                            try {
                                dao.deleteMessageInfo(msg);
                            } catch (Exception e) {
                                QGLog.error(
                                        "DATABASE",
                                        "[MessageRepository.deleteMessageInfo]" + e.getMessage());
                            }
                        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe();
    }

    /**
     * Removes the messages stored for this owner and peer pair. Errors are logged with the same
     * label text as deleteMessage.
     */
    public Disposable deleteMessagesByPeer(final String ownId, final String friendId) {

        return Observable
                .create(
                        emitter -> {
                            try {
                                dao.deleteMessageInfosByOwnAndFriend(ownId, friendId);
                            } catch (Exception e) {
                                QGLog.error(
                                        "DATABASE",
                                        "[MessageRepository.deleteMessageInfo]" + e.getMessage());
                            }
                        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe();
    }

    public Disposable deleteMessageByUniqueId(final String uniqueid) {

        return Observable
                .create(
                        emitter -> {
                            try {
                                dao.deleteMessageInfoByUniqueId(uniqueid);
                            } catch (Exception e) {
                                QGLog.error(
                                        "DATABASE",
                                        "[MessageRepository.deleteMessageInfoByUniqueId]" + e.getMessage());
                            }
                        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe();
    }

    public Disposable deleteMessageSummary(final MessageSummaryInfo summary) {
        return Observable
                .create(
                        emitter -> {
                            try {
                                dao.deleteSummary(summary);
                            } catch (Exception e) {
                                QGLog.error(
                                        "DATABASE",
                                        "[MessageRepository.deleteMessageSummaryInfo]" + e.getMessage());
                            }
                        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe();
    }

    /**
     * One try wraps the whole loop, so an exception on one summary stops it: earlier deletions
     * stay and later ones are skipped. An empty list does nothing. A null list throws inside the
     * try and is only logged.
     */
    public Disposable deleteMessageSummaries(final List<MessageSummaryInfo> summary) {
        return Observable
                .create(
                        emitter -> {
                            try {
                                for (MessageSummaryInfo info : summary) {
                                    dao.deleteSummary(info);
                                }
                            } catch (Exception e) {
                                QGLog.error(
                                        "DATABASE",
                                        "[MessageRepository.deleteMessageSummaryInfoBatch]" + e.getMessage());
                            }
                        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe();
    }

    /**
     * checkNotNull throws NullPointerException at call time, before any subscription. The
     * Observable emits one list and never completes. With no subscribeOn, the query runs on the
     * thread that subscribes.
     */
    public Observable<List<ChatMessage>> observeMessages(final String ownId, final String friendId) {
        com.google.common.base.Preconditions.checkNotNull(ownId);
        com.google.common.base.Preconditions.checkNotNull(friendId);
        return Observable.create(emitter -> emitter.onNext(dao.getMessageInfos(ownId, friendId)));
    }

    /**
     * Synchronous: the query runs on the calling thread and its result is returned directly.
     */
    public List<ChatMessage> getMessages(final String ownId, final String friendId) {
        com.google.common.base.Preconditions.checkNotNull(ownId);
        com.google.common.base.Preconditions.checkNotNull(friendId);
        return dao.getMessageInfos(ownId, friendId);
    }

    /**
     * Same pattern as observeMessages: one emission, no completion, and the query runs on the
     * subscribing thread.
     */
    public Observable<List<MessageSummaryInfo>> observeMessageSummaries(final String ownId) {
        com.google.common.base.Preconditions.checkNotNull(ownId);
        return Observable.create(emitter -> emitter.onNext(dao.getSummariesByOwnId(ownId)));
    }

    public Disposable saveMessage(final ChatMessage msg) {
        // A null sender id is stored as an empty string (sender_id is NOT NULL). A null message is
        // still passed on to the DAO.
        if (msg != null && msg.getSenderId() == null) {
            // This runs on the calling thread before the insert is scheduled, so the caller's
            // object is changed in place.
            msg.setSenderId("");
        }
        return Observable
                .create(
                        emitter -> {
                            try {
                                dao.insertMessageInfo(msg);
                            } catch (Exception e) {
                                QGLog.error(
                                        "DATABASE",
                                        "[MessageRepository.saveMessageInfo]" + e.getMessage());
                            }
                        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe();
    }

    public Disposable saveMessageSummary(final MessageSummaryInfo summary) {
        return Observable
                .create(
                        emitter -> {
                            try {
                                if (summary != null) {
                                    // Runs on the io thread. An exception from the field check is
                                    // caught below and skips the insert. A null summary skips the
                                    // check and still reaches insertSummary. The log uses
                                    // e.toString(), so it includes the exception class name.
                                    summary.checkRequiredFields();
                                }

                                dao.insertSummary(summary);
                            } catch (Exception e) {
                                QGLog.error(
                                        "DATABASE",
                                        "[MessageRepository.saveMessageSummaryInfo]" + e.toString());
                            }
                        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe();
    }
}
