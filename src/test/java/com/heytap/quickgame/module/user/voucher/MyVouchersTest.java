/*
 * Walks from the Mine tab's voucher entry, through the sign-in it requires, to the voucher list
 * and then into one voucher's details. Along the way it checks the texts the server returns, the
 * back arrow's position in the details, the Copy button's contrast, and the clipboard content
 * after Copy. The test server is held in a field so the teardown can stop it.
 */
package com.heytap.quickgame.module.user.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.heytap.quickgame.module.user.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import standin.server.GameServerStandIn;

/**
 * Vouchers: the Mine tab shows its voucher entry, which (after a sign-in it asks for) lists the
 * signed-in user's vouchers from the server; a voucher opens its details with its code.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyVouchersTest {
    /**
     * Assigned by the test and stopped in the teardown when set.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void voucherEntryListsServerVouchersAndOpensDetails() throws Exception {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        Fragment mine = UsersFlow.tab(main, 3);
        View entry = mine.getView().findViewById(R.id.coupon_layout);
        assertTrue("the Mine tab shows its voucher entry", StartFlow.visibleTexts(entry).contains(main.getString(R.string.my_vouchers)));
        // signed out, the entry asks for a sign-in first and opens the vouchers after it
        StartFlow.tapShown(entry);
        // While signed out, the entry opens the login page. signIn then completes the login, and
        // the vouchers page is expected on top of the main screen.
        UsersFlow.open(main, LoginActivity.class);
        UsersFlow.signIn();
        MyVouchersActivity vouchers = UsersFlow.open(main, MyVouchersActivity.class);
        assertTrue("the server's vouchers are listed, each in a row of its own size", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(vouchers.getWindow().getDecorView()).containsAll(
                        Arrays.asList("10% off in Pool Match", "Free revive in Star Runner"))));

        // findByText returns the text view itself. Walking up the parents until one contains
        // fl_voucher reaches the whole row, which is the view that takes the tap.
        View row = StartFlow.findByText(vouchers.getWindow().getDecorView(), "10% off in Pool Match");
        while (row.findViewById(R.id.fl_voucher) == null) {
            row = (View) row.getParent();
        }
        StartFlow.tapShown(row);
        VouchersDeatilsActivity details = UsersFlow.open(vouchers, VouchersDeatilsActivity.class);
        // endsWith lets the text carry a label before the code.
        assertTrue("the voucher's details show its code", StartFlow.waitFor(() ->
                StartFlow.visibleTexts(details.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("STANDIN-0001"))));
        View close = details.findViewById(R.id.iv_back);
        // getTop is measured from the parent's top edge, so equality with the parent's top padding
        // means nothing is laid out above the arrow.
        assertEquals("the close arrow tops the details, no blank lines above it", ((View) close.getParent()).getPaddingTop(), close.getTop());
        android.widget.TextView copy = details.findViewById(R.id.btn_copy);
        // Same 4.5 threshold on text against fill as the login buttons in BindAccountActivityTest.
        assertTrue("Copy reads on its button", com.heytap.quickgame.module.user.EditProfileTest.contrastOnFill(copy) >= 4.5);
        StartFlow.tapShown(details.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the first item of the primary clip and must end with the voucher's
        // code.
        assertTrue("Copy puts the code on the clipboard", clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("STANDIN-0001"));
    }
}
