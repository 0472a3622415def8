package com.heytap.quickgame.module.peopleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.common.util.TransferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.core.CardsFlow;
import app.core.PlatformAccountManager;
import app.core.ServiceLocatorHolder;
import app.core.UserService;
import standin.server.GameServerStandIn;

/** Who is playing (the router's "peopleplay/list"): a signed-in user sees the server's recommended players. */
@RunWith(RobolectricTestRunner.class)
public class PeoplePlayListActivityTest {

    @Test
    public void signedInUserSeesRecommendedPlayers() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            // Chen (in Kuala Lumpur, following nobody) signs in with his stand-in token
            ServiceLocatorHolder.get(UserService.class).loginByThird("chen", null, 1, "tk-standin-10003", "");
            assertTrue(StartFlow.waitFor(PlatformAccountManager::isPlatformLoggedIn));
            TransferUtil.openTopicPage(main, "Fruit Slice");
            PeoplePlayListActivity page = CardsFlow.openNext(main, PeoplePlayListActivity.class);
            assertTrue(CardsFlow.texts(page) + server.getRequests(), CardsFlow.waitForText(page, "Alex"));
            // Alex's distance tag (the server's number, from Chen's place to Alex's in Jakarta) comes with
            // its unit, then his sign (April 12) and his latest game; no "Same city": they live in two cities
            View row = StartFlow.findByText(page.getWindow().getDecorView(), "Alex");
            while (row.getId() != R.id.rl_people_container) {
                row = (View) row.getParent();
            }
            assertEquals(Arrays.asList("1187 km away", "Aries", "Playing Block Stack"), StartFlow.visibleTexts(row.findViewById(R.id.ll_people_tag_container)));
            // the tag's text reads on its background, and its pin is no taller than the text
            TextView distance = (TextView) StartFlow.findByText(row, "1187 km away");
            assertTrue(com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(distance) >= 4.5);
            assertTrue(distance.getCompoundDrawables()[0].getBounds().height() <= distance.getTextSize() * 1.2f);
            // the Message tab lists him among players Chen may like; the play button shows its label whole
            View messages = UsersFlow.tab(main, 2).getView();
            assertTrue(StartFlow.visibleTexts(messages).toString(), StartFlow.waitFor(() -> StartFlow.visibleTexts(messages).contains("Alex")));
            TextView play = (TextView) StartFlow.findByText(messages, main.getString(R.string.card_text_people_play_playing));
            assertTrue(play.getHeight() - play.getTotalPaddingTop() - play.getTotalPaddingBottom() >= play.getLayout().getHeight());
        } finally {
            server.stop();
        }
    }
}
