package org.elrarix.lib;

import com.nearme.instant.loopj.android.http.a0;
import com.nearme.instant.loopj.android.http.f;

class DownloadTask {
	a0 		handle;
	f		handler;
	
	long 	bytesReceived;
	long 	totalBytesReceived;
	long 	totalBytesExpected;
	byte 	data[];

	DownloadTask(){		
		handle = null;
		handler = null;
		resetStatus();
	}
	
	/**
	 * Clears counters and buffer but keeps handle and handler.
	 */
	void resetStatus(){
		bytesReceived = 0;
		totalBytesReceived = 0;
		totalBytesExpected = 0;
		data = null;
	}
}
