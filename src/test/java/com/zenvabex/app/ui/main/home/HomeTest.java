/*
 * Exercises the home tab of MainActivity against the test server. It covers catalog tabs and
 * banners, paging and price sort on the recommend page, the Room cache that feeds a later launch
 * through WelcomeActivity, and search with its own sort and paging. Lists are read through
 * BaseRecyclerAdapter.getItem, which these tests treat as returning null past the end, so ids()
 * and getItem(n) checks give both order and length. Several tests add goods to the shared server
 * state by cloning 10001 with Gson and must remove them afterwards, so the counts each test sees
 * depend on that cleanup.
 */
package com.zenvabex.app.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.databinding.ActivitySearchBinding;
import com.zenvabex.app.databinding.HomeBinding;
import com.zenvabex.app.databinding.ListBinding2;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.HomePreLoadData;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.search.SearchActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.welcome.WelcomeActivity;
import com.zenvabex.app.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import server.Model;

/** Home tab, goods per catalog with sort, search. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest extends AppTestBase {

    /** The home tab of a freshly started main screen. */
    private static HomeFragment home() {
        // setup drives the activity to resumed, but the home fragment may attach and inflate
        // later, so it is polled for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment[] home = new HomeFragment[1];
        waitFor("home tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Requires a view so the returned fragment's binding is usable.
                if (f instanceof HomeFragment && f.getView() != null) home[0] = (HomeFragment) f;
            }
            return home[0] != null;
        });
        return home[0];
    }

    private static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            // Intents for other screens are consumed and skipped until one for the wanted class
            // shows up.
            Intent i = nextStarted();
            if (i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The recommend page, the first page of the home tab. */
    private static ListBinding2 recommendPage(HomeFragment home) {
        // Waits until the home fragment has a child, then takes the data binding of the first
        // child's view as the recommend page.
        waitFor("recommend page", () -> home.getChildFragmentManager().getFragments().size() > 0);
        return DataBindingUtil.getBinding(home.getChildFragmentManager().getFragments().get(0).getView());
    }

    /** The home goods cached in Room (read off the main thread, as Room requires). */
    private static List<Shop> cachedHomeGoods() {
        // supplyAsync runs the query on the common pool and join blocks for it, keeping the Room
        // query off the main thread.
        return CompletableFuture.supplyAsync(() -> DB.getDatabase(RuntimeEnvironment.getApplication()).shopDao().getByScene(Shop.SCENE_HOME)).join();
    }

    /** Keeps the home data that the launch screen preloads (event 1019). */
    public static class Preload {
        /**
         * Written on the main thread by on(); stays null until a 1019 event arrives.
         */
        HomePreLoadData data;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(ValueHolder<?> h) {
            // Other codes are ignored, so this holds only the preloaded home data.
            if (h.code == 1019) data = (HomePreLoadData) h.value;
        }
    }

    @SuppressWarnings("unchecked")
    private static BaseRecyclerAdapter<Shop, ?> shops(RecyclerView list) {
        // Unchecked cast: each list these tests read is backed by a BaseRecyclerAdapter of Shop.
        return (BaseRecyclerAdapter<Shop, ?>) list.getAdapter();
    }

    @Test
    public void homeShowsBannersAndCatalogTabs() {
        HomeBinding b = home().getHomeBinding();
        BaseRecyclerAdapter<Catalog, ?> tabs = (BaseRecyclerAdapter<Catalog, ?>) b.recyclerView.getAdapter();
        // Five catalog tabs are expected from the server, with the recommend tab first.
        waitFor("catalog tabs", () -> tabs.getItemCount() == 5);
        assertEquals("推荐", tabs.getItem(0).name);
        assertEquals("食品生鲜", tabs.getItem(2).name);
        // The banner widget's first child is the ViewPager2 holding the banners.
        ViewPager2 banner = (ViewPager2) b.bannerPager.getChildAt(0);
        waitFor("banners", () -> banner.getAdapter() != null && banner.getAdapter().getItemCount() == 2);
        // The outer pager has one page per catalog tab.
        assertEquals(5, b.viewPager.getAdapter().getCount());
    }

    @Test
    public void catalogListLoadsSortsAndOpensDetail() {
        ListBinding2 list = recommendPage(home());
        BaseRecyclerAdapter<Shop, ?> shops = shops(list.recyclerView);
        // A non-null item 4 means at least five goods are listed.
        waitFor("recommended goods", () -> shops.getItem(4) != null);
        assertEquals("10001", shops.getItem(0).id);   // server rank order
        // the preloaded page can show before the first request is answered, and a sort is ignored meanwhile
        Object vm = field(list, "viewModel");
        waitFor("first page answered", () -> !(Boolean) field(vm, "requesting"));

        // sort by price: the server answers cheapest first
        view(list.includedEmpty, "sortRowFour").performClick();
        // The sort has taken effect once 10002 is first.
        waitFor("sorted by price", () -> "10002".equals(shops.getItem(0).id));

        // Measures and lays out the list by hand at a fixed size so view holders exist for
        // findViewHolderForAdapterPosition.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 6000);
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = started(DetailActivity.class);
        // The detail intent carries the shop as a Parcelable, with source 4 for this list.
        assertEquals("10002", ((Shop) detail.getParcelableExtra("shop")).id);
        assertEquals("4", detail.getStringExtra("source"));

        // with more than ten recommended goods a refresh shows ten, and loading more appends the rest
        Gson gson = new Gson();
        int all = 0;
        // Counts goods that are both recommended and in state 1.
        for (Model.Goods g : server.state().goods.values()) if (g.recommend && g.state == 1) all++;
        // Tops the count up to 13 so a page of ten leaves three for the second page; if there are
        // already 13 or more, nothing is added and total keeps the larger count.
        for (int i = 0; all < 13; i++, all++) {           // unless copies made by the search test are there already
            // A Gson round trip gives an independent copy of 10001, so changing goodsId leaves the
            // original untouched.
            Model.Goods copy = gson.fromJson(gson.toJson(server.state().goods.get("10001")), Model.Goods.class);
            copy.goodsId = "1980" + i;
            server.state().goods.put(copy.goodsId, copy);
        }
        // Effectively final copy so the lambdas below can use the count.
        int total = all;
        try {
            ((OnRefreshListener) field(list.refreshLayout, "refreshListener")).onRefresh(list.refreshLayout);
            waitFor("first page", () -> !(Boolean) field(vm, "requesting") && shops.getItem(9) != null);
            // Exactly ten items after the refresh: item 10 is absent.
            assertNull(shops.getItem(10));
            assertTrue((Boolean) field(list.refreshLayout, "enableLoadMore"));
            ((OnLoadMoreListener) field(list.refreshLayout, "loadMoreListener")).onLoadMore(list.refreshLayout);
            waitFor("second page", () -> shops.getItem(total - 1) != null);
            assertNull(shops.getItem(total));
            // Every id is distinct, so the second page was appended without repeating the first.
            assertEquals(total, new HashSet<>(Arrays.asList(ids(shops).split(" "))).size());
            assertFalse((Boolean) field(list.refreshLayout, "enableLoadMore"));   // no more pages
        } finally {
            // Removes the clones from the shared server state even when an assertion fails.
            server.state().goods.keySet().removeIf(id -> id.startsWith("1980"));
        }
    }

    @Test
    public void aSortPickedWhileMoreGoodsLoadReordersTheList() {
        // more than ten recommended goods, so a second page remains after the first
        Gson gson = new Gson();
        for (int i = 0; i < 10; i++) {
            Model.Goods copy = gson.fromJson(gson.toJson(server.state().goods.get("10001")), Model.Goods.class);
            copy.goodsId = "1970" + i;
            server.state().goods.put(copy.goodsId, copy);
        }
        try {
            ListBinding2 list = recommendPage(home());
            BaseRecyclerAdapter<Shop, ?> shops = shops(list.recyclerView);
            Object vm = field(list, "viewModel");
            waitFor("first page", () -> !(Boolean) field(vm, "requesting") && shops.getItem(9) != null);
            assertEquals("10001", shops.getItem(0).id);

            // the user scrolls to load more and, before that page arrives, sorts by price
            ((OnLoadMoreListener) field(list.refreshLayout, "loadMoreListener")).onLoadMore(list.refreshLayout);
            view(list.includedEmpty, "sortRowFour").performClick();
            answered();
            waitFor("requests done", () -> !(Boolean) field(vm, "requesting"));
            assertEquals("10002", shops.getItem(0).id);   // cheapest first
            assertNull(shops.getItem(10));                 // the first sorted page only, no stale page appended
        } finally {
            server.state().goods.keySet().removeIf(id -> id.startsWith("1970"));
        }
    }

    @Test
    public void aLaterStartPreloadsTheCachedRecommendedGoods() {
        // a first start loads the recommend page, and GoodsRepository caches its goods in Room
        BaseRecyclerAdapter<Shop, ?> first = shops(recommendPage(home()).recyclerView);
        answered();
        // Ids of the first start's recommend page, joined with spaces.
        String cached = ids(first);
        assertTrue(cached.startsWith("10001 "));
        // Caching completes asynchronously, so this waits until the Room rows match the list in
        // the same order.
        waitFor("goods cached", () -> cached.equals(ids(cachedHomeGoods())));

        // a later start: the launch screen hands the cached goods to the home (sticky 1019), then opens it
        Preload preload = new Preload();
        // Registered before WelcomeActivity starts, so the 1019 post is caught.
        EventBus.getDefault().register(preload);
        try {
            PrefsUtils.putInt(RuntimeEnvironment.getApplication(), "app_show_policy", "guide_show", 1038);   // intro seen
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            waitFor("home data preloaded (1019)", () -> preload.data != null);
            // The preloaded list equals what was cached, in the same order.
            assertEquals(cached, ids(preload.data.shopList));
            // After preloading, the launch screen goes on to start MainActivity.
            started(MainActivity.class);
        } finally {
            // Unregisters so the subscriber does not outlive the test on the default bus.
            EventBus.getDefault().unregister(preload);
        }
    }

    @Test
    public void searchFromHomeShowsResults() {
        HomeBinding b = home().getHomeBinding();
        // A click on tabLayout is what opens search from home.
        b.tabLayout.performClick();
        // Builds SearchActivity from the Intent home started, so its extras are the app's own.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(SearchActivity.class)).setup().get();
        // The data-binding root is the first child of the content view.
        ActivitySearchBinding s = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        s.searchInput.setText("车厘子");
        s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseRecyclerAdapter<Shop, ?> results = shops(s.resultList);
        waitFor("search results", () -> results.getItem(0) != null);
        assertEquals("智利进口车厘子 2斤装", results.getItem(0).title);
        // Exactly one match for the first keyword.
        assertNull(results.getItem(1));

        // "保" is in three titles: listed in server rank order, then cheapest first once price is picked
        s.searchInput.setText("保");
        s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("three results", () -> results.getItem(2) != null);
        assertEquals("10001 10006 10004", ids(results));
        for (int i = 0; i < 3; i++) assertTrue(results.getItem(i).title.contains("保"));
        view(s.includeToolbar, "sortPriceLayout").performClick();
        waitFor("sorted by price", () -> "10004".equals(results.getItem(1).id));
        // After the price sort, 10004 moves ahead of 10006.
        assertEquals("10001 10004 10006", ids(results));

        // with thirteen matches the first page holds ten, and loading more appends the other three
        Gson gson = new Gson();
        // Ten clones of 10001, whose title contains the same keyword, raise the matches to
        // thirteen.
        for (int i = 0; i < 10; i++) {
            Model.Goods copy = gson.fromJson(gson.toJson(server.state().goods.get("10001")), Model.Goods.class);
            copy.goodsId = "1990" + i;
            server.state().goods.put(copy.goodsId, copy);
        }
        // Re-runs the current search so it starts again from page one with the new goods.
        s.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second condition rules out the earlier three-item list still being shown.
        waitFor("first page", () -> results.getItem(9) != null && !ids(results).startsWith("10001 10004 10006"));
        assertNull(results.getItem(10));
        ((OnLoadMoreListener) field(s.refreshLayout, "loadMoreListener")).onLoadMore(s.refreshLayout);
        waitFor("second page", () -> results.getItem(12) != null);
        // Thirteen distinct ids: ten from the first page plus the three appended.
        assertEquals(13, new HashSet<>(Arrays.asList(ids(results).split(" "))).size());
    }

    /** The ids in the list, in order. */
    private static String ids(List<Shop> shops) {
        return shops.stream().map(s -> s.id).collect(Collectors.joining(" "));
    }

    /** The ids the adapter holds, in order. */
    private static String ids(BaseRecyclerAdapter<Shop, ?> shops) {
        StringBuilder ids = new StringBuilder();
        // Stops at the first null item, so it lists the adapter contents up to its end.
        for (int i = 0; shops.getItem(i) != null; i++) ids.append(i == 0 ? "" : " ").append(shops.getItem(i).id);
        return ids.toString();
    }
}
