/*
 * Registers eighteen interface-to-implementation pairs with BaseBusinessFactory.
 * OverseaAppDelegate creates one binder in its constructor and returns that same object from
 * getAppState each time.
 */
package com.heytap.quickgame.app;

import app.core.ApiConfig;
import app.core.AppConfigApi;
import app.core.BaseBusinessFactory;
import app.core.BattleJsBridge;
import app.core.BattleListener;
import app.core.ConnectionHandler;
import app.core.ConnectionManager;
import app.core.ConversationDao;
import app.core.ExtensionMarker;
import app.core.ExtensionMarkerImpl;
import app.core.FriendManager;
import app.core.FriendsManager;
import app.core.GameDataService;
import app.core.GameDetailView;
import app.core.GameStoreApi;
import app.core.MessageBusiness;
import app.core.MessageBusinessApi;
import app.core.MessageStore;
import app.core.ParentMarkerApi;
import app.core.ParentMarkerImpl;
import app.core.SearchApi;
import app.core.SelectionView;
import app.core.StringCallbackHandler;
import app.core.UserService;

import com.heytap.quickgame.module.user.UserBusinessImpl;
import com.nearme.play.common.model.business.impl.AppConfigurationBusiness;
import com.nearme.play.common.model.business.impl.GameIdMappingBusiness;
import com.nearme.play.common.model.business.impl.GameInvitationBusiness;
import com.nearme.play.common.model.business.impl.GameLifecycleBusiness;
import com.nearme.play.common.model.business.impl.GameInfoProviderImpl;
import com.nearme.play.common.model.business.impl.LoginBusiness;
import com.nearme.play.common.model.business.impl.RankBusiness;
import com.nearme.play.common.model.business.impl.RecentPlayGameBusiness;
import com.nearme.play.common.model.business.impl.TcpPlatformUrlBusiness;
import com.nearme.play.common.model.business.impl.VoiceRoomBusiness;
import com.nearme.play.module.im.voice.AgoraVoiceBusiness;
import app.core.PlayerCallbacks;

public class OverseaModelBinder extends BaseBusinessFactory {

    /**
     * Registration runs entirely in the constructor, so no lookup can reach a partly filled table
     * after construction.
     */
    public OverseaModelBinder() {
        // Every key class appears only once in this list, so each maps to exactly one
        // implementation here.
        register(ConnectionHandler.class, ConnectionManager.class);
        register(StringCallbackHandler.class, LoginBusiness.class);
        //注册GameDataService 对应的实现类为JsBridge
        register(GameDataService.class, BattleJsBridge.class);
        register(ApiConfig.class, TcpPlatformUrlBusiness.class);
        register(SearchApi.class, RankBusiness.class);
        register(AppConfigApi.class, AppConfigurationBusiness.class);
        // UserBusinessImpl is the only implementation taken from the com.heytap.quickgame
        // packages. The others come from app.core or com.nearme.play.
        register(UserService.class, UserBusinessImpl.class);
        register(GameStoreApi.class, GameInfoProviderImpl.class);
        register(GameDetailView.class, GameLifecycleBusiness.class);
        register(ConversationDao.class, GameInvitationBusiness.class);
        register(MessageBusinessApi.class, MessageBusiness.class);
        register(MessageStore.class, GameIdMappingBusiness.class);
        register(SelectionView.class, RecentPlayGameBusiness.class);
        register(BattleListener.class, VoiceRoomBusiness.class);
        register(PlayerCallbacks.class, AgoraVoiceBusiness.class);
        register(FriendManager.class, FriendsManager.class);
        register(ExtensionMarker.class, ExtensionMarkerImpl.class);
        register(ParentMarkerApi.class, ParentMarkerImpl.class);
    }
}
