package app.core;

import com.nearme.instant.game.recorder.RecordConfigs;

/**
 * The 7-byte ADTS header of one AAC-LC packet, for the channel count of the current recording.
 */
public class AdtsUtil {
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350};

    /** Index of the rate in the ADTS table; 44100 Hz (index 4) when the rate is not listed. */
    public static int getSampleRateIndex(int sampleRate) {
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        return 4;
    }

    /** Writes the header into packet[0..6]; packetLen counts the header too. */
    public static void addAdtsHeader(int sampleRateIndex, byte[] packet, int packetLen) {
        int profile = 2; // AAC LC
        int channels = RecordConfigs.getConfig() == null ? 2 : RecordConfigs.getConfig().getChannelCount();
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF1;
        packet[2] = (byte) (((profile - 1) << 6) + (sampleRateIndex << 2) + (channels >> 2));
        packet[3] = (byte) (((channels & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }
}
