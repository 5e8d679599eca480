/*
 * Full-screen viewer that pages through a list of image URLs. onReady reads "urlList" and
 * "position" from the intent extras and stores the URLs in ImageViewModel. It builds one
 * Glide-loaded ImageView per URL up front and serves them from a PagerAdapter. Each page change is
 * written to the view model's currentPosition. Missing extras or a missing list finish the
 * activity at once.
 */
package com.zenvabex.app.ui.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.databinding.PhotoViewBinding;
import com.zenvabex.app.databinding.PinchImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AbstractActivity<PhotoViewBinding, ImageViewModel> {

    /**
     * Holds one view per URL, built in onReady. The adapter looks each one up by page position and
     * adds and removes the same instances as pages come and go.
     */
    private List<ImageView> imageViews;

    @Override
    public void finish() {
        super.finish();
        // The fade transition runs on every finish, including the one started by a back press.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        super.initView();
        // Moves the index view below the status bar, which is transparent here.
        ImmersionBar.setTitleBar(this, binding.indexView);
    }

    /**
     * Back calls finish directly, so the fade transition applies.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onReady() {
        super.onReady();

        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            finish();
            return;
        }

        ArrayList<String> urls = bundle.getStringArrayList("urlList");

        if (urls == null) {
            finish();
            return;
        }

        viewModel.imageUrls.setValue(urls);

        // Starting page, 0 when absent; it is applied after the adapter is set.
        int position = bundle.getInt("position", 0);

        imageViews = new ArrayList<>();

        for (int i = 0; i < viewModel.imageUrls.get().size(); i++) {
            // Inflated without attaching, because instantiateItem adds each view to the pager
            // itself.
            PinchImageBinding imageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.item_image,
                    binding.viewPager, false
            );
            // Each page binding gets the same view model.
            imageBinding.setViewModel(viewModel);
            Glide.with(this)
                    .load(viewModel.imageUrls.get().get(i))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.picture_image_placeholder)
                            .fitCenter())
                    .into(imageBinding.imageView);
            // The root of item_image is cast to ImageView, so that layout's root must be an
            // ImageView.
            imageViews.add((ImageView) imageBinding.getRoot());
        }

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it stays in imageViews, and instantiateItem adds it back
                // when the page returns.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return viewModel.imageUrls.getValue().size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Returns the view built for this position in onReady.
                ImageView imageView = imageViews.get(position);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its view, so an identity check matches them.
                return view == object;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.currentPosition.setValue(position);
            }
        });

        // Jumps to the requested page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    protected void initStatusBar() {
        // Makes the status and navigation bars transparent, replacing the base setup because super
        // is not called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.init();
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Turns off the base class's swipe-back gesture for this screen.
        return false;
    }
}
