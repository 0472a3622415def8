package app.core;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.snippet.component.bottom.item.ItemBottom;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;

/**
 * Stats of the game bar at the bottom of a snippet page.
 */
public class BottomStatReporter {

    /**
     * The play button of the bar was tapped: the game, the snippet page (text_id) and the trace id
     * of the page's response, under the given module and page.
     */
    public static void reportClick(ItemBottom bottom, String snippetId, String traceId, String moduleId, String pageId) {
        StatAgent agent = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_CLICK, StatManager.getStatType(true));
        agent.putValue("module_id", moduleId);
        agent.putValue("page_id", pageId);
        agent.putValue("text_id", snippetId);
        agent.putValue("trace_id", traceId);
        agent.putValue("cont_type", "button");
        agent.putValue("cont_desc", "play");
        GameDto game = bottom != null && bottom.getProps() != null ? bottom.getProps().getGameDto() : null;
        if (game != null) {
            agent.putValue("res_id", String.valueOf(game.getvId()));
            agent.putValue("app_id", String.valueOf(game.getAppId()));
            agent.putValue("pkg_name", game.getPkgName());
        }
        agent.send();
    }
}
