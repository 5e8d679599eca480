/*
 * Drives the store-side order screens under Robolectric against a local server whose state the
 * tests read directly. Each test signs in as the store owner, opens screens with open() and
 * compares what lists and text views show with counts and values worked out from server.state().
 * One screen reaches the next through the intent read from the shadow activity after a tap, and
 * that intent is then opened by hand; every controller opened this way is kept in started and
 * destroyed after the test. The after-sale test first files two refund requests over HTTP with the
 * buyer's token, so those records exist before the store's list loads. Waiting goes through the
 * inherited waitFor, which takes a label and a condition.
 */
package com.zenvabex.app.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chongmuniao.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ActivityOrderDetailBinding;
import com.zenvabex.app.databinding.BasePostOrderDetailBinding;
import com.zenvabex.app.databinding.CheckOrderBinding;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.OrderSearchBinding;
import com.zenvabex.app.databinding.OrderStatisticsBinding3;
import com.zenvabex.app.databinding.SaleStatisticBinding4;
import com.zenvabex.app.databinding.SaleStatisticMainBinding;
import com.zenvabex.app.databinding.TimePickDialogBinding;
import com.zenvabex.app.model.Order;
import com.zenvabex.app.model.Sale;
import com.zenvabex.app.model.SaleStatisticAll;
import com.zenvabex.app.ui.store.fragment.PostOrderListFragment;
import com.zenvabex.app.ui.store.fragment.StoreOrderListFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Json;
import server.Model;
import server.SellerApi;

/** The store's buyer orders, after-sales, order search and sales statistics. */
public class StoreOrdersTest extends AppTestBase {
    /**
     * Controllers of every activity opened with open(), kept so that destroyScreens destroys each
     * one after the test, whatever the test left open.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.destroy();
    }

    private <A extends Activity> A open(Class<A> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the main-looper
        // idle afterwards runs work those steps posted, such as data-binding rebinds, before the
        // activity is returned.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static <B extends ViewDataBinding> B binding(Activity a) {
        // The content view's first child is the layout root that setContentView bound; the binding
        // type comes from the caller's assignment, so asking for the wrong one fails with a
        // ClassCastException there.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void tap(View v) {
        // Clears whatever an earlier tap stored under tag_click_time before clicking, so each tap
        // starts from an empty tag.
        v.setTag(R.id.tag_click_time, null);
        v.performClick();
    }

    /** Data rows (not header, footer or empty view) the list shows. */
    private static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        int n = 0;
        // Only view type 2 counts; in the sales test the empty row has type 4, so that list counts
        // 0 while it still shows a row.
        for (int i = 0; a != null && i < a.getItemCount(); i++) if (a.getItemViewType(i) == 2) n++;
        return n;
    }

    /** Taps row position of list and returns the screen it starts. */
    private static Intent tapRow(Activity from, RecyclerView list, int position) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
        // Waits until the scrolled-to row has a laid-out view holder; h is a one-slot array
        // because the lambda cannot assign a local.
        waitFor("row " + position, () -> (h[0] = list.findViewHolderForAdapterPosition(position)) != null);
        while (shadowOf(from).getNextStartedActivity() != null) ;
        // The loop above drains intents started earlier, so the intent read after this click is
        // the one this row started, not an older start.
        h[0].itemView.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls, int tab) {
        Object[] f = new Object[1];
        // Polls until a fragment of cls whose "tab" argument equals tab has a view; when several
        // match, the last one in the fragment manager's list is kept. Every fragment of cls must
        // carry arguments, since getArguments() is read without a null check.
        waitFor(cls.getSimpleName(), () -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments())
                if (cls.isInstance(x) && x.getArguments().getInt("tab") == tab && x.getView() != null) f[0] = x;
            return f[0] != null;
        });
        return cls.cast(f[0]);
    }

    /** The first list in a view tree. */
    private static RecyclerView list(View v) {
        // Depth-first in child order: the first RecyclerView met, the view itself included, is
        // returned, and null when the tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The buyer's paid order in store s10001 with two lines. */
    private static Model.Order paidStoreOrder() {
        // The first order from orders(10002) that is paid and has exactly two lines; seed data
        // without one fails with an AssertionError instead of returning null.
        for (Model.Order o : server.state().orders(10002)) if (o.paid() && o.lines().size() == 2) return o;
        throw new AssertionError("seed order");
    }

    /** The buyer applies for a refund of one line, as the buyer's app does; returns the sold id. */
    private static String applyRefundAsBuyer(Model.OrderLine line) throws Exception {
        // The token comes from logging the buyer's phone in on the server state and is sent as the
        // token header.
        String token = server.state().login("13900000000");
        FormBody body = new FormBody.Builder().add("sub_order_id", line.subOrderId).add("refund_type", "1")
                .add("refund_reason_id", "1").add("skus", "[{\"sku_id\":\"" + line.skuId + "\",\"sku_count\":0}]").build();
        Request req = new Request.Builder().url(server.origin() + "/app/sampleSoldOrder/addSampleSoldOrderS")
                .header("token", token).post(body).build();
        JsonObject res = JsonParser.parseString(new OkHttpClient().newCall(req).execute().body().string()).getAsJsonObject();
        // The whole response text is the assertion message, so a nonzero code shows the full
        // reply; the sold id is read from data only after code 0.
        assertEquals(res.toString(), 0, res.get("code").getAsInt());
        return res.getAsJsonObject("data").get("sold_id").getAsString();
    }

    @Test
    public void storeOrdersListTheBuyersOrdersAndTheDetailShowsTheIncome() {
        signIn("13800000000");
        int expected = 0;
        // A paid order shows one row per sub-order and an unpaid order a single row: a paid order
        // with 2 subs plus one unpaid order gives 3 rows.
        for (Model.Order o : server.state().shopOrders("s10001")) expected += o.paid() ? o.subs.size() : 1;
        // count is an effectively final copy so that the waitFor lambda can read it.
        int count = expected;
        OrderActivity orders = open(OrderActivity.class, intent(OrderActivity.class));
        RecyclerView all = list(fragment(orders, StoreOrderListFragment.class, 0).getView());
        waitFor("store orders", () -> rows(all) == count);

        Intent detail = tapRow(orders, all, 0);
        Order row = (Order) ((BaseRecyclerAdapter<?, ?>) all.getAdapter()).getItem(0);
        BigDecimal income = SellerApi.income(server.state().subOrder(row.id));
        OrderDetailActivity screen = open(OrderDetailActivity.class, detail);
        ActivityOrderDetailBinding b = binding(screen);
        // Income is rounded half-up to two places: 12.345 becomes 12.35, and the expected text
        // reads 预估收益:12.35元.
        String shown = "预估收益:" + income.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元";
        waitFor("income", () -> shown.contentEquals(b.incomeText.getText()));

        tap(b.refundView);   // "?" next to the income
        waitFor("income Q&A", () -> screen.getSupportFragmentManager().findFragmentByTag("income_qa_dialog") != null);
    }

    @Test
    public void ownerApprovesOneAfterSaleAndRejectsAnotherWithAReason() throws Exception {
        signIn("13800000000");
        Model.Order paid = paidStoreOrder();
        // Both lines get a refund request before the list opens, so the after-sales tab must show
        // exactly these two.
        String[] sold = {applyRefundAsBuyer(paid.lines().get(0)), applyRefundAsBuyer(paid.lines().get(1))};

        Intent tab = intent(OrderActivity.class).putExtra("type", 4);   // MineViewModel.openOrdersByType(4)
        OrderActivity orders = open(OrderActivity.class, tab);
        RecyclerView list = list(fragment(orders, PostOrderListFragment.class, 4).getView());
        waitFor("after-sales", () -> rows(list) == 2);
        // Row order is not assumed: whichever sold id is in the first row is approved and the
        // other one is rejected.
        String approve = ((Order) ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getItem(0)).id;
        String reject = approve.equals(sold[0]) ? sold[1] : sold[0];
        PostOrderDetailActivity detail = open(PostOrderDetailActivity.class, tapRow(orders, list, 0));
        BasePostOrderDetailBinding b = binding(detail);
        waitFor("after-sale", () -> approve.contentEquals(b.orderNoText.getText()));
        tap(view(b, "cancelButton"));   // 同意
        waitFor("refunded", () -> server.state().afterSales.get(approve).stateCode == 3001);

        // store OrderDetailActivity opens an after-sale by its id
        PostOrderDetailActivity second = open(PostOrderDetailActivity.class, intent(PostOrderDetailActivity.class).putExtra("id", reject));
        BasePostOrderDetailBinding b2 = binding(second);
        waitFor("after-sale", () -> reject.contentEquals(b2.orderNoText.getText()));
        tap(b2.backButton);             // 拒绝
        Fragment[] dialog = new Fragment[1];
        waitFor("reject dialog", () -> (dialog[0] = second.getSupportFragmentManager().findFragmentByTag("check_dialog")) != null
                && dialog[0].getView() != null);
        CheckOrderBinding d = DataBindingUtil.getBinding(dialog[0].getView());
        d.confirmText.performClick();            // no reason: nothing is sent
        settle();
        assertEquals(2401, server.state().afterSales.get(reject).stateCode);
        d.reasonInput.setText("商品已发出");
        // Idling after setText runs whatever the text change posted to the main looper before the
        // second click.
        shadowOf(Looper.getMainLooper()).idle();
        d.confirmText.performClick();
        waitFor("refused", () -> server.state().afterSales.get(reject).stateCode == 2601);
        // The reason typed into the dialog must be stored on the record as judgeReason.
        assertEquals("商品已发出", server.state().afterSales.get(reject).judgeReason);
    }

    @Test
    public void searchFindsTheOrdersOfABuyerPhone() {
        signIn("13800000000");
        OrderSearchActivity search = open(OrderSearchActivity.class, intent(OrderSearchActivity.class));   // OrderViewModel.openSearch
        OrderSearchBinding b = binding(search);
        int expected = 0;
        // Same count as the store's order list, so every one of the store's orders is expected to
        // match this buyer's phone, each paid order counting once per sub-order.
        for (Model.Order o : server.state().shopOrders("s10001")) expected += o.paid() ? o.subs.size() : 1;
        int count = expected;
        b.searchInput.setText("13900000000");
        // Idle after setText so that anything posted by the text change runs before the search
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(b.searchButton);
        waitFor("found orders", () -> rows(b.orderList) == count);
    }

    @Test
    public void salesOverviewDailyListAndGoodsOfADayComeFromTheServer() {
        signIn("13800000000");
        SaleStatisticMainActivity main = open(SaleStatisticMainActivity.class, intent(SaleStatisticMainActivity.class));
        RecyclerView cells = main.findViewById(R.id.statisticsList);
        waitFor("overview", () -> rows(cells) >= 3);
        SaleStatisticAll orders = (SaleStatisticAll) ((BaseRecyclerAdapter<?, ?>) cells.getAdapter()).getItem(0);
        assertEquals("总订单数", orders.getTitle());
        long withSales = server.state().shopOrders("s10001").stream()
                .filter(o -> o.paid() && o.lines().stream().anyMatch(l -> l.soldStateCode / 100 != 22)).count();
        assertEquals(String.valueOf(withSales), orders.getDesc());
        RecyclerView week = main.findViewById(R.id.detailList);
        waitFor("seven days", () -> rows(week) == 8);   // header row + 7 days

        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The loop before this drains earlier starts, so the intent polled for next is the one
        // totalText started.
        tap(((SaleStatisticMainBinding) binding(main)).totalText);
        Intent[] next = new Intent[1];
        waitFor("daily sales opened", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        SaleStatisticActivity daily = open(SaleStatisticActivity.class, next[0]);
        RecyclerView days = daily.findViewById(R.id.recycler_view);
        waitFor("days", () -> rows(days) > 0);
        Model.Order paid = paidStoreOrder();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The pay time is formatted in Json.zone, the zone the test expects the daily list's dates
        // to use, so a payment near midnight lands on the same date string.
        day.setTimeZone(Json.zone);
        String paidDay = day.format(new Date(paid.payTime));
        int position = -1;
        BaseRecyclerAdapter<?, ?> dayAdapter = (BaseRecyclerAdapter<?, ?>) days.getAdapter();
        // Scans every data row; if dates repeat, the last matching position wins, and -1 remains
        // when none matches.
        for (int i = 0; i < rows(days); i++) if (paidDay.equals(((Sale) dayAdapter.getItem(i)).date)) position = i;
        assertTrue(paidDay, position >= 0);

        Intent goodsOfDay = tapRow(daily, days, position);
        assertEquals(1, goodsOfDay.getIntExtra("type", 0));
        OrderStatisticsActivity goods = open(OrderStatisticsActivity.class, goodsOfDay);
        RecyclerView list = list(goods.findViewById(android.R.id.content));
        // Distinct goodsId over the order's lines outside the 22xx codes, so two counted lines of
        // the same goods add one row.
        long sold = paid.lines().stream().filter(l -> l.soldStateCode / 100 != 22).map(l -> l.goodsId).distinct().count();
        waitFor("goods sold that day", () -> rows(list) == sold);
        answered();   // no earlier load of that day can land after the picked day's

        // the header's date opens the picker; OK closes it with the picked day
        OrderStatisticsBinding3 header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        tap(header.valueView);
        Fragment[] picker = new Fragment[1];
        waitFor("date picker", () -> (picker[0] = goods.getSupportFragmentManager().findFragmentByTag("time_pick_dialog")) != null
                && picker[0].getView() != null);
        TimePickDialogBinding pick = DataBindingUtil.getBinding(picker[0].getView());
        pick.thirdPicker.setSelectedPosition(0); // the year 2000: a day without sales or visits
        tap(pick.okButton);
        waitFor("picker closed", () -> goods.getSupportFragmentManager().findFragmentByTag("time_pick_dialog") == null);
        RecyclerView.ViewHolder[] empty = new RecyclerView.ViewHolder[1];
        // Position 1 follows the header at 0; view type 4 is the empty view, which rows() does not
        // count, so both conditions are checked together.
        waitFor("the empty view", () -> rows(list) == 0
                && (empty[0] = list.findViewHolderForAdapterPosition(1)) != null && empty[0].getItemViewType() == 4);
        assertEquals("暂无记录", ((LinearImageTextBinding) DataBindingUtil.getBinding(empty[0].itemView)).titleText.getText().toString());
    }

    @Test
    public void theSalesTabTappedIsTheOneHighlighted() {
        signIn("13800000000");
        SaleStatisticActivity sales = open(SaleStatisticActivity.class, intent(SaleStatisticActivity.class));
        SaleStatisticBinding4 b = binding(sales);
        // Only the selected title is expected in the highlight colour: after titleText is tapped,
        // subtitleText must switch to the plain title colour.
        int highlight = sales.getColor(R.color.store_statistic_title_highlight_color);
        assertEquals(highlight, b.subtitleText.getCurrentTextColor());   // opens by day
        tap(b.titleText);                                               // by month
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(highlight, b.titleText.getCurrentTextColor());
        assertEquals(sales.getColor(R.color.store_statistic_title_color), b.subtitleText.getCurrentTextColor());
    }
}
