/*
 * Tests the funds screens for user 10001 against the server data: balance, bills, withdrawal with
 * its limit and confirm dialog, withdrawal history, offline settlement, and unbinding and adding a
 * bank card after the SMS code check. Each test signs in, opens a screen, taps bound views and
 * follows the next started intent into the next screen, so the taps must come in the order the
 * screens start. Results are checked on screen and in server.state(), with waitFor covering work
 * that finishes after a tap.
 */
package com.zenvabex.app.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ActivityAddBankBinding;
import com.zenvabex.app.databinding.ActivitySelectBankBinding;
import com.zenvabex.app.databinding.AddBankBindingBase;
import com.zenvabex.app.databinding.BalanceBinding2;
import com.zenvabex.app.databinding.FundBinding;
import com.zenvabex.app.databinding.SafeCheckDialogBinding;
import com.zenvabex.app.databinding.WithdrawBinding;
import com.zenvabex.app.databinding.WithdrawDialogBinding;
import com.zenvabex.app.databinding.WithdrawListBinding;
import com.zenvabex.app.model.Balance;
import com.zenvabex.app.model.Withdraw;
import com.zenvabex.app.ui.mine.ScreenTestBase;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import server.FinanceApi;
import server.Model;


/** Funds, bills, withdraw and its history, bank card view/unbind/add after the SMS check. */
public class FundTest extends ScreenTestBase {
    /**
     * The user whose balance, withdrawals and card are checked after signing in as 13800000000.
     */
    private static final int UID = 10001;

    private static <B extends ViewDataBinding> B dialog(FragmentActivity a, String tag) {
        Fragment[] f = new Fragment[1];
        // The fragment is stored inside the condition, and its view must exist too, because a
        // fragment can be added before its view is created.
        waitFor(tag, () -> (f[0] = a.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].getView() != null);
        return DataBindingUtil.getBinding(f[0].getView());
    }

    @Test
    public void fundsShowTheBalanceAndAWithdrawalLowersItAndIsListed() {
        signIn("13800000000");
        // as the store tab's funds entry starts it
        FundActivity fund = open(FundActivity.class, intent(FundActivity.class));
        FundBinding b = binding(fund);
        TextView balance = (TextView) view(b, "balanceText");
        // Read before any withdrawal so the later balance check can subtract from it.
        BigDecimal start = server.state().balance(UID); // 1288.50 seeded
        // contentEquals compares the CharSequence directly; the shown text is ¥ followed by the
        // formatted plain-string amount.
        waitFor("balance", () -> ("¥" + AppUtils.formatDecimalString(start.toPlainString())).contentEquals(balance.getText()));

        Intent toBills = opens(fund, b.footerLayout);
        BaseRecyclerAdapter<Balance, ?> bills = (BaseRecyclerAdapter<Balance, ?>) ((BalanceBinding2) binding(open(BalanceActivity.class, toBills))).recyclerView.getAdapter();
        // A non-null item at index 1 means at least two bill rows have loaded.
        waitFor("income bills", () -> bills.getItem(1) != null); // two seeded

        tap(view(b, "withdrawText"));
        tap(dialog(fund).secondaryButton);
        // Read right after the dialog tap without waiting, so the start of WithdrawActivity is
        // expected to happen within the tap.
        Intent toWithdraw = shadowOf(fund).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), toWithdraw.getComponent().getClassName());
        WithdrawActivity w = open(WithdrawActivity.class, toWithdraw);
        WithdrawBinding wb = binding(w);
        // The bound card's text being non-empty shows the card has loaded before an amount is
        // entered.
        waitFor("bound card", () -> !((TextView) view(wb, "contactTextView")).getText().toString().isEmpty());

        wb.amountInput.setText("2000"); // more than the balance
        tap(view(wb, "withdrawButton"));
        // 2000 exceeds the 1288.50 balance, so the app refuses with a toast and the confirm dialog
        // never appears.
        assertEquals("提现金额大于可用余额，请重新输入", lastToast());
        assertNull(w.getSupportFragmentManager().findFragmentByTag("withdraw_dialog"));

        wb.amountInput.setText("100");
        tap(view(wb, "withdrawButton"));
        WithdrawDialogBinding confirm = dialog(w, "withdraw_dialog"); // shows the service charge
        tap(confirm.submitButton); // the confirm button
        Intent[] toList = new Intent[1];
        // The next started activity, the history screen, is the sign that the withdrawal went
        // through.
        waitFor("withdrawal made", () -> (toList[0] = shadowOf(w).getNextStartedActivity()) != null);
        // compareTo ignores scale: 1288.50 minus 100 gives 1188.50, which must equal the server
        // balance whether stored as 1188.5 or 1188.50; the service charge shown in the dialog is
        // not taken from this balance.
        assertEquals(0, start.subtract(new BigDecimal(100)).compareTo(server.state().balance(UID)));
        assertTrue(server.state().withdrawals.stream().anyMatch(x -> x.uid == UID));

        assertEquals(WithdrawListActivity.class.getName(), toList[0].getComponent().getClassName());
        WithdrawListActivity list = open(WithdrawListActivity.class, toList[0]);
        BaseRecyclerAdapter<Withdraw, ?> rows = (BaseRecyclerAdapter<Withdraw, ?>) ((WithdrawListBinding) binding(list)).recyclerView.getAdapter();
        // The newest row comes first with the amount written to two decimals.
        waitFor("history", () -> rows.getItemCount() > 0 && "100.00".equals(rows.getItem(0).amount));
    }

    @Test
    public void offlineSettlementBlocksBillsWithdrawAndHistory() {
        signIn("13800000000");
        // The finally block sets the flag back to false even when an assertion fails.
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "offline_settlement", true); // as login stores it
        try {
            FundActivity fund = open(FundActivity.class, intent(FundActivity.class));
            FundBinding b = binding(fund);
            waitFor("offline tip", () -> view(b, "tipText").getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, view(b, "withdrawText").getVisibility());
            // With offline settlement, bills and history give toasts instead of opening screens.
            tap(b.footerLayout); // bills
            assertEquals("暂无余额明细，如有疑问请联系您的商务专员", lastToast());
            tap(b.listLayout); // history
            assertEquals("暂无提现记录，如有疑问请联系您的商务专员", lastToast());
            tap(view(b, "withdrawText"));
            // After the tap on the hidden withdraw view, no screen starts and no message dialog
            // appears.
            settle();
            assertNull(shadowOf(fund).getNextStartedActivity());
            assertNull(fund.getSupportFragmentManager().findFragmentByTag("message_dialog"));
        } finally {
            PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "offline_settlement", false);
        }
    }

    @Test
    public void cardIsUnboundAndANewOneAddedAfterTheSmsCheck() {
        signIn("13800000000");
        // as the mine settings' bank card row starts it
        BankActivity bank = open(BankActivity.class, intent(BankActivity.class));
        ViewDataBinding b = binding(bank);
        String bankName = FinanceApi.card(server.state(), UID).bankName;
        // Waits for both the bank name and the visible card container, so the card row is drawn
        // before the unbind tap.
        waitFor("card", () -> bankName.contentEquals(((TextView) view(b, "bankNameText")).getText())
                && view(b, "balanceContainer").getVisibility() == View.VISIBLE);
        tap(view(b, "valueLabel"));
        tap(dialog(bank).secondaryButton); // unbind
        // Unbinding is checked on the server, where the user's card becomes null.
        waitFor("unbound", () -> FinanceApi.card(server.state(), UID) == null);

        // The add footer shows only once no card is bound.
        waitFor("add footer", () -> view(b, "footerContainer").getVisibility() == View.VISIBLE);
        tap(view(b, "footerContainer"));
        SafeCheckDialogBinding check = dialog(bank, "safe_check_dialog");
        tap(view(check, "sendCodeButton"));
        ((EditText) view(check, "codeInput")).setText(codeFor("13800000000"));
        tap(check.cancelTv); // verify
        Intent[] toAdd = new Intent[1];
        waitFor("add card screen", () -> (toAdd[0] = shadowOf(bank).getNextStartedActivity()) != null);
        // A missing ticket extra would throw here and fail the test, so the check must hand on a
        // non-empty ticket.
        assertTrue(toAdd[0].getStringExtra("ticket").length() > 0);

        AddBankActivity add = open(AddBankActivity.class, toAdd[0]);
        ActivityAddBankBinding ab = binding(add);
        Intent toBanks = opens(add, ab.bankLayout);
        ActivitySelectBankBinding sb = binding(open(SelectBankActivity.class, toBanks));
        tapRow(sb.bankRv, 0); // 中国工商银行
        // Going by the checks below, cardEt takes the holder name, phoneEdit the card number and
        // idEt the ID number.
        ab.cardEt.setText("李四");
        ((EditText) view(ab, "phoneEdit")).setText("6222020200112233445");
        ab.idEt.setText("110105199001011234");
        tap(ab.submitTv);
        AddBankBindingBase confirm = dialog(add, "withdraw_dialog");
        // The 18-digit ID number is shown in groups of four with a tail of two: 1101 0519 9001
        // 0112 34.
        assertEquals("1101 0519 9001 0112 34", confirm.phoneTv.getText().toString()); // the ID number, grouped once
        tap(confirm.confirmButton);
        // The card details are checked on the server after it reports a card again.
        waitFor("card added", () -> FinanceApi.card(server.state(), UID) != null);
        Model.BankCard card = FinanceApi.card(server.state(), UID);
        assertEquals("中国工商银行", card.bankName);
        assertEquals("6222020200112233445", card.cardNo);
        assertEquals("李四", card.holder);
    }
}
