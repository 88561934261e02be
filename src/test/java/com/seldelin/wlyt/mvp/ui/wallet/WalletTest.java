/*
 * Signs a user in, reaches the wallet through the My tab, and checks four things: pulling loads
 * the server's wallet records, a second page is added below the first, another account sees the
 * empty notice, and withdrawing leads to bank selection and card adding. Every test but the last
 * starts from the NewWalletActivity that wallet returns. The logged-out test never signs in, so
 * each My entry must start LoginActivity.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.WalletRecordBean;
import com.seldelin.wlyt.mvp.ui.adapter.WalletRecordAdapter;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;

import java.util.List;

/**
 * The wallet's records, and the way to withdraw to a bank card, from My → 钱包; and the login gate of
 * My's entries.
 */
public class WalletTest extends AppRun {

    /**
     * Signs in before home opens, so My shows the signed-in entries; tv_bank is the entry that
     * starts the wallet.
     */
    private NewWalletActivity wallet(String phone) {
        signIn(phone, 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.tv_bank);
        return next(NewWalletActivity.class);
    }

    @Test
    public void pullingShowsTheRecordsAndWithdrawLeadsToTheBankCards() {
        NewWalletActivity wallet = wallet("13800000044");
        CustomRecyclerView list = wallet.findViewById(R.id.rv_list);
        pullDown(list);
        waitUntil("the records", () -> text(list).contains("购买酒证退款"));
        assertTrue(text(list).contains("+120.00"));
        assertTrue(text(list).contains("2023-11-14"));
        // The adapter holds two entries, each with its own nested record list; the second entry's
        // total and its first nested line are checked.
        List<WalletRecordBean> records = ((WalletRecordAdapter) list.getRecycler().getAdapter()).getData();
        assertEquals(2, records.size());
        assertEquals("-20.00", records.get(1).getAmount());
        assertEquals("专项福利（年货节）", records.get(1).getRecordList().get(0).getTitle());
        assertEquals("-15.00", records.get(1).getRecordList().get(0).getAmount());

        click(wallet, R.id.btn_withdraw);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        // The bank card row is found by its text, not by an id.
        clickOn(withdraw.getWindow().getDecorView(), "银行卡");
        SelectBankActivity banks = next(SelectBankActivity.class);
        String shown = text(banks);
        for (String bank : new String[]{"选择银行卡", "中国银行", "中国工商银行", "中国农业银行", "中国建设银行"}) {
            assertTrue(shown, shown.contains(bank));
        }
        // rl_add is looked up in the withdraw screen, not the bank list, and must start
        // AddBankNoActivity.
        click(withdraw, R.id.rl_add);
        next(AddBankNoActivity.class);
    }

    @Test
    public void pullingUpAddsTheNextPageBelowTheFirst() {
        // Appends 30 deep copies of the first record, each with its own order number; deepCopy
        // keeps the edits off the original entry. With the account's two records that makes 32, so
        // a first page of 30 and a second of 2 are expected.
        JsonArray all = server.data().getAsJsonArray("walletRecords");
        for (int i = 0; i < 30; i++) {
            JsonObject r = all.get(0).getAsJsonObject().deepCopy();
            r.addProperty("orderNumber", "W2" + i);
            all.add(r);
        }
        NewWalletActivity wallet = wallet("13800000044");
        CustomRecyclerView list = wallet.findViewById(R.id.rv_list);
        WalletRecordAdapter adapter = (WalletRecordAdapter) list.getRecycler().getAdapter();
        pullDown(list);
        waitUntil("the first page", () -> adapter.getItemCount() == 30);
        pullUp(list);
        waitUntil("the second page", () -> adapter.getItemCount() == 32);
        List<WalletRecordBean> records = adapter.getData();
        // The original second record is still second, so the next page was added below the first
        // and did not replace it.
        assertEquals("-20.00", records.get(1).getAmount());
    }

    @Test
    public void anotherAccountHasNoneOfTheRecordsAndTheWalletSaysSo() {
        NewWalletActivity wallet = wallet("13800000045");
        pullDown(wallet.findViewById(R.id.rv_list));
        waitUntil("the empty notice", () -> text(wallet).contains("这里什么也没有"));
    }

    @Test
    public void loggedOutEachEntryOfMyAsksForLogin() {
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        for (int entry : new int[]{R.id.tv_bank, R.id.tv_record, R.id.layout_coupon, R.id.layout_msg, R.id.tv_focus}) {
            click(home, entry);
            next(LoginActivity.class);
        }
    }
}
