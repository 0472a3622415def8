package app.core;

/**
 * Writes each added event (network, activity, screen, process) as a formatted line to the log
 * file.
 */
public final class CoreLogWriter implements FrameListener {

    private final LogWriter writer;
    private final StringConverter formatter = new JsonLogFormatter();

    public CoreLogWriter(LogWriter writer) {
        this.writer = writer;
    }

    @Override
    public void onAdded(EventPayload payload) {
        if (writer == null || payload == null) {
            return;
        }
        writer.write(formatter.convert(payload.tag, String.valueOf(payload.payload), payload.type),
                payload.type);
    }

    @Override
    public void onRemoved(EventPayload payload) {
    }
}
