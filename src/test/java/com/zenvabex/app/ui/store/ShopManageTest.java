/*
 * Tests the owner's goods management against shop s10001 in the server data: pinning, taking goods
 * off the shelf and deleting them, putting goods back on sale, listing goods with per-sku prices
 * and catalogs, editing catalogs, and adding goods to a catalog and removing them. Rows are found
 * with indexOf over the adapter's items and bound with row, then their buttons are clicked
 * directly, so the tests don't depend on which rows are laid out. Confirm dialogs are answered
 * through their secondary button, and each change is checked in server.state() through waitFor.
 * The listing test also catches bus events through events.
 */
package com.zenvabex.app.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AbstractShopItemBinding;
import com.zenvabex.app.databinding.ActivityPostBinding;
import com.zenvabex.app.databinding.ActivityShopCatalogBinding;
import com.zenvabex.app.databinding.CatalogDialogBinding;
import com.zenvabex.app.databinding.CatalogListBinding;
import com.zenvabex.app.databinding.CatalogListItemBinding;
import com.zenvabex.app.databinding.SelectShopBinding;
import com.zenvabex.app.databinding.ShopListFragmentBinding;
import com.zenvabex.app.databinding.ShopListItemBinding;
import com.zenvabex.app.databinding.SkuQuantityBinding;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.main.store.StoreTest;
import com.zenvabex.app.ui.mine.ScreenTestBase;
import com.zenvabex.app.ui.shop.CatalogActivity;
import com.zenvabex.app.ui.shop.CatalogListActivity;
import com.zenvabex.app.ui.shop.PostActivity;
import com.zenvabex.app.ui.shop.SelectShopActivity;
import com.zenvabex.app.ui.shop.ShareDialogActivity;
import com.zenvabex.app.ui.store.fragment.ShopListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Collections;

import server.Model;

/** Managing goods, listing goods with prices, catalogs and their goods, sharing listed goods. */
public class ShopManageTest extends ScreenTestBase {

    private static Model.Shop shop() {
        // Looked up again on every call, so waited conditions see the map's current record.
        return server.state().shops.get("s10001");
    }

    /** Binds row position of a list without clicking it. */
    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        // The adapter creates and binds a holder that is never attached to the list, so a row can
        // be reached even when not laid out; the binding holds the data of the moment it was
        // bound, so tests bind again after the list changes.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    @SuppressWarnings("unchecked")
    private static <T> int indexOf(RecyclerView list, java.util.function.Predicate<T> p) {
        BaseRecyclerAdapter<T, ?> adapter = (BaseRecyclerAdapter<T, ?>) list.getAdapter();
        // Null items are skipped; -1 means no match, so callers wait for a non-negative index
        // before passing it to row.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i) != null && p.test(adapter.getItem(i))) return i;
        return -1;
    }

    private static CatalogDialogBinding catalogDialog(FragmentActivity a) {
        Fragment[] f = new Fragment[1];
        // Both the create and the rename dialog use the tag add_dialog.
        waitFor("catalog dialog", () -> (f[0] = a.getSupportFragmentManager().findFragmentByTag("add_dialog")) != null && f[0].getView() != null);
        return DataBindingUtil.getBinding(f[0].getView());
    }

    /** The goods manager's page of all goods, once it is shown. */
    private static ShopListFragmentBinding allGoodsPage(ShopManageActivity m) {
        Fragment[] f = new Fragment[1];
        waitFor("all goods page", () -> {
            // Every ShopListFragment is expected to carry arguments, since one without them would
            // throw here; if several match, the last one wins.
            for (Fragment x : m.getSupportFragmentManager().getFragments())
                if (x instanceof ShopListFragment && x.getView() != null && "all".equals(x.getArguments().getString("catalogId"))) f[0] = x;
            return f[0] != null;
        });
        return DataBindingUtil.getBinding(f[0].getView());
    }

    @Test
    public void manageGoodsPinsTakesOffTheShelfAndDeletes() {
        signIn("13800000000");
        ShopManageActivity m = open(ShopManageActivity.class, intent(ShopManageActivity.class));
        RecyclerView list = allGoodsPage(m).shopList;
        waitFor("goods on sale", () -> indexOf(list, (Shop s) -> s.id.equals("10003")) >= 0);

        ShopListItemBinding r = row(list, indexOf(list, (Shop s) -> s.id.equals("10003")));
        r.pinButton.performClick(); // pin
        waitFor("pinned", () -> shop().goods.get("10003").top);
        // Pinning moves the goods to the top, so the list must be reloaded with it at index 0.
        waitFor("pinned first", () -> indexOf(list, (Shop s) -> s.id.equals("10003")) == 0);

        // Bound again at index 0 because the earlier binding belongs to the goods' old position.
        r = row(list, 0);
        r.shelfButton.performClick(); // the shelf button of an item on sale
        tap(dialog(m).secondaryButton);
        waitFor("off the shelf", () -> !shop().goods.get("10003").online);

        r = row(list, indexOf(list, (Shop s) -> s.id.equals("10002")));
        r.pvContainer.performClick(); // delete
        tap(dialog(m).secondaryButton);
        // Deletion removes the goods from the store map, not just from the list.
        waitFor("deleted", () -> !shop().goods.containsKey("10002"));
    }

    @Test
    public void offShelfGoodsArePutBackOnSale() {
        signIn("13800000000");
        ShopManageActivity m = open(ShopManageActivity.class, intent(ShopManageActivity.class));
        ShopListFragmentBinding page = allGoodsPage(m);
        RecyclerView list = page.shopList;
        waitFor("goods on sale", () -> indexOf(list, (Shop s) -> s.id.equals("10007")) >= 0);
        // goods on sale show the shelf and pin buttons; live goods cannot be taken off the shelf here
        ShopListItemBinding r = row(list, indexOf(list, (Shop s) -> s.id.equals("10001")));
        // Binding expressions are applied later by default; executing them now sets the button
        // visibility before it is checked.
        r.executePendingBindings(); // as when the row is drawn
        assertEquals(View.VISIBLE, r.shelfButton.getVisibility());
        assertEquals(View.VISIBLE, r.pinButton.getVisibility());
        r = row(list, indexOf(list, (Shop s) -> s.id.equals("10007")));
        r.executePendingBindings();
        assertEquals(View.GONE, r.shelfButton.getVisibility());

        // The tab refills the same list with off-shelf goods, so the same RecyclerView is searched
        // again.
        tap(view(page, "offShelfTab")); // 已下架
        waitFor("goods off the shelf", () -> indexOf(list, (Shop s) -> s.id.equals("10005")) >= 0);
        r = row(list, indexOf(list, (Shop s) -> s.id.equals("10005")));
        r.executePendingBindings();
        assertEquals(View.VISIBLE, r.shelfButton.getVisibility()); // 上架
        assertEquals(View.GONE, r.pinButton.getVisibility()); // pinning is for goods on sale
        r.shelfButton.performClick();
        tap(dialog(m).secondaryButton);
        waitFor("on sale again", () -> shop().goods.get("10005").online);
    }

    @Test
    public void listingGoodsSendsThePricesAndOffersToShare() {
        signIn("13800000000");
        // Registered so that events 1028 and 1009 posted by the screens can be found later.
        EventBus.getDefault().register(events);
        Shop goods = new Shop();
        goods.id = "10006"; // as the web page's jumpToAddGoods starts it
        PostActivity p = open(PostActivity.class, intent(PostActivity.class).putExtra("shop", goods));
        ActivityPostBinding b = binding(p);
        // The goods has one sku, so one price row appears.
        waitFor("sku rows", () -> b.priceContainer.getChildCount() == 1);
        // 去设置 opens the catalog picker (PostViewModel.openCatalogPicker); its save posts the picked ids as 1028
        TextView catalogs = (TextView) view(b, "summaryText");
        assertEquals("去设置", catalogs.getText().toString());
        Intent pick = opens(p, catalogs);
        assertEquals(CatalogListActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened with mode 0 here, while the catalog editing test opens it with mode
        // 1.
        assertEquals(0, pick.getIntExtra("mode", -1));
        CatalogListActivity c = open(CatalogListActivity.class, pick);
        CatalogListBinding cb = binding(c);
        waitFor("catalogs", () -> indexOf(cb.recyclerView, (Catalog x) -> x.id.equals("2")) >= 0);
        CatalogListItemBinding r = row(cb.recyclerView, indexOf(cb.recyclerView, (Catalog x) -> x.id.equals("2")));
        r.itemContainer.performClick(); // check 新品
        tap(cb.titleText); // 保存
        // Waits for both the picker closing and the 1028 event, whose value is the picked catalog
        // id.
        waitFor("picked and closed", () -> c.isFinishing() && events.find(1028) != null);
        assertEquals("2", events.find(1028).value);
        assertEquals("去修改", catalogs.getText().toString());
        waitFor("sku rows", () -> b.priceContainer.getChildCount() == 1); // redrawn with the new catalog
        SkuQuantityBinding sku = DataBindingUtil.getBinding(b.priceContainer.getChildAt(0));

        sku.inputEt.requestFocus(); // as when typing; the add button clears the focus, which checks the price
        sku.inputEt.setText("999"); // above the suggested range 159.00-219.00: refused in the app, nothing is sent
        tap(b.priceText);
        assertEquals("售价需在建议售价区间内", dialog(p).message.getText().toString());
        settle();
        assertNull(lastToast()); // the stand-in was not asked (it would refuse with "「雾白 480ml」售价需在159.00~219.00之间")
        assertNull(shop().goods.get("10006"));
        tap(dialog(p).secondaryButton); // 确定

        sku.inputEt.setText("188.00");
        tap(b.priceText);
        // 188.00 lies within 159.00 to 219.00, so this time the listing is sent and stored.
        waitFor("listed", () -> shop().goods.containsKey("10006"));
        assertTrue(shop().goods.get("10006").online);
        // compareTo ignores scale; the price is stored under sku 20011, the goods' only sku.
        assertEquals(0, new BigDecimal("188.00").compareTo(shop().goods.get("10006").prices.get("20011")));
        // The catalog picked earlier goes with the listing as the single catalog id.
        assertEquals(Collections.singleton("2"), shop().goods.get("10006").cates);

        // MainActivity answers 1009 by opening the share sheet with the listed goods
        waitFor("goods listed event", () -> events.find(1009) != null);
        Shop listed = (Shop) events.find(1009).value;
        ShareDialogActivity share = open(ShareDialogActivity.class, intent(ShareDialogActivity.class).putExtra("shop", listed));
        // The share sheet shows once its dialog fragment is added under post_share_dialog.
        waitFor("share sheet", () -> share.getSupportFragmentManager().findFragmentByTag("post_share_dialog") != null);
    }

    @Test
    public void aClearedPriceIsResetWhenTheCatalogChanges() {
        signIn("13800000000");
        Shop goods = new Shop();
        goods.id = "10006";
        PostActivity p = open(PostActivity.class, intent(PostActivity.class).putExtra("shop", goods));
        ActivityPostBinding b = binding(p);
        waitFor("sku rows", () -> b.priceContainer.getChildCount() == 1);
        SkuQuantityBinding sku = DataBindingUtil.getBinding(b.priceContainer.getChildAt(0));
        // Left empty before the catalog change, so the reset value can be checked afterwards.
        sku.inputEt.setText(""); // the price is cleared

        // the catalog picker's save lays the sku rows out again
        CatalogListActivity c = open(CatalogListActivity.class, opens(p, view(b, "summaryText")));
        CatalogListBinding cb = binding(c);
        waitFor("catalogs", () -> indexOf(cb.recyclerView, (Catalog x) -> x.id.equals("2")) >= 0);
        CatalogListItemBinding r = row(cb.recyclerView, indexOf(cb.recyclerView, (Catalog x) -> x.id.equals("2")));
        r.itemContainer.performClick(); // check 新品
        tap(cb.titleText); // 保存
        waitFor("picked and closed", c::isFinishing);
        waitFor("sku rows", () -> b.priceContainer.getChildCount() == 1);
        // The post screen stays open after the picker closes.
        assertFalse(p.isFinishing());
        // Bound again because the rows were laid out anew and the old binding belongs to a removed
        // view.
        sku = DataBindingUtil.getBinding(b.priceContainer.getChildAt(0));
        assertEquals("159.00", sku.inputEt.getText().toString()); // the lowest suggested price
    }

    @Test
    public void catalogsAreCreatedRenamedAndDeleted() {
        signIn("13800000000");
        // as ShopManageViewModel.openCatalogList starts it
        CatalogListActivity a = open(CatalogListActivity.class, intent(CatalogListActivity.class).putExtra("mode", 1));
        CatalogListBinding b = binding(a);
        // The list counts as loaded when its item count equals the shop's catalog count on the
        // server.
        waitFor("catalogs", () -> b.recyclerView.getAdapter().getItemCount() == shop().cates.size());
        tap(b.backImage); // add
        CatalogDialogBinding d = catalogDialog(a);
        d.inputEt.setText("秋季");
        tap(d.confirmTv);
        waitFor("created", () -> shop().cates.stream().anyMatch(c -> c.name.equals("秋季")));
        // Safe to take the first match because the wait above proved one exists; its id is used
        // for every later lookup.
        Model.ShopCate cate = shop().cates.stream().filter(c -> c.name.equals("秋季")).findFirst().get();

        // a tap on the row opens the catalog; its title button renames it
        waitFor("new row", () -> indexOf(b.recyclerView, (Catalog c) -> c.id.equals(cate.shopCateId)) >= 0);
        CatalogListItemBinding r = row(b.recyclerView, indexOf(b.recyclerView, (Catalog c) -> c.id.equals(cate.shopCateId)));
        // opens taps the row and returns the intent it starts, which must be the catalog screen.
        Intent open = opens(a, r.itemContainer);
        assertEquals(CatalogActivity.class.getName(), open.getComponent().getClassName());
        CatalogActivity c = open(CatalogActivity.class, open);
        tap(view(binding(c), "mboundView3"));
        d = catalogDialog(c);
        // The rename dialog comes filled with the current name.
        assertEquals("秋季", d.inputEt.getText().toString());
        d.inputEt.setText("冬季");
        tap(d.confirmTv);
        // The wait reads the name from the record fetched at creation, so it passes only if the
        // rename changes that record in place.
        waitFor("renamed", () -> "冬季".equals(cate.name));

        // Bound again so the delete click acts on the row's current data.
        r = row(b.recyclerView, indexOf(b.recyclerView, (Catalog x) -> x.id.equals(cate.shopCateId)));
        r.catalogIcon.performClick(); // delete
        tap(dialog(a).secondaryButton);
        // Deletion is checked by id, since the name changed.
        waitFor("deleted", () -> shop().cates.stream().noneMatch(x -> x.shopCateId.equals(cate.shopCateId)));
    }

    @Test
    public void goodsAreAddedToACatalogAndRemovedFromIt() {
        signIn("13800000000");
        // The catalog is built here with id 2 so it matches the server's existing catalog without
        // loading it.
        Catalog cate = new Catalog("2", "新品", false);
        // as the catalog screen's add button starts it
        SelectShopActivity s = open(SelectShopActivity.class, intent(SelectShopActivity.class).putExtra("catalog", cate));
        SelectShopBinding sb = binding(s);
        waitFor("store goods", () -> indexOf(sb.shopList, (Shop x) -> x.id.equals("10003")) >= 0);
        AbstractShopItemBinding r = row(sb.shopList, indexOf(sb.shopList, (Shop x) -> x.id.equals("10003")));
        r.itemLayout.performClick(); // check it
        tap(sb.emptyText); // save
        waitFor("saved and closed", s::isFinishing);
        // Checked without waiting, right after the screen finished, so the save must have reached
        // the server before the screen closed.
        assertTrue(shop().goods.get("10003").cates.contains("2"));

        CatalogActivity c = open(CatalogActivity.class, intent(CatalogActivity.class).putExtra("catalog", cate));
        RecyclerView list = ((ActivityShopCatalogBinding) binding(c)).shopList;
        waitFor("catalog goods", () -> indexOf(list, (Shop x) -> x.id.equals("10003")) >= 0);
        r = row(list, indexOf(list, (Shop x) -> x.id.equals("10003")));
        r.statusText.performClick(); // remove from the catalog
        tap(dialog(c).secondaryButton);
        waitFor("removed", () -> !shop().goods.get("10003").cates.contains("2"));
        // Removal from the catalog keeps the goods in the store.
        assertTrue(shop().goods.containsKey("10003"));
    }
}
