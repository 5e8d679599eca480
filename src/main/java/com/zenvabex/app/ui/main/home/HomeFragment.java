/*
 * Runs the home tab: a header with a banner and catalog tabs sits over a ViewPager that has one
 * CatalogFragment page per catalog. onBindingReady links the tab list and the pager in both
 * directions. It then observes the view model's catalogs, bannerUrls and hasBanners, and each
 * change redraws the matching part. The pages list is handed to the pager adapter and rebuilt in
 * place, while pagesById keeps each catalog's fragment across rebuilds. expandHeader and
 * collapseHeader move the header through the view model's refreshing and headerOffset values plus
 * a translation of headerLayout, and a host listener hears hasBanners as whether the header is
 * full.
 */
package com.zenvabex.app.ui.main.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.binding.FragmentListPagerAdapter;
import com.zenvabex.app.binding.BannerAdapter;
import com.zenvabex.app.binding.MainCatalogAdapter;
import com.zenvabex.app.databinding.CatalogItemBinding;
import com.zenvabex.app.databinding.HomeBinding;
import com.zenvabex.app.launcher.IntentUtils;
import com.zenvabex.app.model.Banner;
import com.zenvabex.app.model.Catalog;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc: 首页（banner、分类标签、搜索栏，每个分类一页商品列表）
 * </pre>
 */
public class HomeFragment extends AbstractFragment<HomeBinding, HomeViewModel> {

    /**
     * Told whether the header shows in full (with the banner) or only its mini part.
     */
    public interface OnHeaderFullChangedListener {
        void onHeaderFullChanged(boolean full);
    }

    private MainCatalogAdapter catalogAdapter;
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * The pager adapter is given this list, so catalog changes clear and refill it in place and
     * then call notifyDataSetChanged rather than swapping in a new list.
     */
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * Keyed by catalog id and only added to in this class, so a catalog that leaves the list and
     * later returns gets its earlier fragment back.
     */
    private final Map<String, Fragment> pagesById = new HashMap<>();
    private OnHeaderFullChangedListener headerFullChangedListener;

    public HomeFragment() {
    }

    public HomeBinding getHomeBinding() {
        return binding;
    }

    /**
     * The new listener is told the current hasBanners value at once, so it does not wait for the
     * next change to learn the header state.
     */
    public void setOnHeaderFullChangedListener(OnHeaderFullChangedListener listener) {
        this.headerFullChangedListener = listener;
        if (listener != null) {
            listener.onHeaderFullChanged(viewModel.hasBanners.get());
        }
    }

    /**
     * Shows the whole header, banner included.
     */
    public void expandHeader() {
        moveHeader(0, true);
    }

    /**
     * Moves the banner out of sight, so only the search bar and the catalog tabs stay.
     */
    public void collapseHeader() {
        // The offset is minus the banner's measured height, so while the banner has not been laid
        // out its height is 0 and this gives the same offset as expandHeader, with only refreshing
        // set to false.
        moveHeader(-binding.bannerPager.getHeight(), false);
    }

    /**
     * refreshing is brought in line with expanded before the early return, so it follows even a
     * call that does not move the header. For example, a banner 300 px high collapses to -300, and
     * a second collapse changes nothing further.
     */
    private void moveHeader(int offset, boolean expanded) {
        if (viewModel.refreshing.get() != expanded) {
            viewModel.refreshing.setValue(expanded);
        }
        if (viewModel.headerOffset.get() == offset) {
            return;
        }
        viewModel.headerOffset.setValue(offset);
        binding.headerLayout.setTranslationY(offset);
    }

    /**
     * Reloads what the home header shows: banners and catalogs.
     */
    public void refreshHomeData() {
        // The two loads are separate requests, and each result arrives through its own observer in
        // onBindingReady.
        viewModel.loadBanners();
        viewModel.loadCatalogs();
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // The header sits below the status bar, as the catalog pages' lists do (CatalogFragment).
        ImmersionBar.setTitleBarMarginTop(this, binding.headerLayout);
        // 分类标签
        catalogAdapter = new MainCatalogAdapter(this, viewModel.catalogs.get()) {
            @Override
            public void bindItem(@NonNull CatalogItemBinding binding, Catalog item, int position, int realPosition) {
                super.bindItem(binding, item, position, realPosition);
                // Each tab item's binding also gets the home view model as homeViewModel, so the
                // item layout can read home state as well as its catalog.
                binding.setVariable(BR.homeViewModel, viewModel);
            }
        };
        // A tapped tab moves the pager, and onPageSelected below moves the tab selection back, so
        // tabs and pages stay in step whichever one the user touches.
        catalogAdapter.setSelectionListener((item, position, selected) -> binding.viewPager.setCurrentItem(position));
        binding.recyclerView.setAdapter(catalogAdapter);

        // 每个分类一页
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), pages);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.dispatchView(binding.headerLayout);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selects the tab at the same index and scrolls the tab list so the selected tab
                // is in view.
                catalogAdapter.selectPosition(position);
                binding.recyclerView.scrollToPosition(position);
                // the header shows in full or collapsed as the selected page's list asks
                ((CatalogFragment) pages.get(position)).updateStickyHeader();
            }
        });

        // banner
        binding.bannerPager.setAdapter(new BannerAdapter())
                .setOnPageClickListener(this::openBanner)
                .create(viewModel.bannerUrls.getValue());

        // These observers use catalogAdapter, pagerAdapter and bannerPager, so they are registered
        // only after all three have been set up above.
        viewModel.catalogs.observe(this, this::onCatalogsChanged);
        viewModel.bannerUrls.observe(this, urls -> binding.bannerPager.refreshData(urls));
        viewModel.hasBanners.observe(this, this::onHasBannersChanged);
    }

    private void openBanner(int position) {
        List<Banner> banners = viewModel.banners.get();
        // A click outside the current banner list is dropped; for example, position 3 with 3
        // banners opens nothing.
        if (position < 0 || position >= banners.size()) {
            return;
        }
        IntentUtils.openUrl(banners.get(position).redirectUrl);
    }

    private void onHasBannersChanged(Boolean hasBanners) {
        if (headerFullChangedListener != null) {
            headerFullChangedListener.onHeaderFullChanged(hasBanners);
        }
    }

    /**
     * One CatalogFragment per catalog, kept by catalog id so a page survives a refreshed list.
     */
    private void onCatalogsChanged(List<Catalog> catalogs) {
        // Rebuilds pages in the order of the new catalogs, reusing the fragment stored for each
        // id, and then refreshes both adapters. Example: ids [a, b] followed by [b, c] give pages
        // [B, new C], and A stays in pagesById.
        pages.clear();
        for (Catalog catalog : catalogs) {
            Fragment page = pagesById.get(catalog.id);
            if (page == null) {
                page = CatalogFragment.newInstance(catalog.id);
                pagesById.put(catalog.id, page);
            }
            pages.add(page);
        }
        pagerAdapter.notifyDataSetChanged();
        catalogAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }
}
