/*
 * Downloads a DownloadTask's URL into a temporary file in the app cache directory, then copies it
 * to the save path and checks the copy's MD5. startDownload validates the task and loops over
 * attempts. Each attempt may first probe the URL for a redirect that supplies a fresh URL and
 * hashes, then calls downloadTask. downloadTask either resumes a partial temp file with a Range
 * request or streams the whole response, checking an optional MD5 of the first 8192 bytes.
 * DownloadException codes decide whether the next attempt reuses the original task or whether
 * retrying stops. The cache directory is looked up once and shared by all calls.
 */
package com.nearme.instant.base.download;

import app.core.GameRuntimeLogger;
import app.core.ServiceComponents;
import app.core.NetworkUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.common.util.HashUtil;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileDownloader {

	/**
	 * Set before the lookup in getCacheDirectory, so the first result, even null, is reused for
	 * the life of the process.
	 */
	private static boolean cacheDirInitialized = false;
	private static File cacheDir;
	
	/**
	 * Callbacks run in this order: onDownloadStart; then, per attempt, onDownloadRetry from the
	 * second attempt on and onDownloadException on failure; then exactly one of onDownloadSuccess
	 * or onDownloadFail; then onDownloadEnd. All of them receive the caller's task, not a retry
	 * copy. A null task throws before any callback.
	 */
	public static boolean startDownload(DownloadTask task, FileDownloadListener listener) {
		if (task == null) {
			throw new NullPointerException("null of download task");
		}
		
		if (listener == null) {
			listener = new LoggingDownloadListener();
		}
		listener.onDownloadStart(task);
		
		boolean result = false;
		
		DownloadException ex = null;
		try {
			// A bad URL or save path throws here, outside the loop, so it fails with no retries.
			checkTask(task);
			// A maxRetries of 0 or less means 3; since the loop runs while i <= retryTimes, that
			// allows up to 4 attempts.
			int retryTimes = task.getMaxRetries() > 0 ? task.getMaxRetries() : 3;
			
			int i = 0;
			for (; i <= retryTimes && shouldRetryNow(ex); i++) {
				DownloadTask taskToRun = task;
				boolean isNewTask = false;
				// ex is null on the first pass, so attempt 0 also goes through createRetryTask,
				// with times=0.
				if (isRetryable(ex)) {
					taskToRun = createRetryTask(task, i);
					isNewTask = true;
				}
				if (i > 0) {
					listener.onDownloadRetry(task, i, isNewTask);
				}
				try {
					// Returning normally, including the early return when the target already
					// matches md5, counts as success.
					downloadTask(taskToRun, listener);
					result = true;
					break;
				} catch (DownloadException e) {
					ex = e;
					listener.onDownloadException(task, e);
				}
			}
			if (result) {
				listener.onDownloadSuccess(task);
			} else {
				listener.onDownloadFail(task);
			}
		} catch (DownloadException e1) {
			listener.onDownloadException(task, e1);
			listener.onDownloadFail(task);
		}
		listener.onDownloadEnd(task);
		return result;
	}
	
	/**
	 * Requires a non-empty md5. It tries a resume when the task is resumable and the temp file
	 * holds between 1 and totalSize bytes. If the resume or its verification throws, the error is
	 * reported and a full download is made instead.
	 */
	private static void downloadTask(DownloadTask task, FileDownloadListener listener) throws DownloadException {
		
		String savePath = task.getSavePath();
		File tempFile = getTempFile(savePath);
		try {
			if (TextUtils.isEmpty(task.getMd5())) {
				throw new DownloadException(102, "null of md5");
			}
			// An existing target whose MD5 already equals the expected one is kept and nothing is
			// downloaded.
			if (FileUtils.fileExists(savePath)) {
                if (task.getMd5().equals(HashUtil.generateMD5(savePath))) {
                    return;
                }
			}
			if (task.isResumable() && tempFile.exists() && !tempFile.isDirectory()
					&& tempFile.length() > 0 && tempFile.length() <= task.getTotalSize()) {
				try {
					resumeDownload(tempFile, task, listener);
					copyAndVerify(tempFile, savePath, task.getMd5());
					return;
				} catch (DownloadException e) {
					listener.onDownloadException(task, e);
				}
			}
			FileUtils.deleteFile(tempFile);
			fullDownload(tempFile, task, listener);
			copyAndVerify(tempFile, savePath, task.getMd5());
		} finally {
			// deleteFile runs on every exit, success or failure.
			FileUtils.deleteFile(tempFile);
		}
		
	}
	
	private static DownloadTask createRetryTask(DownloadTask task, int retryTimes) {
		
		String baseUrl = task.getUrl();
		if (!TextUtils.isEmpty(baseUrl)) {
			boolean containsParams = baseUrl.contains("?");
			baseUrl += (containsParams ? "&" : "?") + ("times=" + retryTimes) + "&type=1";
		}
		INetRequestEngine requestEngine = ServiceComponents.getRequestEngine();
		Request req = new BaseRequest(0, baseUrl) {
			
			@Override
			public Object parseNetworkResponse(NetworkResponse response) {
				return null;
			}
		};
		req.setCacheStragegy(CacheStrategy.FORCE_NETWORK);
		req.setFollowRedirects(false);
		// Any other response code, or any throwable from the probe, leaves this unchanged copy of
		// the original task, same id included.
		DownloadTask retryTask = new DownloadTask(task);
		try {
			NetworkResponse response = requestEngine.execute(req);
			if (302 == response.getCode()) {
				String newLoc = response.headers.get("location");
				if (!TextUtils.isEmpty(newLoc)) {
					retryTask.url = newLoc;
					try {
						Uri loc = Uri.parse(newLoc);
						retryTask.md5 = loc.getQueryParameter("m");
						
					} catch (Exception e) {
						e.printStackTrace();
						
					}
					try {
                    Uri loc = Uri.parse(newLoc);
                    retryTask.headerMd5 = loc.getQueryParameter("hm");
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    
                }
				}
				if (TextUtils.isEmpty(retryTask.md5)) {
					retryTask.md5 = task.getMd5();
				}
				if (TextUtils.isEmpty(retryTask.headerMd5)) {
				    retryTask.headerMd5 = task.getHeaderMd5();
                }
			}
		} catch (Throwable e) {
			e.printStackTrace();
			
		}
		return retryTask;
	}
	
	/**
	 * Any non-200 answer fails with 412. Engine errors map to 401, a null response to 411, a
	 * missing MD5 algorithm to 501, file-not-found to 302 and other I/O errors to 301.
	 */
	private static void fullDownload(File tempFile, DownloadTask task, FileDownloadListener listener) throws DownloadException {
		
		String url = task.getUrl();
		String headerMd5 = task.getHeaderMd5();
		long totalSize = task.getTotalSize();
		
		// With a header hash, the first 8192 bytes are hashed and checked; without one the limit
		// is Integer.MAX_VALUE, so every read may fill the whole buffer.
		int headerDataSize = TextUtils.isEmpty(headerMd5) ? Integer.MAX_VALUE : 8192;
		
		FileUtils.deleteFile(tempFile);
		
		INetRequestEngine requestEngine = ServiceComponents.getRequestEngine();
		Request req = new BaseRequest(0, url) {
			
			@Override
			public Object parseNetworkResponse(NetworkResponse response) {
				return null;
			}
		};
		req.setCacheStragegy(CacheStrategy.FORCE_NETWORK);
		NetworkResponse response = null;
		try {
			response = requestEngine.execute(req);
		} catch (BaseDALException e1) {
			String msg = e1.getMessage();
			
			throw new DownloadException(401, msg);
		}
		if (response == null) {
			throw new DownloadException(411, "null of net response");
		}
		if (response.getCode() != 200) {
			throw new DownloadException(412, "invalid response code:" + response.getCode());
		}
		
		FileOutputStream fos = null;
		InputStream in = response.getInputStrem();
		int count = 0;
		try {
			
			tempFile.getParentFile().mkdirs();
			tempFile.createNewFile();
			fos = new FileOutputStream(tempFile);
			
			byte[] buf = new byte[48 * 1024];
			int len = 0;
			MessageDigest headerDigester = MessageDigest.getInstance("MD5");
			// reads stop exactly at the header size so its digest can be checked
			while ((len = in.read(buf, 0, Math.min(headerDataSize - count, buf.length) > 0 ? 
					Math.min(headerDataSize - count, buf.length) : buf.length)) != -1) {
				// Example: a first read of 5000 bytes caps the next read at 3192, so count lands
				// exactly on 8192. After that, headerDataSize - count is not positive and reads
				// use the full 48 KB buffer.
				count += len;
				listener.onDownloadProgress(task, count, totalSize);
				headerDigester.update(buf, 0, len);
				fos.write(buf, 0, len);
				if (count == headerDataSize) {
				    // digest() also resets the digester, so later updates hash only the rest and
				    // are never compared. If the stream ends before 8192 bytes, no header check
				    // happens.
				    String md5 = HashUtil.toHex(headerDigester.digest());
				    // String.equals is case-sensitive, so the expected value must use the same
				    // letter case as HashUtil.toHex.
				    if (!headerMd5.equals(md5)) {
				        throw new DownloadException(502, "header md5 match fail:" + md5);
				    }
				}
			}
			
			fos.flush();
			
		} catch (NoSuchAlgorithmException e) {
			String msg = e.getMessage();
			
			throw new DownloadException(501, msg);
		} catch (FileNotFoundException e) {
			String msg = e.getMessage();
			
			throw new DownloadException(302, "fullDownload:" + msg);
		} catch (IOException e) {
			String msg = e.getMessage();
			
			throw new DownloadException(301, msg);
		} finally {
			closeQuietly(fos);
			closeQuietly(in);
		}
	
	}
	
	/**
	 * Example: 1000 bytes on disk with totalSize 5000 sends 'bytes=1000-5000'. A 206 answer is
	 * appended at offset 1000; a 200 answer carries the whole file, so writing restarts at 0.
	 */
	private static void resumeDownload(File tempFile, DownloadTask task, FileDownloadListener listener) throws DownloadException {
		
		long existingSize = tempFile.length();
		
		listener.onDownloadProgress(task, existingSize, task.getTotalSize());
		String url = task.getUrl();
		long totalSize = task.getTotalSize();
		
		RandomAccessFile raf = null;
		InputStream in = null;
		try {

			Request req = new Request(url);
			req.setCacheStragegy(CacheStrategy.FORCE_NETWORK);
			req.addHeader("RANGE", "bytes=" + existingSize + "-" + totalSize);
			NetworkResponse response = ServiceComponents.getRequestEngine().execute(req);
			int responseCode = response.statusCode;
			if (responseCode != 200 && responseCode != 206) {
				throw new DownloadException(412, "invalid response code:" + responseCode);
			}
			if (responseCode == 200) {
				existingSize = 0;
			}
			byte[] buf = new byte[2 * 1024];
			raf = new RandomAccessFile(tempFile, "rw");
			// Truncates the file to the write offset, dropping old bytes past it and emptying it
			// after a 200.
			raf.setLength(existingSize);
			int len = 0;
			in = response.getInputStrem();
			// An interrupt ends the loop without an exception, so the MD5 check in copyAndVerify
			// is what catches a short file.
			while ((len = in.read(buf)) != -1 && !Thread.currentThread().isInterrupted()) {
				raf.seek(existingSize);
				raf.write(buf, 0, len);
				existingSize += len;
				listener.onDownloadProgress(task, existingSize, totalSize);
			}
		} catch (BaseDALException e) {
			throw new DownloadException(401, e.getMessage());
		} catch (FileNotFoundException e) {
			throw new DownloadException(302, "bulkingDownload:" + e.getMessage());
		} catch (IOException e) {
			// Generic I/O here maps to 300, unlike 301 in fullDownload; isRetryable treats both
			// codes as local.
			throw new DownloadException(300, e.getMessage());
		} finally {
			closeQuietly(in);
			closeQuietly(raf);
		}
	
	}
	
	/**
	 * Example: a savePath whose hashCode is -42 gives '-42.tmp' in the cache directory. With no
	 * cache directory, the temp file sits beside the target as '<savePath>.tmp'.
	 */
	private static File getTempFile(String savePath) {
		File dir = getCacheDirectory(AppContextHolder.getAppContext(), null);
		if (dir == null) {
			return new File(savePath + ".tmp");
		}
		return new File(dir, ("" + savePath.hashCode()) + ".tmp");
	}
	
    /**
     * Synchronized so concurrent downloads resolve the directory once. It tries external storage,
     * then internal, and rejects a result that cannot be created or is not a directory. Callers
     * here always pass a null name, so the plain cache directories are used.
     */
    private static synchronized File getCacheDirectory(Context context,
            String cacheDirName) {
        if (cacheDirInitialized) {
            return cacheDir;
        }
        cacheDirInitialized = true;

        File appCacheDir;
        appCacheDir = getExternalCacheDirectory(context, cacheDirName);
        if (appCacheDir == null) {
            appCacheDir = getInternalCacheDirectory(context, cacheDirName);
        }
        if (appCacheDir == null) {
        	GameRuntimeLogger.warn("download", "getCacheDirectory fail ,the reason is mobile phone unknown exception !");
        } else {
            if (!(appCacheDir.exists() || appCacheDir.mkdirs())
                    || !appCacheDir.isDirectory()) {
            	GameRuntimeLogger.warn("download", "getCacheDirectory fail ,the reason is make directory fail !");
                appCacheDir = null;
            }
        }

        cacheDir = appCacheDir;
        return appCacheDir;
    }    

    /**
     * Used only when external storage is mounted; if the platform returns no directory, builds
     * Android/data/<package>/cache under the storage root. The result is returned even when
     * creating it fails, leaving that check to getCacheDirectory.
     */
    private static File getExternalCacheDirectory(Context context, String cacheDirName) {
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (TextUtils.isEmpty(cacheDirName)) {
                appCacheDir = context.getExternalCacheDir();
            } else {
                appCacheDir = context.getExternalFilesDir(cacheDirName);
            }
            if (appCacheDir == null) {// fall back to the conventional external cache path
                if (TextUtils.isEmpty(cacheDirName)) {
                    appCacheDir = new File(
                            Environment.getExternalStorageDirectory(),
                            "Android/data/" + context.getPackageName() + "/cache");
                } else {
                    appCacheDir = new File(
                            Environment.getExternalStorageDirectory(),
                            "Android/data/" + context.getPackageName() + "/cache/" + cacheDirName);
                }
            }
            if (appCacheDir == null) {
            	GameRuntimeLogger.warn("download", "getExternalDirectory fail ,the reason is sdCard unknown exception !");
            } else {
                if (!(appCacheDir.exists() || appCacheDir.mkdirs())) {
                    GameRuntimeLogger.warn("download", "getExternalDirectory fail ,the reason is make directory fail !");
                }
            }
        } else {
        	GameRuntimeLogger.warn("download", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
        }
        return appCacheDir;
    }
    
    private static File getInternalCacheDirectory(Context context, String cacheDirName) {
        File appCacheDir;
        if (TextUtils.isEmpty(cacheDirName)) {
            appCacheDir = context.getCacheDir();
        } else {
            appCacheDir = new File(context.getFilesDir(), cacheDirName);
        }
        if (!(appCacheDir.exists() || appCacheDir.mkdirs())) {
        	GameRuntimeLogger.warn("download", "getInternalDirectory fail ,the reason is make directory fail !");
        }
        return appCacheDir;
    }
    
	// local file and path errors are retried with the original task
	private static boolean isRetryable(DownloadException e) {
		// null means no error yet, so attempts start from a fresh redirect probe.
		if (e == null) {
			return true;
		}
		switch (e.getCode()) {
		case 103:
		case 300:
		case 301:
		case 302:
		case 501:
			return false;
		default:
			return true;
		}
	}
	
	// network errors are only retried on Wi-Fi
	private static boolean shouldRetryNow(DownloadException e) {
		// Non-network codes and null let the loop continue; network codes need an available
		// connection whose type string equals 'wifi'.
		if (e == null) {
			return true;
		}
		switch (e.getCode()) {
			case 400:
			case 401:
			case 410:
			case 411:
			case 412:
				
			    return NetworkUtils.isNetworkAvailable(AppContextHolder.getAppContext()) && NetworkUtils.getNetworkType(((android.net.ConnectivityManager) AppContextHolder.getAppContext()
			                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()).equals("wifi");
			default:
				return true;
		}
	}

	/**
	 * Close failures are printed and swallowed so a finally block does not replace the exception
	 * already in flight.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Deletes any old target, copies, then hashes the copy rather than the temp file, so a bad
	 * copy is caught too. Runtime errors from copying become 301 and a hash mismatch becomes 503.
	 * Returns true or throws.
	 */
	private static boolean copyAndVerify(File tempFile, String saveFile, String md5) throws DownloadException {
		if (!tempFile.exists()) {
			throw new DownloadException(302, "file not exist:" + tempFile.getAbsolutePath());
		}
		File file = new File(saveFile);
        FileUtils.deleteFile(file);
		try {
			if (!FileUtils.copyFile(tempFile, file) || !file.exists()) {
				throw new DownloadException(301, "fail to copy file to target");
			}
		} catch (RuntimeException e) {
			throw new DownloadException(301, e.getMessage());
		}
		if (!TextUtils.isEmpty(md5) && !md5.equals(HashUtil.generateMD5(saveFile))) {
			throw new DownloadException(503, "md5 match fail");
		}
		return true;
	}
	
	private static void checkTask(DownloadTask task) throws DownloadException {
		// The case-insensitive 'http' prefix admits both http and https URLs.
		if (TextUtils.isEmpty(task.getUrl()) || !task.getUrl().toLowerCase().startsWith("http")) {
			throw new DownloadException(101, "invalid download url:" + task.getUrl());
		}
		if (TextUtils.isEmpty(task.getSavePath())) {
			throw new DownloadException(103, "null of save file path");
		}
	}
	
	/**
	 * Default listener when the caller passes null; logs each callback under the 'download' tag,
	 * exceptions at error level and the rest at info.
	 */
	private static class LoggingDownloadListener implements FileDownloadListener {

		@Override
		public void onDownloadRetry (DownloadTask task, int time, boolean isNewTask) {
			GameRuntimeLogger.info("download", "onDownloadRetry:" + time + "," + isNewTask + "," + task);
		}
		
		@Override
		public void onDownloadEnd(DownloadTask task) {

			GameRuntimeLogger.info("download", "onDownloadEnd:" + task);
		}

		@Override
		public void onDownloadSuccess(DownloadTask task) {
			GameRuntimeLogger.info("download", "onDownloadSuccess:" + task);
		}
		
		@Override
		public void onDownloadException(DownloadTask task,
				DownloadException e) {
			GameRuntimeLogger.error("download", "onDownloadException:" + task, e);
			
		}
		@Override
		public void onDownloadProgress(DownloadTask task, long currVal, long totalVal) {
			GameRuntimeLogger.info("download", "onDownloadProcess:" + currVal + "," + totalVal + "," + task);
			
		}
		@Override
		public void onDownloadStart(DownloadTask task) {
			GameRuntimeLogger.info("download", "onDownloadStart:" + task);
			
		}
		@Override
		public void onDownloadFail(DownloadTask task) {
			GameRuntimeLogger.info("download", "onDownloadFail:" + task);
			
		}
		
	}
	
}
