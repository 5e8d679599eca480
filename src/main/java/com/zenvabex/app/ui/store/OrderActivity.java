/*
 * Shows the store's orders in a five-page ViewPager: four StoreOrderListFragment pages for types 0
 * to 3 and a PostOrderListFragment page for 4. An indicator under the tabs follows the swipe. Tab
 * centres are measured in onWindowFocusChanged, and the indicator is translated by each tab's
 * distance from the first tab's centre, interpolated while a page scrolls. The starting page comes
 * from the intent's "type" extra and the selected page is mirrored into viewModel.orderCount. The
 * view model can switch tabs through tabEvent and set the badge through checkNumber.
 */
package com.zenvabex.app.ui.store;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.ActivityOrderBinding;
import com.zenvabex.app.ui.store.fragment.AbstractStoreFragment;
import com.zenvabex.app.ui.store.fragment.PostOrderListFragment;
import com.zenvabex.app.ui.store.fragment.StoreOrderListFragment;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends AbstractActivity<ActivityOrderBinding, OrderViewModel> {
    private List<AbstractStoreFragment<?, ?>> fragments;
    private List<Integer> tabCenters = new ArrayList<>();
    /**
     * Index of the last page the pager settled on; it picks the branch in updateIndicator and,
     * before the first layout, holds the page requested by the intent.
     */
    private int currentPosition = 0;

    private void selectTab(Integer position) {
        binding.viewPager.setCurrentItem(position);
    }

    private void showMessageNumber(Integer number) {
        binding.badgeView.setMessageNumber(number);
    }

    /**
     * Position is the left page of the scroll and offset its fraction toward the next one. With
     * centres 60, 180, 300, 420, 540, position 1 at offset 0.5 gives base 120 plus 120 × 0.5, so
     * the indicator sits 180 px right of its start, midway between the second and third tabs.
     */
    private void updateIndicator(int position, float offset) {
        if (tabCenters.isEmpty()) {
            return;
        }
        if (offset == 0) {
            this.currentPosition = position;
        }
        int delta = 0;
        int base = 0;
        if (position >= currentPosition) {
            // The last tab has no next tab, so the gap is 0 and the indicator stays on it.
            delta = position == tabCenters.size() - 1 ? 0 : tabCenters.get(position + 1) - tabCenters.get(position);
            base = tabCenters.get(position) - tabCenters.get(0);
        } else {
            // Below the settled page, delta is also the gap to the next tab, which always exists
            // here.
            delta = tabCenters.get(position + 1) - tabCenters.get(position);
            base = tabCenters.get(position) - tabCenters.get(0);
        }
        binding.indicator.setTranslationX(base + delta * offset);
    }

    private void resetIndicator() {
        if (tabCenters.isEmpty()) {
            return;
        }
        int delta = tabCenters.get(currentPosition) - tabCenters.get(0);
        binding.indicator.setTranslationX(delta);
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int type = bundle.getInt("type", 0);
            currentPosition = type;
            viewModel.orderCount.setValue(type);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        tabCenters.clear();
        int[] pos = new int[2];
        binding.tabAllText.getLocationOnScreen(pos);
        // Centres are screen x coordinates added in pager page order; only differences from the
        // first centre are used, so the tab row's own offset cancels out.
        tabCenters.add(pos[0] + binding.tabAllText.getMeasuredWidth() / 2);
        binding.tabPaymentText.getLocationOnScreen(pos);
        tabCenters.add(pos[0] + binding.tabPaymentText.getMeasuredWidth() / 2);
        binding.tabShipText.getLocationOnScreen(pos);
        tabCenters.add(pos[0] + binding.tabShipText.getMeasuredWidth() / 2);
        binding.tabReceiveText.getLocationOnScreen(pos);
        tabCenters.add(pos[0] + binding.tabReceiveText.getMeasuredWidth() / 2);
        binding.tabReviewText.getLocationOnScreen(pos);
        tabCenters.add(pos[0] + binding.tabReviewText.getMeasuredWidth() / 2);
        // Moves the indicator to the tab requested by the intent now that centres exist, then
        // clears currentPosition; the next settled scroll sets it again.
        if (currentPosition != 0) {
            resetIndicator();
            currentPosition = 0;
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        fragments = new ArrayList<>();
        fragments.add(StoreOrderListFragment.newInstance(0));
        fragments.add(StoreOrderListFragment.newInstance(1));
        fragments.add(StoreOrderListFragment.newInstance(2));
        fragments.add(StoreOrderListFragment.newInstance(3));
        fragments.add(PostOrderListFragment.newInstance(4));
        // A limit equal to the page count keeps every page's fragment alive instead of recreating
        // it when swiped away.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                updateIndicator(i, v);
            }

            @Override
            public void onPageSelected(int i) {
                viewModel.orderCount.setValue(i);
                fragments.get(i).setupViews();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewModel.tabEvent.observe(this, this::selectTab);
        viewModel.checkNumber.observe(this, this::showMessageNumber);
        viewModel.orderCount.setValue(currentPosition);
        binding.viewPager.setCurrentItem(viewModel.orderCount.get());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order;
    }
}
