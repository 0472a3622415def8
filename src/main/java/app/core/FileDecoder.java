/*
 * Decodes a File into itself by wrapping it in a FileRequest resource. It accepts every file and
 * ignores the size and options.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileDecoder implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(File fileUri, int width, int height, Options options) {
        return new FileRequest(fileUri);
    }

    @Override
    public boolean handles(File fileUri, Options options) {
        return true;
    }
}
