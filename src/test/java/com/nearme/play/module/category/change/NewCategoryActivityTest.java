package com.nearme.play.module.category.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.EditProfileTest;
import com.nearme.play.common.router.JumpRouterManager;
import com.oplus.play.module.search.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;

import app.core.CardsFlow;
import standin.server.GameServerStandIn;

/**
 * The categories page, opened by the router's category link, lists the server's categories in a
 * column and, beside them, the first one's games.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NewCategoryActivityTest {
    private GameServerStandIn server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void showsCategoriesAndTheFirstCategorysGames() {
        NewCategoryActivity page = openCategories();
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, "Action"));
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, "Block Stack"));
        // each game's row says how many play it now, in the app's words (Block Stack: 1280)
        assertTrue(CardsFlow.texts(page), CardsFlow.texts(page).contains("1.2K playing"));
        assertFalse(CardsFlow.texts(page), CardsFlow.texts(page).contains("Star Runner"));
        assertGameRowShowsBesideTheCategories(page, "Block Stack");
        assertTrue("the search icon sits at the title bar's end",
                StartFlow.atEndOf(page.findViewById(R.id.common_white_title_right_iv), page.findViewById(R.id.toolbar)));
        pickFromTheSubCategoriesList(page, "Casual", 1);
        // the category shown and the picked sub-category, on the strip and in the list opened again, read as marked
        TextView category = (TextView) ((RecyclerView) page.findViewById(R.id.category_title)).getChildAt(0);
        assertTrue("the category reads on its row", category.isShown() && EditProfileTest.contrastOnFill(category) >= 4.5);
        TextView tab = (TextView) StartFlow.findByText(page.findViewById(R.id.category_tab), "Casual");
        assertTrue("the sub-category reads on the strip", tab.isShown() && EditProfileTest.contrastOnFill(tab) >= 4.5);
        StartFlow.tapShown(page.findViewById(R.id.category_thread_title));
        StartFlow.settle(Duration.ofSeconds(1));
        TextView listed = (TextView) StartFlow.findByText(page.findViewById(R.id.category_tab_layout), "Casual");
        assertTrue("the sub-category reads in the list", listed.isShown() && EditProfileTest.contrastOnFill(listed) >= 4.5);
    }

    /**
     * Turned to landscape (the page is not locked to portrait), the categories are a column beside
     * the sub-categories and the games, which keep the page's height: a game's row shows whole,
     * and picking another category shows its games.
     */
    @Test
    @Config(qualifiers = "land")
    public void inLandscapeAGameRowShowsWholeBesideTheCategories() {
        NewCategoryActivity page = openCategories();
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, "Block Stack"));
        assertGameRowShowsBesideTheCategories(page, "Block Stack");
        StartFlow.tapShown(StartFlow.findByText(page.findViewById(R.id.category_title), "Action"));
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, "Star Runner"));
        assertGameRowShowsBesideTheCategories(page, "Star Runner");
        pickFromTheSubCategoriesList(page, "Battle", 1);
    }

    /** With the server gone, a category's games can't be fetched: the error view replaces the loading view. */
    @Test
    public void aFailedGamesListShowsTheErrorView() {
        NewCategoryActivity page = openCategories();
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, "Block Stack"));
        server.stop();
        StartFlow.tapShown(StartFlow.findByText(page.findViewById(R.id.category_title), "Action"));
        View pager = page.findViewById(R.id.category_pager);
        assertTrue("the error view shows", StartFlow.waitFor(() ->
                pager.findViewById(R.id.common_error_view).getVisibility() == View.VISIBLE));
    }

    /** With the server gone, the categories can't be fetched: the page tells its load failed. */
    @Test
    public void failedCategoriesShowTheErrorView() {
        server = StartFlow.useStandIn();
        MainActivity main = CardsFlow.openMain();
        server.stop();
        JumpRouterManager.jump(main, "oaps://qg/category", "");
        NewCategoryActivity page = CardsFlow.openNext(main, NewCategoryActivity.class);
        assertTrue(CardsFlow.texts(page), CardsFlow.waitForText(page, page.getString(R.string.tip_loading_error)));
    }

    /** The title bar's search icon opens search. */
    @Test
    public void theSearchIconOpensSearch() {
        NewCategoryActivity page = openCategories();
        StartFlow.tapShown(page.findViewById(R.id.common_white_title_right_iv));
        CardsFlow.openNext(page, SearchActivity.class);
    }

    /** Opens the categories page by the router's category link, on the stand-in. */
    private NewCategoryActivity openCategories() {
        server = StartFlow.useStandIn();
        MainActivity main = CardsFlow.openMain();
        JumpRouterManager.jump(main, "oaps://qg/category", "");
        return CardsFlow.openNext(main, NewCategoryActivity.class);
    }

    /** The sub-categories' toggle is on the screen; it opens their list, whose pick turns the page. */
    private static void pickFromTheSubCategoriesList(NewCategoryActivity page, String subCategory, int index) {
        View toggle = page.findViewById(R.id.category_thread_title);
        int[] at = new int[2];
        toggle.getLocationInWindow(at);
        assertTrue("the toggle is on the screen at y " + at[1], at[1] + toggle.getHeight() <= page.getWindow().getDecorView().getHeight());
        StartFlow.tapShown(toggle);
        StartFlow.settle(Duration.ofSeconds(1));
        View grid = page.findViewById(R.id.category_tab_layout);
        grid.getLocationInWindow(at);
        assertTrue("the list is on the screen at y " + at[1], grid.isShown() && at[1] + grid.getHeight() <= page.getWindow().getDecorView().getHeight());
        StartFlow.tapShown(StartFlow.findByText(grid, subCategory));
        StartFlow.settle(Duration.ofSeconds(1));
        assertEquals(index, ((ViewPager) page.findViewById(R.id.category_pager)).getCurrentItem());
    }

    /** The game's row lies inside the pager's visible area, and the categories' list left of the pager. */
    private static void assertGameRowShowsBesideTheCategories(NewCategoryActivity page, String game) {
        View pager = page.findViewById(R.id.category_pager);
        Rect shown = new Rect();
        assertTrue("the pager shows", pager.getGlobalVisibleRect(shown));
        View row = StartFlow.findByText(pager, game);
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        Rect rowAt = StartFlow.at(row);
        assertTrue(game + "'s row " + rowAt + " shows whole in the pager's " + shown, shown.contains(rowAt));
        Rect list = StartFlow.at(page.findViewById(R.id.category_title));
        assertTrue("the categories " + list + " are left of the pager " + shown,
            list.right <= shown.left && list.top < shown.bottom && list.bottom > shown.top);
    }
}
