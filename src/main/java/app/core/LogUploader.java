package app.core;

import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

import java.io.File;
import java.io.IOException;

/**
 * Transport of the user-trace log upload: asks the server at a url whether to upload, then sends a
 * code or a log file. A null answer means the request did not go through.
 */
public interface LogUploader {
    UserTraceConfigDto checkUpload(String url) throws IOException;

    UploadResult uploadCode(String url) throws IOException;

    UploadResult uploadFile(String url, File file) throws IOException;
}
