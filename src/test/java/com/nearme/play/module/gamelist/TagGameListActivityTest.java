package com.nearme.play.module.gamelist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.nearme.play.common.util.TransferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * A tag's game list (the router's "gamelist" with datasrc "tag") shows only the games of that tag;
 * a tag with no games shows the no-content tip.
 */
@RunWith(RobolectricTestRunner.class)
public class TagGameListActivityTest {

    @Test
    public void tagListShowsOnlyThatTagsGamesAndAnEmptyTagNoContent() {
        GameServerStandIn server = StartFlow.useStandIn();
        try {
            MainActivity main = CardsFlow.openMain();
            HashMap<String, Object> data = new HashMap<>();
            data.put("datasrc", "tag");
            data.put("id", "11");
            data.put("name", "Puzzle");
            TransferUtil.startGameList(main, data);
            TagGameListActivity list = CardsFlow.openNext(main, TagGameListActivity.class);

            assertTrue(CardsFlow.texts(list), CardsFlow.waitForText(list, "Block Stack"));
            assertTrue(CardsFlow.texts(list), CardsFlow.texts(list).contains("Word Trail"));
            // the list's rows start right under the title bar, with no blank band between
            View bar = list.findViewById(R.id.appbar_layout), games = list.findViewById(R.id.lv_game_list);
            StartFlow.assertRowsStartUnder(bar, games);
            assertFalse(CardsFlow.texts(list), CardsFlow.texts(list).contains("Star Runner"));

            // a tag without games: the page tells there is no content rather than an empty list
            data.put("id", "999");
            TransferUtil.startGameList(main, data);
            TagGameListActivity empty = CardsFlow.openNext(main, TagGameListActivity.class);
            assertTrue(CardsFlow.texts(empty), CardsFlow.waitForText(empty, empty.getString(R.string.no_content_yet)));
        } finally {
            server.stop();
        }
    }
}
