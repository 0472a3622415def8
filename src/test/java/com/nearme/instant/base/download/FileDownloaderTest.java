package com.nearme.instant.base.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.quickgame.StartFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * A game package downloads through the program's downloader (on the network engine the start
 * registers) from the server stand-in, as the game distribution provider builds the task (url,
 * save path, md5, size): progress up to the full size, then success, and the saved file is the
 * served one; a package whose md5 does not match the task's fails after the retries, and a task
 * without a url fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    /** Records the listener calls, in order. */
    static final class Events implements FileDownloadListener {
        final List<String> calls = new ArrayList<>();
        long lastProgress = -1;

        @Override public void onDownloadStart(DownloadTask task) { calls.add("start"); }
        @Override public void onDownloadProgress(DownloadTask task, long currVal, long totalVal) { lastProgress = currVal; }
        @Override public void onDownloadException(DownloadTask task, DownloadException e) { calls.add("exception"); }
        @Override public void onDownloadSuccess(DownloadTask task) { calls.add("success"); }
        @Override public void onDownloadEnd(DownloadTask task) { calls.add("end"); }
        @Override public void onDownloadFail(DownloadTask task) { calls.add("fail"); }
        @Override public void onDownloadRetry(DownloadTask task, int time, boolean isNewTask) { calls.add("retry"); }
    }

    /** Runs the download off the main thread, as the provider does, and returns its result. */
    private static boolean download(DownloadTask task, Events events) throws InterruptedException {
        boolean[] result = new boolean[1];
        Thread worker = new Thread(() -> result[0] = FileDownloader.startDownload(task, events));
        worker.start();
        worker.join(30000);
        return result[0];
    }

    @Test
    public void aPackageDownloadsWithProgressAndAWrongMd5Fails() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            CardsFlow.openMain();
            byte[] served = Files.readAllBytes(Paths.get("stubs/server/data/standin/files/pkg/com.standin.game.blocks.rpk"));
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(served)));
            String url = server.getBaseUrl() + "/static/pkg/com.standin.game.blocks.rpk";
            File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "games/com.standin.game.blocks.rpk");

            Events ok = new Events();
            DownloadTask task = new DownloadTask.Builder().withUrl(url).withSavePath(saved.getAbsolutePath())
                    .withMd5(md5).withTotalSize(served.length).build();
            assertTrue(ok.calls.toString(), download(task, ok));
            assertEquals(List.of("start", "success", "end"), ok.calls);
            assertEquals(served.length, ok.lastProgress);
            assertArrayEquals(served, Files.readAllBytes(saved.toPath()));

            Events bad = new Events();
            DownloadTask wrongMd5 = new DownloadTask.Builder().withUrl(url).withSavePath(saved.getAbsolutePath() + ".2")
                    .withMd5("0123456789abcdef0123456789abcdef").withTotalSize(served.length).build();
            assertFalse(download(wrongMd5, bad));
            assertTrue(bad.calls.toString(), bad.calls.contains("retry") && bad.calls.contains("fail"));
            assertFalse(bad.calls.contains("success"));

            Events noUrl = new Events();
            assertFalse(download(new DownloadTask.Builder().withUrl("").withSavePath(saved.getAbsolutePath())
                    .withMd5(md5).withTotalSize(served.length).build(), noUrl));
            assertEquals("an empty url fails at once, without retries", List.of("start", "exception", "fail", "end"), noUrl.calls);
        } finally {
            server.stop();
        }
    }
}
