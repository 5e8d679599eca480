/*
 * Robolectric tests that drive the shop's purchase path through its real screens: the goods
 * detail's buy dialog, the cart and its region dialogs, order confirmation, the cashier, the
 * WeChat pay callback and the pay success page. Each test seeds or reads the shared server state
 * through server.state(), such as cart lines, orders, stock and its clock. It then builds
 * activities with Robolectric, taps views through their data bindings and polls with waitFor until
 * asynchronous loads land. A screen that another screen starts is found by the intent it fired,
 * through started(), and is then built from that intent so it gets the same extras. The cart list
 * is changed under the state object's lock, and @Before clears this user's lines because the state
 * outlives a single test.
 */
package com.zenvabex.app.ui.mine.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chongmuniao.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.databinding.AbstractShopCarBinding;
import com.zenvabex.app.databinding.AddressBinding2;
import com.zenvabex.app.databinding.ActivityPaySuccessBinding;
import com.zenvabex.app.databinding.BuyBinding;
import com.zenvabex.app.databinding.DialogMessageBinding;
import com.zenvabex.app.databinding.PayPlatformBinding;
import com.zenvabex.app.databinding.RegionDialogBinding;
import com.zenvabex.app.databinding.ShopCarItemBinding;
import com.zenvabex.app.databinding.ShopOrderBinding;
import com.zenvabex.app.databinding.SpecBinding;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.mine.orders.MyOrdersActivity;
import com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity;
import com.zenvabex.app.ui.pay.PayPlatformActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.OrderActivity;
import com.zenvabex.app.ui.third.wx.WXPayEntryActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Model;
import server.State;

/** Buy dialog, confirm order, cashier, pay success and the cart. */
public class CartPayTest extends AppTestBase {

    /**
     * Every cart line and order that the helpers create or read belongs to this uid.
     */
    private static final int UID = 10001;

    /** Signed in as the store owner, with an empty cart (the stand-in keeps its state for the class). */
    @Before
    public void signInWithEmptyCart() {
        signIn("13800000000");
        // The state object's lock guards the cart list here and in addCartLine, because requests
        // the app makes can reach the same list while the test changes it.
        synchronized (server.state()) {
            // Only this uid's lines are removed, so lines of other users survive between tests.
            server.state().cart.removeIf(c -> c.uid == UID);
        }
    }

    /**
     * The first child of android.R.id.content is the root of the bound layout. getBinding returns
     * null when that view was not inflated through data binding. The generic return type is
     * unchecked, so asking for the wrong binding class fails with a ClassCastException at the
     * caller's assignment.
     */
    private static <B extends ViewDataBinding> B binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static <B extends ViewDataBinding> B dialog(FragmentActivity a, String tag) {
        // The one-element array lets the polling lambda hand the found fragment back out.
        Fragment[] f = new Fragment[1];
        // Dialog fragments are added by a fragment transaction, so the test polls until a fragment
        // with this tag exists and has created its view. Without the getView check, getBinding
        // would be handed null.
        waitFor(tag, () -> (f[0] = a.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].getView() != null);
        return DataBindingUtil.getBinding(f[0].getView());
    }

    private static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        waitFor("row " + position, () -> {
            // Each poll runs 20 ms of the main looper so the adapter's data can arrive and the
            // layout pass can run. findViewHolderForAdapterPosition stays null for a position that
            // has not been laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // lets the list lay out
            return (h[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return DataBindingUtil.getBinding(h[0].itemView);
    }

    /** A click past the repeat-click guard of BindingAdapters.bindClick. */
    private static void tap(View v) {
        // Clearing the last-click time stored under this tag lets back-to-back taps in one test
        // each reach the click handler instead of being dropped as repeats.
        v.setTag(R.id.tag_click_time, null);
        v.performClick();
    }

    private static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            // Each poll runs 100 ms of the main looper so the click's work, including any server
            // round trip, can reach its startActivity call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // nextStarted consumes intents in the order they were started. Intents for other
            // screens are dropped on the way, so a caller that waits for two screens must ask for
            // them in that order.
            Intent i = nextStarted();
            if (i != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static String toast() {
        // This assumes the latest toast's view is a TextView; a toast with any other view would
        // throw ClassCastException here.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /**
     * Runs r on a new thread and joins it. This is for calls that must not run on the main thread,
     * such as the address delete in the order tests. The join makes the work finish before the
     * test goes on, and an interrupt turns into a test failure.
     */
    private static void onIoThread(Runnable r) {
        Thread t = new Thread(r);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void addCartLine(String goodsId, String skuId, int count) {
        // Moving the clock one step per line gives every line a later addtime. The cart lists
        // newest first, so the line added last appears right under the header.
        server.state().advanceClock(1);                  // lines list newest first
        Model.CartLine c = new Model.CartLine();
        // nextId("cart") supplies the line's id. The line is built outside the lock and only the
        // add to the list is guarded.
        c.itemId = server.state().nextId("cart");
        c.uid = UID;
        c.goodsId = goodsId;
        c.skuId = skuId;
        c.count = count;
        c.addtime = server.state().now();
        synchronized (server.state()) {
            server.state().cart.add(c);
        }
    }

    private static Model.CartLine line(String skuId) {
        // Returns the first of this uid's lines with the given sku, or null once that line has
        // been deleted; the waits depend on that null.
        for (Model.CartLine c : server.state().cart(UID)) if (c.skuId.equals(skuId)) return c;
        return null;
    }

    private static List<Model.Order> orders() {
        return server.state().orders(UID);
    }

    /** Opens the goods detail as the goods lists do and its buy dialog through the buy button. */
    private static BuyBinding buyDialog(String goodsId) {
        // The detail screen gets a Shop carrying only its id, along with the source extra "4";
        // everything else it loads itself.
        Shop shop = new Shop();
        shop.id = goodsId;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("shop", shop).putExtra("source", "4");
        // setup() takes the activity through create, start and resume, so its first goods request
        // is already sent.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, i).setup().get();
        ViewDataBinding b = binding(detail);
        View buy = view(b, "buyButton");
        // Both conditions hold only once the goods info has loaded: the buy button turns visible
        // and the stock label gets text. Clicking before then would open the dialog on goods that
        // are not loaded yet.
        waitFor("goods info", () -> buy.getVisibility() == View.VISIBLE && ((TextView) view(b, "stockLabel")).getText().length() > 0);
        buy.performClick();
        return dialog(detail, "buy_dialog");
    }

    private static void pickSpec(BuyBinding buy, int position) {
        // The spec chooser is the first child of the dialog's content layout. position is the
        // adapter position of the spec row to pick.
        SpecBinding spec = DataBindingUtil.getBinding(buy.contentLayout.getChildAt(0));
        tap(row(spec.list, position).getRoot());
    }

    @Test
    public void buyDialogAddsThePickedSkuToTheCartAndBuysNow() {
        BuyBinding buy = buyDialog("10003");
        pickSpec(buy, 1);                      // JJJ级 (sku 20005)
        tap(buy.nameText);                     // 加入购物车
        // Adding to the cart goes through the server, so the test waits for the line to show up in
        // the state.
        waitFor("cart line", () -> line("20005") != null);
        // The count is exactly 1 because @Before emptied this user's cart, so the add cannot have
        // merged into an older line.
        assertEquals(1, line("20005").count);

        // A fresh detail screen and dialog are opened, so the second pick starts from a new
        // dialog.
        buy = buyDialog("10003");
        pickSpec(buy, 0);                      // JJ级 (sku 20004)
        tap(buy.totalText);                    // 立即购买
        // Buying now skips the cart: the picked sku travels in the shopList extra, and fromCart is
        // false.
        Bundle order = started(OrderActivity.class).getExtras();
        ArrayList<Shop> shops = order.getParcelableArrayList("shopList");
        assertEquals("20004", shops.get(0).selectedSku.id);
        assertFalse(order.getBoolean("fromCart"));
    }

    /** Opens the cart as the mine tab does and waits for the server's lines. */
    private static ShopCarActivity openCart(int lines) {
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCarActivity.class)).setup().get();
        AbstractShopCarBinding b = binding(cart);
        // The adapter holds one header row plus one row per line, so with 2 lines the count is 3
        // and the lines sit at positions 1 and 2.
        waitFor("cart rows", () -> b.shopCarRv.getAdapter().getItemCount() == lines + 1);   // + header
        return cart;
    }

    @Test
    public void cartChangesQuantityDeletesAndChecksOut() {
        // 20001 is added before 20003, so 20003 is newer and is listed first, at position 1.
        addCartLine("10001", "20001", 2);
        addCartLine("10002", "20003", 1);
        ShopCarActivity cart = openCart(2);
        AbstractShopCarBinding b = binding(cart);
        ShopCarItemBinding first = row(b.shopCarRv, 1);     // newest first: 20003
        tap(first.titleText);                                // + (after a stock check)
        // The quantity change is sent to the server, so the test waits until the line's count
        // there reads 2.
        waitFor("quantity 2", () -> line("20003").count == 2);

        // A plain performClick is enough here, since this view has not been clicked before in this
        // test.
        first.thumbImage.performClick();                     // delete
        DialogMessageBinding confirm = dialog(cart, "message_dialog");
        // The dialog's secondary button confirms the deletion.
        confirm.secondaryButton.performClick();
        waitFor("line deleted", () -> line("20003") == null);

        // Only 20001 is left, still with the count of 2 it was added with, so the checkout must
        // carry that sku and that amount.
        tap(b.checkoutButton);
        Bundle order = started(OrderActivity.class).getExtras();
        ArrayList<Shop> shops = order.getParcelableArrayList("shopList");
        assertEquals(1, shops.size());
        assertEquals("20001", shops.get(0).selectedSku.id);
        assertEquals(2, shops.get(0).amount);
        assertTrue(order.getBoolean("fromCart"));
    }

    private static boolean shows(View v, String text) {
        // Depth-first search for a TextView whose whole text equals text exactly. A view that only
        // contains the text does not match, and a tree without a match returns false.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The cart's 配送至 header opens the address dialog; an address or a province/city (region dialog) reloads the cart. */
    @Test
    public void cartRegionFromAnAddressOrTheRegionDialogReloadsTheCart() {
        // Starting the main screen lets the app's start-up write region.json into the disk cache,
        // which the region dialog reads.
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        File regions = new File(AppUtils.getDiskCacheDir(RuntimeEnvironment.getApplication()), "region.json");
        waitFor("region list cached", regions::exists);     // as the app's start caches it
        addCartLine("10003", "20004", 1);                    // refused in 新疆维吾尔自治区-乌鲁木齐市
        ShopCarActivity cart = openCart(1);
        AbstractShopCarBinding b = binding(cart);
        // Position 0 of the cart list is the delivery header.
        ViewDataBinding header = row(b.shopCarRv, 0);
        tap(header.getRoot());
        AddressBinding2 address = dialog(cart, "address_dialog");
        // The test waits for the address dialog's list to hold this user's two saved addresses.
        waitFor("addresses", () -> address.addressList.getAdapter().getItemCount() == 2);
        tap(row(address.addressList, 1).getRoot());          // 上海市-上海市-浦东新区
        // The header shows only the province of the chosen address, and the cart reloads for it.
        waitFor("region shown", () -> "配送 至 上海市".equals(((TextView) view(header, "mboundView1")).getText().toString()));

        tap(header.getRoot());
        AddressBinding2 again = dialog(cart, "address_dialog");
        tap(again.nameText);                                 // other region
        RegionDialogBinding region = dialog(cart, "region_dialog");
        // Six provinces come from the cached region list, and the sixth, at position 5, is the one
        // picked next.
        waitFor("provinces", () -> region.provinceList.getAdapter().getItemCount() == 6);   // province_recycler_view
        tap(row(region.provinceList, 5).getRoot());          // 新疆维吾尔自治区
        tap(row(region.cityList, 0).getRoot());              // 乌鲁木齐市
        // After the reload for the picked city, the only line's row shows the refusal text instead
        // of a normal price row.
        waitFor("refused line", () -> shows(row(b.shopCarRv, 1).getRoot(), "该地区暂不支持配送"));
        // The chosen region is saved in preferences as province-city joined by a hyphen.
        assertEquals("新疆维吾尔自治区-乌鲁木齐市", PrefsUtils.getString(cart, "selected_region", ""));
    }

    /** With no region list cached yet (the app ships none), the region dialog opens empty and its tabs switch. */
    @Test
    public void cartRegionDialogOpensEmptyWhenNoRegionListIsCached() {
        File regions = new File(AppUtils.getDiskCacheDir(RuntimeEnvironment.getApplication()), "region.json");
        // delete returns false when the file is absent; the result is ignored, since either way no
        // list is cached afterwards.
        regions.delete();
        addCartLine("10001", "20001", 1);
        ShopCarActivity cart = openCart(1);
        tap(row(((AbstractShopCarBinding) binding(cart)).shopCarRv, 0).getRoot());   // 配送至
        tap(((AddressBinding2) dialog(cart, "address_dialog")).nameText);         // other region
        RegionDialogBinding region = dialog(cart, "region_dialog");
        // settle() lets the dialog's load attempt finish before its tabs are used.
        settle();
        tap(region.titleText);                               // city tab
        tap(region.confirmText);                             // back to the province tab
        settle();
        // Switching to the city tab and back with no data must leave the dialog open, with both
        // lists empty.
        assertTrue(cart.getSupportFragmentManager().findFragmentByTag("region_dialog").isVisible());
        assertEquals(0, region.provinceList.getAdapter().getItemCount());  // provinces
        assertEquals(0, region.cityList.getAdapter().getItemCount());      // cities
    }

    /** The address as AddressActivity(from=1) hands it back (event 1010). */
    private static void chooseAddress() {
        // The address carries only the fields set here; id "1" and the region text are what the
        // order screen receives.
        Address a = new Address();
        a.id = "1";
        a.name = "张三";
        a.phone = "13800000000";
        a.region = "北京市-北京市-朝阳区";
        a.detail = "建国路88号SOHO现代城A座1201";
        // Posted with code 1010 on the default EventBus, which the order screen reads as a chosen
        // address.
        EventBus.getDefault().post(new ValueHolder<>(1010, a));
    }

    private static OrderActivity openOrderFromCart() {
        // The cart must hold exactly one line, or openCart waits out its count check.
        ShopCarActivity cart = openCart(1);
        tap(((AbstractShopCarBinding) binding(cart)).checkoutButton);
        // The order screen is built from the very intent the cart fired, so it gets the cart's
        // shopList and fromCart extras.
        return Robolectric.buildActivity(OrderActivity.class, started(OrderActivity.class)).setup().get();
    }

    @Test
    public void orderFromCartIsPlacedUnpaidAndAlipayLeadsToTheOrderDetail() {
        // Clearing the saved addresses leaves the order screen without a default address, so the
        // only address it gets is the one chooseAddress posts.
        onIoThread(() -> DB.getDatabase(RuntimeEnvironment.getApplication()).addressDao().deleteAll());
        addCartLine("10003", "20004", 1);
        // The stock is read before ordering so the test can check that placing the order took one
        // unit.
        int stock = server.state().stock("20004");
        OrderActivity screen = openOrderFromCart();
        ShopOrderBinding b = binding(screen);
        chooseAddress();
        // The freight text is filled in once the address has been applied, so it shows that the
        // screen is ready to submit.
        waitFor("freight", () -> "运费：¥10.00".equals(b.submitText.getText().toString()));
        tap(view(b, "mboundView22"));                        // 提交订单 (Alipay preselected)

        Intent detail = started(OrderDetailActivity.class);
        Model.Order o = server.state().order(detail.getStringExtra("orderNo"));
        assertEquals("20004", o.lines().get(0).skuId);
        // Integer division keeps the hundreds group of the state code: any code from 1000 to 1099,
        // for example 1002, gives 10, which these tests treat as unpaid.
        assertEquals(10, o.stateCode / 100);                 // still unpaid
        assertEquals(stock - 1, server.state().stock("20004"));
        // Ordering from the cart removes the ordered line, leaving this user's cart empty.
        assertTrue(server.state().cart(UID).isEmpty());
    }

    @Test
    public void orderChecksPayTypeAndAddressAndReportsGoodsOutOfStock() {
        onIoThread(() -> DB.getDatabase(RuntimeEnvironment.getApplication()).addressDao().deleteAll());
        addCartLine("10007", "20012", 1);
        // The number of orders before is kept so the test can check that none of the refused
        // submits created one.
        int before = orders().size();
        OrderActivity screen = openOrderFromCart();
        ShopOrderBinding b = binding(screen);
        tap(view(b, "mboundView15"));                        // freight "?" opens the express tips
        dialog(screen, "ExpressTipsDialog");
        // Robolectric has no WeChat installed, so choosing WeChat Pay and submitting gives only a
        // toast.
        tap(view(b, "mboundView19"));                        // WeChat Pay: not installed here
        tap(view(b, "mboundView22"));
        assertEquals("您未安装微信", toast());
        tap(view(b, "mboundView17"));                        // Alipay
        tap(view(b, "mboundView22"));
        assertEquals("请选择收货地址", toast());
        // settle() lets any late request finish before the test counts the orders.
        settle();
        assertEquals(before, orders().size());

        chooseAddress();
        // The stock is zeroed after an address is chosen, so the next submit passes the address
        // check and reaches the stock refusal.
        server.state().sku("20012").stock = 0;
        tap(view(b, "mboundView22"));
        DialogMessageBinding out = dialog(screen, "message_dialog");
        assertEquals("购买的商品无库存或已下架，请返回查看并修改", out.message.getText().toString());
        // Confirming the out-of-stock dialog closes the order screen without placing an order.
        out.secondaryButton.performClick();
        waitFor("order screen closes", screen::isFinishing);
        assertEquals(before, orders().size());
    }

    private static Model.Order unpaidOrder() {
        // Places one unit of sku 20001 straight into the state with this user's default address,
        // without going through any screen.
        return server.state().placeOrder(UID, "", Collections.singletonList(new State.Item("10001", "20001", 1)),
                server.state().defaultAddress(UID), 4, "", "", "");
    }

    private static PayPlatformActivity openCashier(String orderNo) {
        // The cashier gets only the order number and loads the order itself.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayPlatformActivity.class).putExtra("orderNo", orderNo);
        return Robolectric.buildActivity(PayPlatformActivity.class, i).setup().get();
    }

    /**
     * What WeChat does after a payment: starts {package}.wxapi.WXPayEntryActivity (an alias in the manifest) with the
     * PayResp in its extras, marked as the open SDK's handleIntent checks (token, sender package, checksum).
     */
    private static Activity weChatAnswers(int errCode) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The component is named by package plus ".wxapi.WXPayEntryActivity", which is the name
        // the WeChat open SDK expects.
        ComponentName entry = new ComponentName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity");
        // This checks that the manifest alias points at the app's entry activity. getActivityInfo
        // throws NameNotFoundException when the alias is missing, which is why this method
        // declares Exception.
        assertEquals(WXPayEntryActivity.class.getName(), app.getPackageManager().getActivityInfo(entry, 0).targetActivity);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response's fields, including errCode, into extras so the entry
        // activity can read them back as a PayResp.
        resp.toBundle(extras);
        String sender = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent i = new Intent().setComponent(entry).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, sdk)
                .putExtra(ConstantsAPI.APP_PACKAGE, sender)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(null, sdk, sender));   // the SDK's own checksum
        // setup() runs the entry activity's handling of the intent; callers then check that it
        // finished itself.
        return Robolectric.buildActivity(WXPayEntryActivity.class, i).setup().get();
    }

    /** Records the codes posted on EventBus. */
    public static class Posted {
        /**
         * Codes are kept in the order they arrive.
         */
        final List<Integer> codes = new ArrayList<>();

        /**
         * With no threadMode given, EventBus delivers on the posting thread, so a post made during
         * the entry activity's setup is recorded before setup returns.
         */
        @Subscribe
        public void on(ValueHolder<?> h) {
            codes.add(h.code);
        }
    }

    @Test
    public void cashierShowsTheUnpaidOrderAndOnlyATestPaymentOpensTheSuccessPage() throws Exception {
        Model.Order o = unpaidOrder();
        PayPlatformActivity cashier = openCashier(o.orderId);
        PayPlatformBinding b = binding(cashier);
        // The countdown text appears once the cashier has loaded the order; the "00:" prefix means
        // less than an hour remains.
        waitFor("countdown", () -> b.methodDescLabel.getText().toString().startsWith("付款剩余时间00:"));
        // The expected amount uses two decimals in the default locale; for example, a total of
        // 12.5 becomes "12.50".
        String amount = String.format("%.2f", o.total.doubleValue());
        assertEquals(amount, b.methodTitleLabel.getText().toString());

        tap(view(b, "payValueText"));                       // pay with Alipay: the stand-in answers unpaid
        settle();
        // Half a second of the main looper gives a wrongly triggered close or page change the time
        // to happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(cashier.isFinishing());
        // The Alipay attempt left the order in the unpaid group.
        assertEquals(10, server.state().order(o.orderId).stateCode / 100);

        Posted posted = new Posted();                        // WeChat Pay cancelled: 2003, the cashier stays
        // The recorder is registered only around this one callback, so it sees only the codes that
        // callback posts.
        EventBus.getDefault().register(posted);
        Activity wx = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        EventBus.getDefault().unregister(posted);
        // A cancelled WeChat payment posts exactly one event, 2003.
        assertEquals(Collections.singletonList(2003), posted.codes);
        assertTrue(wx.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(cashier.isFinishing());

        // The order is marked paid in the state before WeChat's OK arrives, so when the app checks
        // the order it finds it paid.
        server.state().markPaid(o.orderId);                  // the test's own payment
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_OK).isFinishing());   // WeChat reports it paid (2002)
        // The success page is found through the intent the cashier started, and is then built from
        // it.
        Intent success = started(PaySuccessActivity.class);
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        ActivityPaySuccessBinding s = binding(page);
        assertEquals(amount, s.amountText.getText().toString());
        tap(s.viewOrdersText);
        started(MyOrdersActivity.class);
    }

    @Test
    public void cashierClosesTheOrderWhenTheCountdownEnds() {
        Model.Order o = unpaidOrder();
        PayPlatformActivity cashier = openCashier(o.orderId);
        PayPlatformBinding b = binding(cashier);
        waitFor("countdown", () -> b.methodDescLabel.getText().toString().startsWith("付款剩余时间00:"));
        // The server clock moves 31 minutes so it also treats the order as timed out when the
        // cashier asks to close it.
        server.state().advanceClock(31 * 60);
        // Running 31 minutes of the main looper lets the cashier's countdown end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));   // the timer runs out
        waitFor("cashier closes", cashier::isFinishing);
        // 1102 is the state code the close leaves on the order.
        assertEquals(1102, server.state().order(o.orderId).stateCode);
    }

    /** When the server keeps refusing to close the order after the countdown (back asks it again), the close button still leaves the cashier. */
    @Test
    public void cashierCanBeLeftWhenTheServerKeepsTheOrderOpenAfterTheCountdown() {
        Model.Order o = unpaidOrder();
        PayPlatformActivity cashier = openCashier(o.orderId);
        PayPlatformBinding b = binding(cashier);
        waitFor("countdown", () -> b.methodDescLabel.getText().toString().startsWith("付款剩余时间00:"));
        // Only the looper moves here and the server clock does not, so the close request made when
        // the timer ends is refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));   // the timer runs out, the server's clock does not
        answered();
        assertEquals("订单尚未超时", toast());
        // Each back press sends the close request again and is refused again, so the cashier stays
        // open.
        cashier.onBackPressed();                             // asks the server again
        answered();
        cashier.onBackPressed();
        answered();
        assertFalse(cashier.isFinishing());
        // The close button leaves the cashier without the server's agreement.
        tap(b.includedLayout.imageView);                     // close
        assertTrue(cashier.isFinishing());
        assertEquals(10, server.state().order(o.orderId).stateCode / 100);   // still unpaid, not cancelled
    }
}
