package app.core;

/**
 * The two mic switches of the battle voice room: the own microphone and the other player's voice.
 */
public class MicConfig {
    public boolean localMicClosed;
    public boolean remoteMicClosed;
}
