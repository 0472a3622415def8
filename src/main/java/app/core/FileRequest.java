package app.core;

import java.io.File;

/**
 * Holds a File in a BaseHolder and adds no behaviour of its own.
 */
public class FileRequest extends BaseHolder<File> {
    public FileRequest(File file) {
        super(file);
    }
}
