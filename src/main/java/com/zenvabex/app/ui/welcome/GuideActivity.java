/*
 * Shows the guide images as a snapping list, and the guide can only be left from the last page.
 * Tapping the label on position 3 records in preferences that the guide was shown, opens
 * MainActivity and finishes. Back and swipe-back are both disabled, so that tap is the only exit.
 */
package com.zenvabex.app.ui.welcome;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ImageTextBinding2;
import com.zenvabex.app.databinding.ListBinding;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.util.PrefsUtils;
import com.chongmuniao.R;

public class GuideActivity extends AbstractActivity<ListBinding, GuideViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<Integer, ImageTextBinding2>(this, this, viewModel.guideImages, R.layout.item_guide) {
            // Each bind installs a new listener with that bind's position, so a recycled view
            // reports the page it currently shows.
            @Override public void bindItem(ImageTextBinding2 b, Integer integer, int p, int t) {
                super.bindItem(b, integer, p, t);
                b.label.setOnClickListener(v -> {
                    enterMainOnLast(p, v);
                });
            }

            private void enterMainOnLast(int position, View view) {
                // 3 is the last index of the four images GuideViewModel supplies; changing that
                // list means changing this check.
                if (position == 3) {
                    // At the last slider, complete intro and start app
                    PrefsUtils.putInt(GuideActivity.this, "app_show_policy", "guide_show", 1038);
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    finish();
                }
            }

        });
        // Snaps to one item per fling, so the list behaves like a pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Disable back key action
    }
}
