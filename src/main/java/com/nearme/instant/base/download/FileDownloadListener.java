/*
 * Callbacks for one download, each naming its DownloadTask: start, progress as current and total
 * values, exceptions, retries, success, failure and end.
 */
package com.nearme.instant.base.download;

public interface FileDownloadListener {

	void onDownloadStart(DownloadTask task);
	
	void onDownloadProgress(DownloadTask task, long currVal, long totalVal);

	void onDownloadException(DownloadTask task, DownloadException e);

	void onDownloadSuccess(DownloadTask task);

	void onDownloadEnd(DownloadTask task);

	void onDownloadFail(DownloadTask task);

	void onDownloadRetry(DownloadTask task, int time, boolean isNewTask);
	
}
