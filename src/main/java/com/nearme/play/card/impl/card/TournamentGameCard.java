/*
 * Shows a horizontally scrolling, snapping row of tournament game items whose countdown data comes
 * from a bound remote countdown service. The body binds to that service when it is constructed and
 * again whenever its container view is attached. On connection, it hands the binder interface to
 * every item it has created so far. Items created before the connection receive a null service in
 * their constructor and get the real one later. On detach, the body unbinds and then runs every
 * Runnable in the disConnectTask list that is shared with each item.
 */
package com.nearme.play.card.impl.card;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import app.core.AbstractCard;
import app.core.CardContainer;
import app.core.CardCallback;
import app.core.CardDto;
import app.core.ExposureCardBase;

import com.nearme.play.app_common.GlobalCountDownService2;
import com.nearme.play.card.base.BaseCard;
import com.nearme.play.card.base.adapter.CardViewHolder;
import com.nearme.play.card.base.body.container.CardContainerType;
import com.nearme.play.card.impl.body.QgCardBody;
import com.nearme.play.card.impl.item.TournamentGameCardItem;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

public class TournamentGameCard extends BaseCard {

    private static final String TAG = "TournamentGameCard";

    /**
     * Created when the card is constructed, so it posts to that thread's Looper; the same instance
     * is passed to every item of the body.
     */
    private Handler handler = new Handler();


    public TournamentGameCard(Context context) {
        super(context);
    }


    @Override
    protected AbstractCard onCreateCardBody() {
        return new TournamentGameCardBody(getContext());
    }

    class TournamentGameCardBody extends QgCardBody {
        private List<Runnable> disConnectTask = new ArrayList<>();
        /**
         * Every item returned by getCardItem is recorded here, so a later service connection can
         * reach items that were created before it.
         */
        private List<TournamentGameCardItem> tournamentGameCardItems = new ArrayList<>();

        public TournamentGameCardBody(Context context) {
            super(context);
            // Binding starts at construction, before any item exists; the connection callback
            // arrives asynchronously and fills iGlobalCountDownService.
            bindService(context);
        }

        /**
         * Null until onServiceConnected runs; onServiceDisconnected only logs and leaves it
         * unchanged.
         */
        private GlobalCountDownService2 iGlobalCountDownService;

        private ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                QGLog.debug(TAG, "onServiceConnected");
                // asInterface turns the raw IBinder into the callable interface; the null check
                // keeps items from being handed a null service.
                iGlobalCountDownService = GlobalCountDownService2.GlobalCountDownServiceStub.asInterface(service);
                if (iGlobalCountDownService != null) {
                    try {
                        // This remote call comes before the loop, so if it throws RemoteException,
                        // no item receives the service in this callback.
                        QGLog.debug(TAG, "onServiceConnected currentTime = " + iGlobalCountDownService.getRemainingTime());
                        for (TournamentGameCardItem tournamentGameCardItem : tournamentGameCardItems) {
                            tournamentGameCardItem.setiGlobalCountDownService(iGlobalCountDownService);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                QGLog.debug(TAG, "onServiceDisconnected");
            }
        };

        private void bindService(Context context) {
            QGLog.debug(TAG, "bindService");
            Intent intent = new Intent();
            // The action names the service and setPackage pins the target package, because Android
            // refuses to bind a service from an implicit intent.
            intent.setAction("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE");
            intent.setPackage("com.heytap.quickgame");
            // BIND_AUTO_CREATE starts the service if it is not already running; the outcome
            // arrives later through serviceConnection.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

        private void unBindService(Context context) {
            QGLog.debug(TAG, "unBindService");
            context.unbindService(serviceConnection);
        }

        @Override
        public void bindData(CardViewHolder cardViewHolder, CardDto cardDto, CardCallback callback) {
            super.bindData(cardViewHolder, cardDto, callback);
        }

        @Override
        public int getCardCode() {
            // Fixed code for this body, distinct from the codes of the other cards here.
            return 43;
        }

        @Override
        protected CardContainerType getCardContainerType() {
            return CardContainerType.HorizontalScrollSnapLayout;
        }

        @Override
        public ExposureCardBase getCardItem() {
            // iGlobalCountDownService may still be null here if the connection has not completed;
            // the item is then updated from onServiceConnected through tournamentGameCardItems.
            TournamentGameCardItem tournamentGameCardItem = new TournamentGameCardItem(iGlobalCountDownService, disConnectTask, handler);
            tournamentGameCardItem.setContext(getContext());
            tournamentGameCardItems.add(tournamentGameCardItem);
            return tournamentGameCardItem;
        }

        @Override
        public void onContainerCreated(CardContainer abstractCardContainer) {
            container.setPaddingLeft(12.0F);
            container.setPaddingRight(12.0F);
            container.setPaddingBottom(8.0F);
            // Ties the service to the container's window attachment: attaching binds again, while
            // detaching unbinds first and then runs every disconnect task in list order.
            container.getContainerView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    bindService(getContext());
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    QGLog.debug("TOURNAMENT_GAME_CARD", "onViewDetachedFromWindow");
                    unBindService(getContext());
                    for (Runnable runnable : disConnectTask) {
                        runnable.run();
                    }
                }
            });
        }

        @Override
        public void onItemViewCreated(ExposureCardBase exposureCardBase, int pos) {
            // The cast relies on getCardItem above, which only creates TournamentGameCardItem.
            // Converting 4 dp to pixels gives each item 4 dp on both sides and no vertical
            // padding, so neighbouring items sit 8 dp apart.
            View view = ((TournamentGameCardItem) exposureCardBase).getRootView();
            int dp4 = Utils.dpToPx(getContext(), 4.0F);
            view.setPadding(dp4, 0, dp4, 0);
        }
    }
}
