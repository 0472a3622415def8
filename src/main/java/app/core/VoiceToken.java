package app.core;

/**
 * What the voice engine needs to join a battle's voice room, and the mic state to join with.
 */
public class VoiceToken {
    public String voiceAppId;
    public String voiceRoomName;
    public String voiceToken;
    public MicConfig micConfig;
}
