package com.nearme.play.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.core.GamesFlow;
import standin.server.GameServerStandIn;

import com.heytap.quickgame.StartFlow;

/**
 * The app's log (set up by its start task) goes to the day's file in the package's hidden log
 * directory; files older than the seven kept days are deleted when a new log starts its day.
 */
@RunWith(RobolectricTestRunner.class)
public class QGLogTest {

    private static String logDir() throws ReflectiveOperationException {
        java.lang.reflect.Field f = LogManager.class.getDeclaredField("logDir");
        f.setAccessible(true);
        String pkg = RuntimeEnvironment.getApplication().getPackageName().replace(".", "");
        return f.get(null) + File.separator + pkg + File.separator + ".qglog";
    }

    /** The text of today's log file once it contains the given text, waiting up to 5 s. */
    private static String waitFor(File file, String text) throws Exception {
        for (int i = 0; i < 50; i++) {
            if (file.exists()) {
                String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (content.contains(text)) {
                    return content;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void linesGoToTheDaysFileAndOldFilesAreDropped() throws Exception {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            GamesFlow.main();
            File dir = new File(logDir());
            File today = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log");

            QGLog.error("AdsStatsLog", "first line after start");
            String content = waitFor(today, "first line after start");
            assertNotNull("written to " + today, content);
            assertTrue(content, content.contains("\"t\":\"QGLog\"") && content.contains("AdsStatsLog"));

            // A verbose line is below the file level the start sets: not written.
            QGLog.verbose("AdsStatsLog", "verbose line");

            // A file of last month is deleted when a log starts its day (here: the log started
            // again, as a new process of the app does); today's file is kept and appended to.
            File old = new File(dir, "20200101.log");
            Files.write(old.toPath(), "old".getBytes(StandardCharsets.UTF_8));
            assertTrue(old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30)));
            Context app = RuntimeEnvironment.getApplication();
            QGLog.init(app, null);
            QGLog.error("AdsStatsLog", "line after restart");
            content = waitFor(today, "line after restart");
            assertNotNull(content);
            assertTrue(content.contains("first line after start"));
            assertFalse(content.contains("verbose line"));
            assertFalse("old file rotated out", old.exists());
        } finally {
            server.stop();
        }
    }
}
