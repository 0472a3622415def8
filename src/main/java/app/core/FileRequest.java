package app.core;

import java.io.File;
import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Holds a File in a SimpleResource and adds no behaviour of its own.
 */
public class FileRequest extends SimpleResource<File> {
    public FileRequest(File file) {
        super(file);
    }
}
