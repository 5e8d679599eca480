/*
 * Shows one list per catalog: a horizontal tab strip sits above a ViewPager with one
 * ShopListFragment per catalog, and both read the catalog list owned by the view model. Tab clicks
 * move the pager, and page changes select the tab and write currentPosition. The currentPosition
 * observer records the selected catalog and copies that page's edit mode into the view model. Edit
 * mode also flows the other way, through the editMode observer into the current page's fragment.
 * When the catalog list changes, every page is rebuilt and the pager returns to the previously
 * selected catalog if it still exists.
 */
package com.zenvabex.app.ui.store;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.app.binding.ShopCatalogAdapter;
import com.zenvabex.app.databinding.ShopManageBinding;
import com.zenvabex.app.model.Catalog;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.ui.base.AbstractShareShopActivity;
import com.zenvabex.app.ui.store.fragment.ShopListFragment;
import com.zenvabex.app.view.CenterLayoutManager;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class ShopManageActivity extends AbstractShareShopActivity<ShopManageBinding, ShopManageViewModel> {

    private ShopCatalogAdapter catalogAdapter;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Weak references to pager fragments by position, filled in getItem. Lookups must handle both
     * a missing entry and a cleared reference.
     */
    private Map<Integer, WeakReference<ShopListFragment>> fragmentCache;
    private Shop shareShop;
    /**
     * Last catalog reached through currentPosition. onCatalogsChanged uses it to find the page to
     * show after the list is replaced.
     */
    private Catalog selectedCatalog;

    @Override
    public Shop getShareShop() {
        return shareShop;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(false);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter receives the view model's list object itself, which mergeCatalogs updates in
        // place. That is why initSelection plus a redraw is enough when catalogs change.
        catalogAdapter = new ShopCatalogAdapter(this, viewModel.catalogs.get());
        LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.productList.setLayoutManager(layoutManager);
        binding.productList.setAdapter(catalogAdapter);
        catalogAdapter.setSelectionListener((item, position, selected) -> onCatalogClick(item, position, selected));

        fragmentCache = new ArrayMap<>();
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return viewModel.catalogs.get().size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Pages are built on demand from the catalog at that position. They are recorded
                // in fragmentCache so that edit mode can reach them later.
                ShopListFragment fragment = ShopListFragment.newInstance(viewModel.catalogs.get().get(position).id);
                fragmentCache.put(position, new WeakReference<>(fragment));
                return fragment;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, because a
                // position may now hold a different catalog.
                return PagerAdapter.POSITION_NONE;
            }
        };
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                catalogAdapter.selectPosition(position);
                // Writing currentPosition runs onCatalogSelected through the observer registered
                // in onReady.
                viewModel.currentPosition.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.pager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onReady() {
        super.onReady();

        viewModel.catalogs.observe(this, new Observer<List<Catalog>>() {
            @Override
            public void onChanged(List<Catalog> catalogs) {
                onCatalogsChanged(catalogs);
            }
        });
        viewModel.editMode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                applyEditMode(aBoolean);
            }
        });
        viewModel.currentPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                onCatalogSelected(position);
            }
        });
    }

    private void onCatalogsChanged(List<Catalog> catalogs) {
        catalogAdapter.initSelection();
        pagerAdapter.notifyDataSetChanged();
        if (selectedCatalog != null) {
            // The lookup uses equals, so a catalog still present at a new index keeps its page. If
            // it is gone, the pager jumps to the first page.
            if (!catalogs.contains(selectedCatalog)) {
                binding.pager.setCurrentItem(0);
            } else {
                int index = catalogs.indexOf(selectedCatalog);
                binding.pager.setCurrentItem(index);
            }
        }
        // Setting the offscreen limit to the catalog count keeps every page attached while
        // switching tabs.
        binding.pager.setOffscreenPageLimit(catalogs.size());
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves edit mode; a later press closes the screen.
        if (viewModel.editMode.get()) {
            viewModel.editMode.setValue(false);
            return;
        }
        super.onBackPressed();
    }

    private void onCatalogClick(Catalog item, int position, boolean selected) {
        // Deselection events are ignored. Switching the page without smooth scrolling fires
        // onPageSelected when the page changes, and that syncs the tab and currentPosition.
        if (!selected) {
            return;
        }
        binding.pager.setCurrentItem(position, false);
        binding.productList.smoothScrollToPosition(position);
    }

    private void onCatalogSelected(Integer position) {
        // An index past the end of the list is ignored, for example one left over from a longer
        // list.
        if (position >= viewModel.catalogs.get().size()) {
            return;
        }
        selectedCatalog = viewModel.catalogs.get().get(position);
        // 切换tab时，同步当前页的编辑状态
        WeakReference<ShopListFragment> listReference = fragmentCache.get(position);
        if (listReference != null && listReference.get() != null) {
            viewModel.setEditMode(listReference.get().isEditMode());
        }
    }

    private void applyEditMode(Boolean mode) {
        // Only the fragment at the pager's current item receives the mode. Nothing happens if that
        // fragment is not cached or has been collected.
        WeakReference<ShopListFragment> listReference = fragmentCache.get(binding.pager.getCurrentItem());
        if (listReference != null && listReference.get() != null) {
            listReference.get().setEditMode(mode);
        }
    }

    public void handleShare(ShareData shareData, int type) {
        viewModel.share(shareData, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_shop_manager;
    }

    public void setEditMode(boolean editMode) {
        // The write is skipped when the mode is unchanged, so the observers do not run again.
        if (editMode == viewModel.editMode.get()) {
            return;
        }
        viewModel.editMode.setValue(editMode);
    }

    public void setShareShop(Shop shareShop) {
        this.shareShop = shareShop;
    }
}
