/*
 * Robolectric tests that drive the goods detail screen and check the results both on screen and in
 * the server data reached through server.state(). Each test opens a DetailActivity through open,
 * which stores it in detail so that dialog can later look up fragments on it. Tests then click
 * bound views and check the screen, the next started activity through started, or the owner's
 * store rows. started and dialog put their lookups inside waitFor conditions because the work the
 * clicks start finishes later. Tests that change the store sign in first;
 * loggedOutActionsOpenLogin relies on not signing in.
 */
package com.zenvabex.app.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.databinding.DialogShopDetailSharePageBinding;
import com.zenvabex.app.databinding.ServiceBinding;
import com.zenvabex.app.databinding.ShopDetailBinding;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.ui.login.LoginActivity;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.message.qiyu.QiYuServiceActivity;

import com.qiyukf.unicorn.api.ConsultSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Model;

/** Goods detail and what it offers: service tags, share, customer service,
 *  listing into the store, image viewer, licence. */
public class DetailTest extends AppTestBase {

    /**
     * Set by the latest open call and read by dialog and by the view model lookup, so open must
     * run before either; a second open in one test replaces it.
     */
    private FragmentActivity detail;

    /** Opens the detail as the goods lists do (CatalogFragment, SearchActivity). */
    private ShopDetailBinding open(String goodsId) {
        Shop shop = new Shop();
        shop.id = goodsId;
        // The Shop extra carries only the id, so the title, stock and buttons checked later must
        // come from the load the screen makes, not from the extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("shop", shop).putExtra("source", "4");
        detail = Robolectric.buildActivity(DetailActivity.class, i).setup().get();
        ShopDetailBinding b = binding(detail);
        // A non-empty couponText is taken as the sign that the goods info has arrived; the tests
        // read that view as the goods title.
        waitFor("goods info", () -> b.couponText.getText().length() > 0);
        answered();   // onCreate and onResume each load the goods
        return b;
    }

    /**
     * Takes the first child of the content frame, the layout root placed by the activity, and
     * returns its data binding, or null when that root was not inflated through data binding.
     */
    private static <T extends ViewDataBinding> T binding(android.app.Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent started(Class<?> screen) {
        // A one-element array lets the lambda store its match, since a captured local must stay
        // effectively final.
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            // Each poll takes one started intent, and non-matching ones are dropped, so a test
            // expecting several screens must ask for them in the order they start.
            Intent i = nextStarted();
            // Intents without a component are skipped; the match is on the full class name, not
            // the simple name used as the wait label.
            if (i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private <T extends ViewDataBinding> T dialog(String tag) {
        waitFor(tag, () -> detail.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // The cast fails if a fragment that is not a DialogFragment holds the tag.
        DialogFragment d = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(tag);
        return DataBindingUtil.getBinding(d.getView());
    }

    @Test
    public void detailShowsGoodsFromServer() throws Exception {
        ShopDetailBinding b = open("10001");
        assertEquals("玻尿酸补水保湿面膜", b.couponText.getText().toString());
        // The label shows the sum of both sku stocks as the server holds them, e.g. stocks of
        // 20001 and 20002 added into one number.
        int stock = server.state().stock("20001") + server.state().stock("20002");
        assertEquals("库存" + stock + "件", ((android.widget.TextView) view(b, "stockLabel")).getText().toString());
        assertEquals(View.VISIBLE, b.refreshLayout.getVisibility());
        assertEquals(View.VISIBLE, view(b, "buyButton").getVisibility());
        // the description view loads the page that the server serves for the goods item
        String page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) b.cartFrame.getChildAt(b.cartFrame.getChildCount() - 1)).getLastLoadedUrl();
        // The page is fetched with a real OkHttp call; try-with-resources closes the response
        // after the body check.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).build()).execute()) {
            assertTrue(r.body().string().contains("深层补水，一片见效。"));
        }
    }

    @Test
    public void soldOutAndDelistedGoodsCannotBeBought() {
        ShopDetailBinding soldOut = open("10004");
        assertEquals(View.VISIBLE, view(soldOut, "soldOutText").getVisibility());
        assertEquals(View.GONE, view(soldOut, "buyButton").getVisibility());
        assertEquals(View.GONE, view(soldOut, "addCartButton").getVisibility());

        ShopDetailBinding delisted = open("10009");
        // For delisted goods the whole refresh layout is hidden, not just the buy buttons.
        assertEquals(View.GONE, delisted.refreshLayout.getVisibility());
    }

    @Test
    public void loggedOutActionsOpenLogin() {
        ShopDetailBinding b = open("10008");
        view(b, "favoriteButton").performClick();   // customer service
        // started is called after each click, so each LoginActivity intent is consumed before the
        // next click.
        started(LoginActivity.class);
        view(b, "buyButton").performClick();
        started(LoginActivity.class);
        view(b, "addCartButton").performClick();    // share and earn: lists into the store
        started(LoginActivity.class);
        // The logged-out share-and-earn click must not have listed the goods into store 10001.
        assertFalse(server.state().shopOf(10001).goods.containsKey("10008"));
    }

    @Test
    public void shareEarnListsGoodsIntoMyStore() {
        signIn("13800000000");
        ShopDetailBinding b = open("10006");
        assertFalse(server.state().shopOf(10001).goods.containsKey("10006"));
        view(b, "addCartButton").performClick();    // 分享赚
        waitFor("listed in store", () -> {
            // Reads are made under the state's monitor, the same lock onShelf takes, so the null
            // check and the online read see the same row.
            synchronized (server.state()) {
                return server.state().shopOf(10001).goods.get("10006") != null
                        && server.state().shopOf(10001).goods.get("10006").online;
            }
        });
        dialog("share_page_dialog");
    }

    /** Whether the goods is on the shelf in the owner's store on the stand-in; null when not in the store. */
    private static Boolean onShelf(String goodsId) {
        // Returns three values: null when the goods is not in the store, TRUE when online, FALSE
        // when offline; callers compare with Boolean.TRUE or Boolean.FALSE, so null satisfies
        // neither.
        synchronized (server.state()) {
            Model.StoreGoods row = server.state().shopOf(10001).goods.get(goodsId);
            return row == null ? null : row.online;
        }
    }

    @Test
    public void collectListsGoodsThenShelfTogglesIt() {
        signIn("13800000000");
        synchronized (server.state()) {
            // Removed under the state's lock so the detail opens showing the goods as not yet
            // listed.
            server.state().shopOf(10001).goods.remove("10002");   // not yet in the store
        }
        ShopDetailBinding b = open("10002");
        TextView inStore = (TextView) view(b, "cartButton");
        assertEquals("上架", inStore.getText().toString());
        b.chatImage.performClick();                 // collect
        waitFor("listed in store", () -> Boolean.TRUE.equals(onShelf("10002")));
        dialog("share_page_dialog");
        waitFor("shown as listed", () -> "已上架".equals(inStore.getText().toString()));

        // Nothing on the screen fires the shelf dialog (toastEvent2), so its handler's calls are made directly.
        DetailViewModel vm = new ViewModelProvider(detail).get(DetailViewModel.class);
        vm.takeOffShelf();
        // Both the server row and the view model's shop must agree before the next step.
        waitFor("off the shelf", () -> Boolean.FALSE.equals(onShelf("10002")) && !vm.shop.get().online);
        vm.putOnShelf();
        waitFor("back on the shelf", () -> Boolean.TRUE.equals(onShelf("10002")) && vm.shop.get().online);
    }

    @Test
    public void shareCopiesTheGoodsLink() {
        signIn("13800000000");
        ShopDetailBinding b = open("10001");
        b.cartImage.performClick();
        DialogShopDetailSharePageBinding share = dialog("share_page_dialog");
        share.link.performClick();
        settle();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must carry the goods id as ids=10001.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("ids=10001"));
    }

    @Test
    public void contactSendsGoodsCardToService() {
        signIn("13800000000");
        ShopDetailBinding b = open("10003");
        view(b, "favoriteButton").performClick();
        // The customer service screen receives a ConsultSource under the "source" extra; its
        // product card description must be the goods title.
        ConsultSource source = (ConsultSource) started(QiYuServiceActivity.class).getSerializableExtra("source");
        assertNotNull(source.productDetail);
        assertEquals("智利进口车厘子 2斤装", source.productDetail.getDesc());
    }

    @Test
    public void serviceTagsOfTheGoods() {
        Robolectric.buildActivity(MainActivity.class).setup();   // the main screen loads the service list
        // The service map is filled by the main screen, so its four entries must be present before
        // the detail reads them.
        waitFor("service list", () -> ServerConfigManager.getInstance().getServiceMap().size() == 4);
        ShopDetailBinding b = open("10001");
        b.bottomLayout.performClick();
        ServiceBinding service = dialog("service_dialog");
        // The goods uses three of the four loaded services, so the dialog holds three rows.
        assertEquals(3, service.container.getChildCount());   // genuine, 7days, freeship
    }

    @Test
    public void licenceOpensInImageViewer() {
        ShopDetailBinding b = open("10001");
        b.priceLayout.performClick();
        Intent licence = started(ShopLicenseActivity.class);
        // The licence URL is the server origin plus the image path, so the test works on whatever
        // port the server uses.
        assertEquals(server.origin() + "/img/license/m1.png", licence.getStringExtra("url"));
        ShopLicenseActivity screen = Robolectric.buildActivity(ShopLicenseActivity.class, licence).setup().get();
        view(binding(screen), "mboundView1").performClick();
        Intent image = started(ImageActivity.class);
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, image).setup().get();
        ViewPager pager = (ViewPager) view(binding(viewer), "viewPager");
        // A single licence image gives a pager of one page.
        assertEquals(1, pager.getAdapter().getCount());
    }
}
