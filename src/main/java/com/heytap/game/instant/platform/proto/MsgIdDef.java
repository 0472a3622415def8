/*
 * Holds the integer message ids for each request, response and notification passed between client
 * and server, grouped by feature: online status, friend invites and battles, matching, PK, chat,
 * rankings, IM friends, connection and login, relationship status and user info. Every id is a
 * public static final int with a constant initializer, so the compiler copies the value into each
 * class that reads it. A changed value takes effect in those classes only after they are
 * recompiled. Nothing here ties a request to its response; the pairing lives only in the names.
 */
package com.heytap.game.instant.platform.proto;

/**
 * Nothing in the class stops two names from sharing a value, so check each new id against every
 * value here by hand; as written, no value repeats.
 */
public class MsgIdDef {

    /**
     * 订阅用户在线状态
     */
    public static final int Msg_C2S_SubscribeUserOnlineStatusReq = 2000;
    /**
     * The response and notify ids follow the subscription request 2000 as 2001 and 2002. This is
     * the only group below 9999 apart from the connection-level ids 97 to 102.
     */
    public static final int Msg_C2S_SubscribeUserOnlineStatusRsp = 2001;
    public static final int Msg_C2S_SubscribeUserOnlineStatusNotify = 2002;

    /**********************************************小Battle 组队状态20000 - 29999 *****************************************/

    /**
     * 消息起始ID
     */
    public static final int BattleMsgID_Begin = 20000;

    /**
     * 邀请好友约战
     */
    public static final int Msg_C2S_InviteGameReq = 12026;
    /**
     * Invite ids in this block run in Req, Rsp, Notify order with consecutive values (12026,
     * 12027, 12028). In the 10xxx and 11xxx groups further down, a response id cannot be worked
     * out from its request id.
     */
    public static final int Msg_S2C_InviteGameRsp = 12027;

    /**
     * 邀请对象侧接收邀请通知
     */
    public static final int Msg_S2C_InviteGameNotify = 12028;


    /**
     * 邀请对象侧接受约战
     */
    public static final int Msg_C2S_AcceptInviteReq = 12029;
    public static final int Msg_S2C_AcceptInviteRsp = 12030;

    /**
     * 发起方侧接收接受约战通知
     */
    public static final int Msg_S2C_AcceptInviteNotify = 12031;

    /**
     * 再来一局
     */
    public static final int Msg_C2S_BattleAgainReq = 12034;
    /**
     * Play-again uses three consecutive ids: 12034 request, 12035 response and 12036 notify. The
     * values 12032 and 12033 are not assigned in this class.
     */
    public static final int Msg_S2C_BattleAgainRsp = 12035;
    public static final int Msg_S2C_BattleAgainNotify = 12036;

    /**
     * 分享方进入tbl
     */
    public static final int Msg_C2S_EnterTableReq = 12039;
    /**
     * Paired with the enter-table request 12039. Leaving a table, from 12041, has a notify id
     * 12042 but no response id in this class.
     */
    public static final int Msg_S2C_EnterTableRsp = 12040;

    /**
     * 大厅离开tbl
     */
    public static final int Msg_C2S_LeaveTable = 12041;
    /**
     * 大厅离开通知
     */
    public static final int Msg_S2C_LeaveTableNotify = 12042;

    /**
     * 游戏结束获取战果
     */
    public static final int Msg_C2S_GetBattleRetReq = 12043;
    /**
     * Battle-result fetch (12043/12044) and again-status fetch (12045/12046) keep this block's
     * numbering, where the response is the request plus one.
     */
    public static final int Msg_S2C_GetBattleRetRsp = 12044;

    /**
     * 获取各方再来一局状态
     */
    public static final int Msg_C2S_GetAllAgainStatusReq = 12045;
    public static final int Msg_S2C_GetAllAgainStatusRsp = 12046;

    /**
     * 房间邀请
     */
    public static final int Msg_C2S_GetCampInviteStatusReq = 12047;
    public static final int Msg_S2C_GetCampInviteStatusRsp = 12048;

    /**
     * 匹配请求
     */

    public static final int Msg_C2S_StartMatchReqID = 10050;  //开始匹配

    /**
     * Matching ids are split: requests are 10050 to 10052, responses 11050, 11051 and 11054. A
     * response cannot be found by adding a fixed offset; for example, request 10052 is answered by
     * 11054, while 11052 is the PK invite response.
     */
    public static final int Msg_C2S_MatchResultReqID = 10052;//匹配是否成功请求id

    public static final int Msg_C2S_ChangeMatchReqID = 10051;

    /**
     * Despite the C2S prefix, this name ends in RspID and takes a response-range value. The prefix
     * does not reliably show direction here, so go by the Req/Rsp suffix and the 10xxx/11xxx
     * range.
     */
    public static final int Msg_C2S_StartMatchRspID = 11050;//开始匹配的回包

    public static final int Msg_C2S_ChangeMatchRspID = 11051;

    public static final int Msg_C2S_MatchResultRspID = 11054;//匹配结果rsp

    /**
     * Match error and notify ids share the 11xxx range with responses, so a value's range alone
     * does not tell a push from a reply.
     */
    public static final int Msg_S2C_MatchError = 11060;//匹配错误

    public static final int Msg_S2C_StartMatchNotify = 11059;//开始匹配结果

    public static final int Msg_S2C_CancelMatchNotify = 11129;//取消匹配通知

    /**
     * The re-match and kick ids, 12038 and 12037, sit in the 120xx battle block rather than beside
     * the other match ids.
     */
    public static final int Msg_S2C_ReMatch = 12038;    // 触发重新匹配

    public static final int Msg_S2C_KickOffTable = 12037;    // 踢出房间

    /**********************匹配-组队相关**************************/
    /**
     * 组队匹配
     */
    public static final int Msg_C2S_StartMatchTeamReq = 10057;  // 组队开始匹配
    /**
     * Team matching request 10057 is answered by 11058; 11057 is already taken by the
     * recent-game-info response.
     */
    public static final int Msg_C2S_StartMatchTeamRsp = 11058;//组队开始匹配的回包

    /**
     * 触发机器人邀请
     */
    public static final int Msg_C2S_TriggerRobotInvite = 10056;

    /**********************PK相关**************************/

    /**
     * 邀请PK
     */
    public static final int Msg_C2S_InviteMatchReqID = 10053;
    /**
     * PK pairs have an offset of 999 rather than 1000: 10053 pairs with 11052 and 10054 with
     * 11053.
     */
    public static final int Msg_C2S_InviteMatchRspID = 11052;

    /**
     * 改变邀请状态
     */
    public static final int Msg_C2S_ChangeInviteStatusReqID = 10054;
    public static final int Msg_C2S_ChangeInviteStatusRspID = 11053;


    /**
     * 被邀请方返回结果
     */
    public static final int Msg_C2S_InvitationMatchRspID = 11055;

    /**
     * 对战结果
     * 10055:客户端上报战果
     * 11056:rsp
     */
    public static final int Msg_C2S_BattleResultReqID = 10055;
    /**
     * The battle-result report 10055 pairs with 11056, an offset of 1001, so pairs in this range
     * must be looked up, not computed.
     */
    public static final int Msg_C2S_BattleResultRspID = 11056;


    /**
     * 用户最近对战信息，用于分享
     */
    public static final int Msg_C2S_UserGameInfoRecentlyReqID = 10111;
    /**
     * The recent-game-info request 10111 is answered by 11057, far from its request; only the
     * constant names link the two.
     */
    public static final int Msg_C2S_UserGameInfoRecentlyRspID = 11057;


    /**********************************************聊天消息 START*****************************************/

    /**
     * 请求号是10115
     * 回包号是11113
     */
    public static final int Msg_C2S_SendMsgFromApkReqID = 10115;//客户端被动发送消息
    /**
     * Chat pairs: 10115 goes with 11113 and 10114 with 11112, so the higher request gets the
     * higher response.
     */
    public static final int Msg_C2S_SendMsgFromApkRspID = 11113;//客户端被动发送消息

    public static final int Msg_C2S_ChatRoomReqID = 10114;
    public static final int Msg_C2S_ChatRoomRspID = 11112;

    /**********************************************聊天消息 END*****************************************/


    /**********************************************排行榜相关消息 START*****************************************/

    /**
     * 获取榜单信息
     */
    public static final int Msg_C2S_RankInfoReqID = 10119;
    /**
     * Rank requests 10117 to 10119 map to responses in reverse order: UpdRank 10117 to 11202,
     * RankInfo 10119 to 11201, UserInRankInfo 10118 to 11200.
     */
    public static final int Msg_C2S_RankInfoRspID = 11201;

    /**
     * 更新榜单信息。
     */
    public static final int Msg_C2S_UpdRankReqID = 10117;
    public static final int Msg_C2S_UpdRankRspID = 11202;

    /**
     * 获取用户排名信息。
     */
    public static final int Msg_C2S_UserInRankInfoReqID = 10118;
    public static final int Msg_C2S_UserInRankInfoRspID = 11200;


    /**
     * No request constant shares this response's name; the cached user-rank request,
     * Msg_C2S_UserInRankInfoCachedReqID (10131), is declared lower in the section.
     */
    public static final int Msg_C2S_UserRankInfoCachedRspID = 11203;
    public static final int Msg_C2S_RankInfoCachedReqID = 10132;
    public static final int Msg_C2S_RankInfoCachedRspID = 11204;

    /**
     * 获取多个榜单信息。
     */
    public static final int Msg_C2S_UserInRanksInfoReqID = 10140;
    public static final int Msg_C2S_UserInRanksInfoRspID = 11206;

    /**
     * 获取榜单连接。
     */
    public static final int Msg_C2S_RankUrlReqID = 10141;
    public static final int Msg_C2S_RankUrlRspID = 11207;


    /**
     * 获取用户状态数据
     */
    public static final int Msg_C2S_UserInfoReqID = 10101;
    /**
     * User info, 10101 to 11101, is one of the pairs that differ by exactly 1000.
     */
    public static final int Msg_C2S_UserInfoRspID = 11101;


    /**
     * Batch user info runs 10134 to 11126, an offset of 992.
     */
    public static final int Msg_C2S_BatchUserInfoReqID = 10134;
    public static final int Msg_C2S_BatchUserInfoRspID = 11126;

    /**
     * 获取缓存的用户排名信息
     */
    public static final int Msg_C2S_UserInRankInfoCachedReqID = 10131;

    /**********************************************排行榜相关消息 END*****************************************/


    /**********************************************IM相关消息 START*****************************************/
    /**
     * 1.获取好友数量
     * 2.获取好友信息
     */
    public static final int Msg_C2S_IMFriendListReqID = 10122;
    /**
     * IM requests 10120 to 10130 each get a response exactly 995 higher, 11115 to 11125, though
     * they are declared out of numeric order. The offset holds only within this run.
     */
    public static final int Msg_C2S_IMFriendListRspID = 11117;

    /**
     * 更新申请状态
     */
    public static final int Msg_C2S_IMChangeApplyStatusReqID = 10120;
    public static final int Msg_C2S_IMChangeApplyStatusRspID = 11115;

    /**
     * 获取申请列表
     */
    public static final int Msg_C2S_IMApplyInfoListReqID = 10121;
    public static final int Msg_C2S_IMApplyInfoListRspID = 11116;


    /**
     * 搜索好友
     */
    public static final int Msg_C2S_IMSearchFriendReqID = 10124;
    public static final int Msg_C2S_IMSearchFriendRspID = 11119;


    /**
     * 删除好友
     */
    public static final int Msg_C2S_IMDelFriendReqID = 10123;
    public static final int Msg_C2S_IMDelFriendRspID = 11118;

    /**
     * 定义标签
     */
    public static final int Msg_C2S_IMTagDefineReqID = 10125;
    public static final int Msg_C2S_IMTagDefineRspID = 11120;

    /**
     * 添加好友标签
     */
    public static final int Msg_C2S_IMTagAddReqID = 10126;
    public static final int Msg_C2S_IMTagAddRspID = 11121;

    /**
     * 删除好友标签
     */
    public static final int Msg_C2S_IMTagDelReqID = 10127;
    public static final int Msg_C2S_IMTagDelRspID = 11122;

    /**
     * 获取黑名单列表
     */
    public static final int Msg_C2S_IMBlackListReqID = 10128;
    public static final int Msg_C2S_IMBlackListRspID = 11123;


    /**
     * 添加黑名单
     */
    public static final int Msg_C2S_IMBlackListAddReqID = 10129;
    public static final int Msg_C2S_IMBlackListAddRspID = 11124;


    /**
     * 移除黑名单
     */
    public static final int Msg_C2S_IMBlackListDelReqID = 10130;
    public static final int Msg_C2S_IMBlackListDelRspID = 11125;

    /**
     * 会话消息
     */
    public static final int Msg_C2S_IMConversaionReqID = 10136;
    /**
     * Conversation (10136 to 11128) and apply ack (10135 to 11127) follow the batch user info
     * response 11126, so the 995 offset of the earlier IM run no longer applies.
     */
    public static final int Msg_C2S_IMConversaionRspID = 11128;
    /**
     * 更新申请状态-回复状态
     */
    public static final int Msg_C2S_IMApplyInfoAckReqID = 10135;
    public static final int Msg_C2S_IMApplyInfoAckRspID = 11127;

    /**
     * 好友列表信息
     */
    public static final int Msg_C2S_FriendListInfoReqID = 10137;
    /**
     * This response uses the S2C prefix, while most responses here use C2S; its value 11130
     * follows the cancel-match notify 11129.
     */
    public static final int Msg_S2C_FriendListInfoRspID = 11130;


    /**********************************************IM相关消息 END*****************************************/

    /**
     ************************ Msg_C2S Client To Server *********************************
     */

    /**
     * C2S安全消息
     */

    public static final int Msg_C2S_Security = 97;

    /**
     * S2C安全消息
     */

    public static final int Msg_S2C_Security = 98;

    /**
     * Heartbeat 99 sits with the security ids 97 and 98 and the client config ids 100 to 102, in a
     * low range apart from the feature ids.
     */
    public static final int Msg_COM_HeartBeat = 99;


    /**
     * The two client config ids are 100 and 102 for v2, with 101 between them used for system
     * notifications.
     */
    public static final int Msg_COM_ClientCfg = 100;                // ClientCfg信息
    public static final int Msg_COM_ClientCfg_V2 = 102;             // ClientCfg信息v2

    public static final int Msg_S2C_SystemMsgNotify = 101;          // 系统通知

    /**
     * 客户端断开连接
     */
    public static final int Msg_C2S_DisconnectPlayerID = 10002;
    //请求重连
    public static final int Msg_C2S_ReConnectReqID = 10099;
    //回应重连
    public static final int Msg_C2S_ReConnectRspID = 11000;

    //登录平台
    public static final int Msg_C2S_LoginPlatReqID = 10100;
    /**
     * Login runs 10100 to 11100, while reconnect 10099 is answered by 11000 and robin 10001 by
     * 11001.
     */
    public static final int Msg_C2S_LoginPlatRspID = 11100;

    //请求保活
    public static final int Msg_C2S_KeepOnlineReqID = 10108;
    //清除登录态
    public static final int Msg_C2S_LogOutPlatform = 10003;
    //下线平台
    public static final int Msg_C2S_OfflinePlatform = 10004;

    //轮询请求
    public static final int Msg_C2S_RobinReqID = 10001;
    //轮询回应
    public static final int Msg_C2S_RobinRspID = 11001;


    //踢下线
    public static final int Msg_C2S_ForceOfflineID = 11109;

    /**
     * 客户端主动消息
     */
    public static final int Msg_ClientActive_To_User = 10000;
    /**
     * The client-active ids 10000 and 9999 sit just below the robin request 10001.
     */
    public static final int Msg_ClientActive_To_Auth = 9999;

    /**
     * Paired with BattleMsgID_Begin (20000); both are plain values, and nothing in this class
     * compares ids against them.
     */
    public static final int BattleMsgID_END = 29999; // 组队协议最大ID


    /**********************************************成员关系状态消息 START*****************************************/
    //更换用户在线状态
    public static final int Msg_C2S_ChangeSummaryStatusReqID = 10102;
    /**
     * Status changes keep the 1000 offset: 10102 to 11102 and 10103 to 11103.
     */
    public static final int Msg_C2S_ChangeSummaryStatusRspID = 11102;

    //更换用户配置状态
    public static final int Msg_C2S_ChangeStatusCfgReqID = 10103;
    /**
     * The summary result id 11104 that follows has no request constant in this class.
     */
    public static final int Msg_C2S_ChangeStatusCfgRspID = 11103;

    //更改SUMMARY状态结果通知
    public static final int Msg_C2S_GameSummaryRspID = 11104;

    //获取用户未读消息数量
    public static final int Msg_C2S_UnReadMsgCountReqID = 10104;
    /**
     * From here the offset becomes 1001: 10104 to 11105, 10105 to 11106, 10106 to 11107 and 10107
     * to 11108.
     */
    public static final int Msg_C2S_UnReadMsgCountRspID = 11105;

    //获取未读好友
    public static final int Msg_C2S_UnReadFriendReqID = 10105;
    public static final int Msg_C2S_UnReadFriendsRspID = 11106;

    //获取未读记录
    public static final int Msg_C2S_UnReadRecordReqID = 10106;
    public static final int Msg_C2S_UnReadRecordsRspID = 11107;

    //获取单条好友状态
    public static final int Msg_C2S_FriendStatusReqID = 10107;
    public static final int Msg_C2S_FriendStatusRspID = 11108;

    //未读好友确认
    public static final int Msg_C2S_UnReadFriendsACKReqID = 10109;  //ACK

    //未读记录确认
    public static final int Msg_C2S_UnReadRecordsACKReqID = 10110;

    /**********************************************成员关系状态消息 END*****************************************/


    /**********************************************用户其他相关消息 START*****************************************/
    //更新用户信息
    public static final int Msg_C2S_UpdateUserInfoReqID = 10112;
    /**
     * The user info update (10112 to 11110) and friend info (10113 to 11111) use an offset of 998.
     */
    public static final int Msg_C2S_UpdateUserInfoRspID = 11110;

    //获取好友信息
    public static final int Msg_C2S_FriendInfoReqID = 10113;
    public static final int Msg_C2S_FriendInfoRspID = 11111;

    /**********************************************用户其他相关消息 END*****************************************/


    /**********************************************游戏排行榜参数关联 START*****************************************/
    //更新单个游戏排行参数
    public static final int Msg_C2S_UpdRankOneParamReqID = 10116;
    /**
     * Also an offset of 998: 10116 to 11114.
     */
    public static final int Msg_C2S_UpdRankOneParamRspID = 11114;
    /**********************************************游戏排行榜参数关联 END*****************************************/

    // 获取对战信息
    public static final int Msg_C2S_GetBattleInfoReq = 10142;
    /**
     * Battle info runs 10142 to 11208, after the rank URL pair 10141/11207.
     */
    public static final int Msg_S2C_GetBattleInfoRsp = 11208;

}
