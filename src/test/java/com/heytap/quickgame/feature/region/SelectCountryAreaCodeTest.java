package com.heytap.quickgame.feature.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.searchview.NearSearchViewAnimate;
import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.country.Country;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.login.InputPhoneNoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Arrays;

import standin.server.GameServerStandIn;

/**
 * Country codes from the phone entry screen (reached from settings' linked accounts): its code opens the country list, a picked country
 * goes back and its calling code shows in front of the number.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SelectCountryAreaCodeTest {
    private GameServerStandIn server;

    @After
    public void stopServer() {
        // Skips stopping when useStandIn never returned a server.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "h560dp")
    public void pickedCountryCodeShowsOnPhoneScreen() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        InputPhoneNoActivity phone = UsersFlow.openPhoneScreen(main);

        // Tapping the code view starts the country list, which UsersFlow.open then builds from the
        // started intent.
        StartFlow.tapShown(phone.findViewById(R.id.region_no_text));
        SelectCountryAreaCodeActivity select = UsersFlow.open(phone, SelectCountryAreaCodeActivity.class);
        ListView list = select.findViewById(R.id.list);
        assertTrue("the bundled countries are listed", list.getAdapter().getCount() > 2);
        assertTrue("rows show names and codes: " + StartFlow.visibleTexts(list), list.getHeight() > 0
                && StartFlow.visibleTexts(list).containsAll(Arrays.asList("India", "+91")));
        // Searching keeps the countries whose name holds the text, in any case.
        NearSearchViewAnimate search = select.findViewById(R.id.touchViewLayout);
        search.getSearchView().setQuery("ind", false);
        // Read after setQuery so the count reflects the filtered rows, two for "ind".
        ListAdapter rows = list.getAdapter();
        assertEquals("India and Indonesia match", 2, rows.getCount());
        // -1 means not found; only Country rows are compared, and the assertion below catches a
        // miss.
        int india = -1;
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItem(i);
            if (row instanceof Country && "India".equals(((Country) row).countryName)) {
                india = i;
            }
        }
        assertTrue("India is found", india >= 0);
        // Settling lets the list lay out the filtered rows before a child view is fetched.
        StartFlow.settle(Duration.ofMillis(100));
        // getChildAt indexes shown children, so the adapter position is offset by the first
        // visible one: India at position 0 with first visible 0 gives child 0.
        View indiaRow = list.getChildAt(india - list.getFirstVisiblePosition());
        assertTrue("India's row is shown", indiaRow.isShown() && indiaRow.getHeight() > 0
                && StartFlow.visibleTexts(indiaRow).contains("India"));
        list.performItemClick(indiaRow, india, rows.getItemId(india));
        assertTrue("the country list closes", select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        // The picker's request intent, result code and data are delivered to the phone screen here
        // by the test.
        shadowOf(phone).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        StartFlow.settle(Duration.ofMillis(200));
        assertEquals("+91", ((TextView) phone.findViewById(R.id.region_no_text)).getText().toString());
    }
}
