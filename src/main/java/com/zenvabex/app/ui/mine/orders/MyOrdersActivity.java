/*
 * Hosts the order-list tabs: five CommonOrdersFragment pages of types 0 to 4 in a ViewPager, with
 * a sliding indicator under five tab labels. The screen x-centres of the labels are measured on
 * focus changes, and page scrolling moves the indicator between neighbouring centres. The page
 * index is mirrored into MyOrdersViewModel.tabIndex and broadcast with EventBus code 2004. The
 * view model's tabEvent switches pages, and an optional "type" extra picks the starting tab.
 */
package com.zenvabex.app.ui.mine.orders;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.base.AbstractFragment;
import com.zenvabex.app.databinding.ActivityMyOrdersBinding;
import com.zenvabex.app.event.ValueHolder;
import com.chongmuniao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrdersActivity extends AbstractActivity<ActivityMyOrdersBinding, MyOrdersViewModel> {

    private List<AbstractFragment> tabFragments;
    /**
     * Screen x of each label's centre, in tab order. It is empty until the first focus change, and
     * indicator moves are skipped while it is empty.
     */
    private List<Integer> tabCenters = new ArrayList<>();
    /**
     * Holds the starting tab from the intent until a focus change positions the indicator. After
     * that it holds the last settled page index seen while scrolling.
     */
    private int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleBar.titleText.setText("我的订单");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            currentTab = extras.getInt("type", 0);
            viewModel.tabIndex.setValue(currentTab);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Cleared and refilled on every focus change, so the list holds exactly five entries that
        // match the current layout.
        tabCenters.clear();

        int[] location = new int[2];

        binding.allTv.getLocationOnScreen(location);
        // Example: a label at screen x 40 with measured width 120 gives a centre of 100.
        tabCenters.add(location[0] + binding.allTv.getMeasuredWidth() / 2);

        binding.pendingTv.getLocationOnScreen(location);
        tabCenters.add(location[0] + binding.pendingTv.getMeasuredWidth() / 2);

        binding.paidTv.getLocationOnScreen(location);
        tabCenters.add(location[0] + binding.paidTv.getMeasuredWidth() / 2);

        binding.shippedTv.getLocationOnScreen(location);
        tabCenters.add(location[0] + binding.shippedTv.getMeasuredWidth() / 2);

        binding.completedTv.getLocationOnScreen(location);
        tabCenters.add(location[0] + binding.completedTv.getMeasuredWidth() / 2);

        // Scroll callbacks that came before the centres were measured returned early, so the
        // indicator is placed under a non-zero starting tab here.
        if (currentTab != 0) {
            moveIndicatorToCurrentTab();
            currentTab = 0;
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        tabFragments = new ArrayList<>();
        tabFragments.add(CommonOrdersFragment.newInstance(0));
        tabFragments.add(CommonOrdersFragment.newInstance(1));
        tabFragments.add(CommonOrdersFragment.newInstance(2));
        tabFragments.add(CommonOrdersFragment.newInstance(3));
        tabFragments.add(CommonOrdersFragment.newInstance(4));

        // A limit equal to the page count keeps all five fragments alive across swipes, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves only the visible one resumed.
        binding.viewPager.setOffscreenPageLimit(tabFragments.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return (Fragment) tabFragments.get(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onTabScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tabIndex in step with swipes and announces the visible page to EventBus
                // subscribers with code 2004.
                viewModel.tabIndex.setValue(position);
                EventBus.getDefault().post(new ValueHolder<>(2004, position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // tabIndex holds the "type" extra read in initView, or 0 if there was none.
        binding.viewPager.setCurrentItem(viewModel.tabIndex.get());
        viewModel.tabEvent.observe(this, this::setCurrentTab);
    }

    private void setCurrentTab(Integer integer) {
        binding.viewPager.setCurrentItem(integer);
    }

    /**
     * Slides the indicator from under tab position toward the next tab as offset goes from 0 to 1.
     */
    private void onTabScrolled(int position, float offset) {
        if (tabCenters.isEmpty()) return;
        // A settled page (offset 0) becomes the reference tab that the branch below compares with.
        if (offset == 0) {
            currentTab = position;
        }

        int moveX, 偏移start, 偏移end;
        if (position >= currentTab) {
            // moveX is the distance to the next tab's centre, or 0 on the last tab, which has no
            // next tab.
            moveX = position == tabCenters.size() - 1 ? 0 : tabCenters.get(position + 1) - tabCenters.get(position);
            偏移start = tabCenters.get(position);
            偏移end = tabCenters.get(0);
        } else {
            moveX = tabCenters.get(position + 1) - tabCenters.get(position);
            偏移start = tabCenters.get(position);
            偏移end = tabCenters.get(0);
        }
        // The translation is measured from the first tab's centre, where the indicator sits at 0.
        // Example: with centres 100, 300, 500, 700 and 900, position 1 and offset 0.5 give (300 -
        // 100) + 200 × 0.5 = 300.
        float translation = (偏移start - 偏移end) + moveX * offset;
        binding.indicator.setTranslationX(translation);
    }

    private void moveIndicatorToCurrentTab() {
        if (tabCenters.isEmpty()) return;
        // Uses the same base as onTabScrolled, placing the indicator exactly under tab currentTab
        // with no scroll fraction.
        float translation = tabCenters.get(currentTab) - tabCenters.get(0);
        binding.indicator.setTranslationX(translation);
    }
}
