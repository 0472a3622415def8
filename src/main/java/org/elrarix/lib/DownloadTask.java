/*
 * Holds the request handle, the response handler and the byte counters of one download;
 * resetStatus clears the counters and buffered data but keeps the handle and handler.
 */
package org.elrarix.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;

class DownloadTask {
	RequestHandle 	handle;
	AsyncHttpResponseHandler	handler;
	
	long 	bytesReceived;
	long 	totalBytesReceived;
	long 	totalBytesExpected;
	byte 	data[];

	DownloadTask(){		
		handle = null;
		handler = null;
		resetStatus();
	}
	
	void resetStatus(){
		bytesReceived = 0;
		totalBytesReceived = 0;
		totalBytesExpected = 0;
		data = null;
	}
}
