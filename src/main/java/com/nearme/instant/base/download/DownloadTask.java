/*
 * Describes one file download: source URL, expected MD5 of the whole file and optionally of its
 * leading bytes, target path, expected size, retry settings and a free-form extra string.
 * Instances come from the Builder, which assigns a fresh id, or from the package-level copy
 * constructor, which keeps the id. Fields are package-private so code in this package can change a
 * copy's URL and hashes.
 */
package com.nearme.instant.base.download;

import java.util.concurrent.atomic.AtomicInteger;

public class DownloadTask {

	/**
	 * Shared by all tasks; incrementAndGet gives the first built task id 1001, then 1002, and so
	 * on.
	 */
	private static AtomicInteger idGenerator = new AtomicInteger(1000);

	String url;

	String md5;

	String headerMd5;

	String savePath;

	long totalSize;

	int maxRetries;

	boolean autoRetry;

	boolean resumable;

	int taskId;

	String extra;

	/**
	 * Only url, md5, savePath, totalSize and extra have setters; headerMd5, maxRetries, autoRetry
	 * and resumable keep the defaults below.
	 */
	public static class Builder {

		private String url;

		private String md5;

		private String headerMd5;

		private String savePath;

		private long totalSize;

		private int maxRetries;

		private boolean autoRetry = true;

		private boolean resumable = false;

		String extra;

		public DownloadTask build() {
			return new DownloadTask(this);
		}

		public Builder withUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder withMd5(String value) {
			md5 = value;
			return this;
		}
		
		public Builder withSavePath(String value) {
			savePath = value;
			return this;
		}

		public Builder withTotalSize(long totalSize) {
			this.totalSize = totalSize;
			return this;
		}

		public Builder withExtra(String value) {
			extra = value;
			return this;
		}

	}

	public boolean isResumable() {
		return resumable;
	}
	
	public String getUrl() {
		return url;
	}
	
	public String getHeaderMd5() {
        return headerMd5;
    }
	
	public String getMd5() {
		return md5;
	}

	public int getMaxRetries() {
		return maxRetries;
	}
	
	public String getSavePath() {
		return savePath;
	}
	
	public long getTotalSize() {
		return totalSize;
	}
	
	public String getExtra() {
		return extra;
	}

	public String toString() {
		return "DownloadTask(" 
				+ taskId 
				+ "," + url 
				+ "," + md5 
                + "," + headerMd5
				+ "," + savePath 
				+ "," + totalSize 
				+ "," + maxRetries
				+ "," + autoRetry
				+ "," + resumable
				+ "," + extra
				+ ",)";
	}
	
	/**
	 * Field-by-field copy that keeps taskId, so a derived task logs with the same id as its
	 * source.
	 */
	DownloadTask(DownloadTask task) {
		url = task.url;
		md5 = task.md5;
		headerMd5 = task.headerMd5;
		savePath = task.savePath;
		totalSize = task.totalSize;
		maxRetries = task.maxRetries;
		autoRetry = task.autoRetry;
		resumable = task.resumable;
		taskId = task.taskId;
		extra = task.extra;
		
	}

	private DownloadTask(Builder builder) {
		url = builder.url;
		md5 = builder.md5;
        headerMd5 = builder.headerMd5;
		savePath = builder.savePath;
		totalSize = builder.totalSize;
		maxRetries = builder.maxRetries;
		autoRetry = builder.autoRetry;
		resumable = builder.resumable;
		taskId = idGenerator.incrementAndGet();
		extra = builder.extra;
	}



}
