package com.heytap.quickgame.module.others.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.player.ui.view.VideoPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.core.CardsFlow;
import app.core.GamesFlow;
import standin.server.GameServerStandIn;

/**
 * Video details, from the home feed's video card: tapping the video opens the details screen with
 * the video's game and its play count from the server, the card's clip plays, and its "play now"
 * opens the game's link.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {
    private GameServerStandIn server;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void videoCardOpensDetailsWithItsGame() throws Exception {
        MainActivity main = CardsFlow.openMain();
        // cards that come late find the feed at its end (CardsFlow.scrollToText): a user scrolls up
        assertTrue(CardsFlow.texts(main), CardsFlow.scrollToText(main, "Hot now"));
        View[] video = new View[1];
        // the video card is under the picture banner: the feed is scrolled to it card by card
        ListView feed = CardsFlow.feedList(main.getWindow().getDecorView());
        int[] at = {0};
        boolean found = StartFlow.waitFor(() -> {
            if ((video[0] = boundVideo(main.getWindow().getDecorView())) == null) {
                feed.setSelection(at[0]++ % feed.getCount());
            }
            return video[0] != null;
        });
        assertTrue(server.getRequests().toString(), found);
        StartFlow.tapShown(video[0]);

        Intent next = StartFlow.nextStarted(main);
        assertNotNull(next);
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        String game = next.getStringExtra("video_dto_game_name");
        assertNotNull(game);
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        List<String> texts = StartFlow.visibleTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(game));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(details.getString(R.string.game_video_play))));
        assertTrue(texts.toString(), texts.contains(details.getString(R.string.game_play_direct)) && texts.contains(details.getString(R.string.video_play_close)));
        View icon = details.findViewById(R.id.video_card_game_icon_iv);
        assertTrue(icon.getWidth() + "x" + icon.getHeight(), icon.isShown() && icon.getWidth() > 1 && icon.getHeight() > 1);

        // after the enter transition the card's clip, served by the stand-in, plays; on mobile
        // data the start tells the user so
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) details.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        VideoDetailsPlaybackTest.endEnterTransition(details);
        VideoPlayerView player = (VideoPlayerView) ((ViewGroup) details.findViewById(R.id.core_video_layout)).getChildAt(0);
        SimpleExoPlayer exo = player.playerView.getPlayer();
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> exo.getPlaybackState() == Player.STATE_READY
                || exo.getPlaybackState() == Player.STATE_ENDED));
        assertEquals(1000, exo.getDuration(), 100);
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /static/video/clip_")));
        assertFalse(StartFlow.visibleTexts(player).contains(details.getString(R.string.video_play_error)));
        assertEquals("Playing on mobile data", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the mute button, tapped, looks other than before (its two states); tapped again, as before
        View mute = details.findViewById(R.id.iv_play_controls_mute);
        int sounding = ((android.graphics.drawable.GradientDrawable) mute.getBackground()).getColor().getDefaultColor();
        StartFlow.tapShown(mute);
        StartFlow.settle(Duration.ofMillis(100));
        int muted = ((android.graphics.drawable.GradientDrawable) mute.getBackground()).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(muted), muted != sounding);
        StartFlow.tapShown(mute);
        StartFlow.settle(Duration.ofMillis(100));
        assertEquals(sounding, ((android.graphics.drawable.GradientDrawable) mute.getBackground()).getColor().getDefaultColor());

        StartFlow.tapShown(details.findViewById(R.id.btn_video_play_now));
        String link = "xgame://game/" + next.getStringExtra("pkgName");
        boolean[] opened = new boolean[1];
        assertTrue(server.getRequests().toString(), StartFlow.waitFor(() -> {
            for (Intent started; (started = shadowOf(details.getApplication()).getNextStartedActivity()) != null; ) {
                opened[0] |= started.getDataString() != null && started.getDataString().startsWith(link);
            }
            return opened[0];
        }));

        // held sideways (the screen made anew), the page scrolls to the game's name under the video
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        VideoDetailsActivity sideways = Robolectric.buildActivity(VideoDetailsActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        assertTrue("the game's name shows sideways", StartFlow.seenWhole(sideways.findViewById(R.id.video_card_game_name_tv)));
    }

    /** The video view of the card that is on screen and bound (has its click listener). */
    private static View boundVideo(View view) {
        if (view.getId() == R.id.view_video && view.isShown() && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = boundVideo(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
