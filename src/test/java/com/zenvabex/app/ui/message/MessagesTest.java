/*
 * Drives the message features end to end under Robolectric against the state held by server. Push
 * payloads go straight to the push service, screens are built with open, and lists are read
 * through their adapters. Every screen that open builds is kept in started and destroyed after
 * each test, and the unread counters and push cache are reset before each one. The helpers find
 * the first RecyclerView in a view tree, wait for a row or fragment to exist, and look up boxes on
 * the message tab by their tag. The tests then compare what the server state holds with what the
 * screens show.
 */
package com.zenvabex.app.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.base.App;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ActivityMainBinding;
import com.zenvabex.app.databinding.HistoryShopsBinding;
import com.zenvabex.app.databinding.ListItemBinding;
import com.zenvabex.app.databinding.MainMessageBinding;
import com.zenvabex.app.databinding.ShopDetailBinding;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.message.MainMessage;
import com.zenvabex.app.model.message.ServiceOrder;
import com.zenvabex.app.model.message.ServiceShop;
import com.zenvabex.app.qiyu.QiyuConfig;
import com.zenvabex.app.session.UserManager;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.main.message.MainMessageFragment;
import com.zenvabex.app.ui.message.qiyu.HistoryShopsFragment;
import com.zenvabex.app.ui.message.qiyu.QiYuServiceActivity;
import com.zenvabex.app.ui.message.qiyu.ServiceOrderFragment;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.PostActivity;
import com.zenvabex.app.ui.store.OrderActivity;
import com.zenvabex.app.ui.store.WithdrawListActivity;
import com.zenvabex.app.ui.third.gt.BangBangIntentService;
import com.zenvabex.app.ui.third.gt.PushMessageCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.MessageApi;
import server.Model;

/** The message tab, message lists, customer service chat with an order card, and push. */
public class MessagesTest extends AppTestBase {
    /**
     * Controllers of every screen that open built, kept so destroyScreens can destroy them once
     * the test ends.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Clears the unread counts and cached push messages, so a badge or count left by an earlier
     * test cannot show up in the next one.
     */
    @Before
    public void noUnread() {
        MessageNumManager.getInstance().resetAll();
        PushMessageCache.getInstance().clearAll();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.destroy();
    }

    /**
     * setup runs create, start and resume. The controller is recorded for teardown, and the main
     * looper is idled so work posted during start-up runs before the test reads the screen.
     */
    private <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Wraps a JSON push body in the message type the push service receives; getBytes uses the
     * platform default charset.
     */
    private static GTTransmitMessage payload(String json) {
        return new GTTransmitMessage(json.getBytes());
    }

    /**
     * Returns the class name of the next started screen, and fails the test when no screen was
     * started.
     */
    private static String startedClass() {
        Intent i = nextStarted();
        assertNotNull(i);
        return i.getComponent().getClassName();
    }

    /** The first list in a view tree. */
    private static RecyclerView list(View v) {
        // Depth-first with children in order, so the first RecyclerView met wins. A leaf that is
        // not a ViewGroup skips the loop because the condition checks the type on each pass, and a
        // tree with no list gives null.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        int n = 0;
        // Counts only positions whose view type is 2, leaving out positions of any other type in
        // the same adapter; a list with no adapter gives 0.
        for (int i = 0; a != null && i < a.getItemCount(); i++) if (a.getItemViewType(i) == 2) n++;
        return n;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        list.scrollToPosition(position);
        // A holder exists only for a position that has been laid out, so the list scrolls there
        // first. The one-element array lets the lambda hand back the holder it found, because a
        // lambda can only capture effectively final locals.
        waitFor("row " + position, () -> (h[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return h[0];
    }

    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        Object[] f = new Object[1];
        waitFor(cls.getSimpleName(), () -> {
            // Each check scans every fragment and keeps the last one of the class whose view
            // exists. f[0] is never reset, so once a fragment is found it stays and the wait ends.
            for (Fragment x : fm.getFragments()) if (cls.isInstance(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        });
        return cls.cast(f[0]);
    }

    /** The message tab of the main screen, as the bottom bar selects it. */
    private RecyclerView messageTab() {
        // Item 2 of the pager is taken to be the message tab; the binding comes from the first
        // child of the content view, where the layout's root sits.
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        ActivityMainBinding b = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        b.viewPager.setCurrentItem(2);
        return list(fragment(main.getSupportFragmentManager(), MainMessageFragment.class).getView());
    }

    private static int rowOf(RecyclerView list, String tag) {
        BaseRecyclerAdapter<?, ?> a = (BaseRecyclerAdapter<?, ?>) list.getAdapter();
        // Linear search by tag. A missing tag fails the test with the tag as the message, and
        // calling tag.equals keeps a null item tag from throwing.
        for (int i = 0; i < a.getItemCount(); i++) if (tag.equals(((MainMessage) a.getItem(i)).tag)) return i;
        throw new AssertionError(tag);
    }

    private static MainMessage message(RecyclerView list, String tag) {
        return (MainMessage) ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getItem(rowOf(list, tag));
    }

    @Test
    public void pushRegistersTheClientIdAndNotificationClicksOpenTheirScreens() {
        BangBangIntentService push = Robolectric.setupService(BangBangIntentService.class);
        // The user is cleared first, so the first push is handled as if logged out.
        UserManager.getInstance().getUser().clear(app);
        push.onReceiveMessageData(app, payload("{\"msg_type\":\"2001\",\"is_transmission\":0}"));
        assertEquals(MainActivity.class.getName(), startedClass());     // logged out: only the main screen

        signIn("13800000000");
        App.getInstance().lazyInit();   // a start while logged in: the push SDK hands its client id again
        // Waits until the server has an entry for key 10001, then expects the stored client id to
        // equal MessageConstants.emptyText.
        waitFor("cid on the server", () -> MessageApi.cids(server.state()).byUser.get(10001) != null);
        assertEquals(MessageConstants.emptyText, MessageApi.cids(server.state()).byUser.get(10001));
        // Now signed in, the same payload is expected to open OrderActivity instead of the main
        // screen. Each push below is checked against the next started intent in turn.
        push.onReceiveMessageData(app, payload("{\"msg_type\":\"2001\",\"is_transmission\":0}"));
        assertEquals(OrderActivity.class.getName(), startedClass());
        // A payload with subject_id must open the order detail, with that id passed on as orderNo.
        push.onReceiveMessageData(app, payload("{\"msg_type\":\"3001\",\"subject_id\":\"O77\",\"is_transmission\":0}"));
        Intent order = nextStarted();
        assertEquals(com.zenvabex.app.ui.mine.orders.ordersdetail.OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("O77", order.getStringExtra("orderNo"));
        // goods_id is passed on to PostActivity as the id extra.
        push.onReceiveMessageData(app, payload("{\"msg_type\":\"5002\",\"goods_id\":\"10003\",\"is_transmission\":0}"));
        Intent post = nextStarted();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("10003", post.getStringExtra("id"));
    }

    @Test
    public void messageTabShowsBoxesAndUnreadBadgeAndTheSystemListWithdrawsThePushedNoticesButKeepsTheMessages() {
        signIn("13800000000");
        // The first system message on the server is the one pushed below. The count is taken
        // before any screen loads, so it can be compared with what the list shows after the notice
        // is withdrawn.
        Model.Message notice = MessageApi.messages(server.state(), 10001, "system").get(0);
        int notices = MessageApi.messages(server.state(), 10001, "system").size();
        BangBangIntentService push = Robolectric.setupService(BangBangIntentService.class);
        // is_transmission 1 with the message's own id and type, unlike the notification clicks in
        // the push test; the badge check below expects exactly this one unread notice.
        push.onReceiveMessageData(app, payload("{\"msg_type\":\"" + notice.msgType + "\",\"msg_id\":\"" + notice.id
                + "\",\"is_transmission\":1}"));

        RecyclerView tab = messageTab();
        // The sys box is expected to show the newest system notice as its description, and the
        // store box the first shop message, both read from the server.
        waitFor("latest notices", () -> notice.content.equals(message(tab, "sys").desc));
        String shop = MessageApi.messages(server.state(), 10001, "shop").get(0).content;
        assertEquals(shop, message(tab, "store").desc);
        MainMessageBinding sys = DataBindingUtil.getBinding(row(tab, rowOf(tab, "sys")).itemView);
        assertEquals(View.VISIBLE, sys.badgeView.getVisibility());
        assertEquals("1", sys.badgeView.getText().toString());

        // Under Robolectric the tap only records an intent, so the test builds SysMessageActivity
        // from that intent itself.
        row(tab, rowOf(tab, "sys")).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(SysMessageActivity.class.getName(), open.getComponent().getClassName());
        open(SysMessageActivity.class, open);
        // Opening the list is expected to mark the pushed notice revoked on the server. The second
        // open below then checks that every notice still counts among the listed rows.
        waitFor("pushed notice withdrawn on the server", () -> notice.revoked);
        RecyclerView shown = list(open(SysMessageActivity.class, open).findViewById(android.R.id.content)); // opened again
        waitFor("every notice still listed", () -> rows(shown) == notices);
        // The newest notice is taken to be at the first position of view type 2, skipping
        // positions of other types before it.
        int newest = 0;
        while (shown.getAdapter().getItemViewType(newest) != 2) newest++;
        ListItemBinding row = DataBindingUtil.getBinding(row(shown, newest).itemView);
        assertEquals(notice.title, row.titleText.getText().toString());
        assertEquals(notice.content, row.contentText.getText().toString());
        // After the system list has been opened, the system unread count is expected to be 0.
        assertEquals(0, (int) MessageNumManager.getInstance().sysNum.getValue());
    }

    @Test
    public void storeAssetOrderAndPriceListsLoadTheirBoxesAndOpenWhatTheirMessagesName() {
        signIn("13800000000");
        // Each screen is paired by index with the server box it lists, so the two arrays must keep
        // the same order and length.
        Class<?>[] screens = {StoreMessageActivity.class, AssetMessageActivity.class, PriceMessageActivity.class, PathMessageActivity.class};
        String[] boxes = {"shop", "money", "goods", "order"};
        Intent[] opened = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            Model.Message first = MessageApi.messages(server.state(), 10001, boxes[i]).get(0);
            // The flag is set back to unread under the state's lock, the same monitor the other
            // writes to server state here take, so the wait below passes only once the app marks
            // the message read again.
            synchronized (server.state()) {
                first.read = false;
            }
            Activity screen = open((Class<? extends Activity>) screens[i], intent(screens[i]));
            RecyclerView l = list(screen.findViewById(android.R.id.content));
            int n = MessageApi.messages(server.state(), 10001, boxes[i]).size();
            // Waits until the list shows one row for each message in the box.
            waitFor(boxes[i], () -> rows(l) == n);
            while (nextStarted() != null) ;
            row(l, 0).itemView.performClick();
            // read on the server: the shop, money and goods boxes once listed, an order message on its tap
            waitFor(boxes[i] + " read", () -> first.read);
            opened[i] = nextStarted();
            assertNotNull(boxes[i], opened[i]);
        }
        // Only the first three targets are checked by class; the last screen's tap only has to
        // start some screen.
        assertEquals(OrderActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(WithdrawListActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals(DetailActivity.class.getName(), opened[2].getComponent().getClassName());
        Shop changed = opened[2].getParcelableExtra("shop");
        assertEquals(MessageApi.messages(server.state(), 10001, "goods").get(0).goodsId, changed.id);
        assertTrue(changed.priceChanged);
        // getIntExtra falls back to 0 here, so a missing from extra fails this check instead of
        // passing it.
        assertEquals(2, opened[2].getIntExtra("from", 0));
    }

    /** The picker of orders and viewed goods that a tap on a link of the chat opens. */
    private static Fragment picker(QiYuServiceActivity chat, String link) {
        // Calls the click listener of a fresh option set directly, as the chat SDK would on a link
        // tap. The wait skips a dialog that is being removed, so a second call does not return the
        // picker left over from the first.
        QiyuConfig.createOptions().onMessageItemClickListener.onURLClicked(chat, link);
        Fragment[] dialog = new Fragment[1];
        waitFor("picker", () -> (dialog[0] = chat.getSupportFragmentManager().findFragmentByTag("HistoryAndOrderServiceDialog")) != null
                && dialog[0].getView() != null && !dialog[0].isRemoving());
        return dialog[0];
    }

    @Test
    public void serviceChatOpensFromTheTabAndSendsAChosenOrderOrViewedGoodsAsACard() {
        signIn("13800000000");
        Model.Goods viewed = server.state().goods("10002");
        Shop shop = new Shop();
        // Only the goods id is set on the Shop handed to the detail screen.
        shop.id = viewed.goodsId;
        open(DetailActivity.class, intent(DetailActivity.class).putExtra("shop", shop));   // the goods detail records the visit
        answered();

        RecyclerView tab = messageTab();
        row(tab, rowOf(tab, "service")).itemView.performClick();
        Intent chatIntent = nextStarted();
        assertEquals(QiYuServiceActivity.class.getName(), chatIntent.getComponent().getClassName());
        QiYuServiceActivity chat = open(QiYuServiceActivity.class, chatIntent);
        // The chat screen hosts a ServiceMessageFragment whose root view is a TextView holding the
        // service title.
        ServiceMessageFragment stand = fragment(chat.getSupportFragmentManager(), ServiceMessageFragment.class);
        assertEquals("平台客服", ((TextView) stand.getView()).getText().toString());

        // the chat SDK reports a tap on its "order" link
        ServiceOrderFragment orders = fragment(picker(chat, "orderaction").getChildFragmentManager(), ServiceOrderFragment.class);
        RecyclerView l = list(orders.getView());
        waitFor("my orders", () -> rows(l) > 0);
        // The first listed order is the one tapped, and the chat's last message is expected to be
        // its number after the fixed label.
        ServiceOrder first = (ServiceOrder) ((BaseRecyclerAdapter<?, ?>) l.getAdapter()).getItem(0);
        row(l, 0).itemView.performClick();
        assertEquals("订单编号:" + first.orderNo, Unicorn.queryLastMessage().getContent());

        // and on its "history" link: the goods viewed last heads the list, and is sent as a goods card
        HistoryShopsFragment history = fragment(picker(chat, "historyaction").getChildFragmentManager(), HistoryShopsFragment.class);
        RecyclerView goods = list(history.getView());
        waitFor("viewed goods", () -> rows(goods) > 0);
        // The goods opened last must be the first entry in the history list; tapping it must leave
        // that goods' name as the chat's last message.
        assertEquals(viewed.goodsId, ((ServiceShop) ((BaseRecyclerAdapter<?, ?>) goods.getAdapter()).getItem(0)).shopId);
        row(goods, 0).itemView.performClick();
        assertEquals(viewed.name, Unicorn.queryLastMessage().getContent());
    }

    @Test
    public void viewedGoodsPastTheFirstPageLoadOnceEach() {
        signIn("13800000000");
        int uid = server.state().user("13800000000").uid;
        // A visit to every goods is added for the signed-in user under the state's lock. This
        // gives the history more entries than one page holds, which the assertion below checks.
        synchronized (server.state()) {
            for (String id : server.state().goods.keySet()) {
                Model.Visit v = new Model.Visit();
                v.uid = uid;
                v.goodsId = id;
                server.state().visits.add(v);
            }
        }
        int viewed = server.state().goods.size();
        QiYuServiceActivity chat = open(QiYuServiceActivity.class, intent(QiYuServiceActivity.class));
        HistoryShopsFragment history = fragment(picker(chat, "historyaction").getChildFragmentManager(), HistoryShopsFragment.class);
        HistoryShopsBinding b = DataBindingUtil.getBinding(history.getView());
        // field reads the refresh layout's fields by name. The wait also requires load-more to be
        // enabled before the next page is asked for.
        waitFor("first page", () -> rows(b.recyclerView) > 0 && (Boolean) field(b.refreshLayout, "enableLoadMore"));
        assertTrue(rows(b.recyclerView) < viewed);
        ((OnLoadMoreListener) field(b.refreshLayout, "loadMoreListener")).onLoadMore(b.refreshLayout);
        waitFor("the next page", () -> rows(b.recyclerView) == viewed);
        // The row count already equals the number of goods, so a set of that same size proves that
        // no goods id came back twice across the two pages.
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < viewed; i++) ids.add(((ServiceShop) ((BaseRecyclerAdapter<?, ?>) b.recyclerView.getAdapter()).getItem(i)).shopId);
        assertEquals(viewed, ids.size());
    }

    @Test
    public void aGoodsLinkInTheChatWithAnEmptyValueOpensThatGoodsDetail() {
        // Runs without signing in; earlier started intents are drained so the next one is the
        // link's.
        QiYuServiceActivity chat = open(QiYuServiceActivity.class, intent(QiYuServiceActivity.class));
        while (nextStarted() != null) ;
        // the chat SDK reports a tap on a goods card link whose last value is empty
        QiyuConfig.createOptions().onMessageItemClickListener.onURLClicked(chat,
                "https://redirect.shop.example/messagecard?page=goods&id=10002&is_sold=");
        Intent goods = nextStarted();
        assertNotNull(goods);
        assertEquals(DetailActivity.class.getName(), goods.getComponent().getClassName());
        ShopDetailBinding detail = DataBindingUtil.getBinding(
                ((ViewGroup) open(DetailActivity.class, goods).findViewById(android.R.id.content)).getChildAt(0));
        // Matching the server's name for goods 10002 against couponText shows that the detail
        // screen loaded the goods whose id the link carried.
        waitFor("goods info", () -> server.state().goods("10002").name.equals(detail.couponText.getText().toString()));
    }
}
