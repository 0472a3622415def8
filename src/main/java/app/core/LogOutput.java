package app.core;

/**
 * Where formatted log lines go: a line with its type, and a flush of what is buffered.
 */
public interface LogOutput {
    void write(String log, int type);

    void flush();
}
