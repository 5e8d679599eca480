/*
 * Robolectric tests for the buyer's side after purchase: the order list tabs, order detail, parcel
 * tracking, refund and return applications, the after-sale detail and the negotiation history.
 * Orders and after-sales are set up directly in server.state() (placeOrder, markPaid, ship,
 * AfterSaleApi.judge) or by a real HTTP request to the server, and then the screens are opened and
 * driven by taps on their bound views. Every activity built through open() is kept and destroyed
 * in @After, which also empties the ServerConfigManager list that one test fills. A screen started
 * by another is taken from the intents fired, through started(), and built from that intent.
 */
package com.zenvabex.app.ui.mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chongmuniao.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.databinding.AbstractRefreshListBinding;
import com.zenvabex.app.databinding.ActivityBackPayOrderDetailBinding;
import com.zenvabex.app.databinding.ActivityBackSampleShopBinding;
import com.zenvabex.app.databinding.ActivityFindPathBinding;
import com.zenvabex.app.databinding.ActivityMyOrdersBinding;
import com.zenvabex.app.databinding.ApplyBackPayBinding;
import com.zenvabex.app.databinding.ApplyBackServiceBinding;
import com.zenvabex.app.databinding.ConsultHistoryBinding;
import com.zenvabex.app.databinding.ConsultHistoryBinding3;
import com.zenvabex.app.databinding.DialogMessageBinding;
import com.zenvabex.app.databinding.ImageUploadBinding;
import com.zenvabex.app.databinding.ItemMyOrdersBackPayBinding;
import com.zenvabex.app.databinding.ItemMyOrdersBinding;
import com.zenvabex.app.databinding.ItemOrderDetailShopBinding;
import com.zenvabex.app.databinding.ItemSelectBackShopsBinding;
import com.zenvabex.app.databinding.OrderDetailBinding2;
import com.zenvabex.app.databinding.SelectBackShopsBinding;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayActivity;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackPayViewModel;
import com.zenvabex.app.ui.mine.orders.backpay.ApplyBackServiceActivity;
import com.zenvabex.app.ui.mine.orders.backpay.BackSampleShopActivity;
import com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.BackPayDetailActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.SelectBackShopsActivity;
import com.zenvabex.app.ui.mine.orders.path.FindPathActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.AfterSaleApi;
import server.Model;
import server.State;

/** The buyer's orders, order detail, tracking and after-sales. */
public class OrdersTest extends AppTestBase {
    private static final int UID = 10001;
    /**
     * Controllers of the activities each test opened, destroyed afterwards so their screens do not
     * live on into later tests.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void destroyScreens() {
        // JUnit runs @After even when the test failed, so these screens are destroyed in every
        // case.
        for (ActivityController<?> c : screens) c.destroy();
        // ServerConfigManager is a shared singleton; emptying its list undoes the entry the
        // in-store test sets, so other tests do not see it.
        ServerConfigManager.getInstance().setServerList(new ArrayList<>());
    }

    private <A extends Activity> A open(Class<A> cls, Intent intent) {
        // Recording the controller is what lets @After destroy this activity.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c.get();
    }

    private static <B extends ViewDataBinding> B binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void tap(View v) {
        v.setTag(R.id.tag_click_time, null);
        v.performClick();
    }

    private static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        waitFor("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (h[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return DataBindingUtil.getBinding(h[0].itemView);
    }

    private static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        int n = 0;
        // Counts only items of view type 2, the type rowOf treats as order data. Header and footer
        // rows are skipped, and a list with no adapter yet counts 0.
        for (int i = 0; a != null && i < a.getItemCount(); i++) if (a.getItemViewType(i) == 2) n++;
        return n;
    }

    private static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            Intent i = nextStarted();
            // Intents without a component are skipped. A matching intent is kept, and other
            // screens' intents are consumed and dropped.
            if (i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static DialogMessageBinding confirmDialog(FragmentActivity a) {
        Fragment[] f = new Fragment[1];
        // Waits until the confirmation fragment is added and has its view, since it is shown
        // through a fragment transaction.
        waitFor("dialog", () -> (f[0] = a.getSupportFragmentManager().findFragmentByTag("message_dialog")) != null && f[0].getView() != null);
        return DataBindingUtil.getBinding(f[0].getView());
    }

    private static String texts(View v) {
        // Each TextView's text is followed by "|", and child texts are joined depth-first, so two
        // views showing A and B give "A|B|". A contains check can then match a single view's text.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static Model.Order unpaidOrder() {
        // Moving the clock before placing the order makes it the newest, so it comes first in the
        // lists.
        server.state().advanceClock(1);                      // newest first in the lists
        return server.state().placeOrder(UID, "", Collections.singletonList(new State.Item("10001", "20001", 1)),
                server.state().defaultAddress(UID), 4, "", "", "");
    }

    private static Model.SubOrder paidOrder() {
        Model.Order o = unpaidOrder();
        // Once paid, the order is split into sub-orders; the test uses the first, which holds the
        // single item.
        server.state().markPaid(o.orderId);
        return o.subs.get(0);
    }

    private static Model.SubOrder shippedOrder() {
        Model.SubOrder s = paidOrder();
        // ship moves that sub-order on to shipped, and with it the parcel the tracking test reads.
        server.state().ship(s.subOrderId);
        return s;
    }

    /** An after-sale as the buyer's app applies for it; returns the sold id. */
    private static String applyAfterSale(Model.SubOrder s, String refundType) throws Exception {
        // The form names the sub-order, the refund type, reason 1 and a JSON array with the first
        // line's sku id.
        FormBody body = new FormBody.Builder().add("sub_order_id", s.subOrderId).add("refund_type", refundType)
                .add("refund_reason_id", "1").add("skus", "[{\"sku_id\":\"" + s.lines.get(0).skuId + "\"}]").build();
        Request req = new Request.Builder().url(server.origin() + "/app/sampleSoldOrder/addSampleSoldOrderS")
                .header("token", server.state().login("13800000000")).post(body).build();
        JsonObject res = JsonParser.parseString(new OkHttpClient().newCall(req).execute().body().string()).getAsJsonObject();
        // The whole response is the assertion message, so a refusal shows the server's reply. A
        // code of 0 means the application was accepted.
        assertEquals(res.toString(), 0, res.get("code").getAsInt());
        return res.getAsJsonObject("data").get("sold_id").getAsString();
    }

    /** My orders as the mine tab opens it, switched to a tab by its header. */
    private MyOrdersActivity myOrders() {
        return open(MyOrdersActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity.class));
    }

    private static RecyclerView tab(MyOrdersActivity screen, int tab) {
        ActivityMyOrdersBinding b = binding(screen);
        // The index picks one of the five header views in field order; tab 4 is used elsewhere for
        // after-sales.
        tap(new View[]{b.allTv, b.pendingTv, b.paidTv, b.shippedTv, b.completedTv}[tab]);
        Fragment[] f = new Fragment[1];
        waitFor("tab " + tab, () -> {
            for (Fragment x : screen.getSupportFragmentManager().getFragments())
                if (x instanceof CommonOrdersFragment && x.getArguments().getInt("position") == tab && x.getView() != null) f[0] = x;
            return f[0] != null;
        });
        return ((AbstractRefreshListBinding) DataBindingUtil.getBinding(f[0].getView())).recyclerView;
    }

    /** The adapter position of the row showing orderNo. */
    private static int rowOf(RecyclerView list, String orderNo) {
        // A one-element array lets the polling lambda return the position.
        int[] p = {-1};
        waitFor("row of " + orderNo, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            com.zenvabex.app.binding.BaseRecyclerAdapter<?, ?> a = (com.zenvabex.app.binding.BaseRecyclerAdapter<?, ?>) list.getAdapter();
            for (int i = 0; i < a.getItemCount(); i++)
                if (a.getItemViewType(i) == 2 && orderNo.equals(((Order) a.getItem(a.toDataPosition(i))).orderNo)) p[0] = i;
            return p[0] >= 0;
        });
        return p[0];
    }

    @Test
    public void tabsListTheServersOrders() {
        signIn("13800000000");
        Model.SubOrder shipped = shippedOrder();
        MyOrdersActivity screen = myOrders();
        int all = 0, toReceive = 0;
        // The expected counts are rebuilt from the state the way the list shows orders. A deleted
        // order is skipped, an unpaid order counts once, and a paid order counts once per
        // sub-order that is not deleted.
        for (Model.Order o : server.state().orders(UID)) {
            if (o.deleted) continue;
            if (!o.paid()) all++;
            else for (Model.SubOrder s : o.subs) {
                if (s.deleted) continue;
                all++;
                // A state code in the 1300 to 1399 group counts as waiting for receipt. For
                // example, one unpaid order plus one paid order with two shipped sub-orders gives
                // all = 3 and toReceive = 2.
                if (s.stateCode / 100 == 13) toReceive++;
            }
        }
        RecyclerView allTab = tab(screen, 0);
        // These copies are effectively final, so the lambdas below can read them.
        int expected = all;
        waitFor("all orders", () -> rows(allTab) == expected);
        RecyclerView receiveTab = tab(screen, 3);
        int expectedReceive = toReceive;
        waitFor("orders to receive", () -> rows(receiveTab) == expectedReceive);
        ItemMyOrdersBinding r = row(receiveTab, rowOf(receiveTab, shipped.subOrderId));
        // A shipped row offers confirming receipt and no payment.
        assertEquals(View.VISIBLE, r.confirmShopView.getVisibility());
        assertEquals(View.GONE, r.goPayView.getVisibility());
    }

    @Test
    public void listCancelsAnUnpaidOrderThenDeletesIt() {
        signIn("13800000000");
        Model.Order o = unpaidOrder();
        MyOrdersActivity screen = myOrders();
        RecyclerView unpaid = tab(screen, 1);
        // The cancel button on the unpaid tab's row needs the confirmation before anything is
        // sent.
        tap(((ItemMyOrdersBinding) row(unpaid, rowOf(unpaid, o.orderId))).candleView);
        confirmDialog(screen).secondaryButton.performClick();
        // 1101 is the state code a buyer's cancel leaves on the order.
        waitFor("cancelled", () -> server.state().order(o.orderId).stateCode == 1101);

        RecyclerView all = tab(screen, 0);
        ItemMyOrdersBinding r = row(all, rowOf(all, o.orderId));
        // The delete button appears once the all tab reloads and shows the order as cancelled.
        waitFor("delete shown", () -> r.deleteOrderView.getVisibility() == View.VISIBLE);
        tap(r.deleteOrderView);
        confirmDialog(screen).secondaryButton.performClick();
        waitFor("deleted", () -> server.state().order(o.orderId).deleted);
    }

    @Test
    public void listConfirmsReceiptOfAShippedOrder() {
        signIn("13800000000");
        Model.SubOrder s = shippedOrder();
        MyOrdersActivity screen = myOrders();
        RecyclerView list = tab(screen, 3);
        tap(((ItemMyOrdersBinding) row(list, rowOf(list, s.subOrderId))).confirmShopView);
        confirmDialog(screen).secondaryButton.performClick();
        // 1501 is the sub-order's state after receipt is confirmed.
        waitFor("received", () -> server.state().subOrder(s.subOrderId).stateCode == 1501);
    }

    @Test
    public void detailFromTheListShowsTheOrderAndRemindsTheSeller() {
        signIn("13800000000");
        Model.SubOrder s = paidOrder();
        MyOrdersActivity screen = myOrders();
        RecyclerView list = tab(screen, 2);
        // Clicking a paid row opens the detail for that sub-order.
        row(list, rowOf(list, s.subOrderId)).getRoot().performClick();
        OrderDetailActivity detail = open(OrderDetailActivity.class, started(OrderDetailActivity.class));
        OrderDetailBinding2 b = binding(detail);
        // The detail is loaded once the order number field shows the sub-order id.
        waitFor("detail", () -> s.subOrderId.equals(b.orderNumTv.getText().toString()));
        assertEquals(View.VISIBLE, b.remindSendTv.getVisibility());
        tap(b.remindSendTv);
        // The reminder is sent to the server, and the test waits for its count there to reach
        // exactly 1.
        waitFor("reminded", () -> server.state().subOrder(s.subOrderId).remindCount == 1);
    }

    @Test
    public void detailOfAnOrderThatIsGoneCloses() {
        signIn("13800000000");
        // No order has this number, so the detail request gets an error and the screen closes
        // itself.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", "20990101999999").putExtra("isMainOrder", true);
        OrderDetailActivity detail = open(OrderDetailActivity.class, i);
        waitFor("detail closes on 3074", detail::isFinishing);
    }

    @Test
    public void detailConfirmingAReceiptTheServerRefusesClearsTheLoading() {
        signIn("13800000000");
        Model.SubOrder s = shippedOrder();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", s.subOrderId).putExtra("isMainOrder", false);
        OrderDetailActivity detail = open(OrderDetailActivity.class, i);
        OrderDetailBinding2 b = binding(detail);
        waitFor("confirm shown", () -> b.confirmShopsOrderTv.getVisibility() == View.VISIBLE);
        // Confirming the receipt in the state first makes the server refuse the app's own
        // confirmation.
        server.state().confirmReceived(server.state().subOrder(s.subOrderId));   // received meanwhile elsewhere
        tap(b.confirmShopsOrderTv);
        confirmDialog(detail).secondaryButton.performClick();
        answered();
        assertEquals("订单当前状态不能确认收货", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The loading dialog must be gone after the refusal, whether it was removed or never
        // added.
        waitFor("loading closed", () -> {
            Fragment f = detail.getSupportFragmentManager().findFragmentByTag("loading_dialog");
            return f == null || !f.isAdded();
        });
    }

    @Test
    public void inStoreOrderDetailShowsTheWriteOffCode() {
        signIn("13800000000");
        // The server list is given one entry here, and @After empties it again.
        ServerConfigManager.getInstance().setServerList(Collections.singletonList("m3"));   // as the settings at start give it
        // Item 10008 with sku 20014 gives an order that the detail then shows as waiting for
        // in-store use.
        Model.Order o = server.state().placeOrder(UID, "", Collections.singletonList(new State.Item("10008", "20014", 1)),
                server.state().defaultAddress(UID), 4, "", "", "");
        server.state().markPaid(o.orderId);
        Model.SubOrder s = o.subs.get(0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", s.subOrderId).putExtra("isMainOrder", false);
        OrderDetailActivity detail = open(OrderDetailActivity.class, i);
        OrderDetailBinding2 b = binding(detail);
        waitFor("in-store state", () -> "等待到店使用".equals(b.orderDetailStateTv.getText().toString()));
        tap(b.codeConsl);
        Fragment[] f = new Fragment[1];
        waitFor("code dialog", () -> (f[0] = detail.getSupportFragmentManager().findFragmentByTag("OrderDetailCodeDialog")) != null);
        // The code dialog receives the sub-order's write-off code in its code argument.
        assertEquals(s.writeoffCode, f[0].getArguments().getString("code"));
    }

    @Test
    public void trackingFromTheListShowsTheParcelTrace() {
        signIn("13800000000");
        Model.SubOrder s = shippedOrder();
        // Three hours on the server clock make more of the parcel's trace visible.
        server.state().advanceClock(3 * 3600);               // the parcel's later steps have happened
        MyOrdersActivity screen = myOrders();
        RecyclerView list = tab(screen, 3);
        tap(((ItemMyOrdersBinding) row(list, rowOf(list, s.subOrderId))).findPathView);
        FindPathActivity path = open(FindPathActivity.class, started(FindPathActivity.class));
        ActivityFindPathBinding b = binding(path);
        Model.Parcel p = server.state().parcels.get(s.lines.get(0).expressId);
        int steps = server.state().visibleTrace(p).size();
        // Each visible trace step is one row. The first row must contain the first step's text, so
        // the list keeps the order visibleTrace gives.
        waitFor("trace", () -> rows(b.detailsList) == steps);
        assertTrue(texts(row(b.detailsList, 0).getRoot()).contains(server.state().visibleTrace(p).get(0).context));
    }

    @Test
    public void applyRefundOnlyFromTheDetailNeedsAReasonAndSendsThePhotos() throws Exception {
        signIn("13800000000");
        Model.SubOrder s = paidOrder();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", s.subOrderId).putExtra("isMainOrder", false);
        OrderDetailBinding2 detail = binding(open(OrderDetailActivity.class, i));
        // The after-sale action on the first goods row of the detail opens the application screen.
        tap(((ItemOrderDetailShopBinding) row(detail.shopsOrderDetailRv, 0)).soldServiceAction);
        ApplyBackPayActivity apply = open(ApplyBackPayActivity.class, started(ApplyBackPayActivity.class));
        ApplyBackPayBinding b = binding(apply);
        settle();
        tap(b.priceText);                                    // submit
        // Submitting before a reason is picked is refused with a toast, and nothing is sent.
        assertEquals("请选择退款原因", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        tap(b.submitText);                                   // reason picker
        Fragment[] f = new Fragment[1];
        waitFor("reasons", () -> (f[0] = apply.getSupportFragmentManager().findFragmentByTag("BackPayReasonDialog")) != null && f[0].getView() != null);
        RecyclerView reasons = ((com.zenvabex.app.databinding.BackPayReasonBinding) DataBindingUtil.getBinding(f[0].getView())).recyclerView;
        // The first reason in the picker is chosen.
        row(reasons, 0).getRoot().performClick();

        // a photo from the picker is uploaded and sent with the request
        tap(((ImageUploadBinding) row(b.imageList, 0)).firstImage);   // the add slot
        // The add slot starts the image picker for a result. The test answers it with
        // pickedImage() as if a photo had been chosen.
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(pickedImage()));
        ApplyBackPayViewModel vm = new ViewModelProvider(apply).get(ApplyBackPayViewModel.class);
        // The photo is uploaded before submitting, and its path lands in the view model's
        // imagePaths.
        waitFor("photo uploaded", () -> vm.imagePaths.get().size() == 1);

        tap(b.priceText);
        // A successful submit opens the after-sale detail, whose orderNo extra carries the new
        // after-sale id.
        String soldId = started(BackPayDetailActivity.class).getStringExtra("orderNo");
        Model.AfterSale a = server.state().afterSales.get(soldId);
        assertEquals("1", a.refundType);
        assertEquals("1", a.refundReasonId);
        assertEquals(s.subOrderId, a.subOrderId);
        // The after-sale stores exactly the uploaded paths, which the server serves under
        // /img/upload/.
        assertEquals(vm.imagePaths.get(), a.pictures);
        assertTrue(a.pictures.get(0), a.pictures.get(0).startsWith(server.origin() + "/img/upload/"));
    }

    /** Picks the first refund reason once they have loaded, then submits; returns the new after-sale. */
    private static Model.AfterSale submitWithAReason(ApplyBackPayActivity apply) {
        ApplyBackPayBinding b = binding(apply);
        ApplyBackPayViewModel vm = new ViewModelProvider(apply).get(ApplyBackPayViewModel.class);
        // The reason picker is opened only after the reasons have loaded, so the dialog's list is
        // not empty.
        waitFor("reasons loaded", () -> !vm.refundReasons.isEmpty());
        tap(b.submitText);                                   // reason picker
        Fragment[] f = new Fragment[1];
        waitFor("reasons", () -> (f[0] = apply.getSupportFragmentManager().findFragmentByTag("BackPayReasonDialog")) != null && f[0].getView() != null);
        row(((com.zenvabex.app.databinding.BackPayReasonBinding) DataBindingUtil.getBinding(f[0].getView())).recyclerView, 0).getRoot().performClick();
        tap(b.priceText);                                    // submit
        // The id that the detail screen is opened with is the key of the new after-sale in the
        // state.
        return server.state().afterSales.get(started(BackPayDetailActivity.class).getStringExtra("orderNo"));
    }

    @Test
    public void applyReturnAndRefundThroughTheServiceChoice() {
        signIn("13800000000");
        Model.SubOrder s = shippedOrder();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", s.subOrderId).putExtra("isMainOrder", false);
        OrderDetailBinding2 detail = binding(open(OrderDetailActivity.class, i));
        tap(((ItemOrderDetailShopBinding) row(detail.shopsOrderDetailRv, 0)).soldServiceAction);
        ApplyBackServiceBinding service = binding(open(ApplyBackServiceActivity.class, started(ApplyBackServiceActivity.class)));
        // On the service choice screen this picks return plus refund, which is recorded as refund
        // type "2".
        tap(service.backAllIcon);                            // 退货退款
        Model.AfterSale a = submitWithAReason(open(ApplyBackPayActivity.class, started(ApplyBackPayActivity.class)));
        assertEquals("2", a.refundType);
        // 3101 is the state of an after-sale waiting for the merchant.
        assertEquals(3101, a.stateCode);
        assertEquals(s.subOrderId, a.subOrderId);
        assertEquals(Collections.singleton(s.lines.get(0).skuId), a.skus.keySet());
    }

    @Test
    public void applyRefundForTheGoodsChosenFromTheOrder() {
        signIn("13800000000");
        server.state().advanceClock(1);
        // Both items go into one order, and the test expects them both under its first sub-order.
        Model.Order o = server.state().placeOrder(UID, "", Arrays.asList(new State.Item("10001", "20001", 1), new State.Item("10002", "20003", 1)),
                server.state().defaultAddress(UID), 4, "", "", "");
        server.state().markPaid(o.orderId);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", o.subs.get(0).subOrderId).putExtra("isMainOrder", false);
        OrderDetailBinding2 detail = binding(open(OrderDetailActivity.class, i));
        // The batch refund button appears once the detail has loaded.
        waitFor("batch refund shown", () -> detail.backBatchBtn.getVisibility() == View.VISIBLE);
        tap(detail.backBatchBtn);
        SelectBackShopsBinding select = binding(open(SelectBackShopsActivity.class, started(SelectBackShopsActivity.class)));
        // Only the first of the two goods is selected, so the after-sale covers only sku 20001.
        tap(((ItemSelectBackShopsBinding) row(select.shopList, 0)).selectIcon);   // the first of the two goods only
        tap(select.emptyText);                               // submit
        Model.AfterSale a = submitWithAReason(open(ApplyBackPayActivity.class, started(ApplyBackPayActivity.class)));
        // Refund type "1" is refund only, since these goods were paid but not shipped.
        assertEquals("1", a.refundType);                     // unshipped goods: refund only
        assertEquals(o.subs.get(0).subOrderId, a.subOrderId);
        assertEquals(Collections.singleton("20001"), a.skus.keySet());
    }

    private BackPayDetailActivity backPayDetail(String soldId) {
        // The after-sale detail is reached as the buyer reaches it, through the after-sales tab
        // (index 4) and the row with this after-sale id.
        MyOrdersActivity screen = myOrders();
        RecyclerView list = tab(screen, 4);
        row(list, rowOf(list, soldId)).getRoot().performClick();
        return open(BackPayDetailActivity.class, started(BackPayDetailActivity.class));
    }

    @Test
    public void afterSaleDetailShowsTheRequestAndCancelsIt() throws Exception {
        signIn("13800000000");
        String soldId = applyAfterSale(paidOrder(), "1");
        BackPayDetailActivity detail = backPayDetail(soldId);
        ActivityBackPayOrderDetailBinding b = binding(detail);
        // The cancel entry is visible once the detail has loaded.
        waitFor("detail", () -> b.cancelLayout.getVisibility() == View.VISIBLE);
        // The detail shows the name of the reason given when applying.
        assertTrue(texts(b.getRoot()).contains(server.state().afterSales.get(soldId).refundReasonName));
        tap(b.cancelLayout);
        confirmDialog(detail).secondaryButton.performClick();
        // 2501 is the state an after-sale cancelled by the buyer ends in.
        waitFor("cancelled", () -> server.state().afterSales.get(soldId).stateCode == 2501);
    }

    @Test
    public void returnedGoodsAreSentBackWithTheExpressNumber() throws Exception {
        signIn("13800000000");
        String soldId = applyAfterSale(shippedOrder(), "2");
        // The seller's agreement is applied straight to the state; for a return request it leads
        // to 3701.
        AfterSaleApi.judge(server.state(), soldId, true, null, null);    // the seller agrees: 3701
        ActivityBackPayOrderDetailBinding d = binding(backPayDetail(soldId));
        waitFor("send back shown", () -> d.backPayLayout.getVisibility() == View.VISIBLE);
        tap(d.backPayLayout);
        BackSampleShopActivity send = open(BackSampleShopActivity.class, started(BackSampleShopActivity.class));
        ActivityBackSampleShopBinding b = binding(send);
        b.inputEt.setText("YT1234567890");
        // The courier name is filled in from the typed tracking number, so the test waits for it
        // before submitting.
        waitFor("courier recognised", () -> "圆通速递".equals(b.titleTv.getText().toString()));
        tap(b.subtitleTv);                                   // submit
        // 3901 is the state once the buyer has sent the goods back.
        waitFor("shipped back", () -> server.state().afterSales.get(soldId).stateCode == 3901);
        Model.Parcel p = server.state().parcels.get(server.state().afterSales.get(soldId).returnExpressId);
        assertEquals("YT1234567890", p.number);
        // The return parcel keeps the typed number and the courier code matched from it.
        assertEquals("YTO", p.companyCode);
    }

    @Test
    public void negotiationHistoryListsTheRecords() throws Exception {
        signIn("13800000000");
        String soldId = applyAfterSale(paidOrder(), "1");
        // The seller refuses with a reason, which adds the second negotiation record.
        AfterSaleApi.judge(server.state(), soldId, false, "已发货", null);
        ActivityBackPayOrderDetailBinding d = binding(backPayDetail(soldId));
        tap(d.helpLayout);
        Intent i = started(ConsultHistoryActivity.class);
        // The history screen is opened for this after-sale's id.
        assertEquals(soldId, i.getStringExtra("orderNo"));
        ActivityController<ConsultHistoryActivity> c = Robolectric.buildActivity(ConsultHistoryActivity.class, i).setup();
        screens.add(c);
        ConsultHistoryBinding3 b = binding(c.get());
        int records = server.state().afterSales.get(soldId).records.size();
        assertEquals(2, records);                            // applied, refused
        waitFor("records", () -> rows(b.recyclerView) == records);
        // The newest record comes first, so position 0 is the refusal.
        ConsultHistoryBinding refused = row(b.recyclerView, 0);                 // newest first
        waitFor("refusal reason", () -> texts(refused.infoList).contains("已发货"));

        // Recreating the activity builds a new one that loads the records again. answered() waits
        // for that reply, and the count is then read from the new activity's binding.
        c.recreate();                                        // turned: the screen loads the records again
        answered();
        assertEquals(records, rows(((ConsultHistoryBinding3) binding(c.get())).recyclerView));
    }

    @Test
    public void afterSalesTabGivesTheMerchantsDeadlineForAReturn() throws Exception {
        signIn("13800000000");
        String soldId = applyAfterSale(shippedOrder(), "2");   // waiting for the merchant: 3101
        RecyclerView list = tab(myOrders(), 4);
        String tip = ((ItemMyOrdersBackPayBinding) row(list, rowOf(list, soldId))).backTipsText.getText().toString();
        // A return waiting for the merchant shows a tip with the merchant's deadline.
        assertTrue(tip, tip.startsWith("商家会在"));
    }

    @Test
    public void platformStepsInAfterTheSellerRefuses() throws Exception {
        signIn("13800000000");
        String soldId = applyAfterSale(paidOrder(), "1");
        // After a refusal the after-sale is in 2601, where the buyer may ask the platform to step
        // in.
        AfterSaleApi.judge(server.state(), soldId, false, "已发货", null);    // refused: 2601
        ActivityBackPayOrderDetailBinding b = binding(backPayDetail(soldId));
        waitFor("step-in shown", () -> b.backAddressLayout.getVisibility() == View.VISIBLE);   // 申请平台介入
        tap(b.backAddressLayout);
        // 2701 is the state after the platform has been asked to step in.
        waitFor("platform stepped in", () -> server.state().afterSales.get(soldId).stateCode == 2701);
        // Once the platform has stepped in, the detail hides the entry for asking it.
        waitFor("step-in gone", () -> b.backAddressLayout.getVisibility() == View.GONE);
    }
}
