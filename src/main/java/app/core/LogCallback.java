package app.core;

import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

import java.io.File;
import java.io.IOException;

/**
 * Upload hooks for user trace logs. Every method may throw IOException; the defaults stand for
 * no upload service and answer null.
 */
public interface LogCallback {
    default UserTraceConfigDto checkUpload(String text) throws IOException {
        return null;
    }

    default LogListener uploadCode(String str) throws IOException {
        return null;
    }

    default LogListener uploadFile(String str, File file) throws IOException {
        return null;
    }
}
