package app.core;

/**
 * Image quality per network type, as used by ImageUrlUtil: 2G, 3G, 4G and the default (wifi and
 * everything else). parse reads the same four values, comma separated, in constructor order.
 */
public class QualityConfig {
    final int slowestQuality;
    final int slowQuality;
    final int fastQuality;
    final int defaultQuality;

    public QualityConfig(int slowestQuality, int slowQuality, int fastQuality, int defaultQuality) {
        this.slowestQuality = slowestQuality;
        this.slowQuality = slowQuality;
        this.fastQuality = fastQuality;
        this.defaultQuality = defaultQuality;
    }

    /**
     * Returns null for an empty string, a count other than four or a value that is not a number.
     */
    public static QualityConfig parse(String confStr) {
        if (confStr == null || confStr.trim().isEmpty()) {
            return null;
        }
        String[] parts = confStr.split(",");
        if (parts.length != 4) {
            return null;
        }
        try {
            return new QualityConfig(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                    Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return slowestQuality + "," + slowQuality + "," + fastQuality + "," + defaultQuality;
    }
}
