/*
 * Checks the video details screen as it is reached through TransferUtil.startVideoPlayer from a
 * running MainActivity. setUp starts the server and stores the protocol agreement, and tearDown
 * stops the server. The open helper builds a VideoDto that points at the server and a given video
 * URL, starts the screen from the captured intent and lets posted work run. Playback is checked
 * only after endEnterTransition drives the window's enter transition to its end. The first test
 * follows one unplayable file through exoplayer's error notice and a retry; the second polls for
 * the game icon's bitmap.
 */
package com.heytap.quickgame.module.others.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.model.data.VideoDto;
import com.nearme.player.ui.view.VideoPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;

import app.core.GameInfo;
import standin.server.GameServerStandIn;

/**
 * Playback on the video details screen, opened the way a home video card opens it
 * (TransferUtil.startVideoPlayer with the card's video): once the enter transition ends, a local
 * video file is handed to exoplayer and playback is asked to start; a file exoplayer cannot read
 * ends in the player's error notice, whose retry prepares the file again. The game icon is loaded by the image loader
 * (glide) from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsPlaybackTest {
    /**
     * A fresh directory for each test, deleted afterwards, so clip files from one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private GameServerStandIn server;

    @Before
    public void setUp() {
        // Kept in a field so tearDown can stop the same server instance.
        server = StartFlow.useStandIn();
        // Written before open builds any activity, so the agreement is already stored when
        // MainActivity starts.
        PreferenceHelper.getDefault(RuntimeEnvironment.getApplication()).put("agree_protocol", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a set-up MainActivity, calls TransferUtil.startVideoPlayer on it, then builds the
     * details activity from the captured intent so the test holds a real instance.
     */
    private VideoDetailsActivity open(String videoUrl) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        VideoDto video = new VideoDto();
        video.setGameName("Star Runner");
        video.setGameIcon(server.getBaseUrl() + "/static/img/game_runner.png");
        video.setVedioPreviewPicUrl(server.getBaseUrl() + "/static/img/video_runner.png");
        video.setVedioUrl(videoUrl);
        // Drives the play-count label: 1234 is shown as "1.2K " followed by the play string, which
        // the first test asserts.
        video.setOnlineCount(1234L);
        video.setPkgName("com.standin.game.runner");
        video.setGameInfo(new GameInfo());
        TransferUtil.startVideoPlayer(main, video);
        // The call may start other activities first, so started intents are taken in order until
        // one names VideoDetailsActivity. A null result ends the loop, and assertNotNull then
        // reports the miss.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !VideoDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(next);
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class, next).setup().get();
        // Lets work posted during setup run before the caller inspects the screen.
        StartFlow.settle(Duration.ofMillis(200));
        return screen;
    }

    /** Runs the window's shared-element enter transition to its end, as the system does after the card's scene animation. */
    static void endEnterTransition(Activity activity) throws Exception {
        Transition transition = activity.getWindow().getSharedElementEnterTransition();
        // Transition's start and end are not public, so they are looked up by reflection and made
        // accessible. They are called as a pair, start then end, so the transition's listeners see
        // it run to its end.
        Method start = Transition.class.getDeclaredMethod("start");
        Method end = Transition.class.getDeclaredMethod("end");
        start.setAccessible(true);
        end.setAccessible(true);
        start.invoke(transition);
        end.invoke(transition);
    }

    @Test
    public void localVideoIsPreparedInExoplayerWithControls() throws Exception {
        File clip = folder.newFile("clip_runner.mp4");
        // The file exists and has 64 bytes, all zero, so it can be handed to the player but cannot
        // be played.
        Files.write(clip.toPath(), new byte[64]);
        Uri uri = Uri.fromFile(clip);
        VideoDetailsActivity screen = open(uri.toString());
        assertEquals("Star Runner", ((TextView) screen.findViewById(R.id.video_card_game_name_tv)).getText().toString());
        assertEquals("1.2K " + screen.getString(R.string.game_video_play),
                ((TextView) screen.findViewById(R.id.video_card_paly_count_tv)).getText().toString());

        endEnterTransition(screen);
        StartFlow.settle(Duration.ofMillis(100));
        ViewGroup layout = screen.findViewById(R.id.core_video_layout);
        assertEquals(View.VISIBLE, layout.getVisibility());
        // The VideoPlayerView is expected to be the layout's first child, and its playerView
        // exposes the exoplayer instance.
        VideoPlayerView player = (VideoPlayerView) layout.getChildAt(0);
        SimpleExoPlayer exo = player.playerView.getPlayer();
        assertNotNull("exoplayer is created for the video", exo);
        assertEquals(uri, exo.getCurrentMediaItem().playbackProperties.uri);
        assertTrue("playback is asked to start", exo.getPlayWhenReady());

        // the 64 zero bytes are no video: exoplayer's error reaches the player's notice
        String error = screen.getString(R.string.video_play_error);
        // Exoplayer fails on its own threads, so each round settles for 100 ms and also sleeps 100
        // ms of real time. There are at most 50 rounds, about 10 s, before the assert below
        // reports the visible texts.
        for (int i = 0; i < 50 && !StartFlow.visibleTexts(player).contains(error); i++) {
            StartFlow.settle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(StartFlow.visibleTexts(player).toString(), StartFlow.visibleTexts(player).contains(error));
        // the loading view, held back 3 s while the video starts, stays hidden under the notice
        long until = System.nanoTime() + Duration.ofMillis(3500).toNanos();
        while (System.nanoTime() < until) {
            StartFlow.settle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(View.GONE, player.playerView.getNotifyOverlayFrameLayout().getChildAt(0).getVisibility());
        // retry prepares the same file again in a new player, a second later
        View retry = StartFlow.findByText(player, screen.getString(R.string.retry_new));
        assertNotNull(retry);
        StartFlow.tapShown(retry);
        // 1100 ms covers the one-second delay before the file is prepared again.
        StartFlow.settle(Duration.ofMillis(1100));
        SimpleExoPlayer again = player.playerView.getPlayer();
        // Compares references: the retry must create a new exoplayer, not reuse the failed one.
        assertTrue("a new player", again != exo);
        assertEquals(uri, again.getCurrentMediaItem().playbackProperties.uri);
    }

    @Test
    public void gameIconIsLoadedFromTheStandIn() throws Exception {
        // An empty file is enough, because this test only looks at the icon.
        VideoDetailsActivity screen = open(Uri.fromFile(folder.newFile("clip.mp4")).toString());
        ImageView icon = screen.findViewById(R.id.video_card_game_icon_iv);
        Drawable drawable = null;
        // Polls up to 100 times, about 20 s, until the image loader puts a BitmapDrawable in place
        // of the placeholder.
        for (int i = 0; i < 100; i++) {
            drawable = icon.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                break;
            }
            StartFlow.settle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Each request-log entry begins with the method, path and status, so this matches the icon
        // fetch that returned 200.
        assertTrue(server.getRequests().toString(), server.getRequests().stream()
                .anyMatch(r -> r.startsWith("GET /static/img/game_runner.png -> 200")));
        assertTrue("the picture replaces the placeholder shape: " + drawable, drawable instanceof BitmapDrawable);
    }
}
