/*
 * Forwards the upload callbacks for one upload id to an ElrarixUploader, covering start, progress,
 * success and failure. On finish it asks the uploader to run the next queued task.
 */
package org.elrarix.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

class FileUploadHandler extends AsyncHttpResponseHandler {
	
	private long _initFileLen;
	private long _lastBytesWritten;
	private ElrarixUploader _uploader;
	private int _id;
	
	public FileUploadHandler(ElrarixUploader uploader, int id){
		super();
		_uploader = uploader;
		_id = id;
		_initFileLen = 0;
		_lastBytesWritten = 0;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responesBody, Throwable error) {

		String errStr = (error != null ? error.toString() : "");	
		ElrarixUploader.LogD("onFailure headers:" + headers + " " + "statusCode:" + statusCode + " errStr:" + errStr);

		_uploader.onFinish(_id, statusCode, "timeout" ,null);
	}
	
	@Override
	public void onFinish() {
		_uploader.runNextTaskIfExists();
	}
	
	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		// Each report sends the change since the previous callback, plus totals offset by
		// _initFileLen, which starts at 0. For example, callbacks at 100 and then 250 of 1000 send
		// deltas of 100 and 150. Readings beyond totalSize are ignored.
		if(bytesWritten <= totalSize){	
			_uploader.onProgress(_id, bytesWritten - _lastBytesWritten, 
								 bytesWritten + _initFileLen, totalSize + _initFileLen);
			_lastBytesWritten = bytesWritten ;
		}
	}
	
	@Override
	public void onStart() {
		_uploader.onStart(_id);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			ElrarixUploader.LogD("onSuccess server responseBody " + (responseBody != null ? new String(responseBody,"UTF-8") : ""));
		} catch (UnsupportedEncodingException e) {
			
		}
		ElrarixUploader.LogD("onSuccess(statusCode:" + statusCode + " headers:" + headers + ",responseBody: " + (responseBody != null ? responseBody.length : 0));
		// Success passes status 0 and no error string, together with the raw response body.
		_uploader.onFinish(_id, 0, null, responseBody);		
	}
}
