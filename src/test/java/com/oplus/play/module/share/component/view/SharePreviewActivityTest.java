package com.oplus.play.module.share.component.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.util.preference.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.GameServerStandIn;

/**
 * An outside share link (the router's share action) opens the share preview with the card the
 * link describes and the channels it names; "Other" hands the link to the system share sheet, and
 * the sheet's answer reports the share as done. A link without its preview fails to open a preview.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePreviewActivityTest {
    private static final String SHARE_LINK = "https://standin.example/share?act=7";
    private GameServerStandIn server;
    private Application app;

    @Before
    public void setUp() {
        server = StartFlow.useStandIn();
        UsersFlow.startFacebookSdk();
        app = RuntimeEnvironment.getApplication();
        PreferenceHelper.getDefault(app).put("agree_protocol", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the share channel of that name (its row in the channel list). */
    static void tapChannel(View root, String name) {
        View row = StartFlow.findByText(root, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
    }

    /** The picture view under the card: shown, at least 32 dp on each side. */
    static void assertPictureShown(View card, int id) {
        View picture = card.findViewById(id);
        int min = (int) (32 * picture.getResources().getDisplayMetrics().density);
        assertTrue("picture shown: " + picture, picture.isShown() && picture.getWidth() >= min && picture.getHeight() >= min);
    }

    /** The invitation card keeps its 280 dp, its avatar row clear of the white words part at its bottom. */
    static void assertInvitationCardWhole(View frame) {
        View card = frame.findViewById(R.id.ly_share);
        assertEquals("card height", Math.round(280 * card.getResources().getDisplayMetrics().density), card.getHeight());
        assertTrue("name row not covered", frame.findViewById(R.id.icon_container).getBottom() <= frame.findViewById(R.id.bottom_part).getTop());
    }

    /** The main screen as an outside share link starts it, and the screen it starts next. */
    private Intent follow(String query) {
        Intent link = new Intent(app, MainActivity.class).putExtra("form_oaps_deep_link", true)
                .putExtra("oapsurl", "oaps://qg/share?" + query);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        StartFlow.settle(Duration.ofMillis(500));
        Intent next = StartFlow.nextStarted(main);
        while (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = StartFlow.nextStarted(main);
        }
        return next;
    }

    @Test
    @Config(qualifiers = "h800dp") // a tall phone: the regular layout (the small one is ShareOutSideActivityTest's)
    public void shareLinkShowsPreviewAndOtherGoesToShareSheet() {
        String preview = "{\"bg\":\"\",\"des\":\"Beat my 120 points\",\"pureImg\":0}";
        String method = "{\"bgImg\":\"\",\"iconImg\":\"\",\"title\":\"Pool\",\"subtitle\":\"Gold\","
                + "\"shareLink\":\"" + SHARE_LINK + "\",\"shareLinkDes\":\"Join me\"}";
        Intent next = follow("share_preview_type=3&share_method_type=1&share_activity_id=act7"
                + "&share_business_channel=Facebook,Other"
                + "&share_preview_info=" + Uri.encode(preview) + "&share_method_info=" + Uri.encode(method));
        assertNotNull(next);
        assertEquals(SharePreviewActivity.class.getName(), next.getComponent().getClassName());

        SharePreviewActivity screen = Robolectric.buildActivity(SharePreviewActivity.class, next).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        String texts = StartFlow.visibleTexts(root).toString();
        assertTrue(texts, StartFlow.visibleTexts(root).contains("Beat my 120 points"));
        assertPictureShown(screen.findViewById(R.id.share_ly_info), R.id.img_bg);
        assertTrue(texts, StartFlow.visibleTexts(root).contains(screen.getString(R.string.common_text_cancel)));
        // the link's channel list: Facebook and Other only
        assertTrue(texts, StartFlow.visibleTexts(root).contains(screen.getString(R.string.app_name_facebook)));
        assertFalse(texts, StartFlow.visibleTexts(root).contains(screen.getString(R.string.app_name_whatsapp)));

        tapChannel(root, screen.getString(R.string.app_name_other));
        StartFlow.settle(Duration.ofMillis(300));
        ShadowActivity.IntentForResult sent = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the share sheet opens", sent);
        assertEquals(Intent.ACTION_CHOOSER, sent.intent.getAction());
        Intent shared = sent.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SHARE_LINK, shared.getStringExtra(Intent.EXTRA_TEXT));

        // the sheet answers: the share counts as done and the preview closes
        shadowOf(screen).receiveResult(sent.intent, Activity.RESULT_OK, null);
        StartFlow.settle(Duration.ofSeconds(1));
        assertEquals(screen.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertTrue("the preview closes", screen.isFinishing());

        // held sideways, the card is taller than its room: it scrolls to the words under its picture
        RuntimeEnvironment.setQualifiers("+land");
        screen = Robolectric.buildActivity(SharePreviewActivity.class, follow("share_preview_type=3&share_method_type=1"
                + "&share_activity_id=act7&share_preview_info=" + Uri.encode(preview) + "&share_method_info=" + Uri.encode(method))).setup().get();
        StartFlow.settle(Duration.ofSeconds(1));
        assertTrue("held sideways", screen.getWindow().getDecorView().getWidth() > screen.getWindow().getDecorView().getHeight());
        assertInvitationCardWhole(screen.findViewById(R.id.share_ly_info));
        assertTrue("the words in sight", StartFlow.seenWhole(screen.findViewById(R.id.share_ly_info).findViewById(R.id.tv_desc)));
    }

    @Test
    public void linkWithoutPreviewOpensNoPreview() {
        Intent next = follow("share_preview_type=3&share_method_type=1&share_activity_id=act7"
                + "&share_preview_info=&share_method_info=" + Uri.encode("{\"shareLink\":\"x\",\"shareLinkDes\":\"\"}"));
        assertNotNull(next);
        SharePreviewActivity screen = Robolectric.buildActivity(SharePreviewActivity.class, next).setup().get();
        assertTrue("nothing to preview: the screen closes", screen.isFinishing());
    }
}
