/*
 * Shows one catalog page of the home screen: a shop list whose adapter carries a header with a
 * tile grid and a sort bar, plus pull-to-refresh and paging backed by ListViewModel.
 * initEventBinder builds the shop adapter and the header before initObservers wires up scroll,
 * refresh and view-model events, because those observers read headerBinding and shopAdapter.
 * Scrolling adds to scrolledHeight, which decides whether the parent HomeFragment's header is
 * expanded or collapsed and when the next page is requested. The scroll offset and the view
 * model's lists and sort state are saved in onSaveInstanceState and put back by restoreState under
 * the same keys.
 */
package com.zenvabex.app.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.binding.BaseModelAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.EmptyLayoutBinding;
import com.zenvabex.app.databinding.HomeListBinding2;
import com.zenvabex.app.databinding.LinearImageTextBinding;
import com.zenvabex.app.databinding.ListBinding2;
import com.zenvabex.app.databinding.ShopItemBinding2;
import com.zenvabex.app.databinding.TileBinding;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.launcher.IntentUtils;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Tile;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.view.MainHomeTileDecoration;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;

import com.gyf.immersionbar.ImmersionBar;

/**
 * <pre>
 *     desc: 首页列表UI
 * </pre>
 */
public class CatalogFragment extends AbstractFragment<ListBinding2, ListViewModel> {

    /**
     * Scroll distance in pixels, set to 150dp in initEventBinder; past it the recommend page
     * collapses the parent header.
     */
    private int headerHeight;
    /**
     * Scroll offset recomputed whenever the sort bar is laid out; restoreScrollPosition scrolls
     * back to it after a sort change.
     */
    private int miniHeaderOffset;
    /**
     * Running sum of the onScrolled deltas. It is built only from deltas, so every path that jumps
     * the list to the top must set it back to 0.
     */
    private int scrolledHeight;
    private BaseRecyclerAdapter<Tile, TileBinding> tileAdapter;
    private BaseRecyclerAdapter<Shop, ShopItemBinding2> shopAdapter;
    private EmptyLayoutBinding noMoreBinding;
    private HomeListBinding2 headerBinding;
    private HomeFragment homeFragment;
    private String catalogId;
    /**
     * True between onResume and onPause; it gates updateStickyHeader so that a paused page leaves
     * the parent header alone.
     */
    private boolean resumed;

    private void onHeaderLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateHeaderState();
    }

    private void onTilesChanged(ArrayList<Tile> list) {
        tileAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a view-model reset: zeroes the scroll sum, expands the parent header only for the
     * recommend catalog and collapses it otherwise, then jumps to the top.
     */
    private void onListReset(Void unused) {
        this.scrolledHeight = 0;
        if (isRecommendCatalog()) {
            homeFragment.expandHeader();
        } else {
            homeFragment.collapseHeader();
        }
        scrollToTop();
    }

    private void finishRefresh(Void unused) {
        binding.refreshLayout.finishRefresh();
    }

    private void finishLoadMore(Void unused) {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Runs when no more pages remain: a non-empty list gets the "no more" view as its adapter
     * footer, and an empty list gets no footer.
     */
    private void hideEmptyState(Void unused) {
        if (!viewModel.shops.get().isEmpty()) {
            shopAdapter.setFooterView(noMoreBinding.getRoot());
        }
    }

    /**
     * Observes the more-pages flag. Load-more is enabled only when more pages remain and at least
     * one shop is shown, so an empty list cannot start paging.
     */
    private void setNoMoreVisible(Boolean flag) {
        binding.refreshLayout.setEnableLoadMore(flag && !viewModel.shops.get().isEmpty());
    }

    /**
     * Called by the parent when its header switches between full and mini. The list padding
     * follows the new state, the scroll sum restarts at the top, and headerFull mirrors the state
     * for the bindings.
     */
    private void onFixedSortBarChanged(boolean fixed) {
        updateHeaderPadding(fixed);
        this.scrolledHeight = 0;
        scrollToTop();
        viewModel.headerFull.setValue(fixed);
    }

    private void onMiniHeaderLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Offset is the list's top padding, plus the sort bar's top inside its parent, minus the
        // mini header padding. For example, 300 + 520 - 120 gives a miniHeaderOffset of 700.
        miniHeaderOffset = binding.recyclerView.getPaddingTop() + top - activity.getResources().getDimensionPixelSize(R.dimen.main_home_mini_header_padding);
    }

    private void restoreScrollPosition(Void unused) {
        // With scrolledHeight 900 and miniHeaderOffset 700 the list scrolls by -200, and the
        // scroll listener then takes 200 off the sum. The footer is dropped until the new results
        // decide it again.
        if (scrolledHeight > miniHeaderOffset) {
            binding.recyclerView.scrollBy(0, miniHeaderOffset - scrolledHeight);
        }
        shopAdapter.setFooterView(null);
    }

    /**
     * Pull-to-refresh zeroes the scroll sum, removes the footer and reloads from the first page.
     * The recommend page also asks the parent to refresh its own data.
     */
    private void onRefreshRequested(com.scwang.smartrefresh.layout.api.RefreshLayout refresh) {
        this.scrolledHeight = 0;
        shopAdapter.setFooterView(null);
        viewModel.reload();
        if (isRecommendCatalog()) {
            homeFragment.refreshHomeData();
        }
    }

    private void onLoadMoreRequested(com.scwang.smartrefresh.layout.api.RefreshLayout load) {
        viewModel.loadShops(false);
    }

    private void openShopDetail(int position, Shop shop) {
        Intent i = new Intent(activity, DetailActivity.class);
        i.putExtra("shop", shop);
        i.putExtra("source", "4");
        startActivity(i);
    }

    /**
     * Rebinds the list and enables load-more only for a non-empty list while the more-pages flag
     * is set.
     */
    private void onShopsChanged(ArrayList<Shop> list) {
        this.shopAdapter.notifyDataSetChanged();
        binding.refreshLayout.setEnableLoadMore(!list.isEmpty() && viewModel.isLoading.get());
    }

    /**
     * The id is stored under "catalogId", which initData reads back. The value "recommend" selects
     * the page that has tiles and the expandable parent header.
     */
    public static CatalogFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("catalogId", id);
        CatalogFragment fragment = new CatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshStickyState() {
        // The parent header is driven only while this page is resumed, but the sort bar state is
        // updated in every case.
        if (resumed) {
            updateStickyHeader();
        }
        updateHeaderState();
    }

    private void restoreState(Bundle state) {
        // Reverses onSaveInstanceState. The lists are appended into the same list instances that
        // the adapters wrap, and "state" becomes stateKey, which lets ListViewModel.onCreate skip
        // its reload.
        this.scrolledHeight = state.getInt("scrolledHeight");
        ArrayList<Tile> tiles = state.getParcelableArrayList("tileList");
        if (tiles != null) {
            this.viewModel.tiles.get().addAll(tiles);
            this.viewModel.tiles.notifyChanged();
        }
        ArrayList<Shop> shops = state.getParcelableArrayList("shopList");
        if (shops != null) {
            this.viewModel.shops.get().addAll(shops);
            this.viewModel.shops.notifyChanged();
        }
        this.viewModel.fixedSortBar.setValue(state.getBoolean("fixedSortBar"));
        this.viewModel.sortTopEqFixedTop.setValue(state.getBoolean("sortTopEqFixedTop"));
        this.viewModel.isLoading.setValue(state.getBoolean("more"));
        this.viewModel.isDescending.setValue(state.getBoolean("order"));
        this.viewModel.sortType.setValue(state.getInt("sort"));
        this.viewModel.currentCategory = state.getString("page");
        this.viewModel.stateKey = state.getString("state");
    }

    private void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
        // Sticky state is refreshed in a posted runnable, so the positions are read after the jump
        // to the top has been applied.
        binding.recyclerView.post(() -> refreshStickyState());
    }

    private void updateHeaderState() {
        // Compares the sort bar's screen y with the root layout's. A sort bar at y 120 with the
        // root at 200 means the bar has moved above the root, so fixedSortBar becomes true. Equal
        // values set sortTopEqFixedTop, except when both are 0.
        int[] location = new int[2];
        headerBinding.titleBar.sortBar.getLocationOnScreen(location);
        int y = location[1];
        binding.rootLayout.getLocationOnScreen(location);
        int dest = location[1];
        viewModel.sortTopEqFixedTop.setValue(y == dest && y != 0);
        viewModel.fixedSortBar.setValue(y < dest);
    }

    private void initHeader() {
        // Builds the list header that holds the tile grid and the sort bar, then attaches it to
        // shopAdapter, so shopAdapter must already exist. The tile adapter wraps the view model's
        // own tile list, which is why onTilesChanged only has to notify it.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_main_home_header, binding.recyclerView, false);
        headerBinding.setVariable(BR.viewModel, viewModel);
        headerBinding.setLifecycleOwner(this);
        tileAdapter = new BaseRecyclerAdapter<Tile, TileBinding>(activity, this, viewModel.tiles.get(), R.layout.item_main_home_tile) {
            @Override
            public void bindItem(TileBinding binding, Tile tile, int i, int type) {
                super.bindItem(binding, tile, i, type);
                binding.setVariable(BR.position, type);
            }
        };
        headerBinding.recyclerView.setAdapter(tileAdapter);
        headerBinding.recyclerView.addItemDecoration(new MainHomeTileDecoration());
        tileAdapter.setOnItemClickListener((i, t) -> {
            // Shop detail URLs get source "1" appended before they are opened. Every tile click is
            // tracked with event 1003 and the tile id.
            String url = t.redirectUrl;
            if (IntentUtils.isShopDetailUrl(url)) {
                url = IntentUtils.appendQueryParam(url, "source", "1");
            }
            IntentUtils.openUrl(url);
            DataTracker.getInstance().track(1003, "tile_id", t.id);
        });
        headerBinding.rootLayout.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onHeaderLayoutChanged(v, l, t, r, b, ol, ot, or, ob));
        shopAdapter.setHeaderView(headerBinding.getRoot());
        viewModel.tiles.observe(this, this::onTilesChanged);
    }

    private void initObservers() {
        // Only the recommend page takes the parent's header-full listener, and onDestroy releases
        // it again.
        if (isRecommendCatalog()) {
            homeFragment.setOnHeaderFullChangedListener(this::onFixedSortBarChanged);
        }
        headerBinding.titleBar.sortBar.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onMiniHeaderLayoutChanged(v, l, t, r, b, ol, ot, or, ob));
        viewModel.sortChangedEvent.observe(this, this::restoreScrollPosition);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (isRecommendCatalog()) {
                    // On the recommend page the parent's pager gets the header height that is
                    // still visible: header height minus scrolledHeight minus 18dp. This runs even
                    // when dy is zero.
                    homeFragment.getHomeBinding().viewPager.setDispatchHeight(homeFragment.getHomeBinding().headerLayout.getHeight() - scrolledHeight - AppUtils.dp2pxInt(activity, 18.0F));
                }
                if (dy == 0) return;
                scrolledHeight += dy;
                refreshStickyState();
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null) return;
                // Requests the next page once the last visible position is within five of the item
                // count. With 40 items, position 36 gives 41 > 40 and calls loadShops(false),
                // whose own guards drop repeated calls.
                if (manager.findLastVisibleItemPosition() + 5 > manager.getItemCount()) {
                    viewModel.loadShops(false);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        shopAdapter.setOnItemClickListener(this::openShopDetail);
        viewModel.shops.observe(this, this::onShopsChanged);
        viewModel.resetEvent.observe(this, this::onListReset);
        viewModel.refreshEvent.observe(this, this::finishRefresh);
        viewModel.reloadEvent.observe(this, this::finishLoadMore);
        viewModel.emptyEvent.observe(this, this::hideEmptyState);
        viewModel.isLoading.observe(this, this::setNoMoreVisible);
    }

    private boolean isRecommendCatalog() {
        return TextUtils.equals(catalogId, "recommend");
    }

    public void updateHeaderPadding(boolean full) {
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.main_home_mini_header_padding);
        // Full padding is used only for the recommend page with a full parent header; every other
        // case uses the mini padding. The refresh header inset gets the same value, converted to
        // dp.
        if (isRecommendCatalog() && full) {
            padding = activity.getResources().getDimensionPixelSize(R.dimen.main_home_full_header_padding);
        }
        binding.recyclerView.setPadding(0, padding, 0, 0);
        binding.refreshLayout.setHeaderInsetStart(AppUtils.px2dp(activity, padding));
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // Applies the initial padding from headerFull, which starts true in ListViewModel.
        updateHeaderPadding(viewModel.headerFull.get());
    }

    @Override
    protected void initData() {
        super.initData();
        // Without arguments catalogId stays null, and the page is treated as a catalog other than
        // recommend.
        if (getArguments() != null) {
            catalogId = getArguments().getString("catalogId");
        }
        viewModel.catalogId = catalogId;
        viewModel.isRecommend.setValue(TextUtils.equals(viewModel.catalogId, "recommend"));
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        ImmersionBar.setTitleBarMarginTop(this, new View[]{binding.refreshLayout, binding.rootLayout});
        // The shop adapter wraps the view model's shop list and passes appConfig to each item as
        // showPrice. It is created before initHeader because initHeader sets its header view.
        shopAdapter = new BaseModelAdapter<Shop, ShopItemBinding2>(activity, this, viewModel.shops.get(), R.layout.item_main_home_shop) {
            @Override
            public void bindItem(ShopItemBinding2 binding, Shop item, int position, int type) {
                super.bindItem(binding, item, position, type);
                binding.setVariable(BR.showPrice, viewModel.appConfig);
            }
        };
        binding.recyclerView.setAdapter(shopAdapter);
        initHeader();
        headerHeight = AppUtils.dp2pxInt(activity, 150.0F);
        noMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_app_no_more, binding.recyclerView, false);
        LinearImageTextBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.widget_app_empty, binding.recyclerView, false);
        emptyBinding.container.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_background));
        emptyBinding.iconImage.setImageResource(R.drawable.ic_main_shop_empty);
        emptyBinding.titleText.setText("暂无商品");
        shopAdapter.setEmptyView(emptyBinding.getRoot());
        // Replays a restored scroll offset before initObservers adds the scroll listener, so this
        // scroll is not added to scrolledHeight a second time.
        if (scrolledHeight != 0) {
            binding.recyclerView.scrollBy(0, scrolledHeight);
        }
        initObservers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a HomeFragment, or this cast throws.
        homeFragment = (HomeFragment) getParentFragment();
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        if (isRecommendCatalog()) {
            homeFragment.setOnHeaderFullChangedListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("scrolledHeight", scrolledHeight);
        outState.putParcelableArrayList("tileList", viewModel.tiles.get());
        outState.putParcelableArrayList("shopList", viewModel.shops.get());
        outState.putBoolean("fixedSortBar", viewModel.fixedSortBar.get());
        outState.putBoolean("sortTopEqFixedTop", viewModel.sortTopEqFixedTop.get());
        outState.putBoolean("more", viewModel.isLoading.get());
        outState.putBoolean("order", viewModel.isDescending.get());
        outState.putInt("sort", viewModel.sortType.get());
        outState.putString("page", viewModel.currentCategory);
        // The key joins the user id and the version code, so 42 and 7 give "427".
        // ListViewModel.onCreate reloads only when the current values give a different string.
        outState.putString("state", String.valueOf(viewModel.appConfig.userId) + viewModel.appConfig.versionCode);
    }

    public void updateStickyHeader() {
        // Does nothing while activity is null. The recommend page collapses the parent header once
        // scrolled past headerHeight and expands it otherwise; other catalogs always collapse it.
        if (activity == null) return;
        if (isRecommendCatalog()) {
            if (scrolledHeight > headerHeight) {
                homeFragment.collapseHeader();
            } else {
                homeFragment.expandHeader();
            }
        } else {
            homeFragment.collapseHeader();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home_list;
    }
}
