package app.core;

import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

import java.io.File;
import java.io.IOException;

/**
 * Upload hooks for user trace logs. Every method may throw IOException.
 */
public interface LogCallback {
    public UserTraceConfigDto checkUpload(String text) throws IOException;

    public LogListener uploadCode(String str) throws IOException;

    public LogListener uploadFile(String str, File file) throws IOException;
}
