/*
 * Holds the integer message IDs that identify each kind of websocket frame exchanged with the
 * server, as static final int constants with no behaviour. The values fall into bands: 97 to 103
 * for the security handshake, heartbeat and system messages, 9999 to 11208 for login, matching and
 * messaging, 12026 to 12046 for invitations and table play, and 20001 to 20042 for in-game
 * traffic. Each value in the class is distinct, so an ID maps back to exactly one name.
 */
package com.heytap.intl.instant.game.proto.websocket;

/**
 * Every constant is a compile-time constant, so Java copies its value into each class that uses
 * it; changing a number here means recompiling every user, and the constants can serve as switch
 * case labels.
 */
public class MsgIdDef {

    /**
     * The V2 pair 20041 and 20042 sits apart from the broadcast and notify IDs 20006 and 20007
     * further down, and both pairs stay defined.
     */
    public static final int Msg_S2C_NotifyMsgID_V2 = 20042;


    public static final int Msg_C2S_BroadCastID_V2 = 20041;



    public static final int Msg_ClientActive_To_Auth = 9999;	//客户端发送Token
    public static final int Msg_ClientActive_To_User = 10000;	//客户端发送Token  //30秒无效 user去断开连接
    public static final int Msg_C2S_DisconnectPlayerID = 10002;		//乐币房间，通知服务器断开socket

    public static final int Msg_C2S_OfflinePlatform = 10004;		//登出请求
    public static final int Msg_C2S_LogOutPlatform = 10003;		//断开socket请求
    public static final int Msg_C2S_LogOutRspID = 10005;	//登出响应
    public static final int Msg_C2S_ReConnectReqID = 10099;	//重新登录请求
    public static final int Msg_C2S_ReConnectRspID = 11000;	//重新登陆响应
    /**
     * A reply is often its request plus 1000 (10100 to 11100, 10050 to 11050, 10051 to 11051), but
     * not always: reconnect 10099 is answered by 11000 and battle result 10055 by 11056, so look
     * pairs up by name instead of computing them.
     */
    public static final int Msg_C2S_LoginPlatReqID = 10100;	//登陆请求
    public static final int Msg_C2S_LoginPlatRspID = 11100;	//登陆响应
    public static final int Msg_C2S_StartMatchReqID = 10050;	//请求加入匹配
    public static final int Msg_C2S_StartMatchRspID = 11050;	//请求加入匹配
    /**
     * Here adding 1000 gives a different message: 10053 plus 1000 is the invite-status reply
     * 11053, and 10054 plus 1000 is the match result 11054.
     */
    public static final int Msg_C2S_InviteMatchReqID = 10053;	//请求邀请好友匹配
    public static final int Msg_C2S_ChangeInviteStatusReqID = 10054;	//邀请好友状态变更请求
    public static final int Msg_C2S_MatchResultRspID = 11054;	//匹配结果通知
    public static final int Msg_C2S_ChangeInviteStatusRspID = 11053;	//邀请好友状态变更通知
    public static final int Msg_C2S_ChangeMatchReqID = 10051;	//修改自己的匹配状态
    public static final int Msg_C2S_ChangeMatchRspID = 11051;	//修改自己的匹配状反馈

    public static final int Msg_C2S_BattleResultReqID = 10055;	//上报游戏结果
    public static final int Msg_C2S_BattleResultRspID = 11056;	//上报结果的响应


    public static final int Msg_C2S_TriggerRobotInvite = 10056;	//触发机器人邀请
    public static final int Msg_S2C_StartMatchNotify = 11059;	//服务器主动推送只告知客户端进入匹配了
    public static final int Msg_C2S_StartMatchTeamReq = 10057;	//三人加入匹配的请求
    public static final int Msg_C2S_StartMatchTeamRsp = 11058;	//三人加入匹配的响应
    public static final int Msg_S2C_MatchError = 11060;	//匹配失败通知


    public static final int Msg_C2S_GameSummaryRspID = 11104;	//游戏总结界面上报状态
    public static final int Msg_C2S_ChangeSummaryStatusReqID = 10102;	//游戏总结界面状态通知
    public static final int Msg_C2S_SendMsgFromApkReq = 10115;	//apk上报IM消息
    public static final int Msg_C2S_SendMsgFromApkRsp = 11113;	//apk上报IM消息的反馈



    public static final int Msg_C2S_IMConversationReq = 10136;	//会话请求
    public static final int Msg_C2S_GetBattleInfoReq = 10142;	//获取对局信息请求
    public static final int Msg_S2C_GetBattleInfoRsp = 11208;	//获取对局信息响应


    public static final int Msg_S2C_Add_Follower_Notify_ACK = 10146;	//接受关注

    public static final int Msg_C2S_UnReadFriendReq = 10105;	//请求未读好友消息,  对方给我发送消息


    public static final int Msg_C2S_UnReadFriendsACKReq = 10109;	//接受到未读好友消息后，应答给服务器
    public static final int Msg_C2S_UnReadRecordsACKReq = 10110;	//接受到头像昵称列表后，应答给服务器

    public static final int Msg_C2S_UnReadRecordsRsp = 11107;	//请求未读好友消息,  sortId

    /**
     * Play-again uses three consecutive IDs, 12034 to 12036, in request, reply, notify order.
     */
    public static final int Msg_C2S_BattleAgainReq = 12034;	//房间再来一局-请求
    public static final int Msg_S2C_BattleAgainRsp = 12035;	//房间再来一局-响应
    public static final int Msg_S2C_BattleAgainNotify = 12036;	//房间再来一局-通知
    public static final int Msg_S2C_KickOffTable = 12037;	//服务器踢出桌子
    public static final int Msg_S2C_CancelMatchNotify = 11129;

    public static final int Msg_C2S_GetBattleRetReq = 12043;			//集体问答-获取当局游戏的结果
    public static final int Msg_S2C_GetBattleRetRsp = 12044;

    public static final int Msg_C2S_GetAllAgainStatusReq = 12045;	//上传服务器，是否选择了再来一局
    public static final int Msg_S2C_GetAllAgainStatusRsp = 12046;

    public static final int Msg_C2S_AgoraOneTokenReq = 20028;	//获取Agora token请求
    public static final int Msg_S2C_AgoraOneTokenRsp = 20029;	//获取Agora token响应

    //发起邀请
    public static final int Msg_C2S_InviteGameReq = 12026;	//发起邀请
    /**
     * Sending and accepting an invitation each use three consecutive IDs in request, reply, notify
     * order: 12026 to 12028 and 12029 to 12031.
     */
    public static final int Msg_S2C_InviteGameRsp = 12027;	//发起邀请-响应
    public static final int Msg_S2C_InviteGameNotify = 12028;	//邀请通知

    //接受邀请
    public static final int Msg_C2S_AcceptInviteReq = 12029;	//接受邀请
    public static final int Msg_S2C_AcceptInviteRsp = 12030;	//接受邀请-响应
    public static final int Msg_S2C_AcceptInviteNotify = 12031;	//接受邀请-通知

    public static final int Msg_C2S_LoginGameReqID = 20001; //登录游戏请求
    public static final int Msg_S2C_LoginGameRspID = 20002; //登录游戏应答
    public static final int Msg_C2S_GameFinishID = 20003; //游戏结束
    public static final int Msg_S2C_StartGameNotifyID = 20004; //开始游戏通知
    public static final int Msg_S2C_GameOverNotifyID = 20005;
    public static final int Msg_S2C_GameOverNotifySolo = 20025;
    public static final int Msg_C2S_BroadCastID = 20006;

    public static final int Msg_S2C_NotifyMsgID = 20007;

    /**
     * Solo games finish with 20024 and receive 20025, while the non-solo path uses 20003 and
     * 20005.
     */
    public static final int Msg_C2S_GameFinishSolo = 20024;
    public static final int Msg_C2S_RedayID = 20008;


    public static final int Msg_COM_HeartBeat = 99;	//心跳包
    public static final int Msg_C2S_EnterTableReq = 12039;	//点击进入房间
    public static final int Msg_S2C_EnterTableRsp = 12040;	//成功进入房间

    /**
     * Security negotiation (97 and 98) and the heartbeat (99) sit below every business ID.
     */
    public static final int Msg_C2S_Security = 97;	//加解密客户端
    public static final int Msg_S2C_Security = 98;	//加解密协商密码结果


    public static final int Msg_S2C_SystemMsgNotify = 101;	//系统消息推送
    public static final int Msg_C2S_SystemMsgNotifyAck = 103;	//客户端回复系统消息推送


    public static final int Msg_COM_ClientCfg_V2 = 102;  //待使用

    public static final int Msg_C2S_GetAgoraTokenReq = 20012; //获取flash token
    public static final int Msg_S2C_GetAgoraTokenRsp = 20013; //获取flash token

    public static final int Msg_C2S_GameStatusSettingReq = 20014; //设置游戏状态
    public static final int Msg_S2C_GameStatusSettingNotify = 20015; //设置游戏状态
    public static final int Msg_C2S_GetTableStatusReq = 20016; //桌子信息获取
    public static final int Msg_S2C_GetTableStatusRsp = 20017; //桌子信息获取结果


    public static final int Msg_C2S_UploadGameScheduleID = 20009;
    public static final int Msg_S2C_UploadGameScheduleNotifyID = 20010;

    public static final int Msg_C2S_GetWay = 20026;
    public static final int Msg_S2C_GetWayNotify = 20027;

    //离开房间
    public static final int Msg_C2S_LeaveTable = 12041;	//离开房间
    /**
     * Leaving a table, 12041 and 12042, directly follows the enter-table pair 12039 and 12040.
     */
    public static final int Msg_S2C_LeaveTableNotify = 12042;	//通知房间里的人进行处理
}
