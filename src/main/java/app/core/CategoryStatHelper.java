package app.core;

import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;

/**
 * Click stats of the category page (page 200 of module 20): the search button, a top-level
 * category and a sub-category, each with the name of what was clicked.
 */
public class CategoryStatHelper {

    private static final String PAGE_ID = "200";
    private static final String MODULE_ID = "20";

    public static void reportSearchClick() {
        StatManager.getInstance()
                .createEvent(StatConstant.StatEvent.SEARCH_V2_CLICK, StatManager.getStatType(true))
                .putValue("page_id", PAGE_ID)
                .putValue("module_id", MODULE_ID)
                .send();
    }

    public static void reportCategoryClick(String name) {
        reportClick("1", name);
    }

    public static void reportSubCategoryClick(String name) {
        reportClick("2", name);
    }

    private static void reportClick(String level, String name) {
        StatManager.getInstance()
                .createEvent(StatConstant.StatEvent.DIALOG_CLICK_MODULE, StatManager.getStatType(true))
                .putValue("page_id", PAGE_ID)
                .putValue("module_id", MODULE_ID)
                .putValue("type", level)
                .putValue("cont_desc", name)
                .send();
    }
}
