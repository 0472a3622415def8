/*
 * Integer message ids for the battle protocol. Most Msg_C2S ids have a Msg_S2C partner on the next
 * number, e.g. Msg_C2S_LoginGameReqID 20001 with Msg_S2C_LoginGameRspID 20002, and
 * Msg_C2S_GetTableStatusReq 20016 with Msg_S2C_GetTableStatusRsp 20017. The V2 pair uses 20041 and
 * 20042, and the low ids 97, 98 and 99 sit apart from the 20000 range.
 */
package com.heytap.game.instant.battle.proto;

public class GameMsgIdDef {public static final int Msg_C2S_AgoraTokenReq = 20028;
    public static final int Msg_C2S_BroadCastID = 20006;
    public static final int Msg_C2S_BroadCastID_V2 = 20041;
    /**
     * 10002 is the only id in the 10000 range and has no S2C counterpart here.
     */
    public static final int Msg_C2S_DisconnectPlayerID = 10002;
    public static final int Msg_C2S_GameFinishID = 20003;
    public static final int Msg_C2S_GameFinishSolo = 20024;
    public static final int Msg_C2S_GameFinishTeamRandom = 20022;
    public static final int Msg_C2S_GameStatusSettingReq = 20014;
    public static final int Msg_C2S_GetAgoraTokenReq = 20012;
    public static final int Msg_C2S_GetTableStatusReq = 20016;
    public static final int Msg_C2S_GetWay = 20026;
    public static final int Msg_C2S_LoginGameReqID = 20001;
    public static final int Msg_C2S_MultiCastReq = 20018;
    public static final int Msg_C2S_RedayID = 20008;
    /**
     * The security ids 97 and 98 form a pair, like the pairs in the 20000 range.
     */
    public static final int Msg_C2S_Security = 97;
    public static final int Msg_C2S_SendMsg2Players = 20020;
    public static final int Msg_C2S_UploadGameScheduleID = 20009;
    /**
     * The heartbeat id carries the COM prefix rather than C2S or S2C and has no partner.
     */
    public static final int Msg_COM_HeartBeat = 99;
    public static final int Msg_S2C_AgoraTokenRsp = 20029;
    public static final int Msg_S2C_GameOverNotifyID = 20005;
    public static final int Msg_S2C_GameOverNotifySolo = 20025;
    public static final int Msg_S2C_GameOverNotifyTeamRandom = 20023;
    public static final int Msg_S2C_GameStatusSettingNotify = 20015;
    public static final int Msg_S2C_GetAgoraTokenRsp = 20013;
    public static final int Msg_S2C_GetTableStatusRsp = 20017;
    public static final int Msg_S2C_GetWayNotify = 20027;
    public static final int Msg_S2C_LoginGameRspID = 20002;
    public static final int Msg_S2C_MultiCastNotify = 20019;
    public static final int Msg_S2C_NotifyMsgID = 20007;
    public static final int Msg_S2C_NotifyMsgID_V2 = 20042;
    public static final int Msg_S2C_PrepareFinishNotifyID = 20011;
    public static final int Msg_S2C_Security = 98;
    public static final int Msg_S2C_SendMsg2PlayersNotify = 20021;
    public static final int Msg_S2C_StartGameNotifyID = 20004;
    public static final int Msg_S2C_UploadGameScheduleNotifyID = 20010;

}
