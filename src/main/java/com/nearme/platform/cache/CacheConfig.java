/*
 * Holds the settings a cache receives through applyConfig: directory, entry limit, memory and disk
 * sizes in bytes, plus level and mode.
 */
package com.nearme.platform.cache;

import java.io.File;

/**
 * Cache初始化信息，包括cache目录
 */
public class CacheConfig {

	private File dir;
	/**
	 * Defaults: memory 10 * 1024 * 1024 = 10485760 bytes, disk 5242880 bytes; maxEntries starts at
	 * 0.
	 */
	private long memoryCacheSize=10 * 1024 * 1024;//10M
	/** 硬盘容量，单位字节 */
	private long diskCacheSize=5*1024 * 1024;//5M
	private int maxEntries=0;
	/**
	 * level and mode have getters but no setters, so they keep 0.
	 */
	private int level=0;
	private int mode=0;


	public File getDir() {
		return dir;
	}
	public int getMaxEntries() {
		return maxEntries;
	}
	public long getMemoryCacheSize() {
		return memoryCacheSize;
	}
	public int getMode() {
		return mode;
	}
	public long getDiskCacheSize() {
		return diskCacheSize;
	}

	public int getLevel() {
		return level;
	}

	public void setDir(File dir) {
		this.dir = dir;
	}
	public void setMaxEntries(int maxEntries) {
		this.maxEntries = maxEntries;
	}
	public void setMemoryCacheSize(long memoryCacheSize) {
		this.memoryCacheSize = memoryCacheSize;
	}

	public void setDiskCacheSize(long diskCacheSize) {
		this.diskCacheSize = diskCacheSize;
	}
}
