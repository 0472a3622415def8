/*
 * Requests the friend list, the friend-application list and application status changes over the
 * websocket helper, and hands each response to a single FriendListCallback. The friend list is
 * fetched page by page. Each response is reported with a first-page flag, and while the server
 * does not report the end, the next page is requested automatically. receive subscribes to
 * status-change pushes, which go to the same callback as direct replies.
 */
package app.core;

import com.heytap.game.instant.platform.proto.request.IMApplyInfoListReq;
import com.heytap.game.instant.platform.proto.request.IMChangeApplyStatusReq;
import com.heytap.game.instant.platform.proto.request.IMFriendListReq;
import com.heytap.game.instant.platform.proto.response.IMApplyInfoListRsp;
import com.heytap.game.instant.platform.proto.response.IMChangeApplyStatusRsp;
import com.heytap.game.instant.platform.proto.response.IMFriendListRsp;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;

public class FriendListModule implements IFriendListModule, EventReceiver {
    /**
     * The page requested next. Only setPageNo resets it, so fetching again from the start needs
     * setPageNo(0) first.
     */
    private int pageNo = 0;

    private FriendListCallback callback;

    /**
     * 请求好友列表
     */
    public void requestFriendList() {
        QGLog.info("oppo_friends:FriendListModule", "getFriendList 拉取好友列表");
        IMFriendListReq req = new IMFriendListReq();
        req.setRole(0);
        req.setPageNo(pageNo);
        req.setSize(20);
        // Asks for twenty entries per page.
        HttpRequestUtil.websocketRequestSimple(10122, req, 11117,
                IMFriendListRsp.class, rsp -> {
                    onFriendListRsp(rsp);
                });
    }

    /**
     * 请求好友申请列表
     */
    public void requestApplyList() {
        QGLog.info("oppo_friends:FriendListModule", "getNewFriendApplyList 拉取好友请求列表");
        IMApplyInfoListReq req = new IMApplyInfoListReq();
        HttpRequestUtil.websocketRequestSimple(10121, req, 11116,
                IMApplyInfoListRsp.class, rsp -> {
                    notifyApplyList(rsp);
                });
    }

    public void refreshFriendData() {
        // Delegates to the FriendManager from ServiceLocatorHolder rather than sending a request
        // here.
        ServiceLocatorHolder.get(FriendManager.class).refreshFriendList();
    }

    /**
     * 改变好友申请状态
     */
    public void changeApplyStatus(long fOid, long id, int status) {
        QGLog.info("oppo_friends:FriendListModule", "reqChangeFriendApplyStatus 改变状态：fOid=" + fOid + ", status=" + status + ", id=" + id);
        IMChangeApplyStatusReq req = new IMChangeApplyStatusReq();
        req.setfOid(fOid);
        req.setStatus(status);
        req.setId(id);
        HttpRequestUtil.websocketRequestSimple(10120, req, 11115,
                IMChangeApplyStatusRsp.class, rsp -> {
                    notifyApplyStatus(rsp);
                });
    }


    private void notifyApplyStatus(IMChangeApplyStatusRsp rsp) {
        // Responses that arrive while no callback is set are dropped.
        if (callback != null){
            callback.onApplyStatusChanged(rsp);
        }
    }

    private void notifyApplyList(IMApplyInfoListRsp rsp) {
        if (callback != null){
            callback.onApplyList(rsp);
        }
    }

    private void onFriendListRsp(IMFriendListRsp rsp) {
        if (callback != null){
            // isFirstPage is true only for page 0, so for pages 0, 1 and 2 the callback sees true,
            // false, false.
            callback.onFriendList(rsp, pageNo == 0);
        }
        // keep fetching pages until the server reports the end
        if (!rsp.getEnd()){
            // Each follow-up request reads the incremented pageNo, so the loop stops only when a
            // response reports the end.
            pageNo++;
            requestFriendList();
        }
    }

    public void setCallback(FriendListCallback callback) {
        this.callback = callback;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void receive(Event eventArgs) {
        // Subscribes with the same code that changeApplyStatus passes as its reply code, so pushed
        // status changes also reach notifyApplyStatus.
        HttpRequestUtil.subscribe(11115, IMChangeApplyStatusRsp.class, (IMChangeApplyStatusRsp rsp) -> {
            QGLog.debug("WSProtoProxy", "---------->>");
            QGLog.debug("WSProtoProxy", rsp + "");
            notifyApplyStatus(rsp);
        });
    }

    public interface FriendListCallback{

        void onFriendList(IMFriendListRsp rsp, boolean isFirstPage);

        void onApplyList(IMApplyInfoListRsp rsp);

        void onApplyStatusChanged(IMChangeApplyStatusRsp rsp);
    }
}
