// Stands in for the maker's log uploader: the callbacks through which a log upload and an upload
// check report their outcome.
package com.nearme.log.uploader;

import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

public class UploaderManager {

    public interface UploaderListener {
        void onUploaderSuccess();

        void onUploaderFailed(String message);
    }

    public interface UploadCheckerListener {
        void onNeedUpload(UserTraceConfigDto config);

        void onDontNeedUpload(String message);
    }
}
