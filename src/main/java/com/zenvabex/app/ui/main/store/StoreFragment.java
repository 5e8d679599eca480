/*
 * Runs the store tab, turning StoreViewModel's share, income-question and title-bar-visibility
 * signals into dialogs and status-bar changes. Scrolling the NestedScrollView fades the title bar
 * and flips titleBarVisible, and observing that value switches the status bar font. Sharing goes
 * through SharePageDialog: frameView is made INVISIBLE before the dialog opens, the chosen type
 * builds a ShareData that is handed to MainViewModel.share, and dismissing the dialog sets
 * frameView to GONE. onBindingReady has to run before any share, because it fetches mainViewModel
 * from the host activity.
 */
package com.zenvabex.app.ui.main.store;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.base.RepeatClickFragment;
import com.zenvabex.app.databinding.StoreBinding;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.main.MainViewModel;
import com.zenvabex.app.ui.main.dialog.IncomeQuestionDialog;
import com.zenvabex.app.ui.shop.dialog.SharePageDialog;
import com.chongmuniao.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Title : 我的店 Fragment
 */
public class StoreFragment extends RepeatClickFragment<StoreBinding, StoreViewModel> {

    /**
     * Taken from the host MainActivity in onBindingReady and null before that; shareToPlatform
     * calls it.
     */
    private MainViewModel mainViewModel;

    private void showIncomeDialog() {
        IncomeQuestionDialog dialog = new IncomeQuestionDialog();
        dialog.show(getChildFragmentManager(), "income_question_dialog");
    }


    /**
     * 显示分享对话框，先隐藏分享画面的视图
     */
    private void showShareDialog() {
        // INVISIBLE keeps frameView in layout with its size while the dialog is open;
        // hideShareCanvas later removes it from layout with GONE.
        binding.frameView.setVisibility(View.INVISIBLE);
        SharePageDialog dialog = new SharePageDialog();
        // The share and dismiss callbacks take the dialog as their first argument, so the handlers
        // can dismiss or inspect it.
        dialog.setShareListener((dlg, type) -> shareToPlatform(dlg, type));
        dialog.setDismissListener((dlg) -> {
            hideShareCanvas(dlg);
        });
        dialog.show(getChildFragmentManager(), "share_page_dialog");
    }

    /**
     * 点击分享之后：显示分享画面
     */
    private void onShareRequested(Void event) {
        showShareDialog();
    }

    /**
     * 点击(？)之后：显示收益话术
     */
    private void onIncomeQuestionRequested(Void event) {
        showIncomeDialog();
    }

    /**
     * 监听顶部标题栏视图状态变化，更新状态栏样式
     */
    private void applyStatusBarStyle(Boolean event) {
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        // Inverted flag: when the title bar is visible (true) the font is light, and once it has
        // scrolled away (false) the font turns dark.
        immersionBar.statusBarDarkFont(!event);
        immersionBar.init();
    }



    //滑动页面后，调整标题栏的透明度
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int titleBarHeight = binding.titleBarLayout.getHeight();
        // Fade distance is half the bar height; for example, with a 200px bar topHeight is 100, so
        // scrollY 25 gives alpha 1 - 25/100 = 0.75.
        int topHeight = titleBarHeight / 2;
        boolean newVisible = false;
        // At or beyond topHeight the alpha is not touched again and keeps its last set value. A
        // bar of height 0 or 1 gives topHeight 0, so it counts as hidden for any non-negative
        // scroll.
        if (scrollY < topHeight) {
            binding.titleBarLayout.setAlpha(1.0f - scrollY * 1.0f / topHeight);
            newVisible = true;
        }
        // The value is written only on a real change, so the status-bar observer runs on
        // transitions and not on every scroll pixel.
        if (viewModel.titleBarVisible.getValue() != newVisible) {
            viewModel.titleBarVisible.setValue(newVisible);
        }
    }


    /**
     * 把小店分享到所选的平台
     */
    private void shareToPlatform(GuardedDialogFragment dialog, int type) {
        // The dialog is dismissed before the share runs, which also fires the dismiss listener
        // that hides frameView.
        dialog.dismiss();
        ShareData shareData = new ShareData();
        shareData.imageUrl = viewModel.storeIcon.getValue();
        shareData.path = "/pages/shop/index?shopId=" + viewModel.storeId;
        shareData.url = "https://shop.storefront.example/pages/shop/index?shopId=" + viewModel.storeId;
        // Types 2 and 3 get a title without the URL and type 1 appends the URL; any other type
        // leaves title unset.
        if (type == 2 || type == 3) {
            shareData.title = String.format("%s超值好货 快来我的小店看看", viewModel.storeName.getValue());
        } else if (type == 1) {
            shareData.title = String.format("%s超值好货 快来我的小店看看 %s",viewModel.storeName.getValue(),shareData.url);
        }
        // Only for type 2 with frameView currently VISIBLE: the view is drawn into an ARGB_8888
        // bitmap of its measured size, which replaces the title. createBitmap rejects a zero width
        // or height, so frameView must be laid out by then.
        if(type==2&&binding.frameView.getVisibility()==View.VISIBLE){
            Bitmap bitmap = Bitmap.createBitmap(binding.frameView.getWidth(),binding.frameView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.frameView.draw(canvas);
            shareData.title = "给你推荐个不错的店铺，快来看看吧";
            shareData.bitmap = bitmap;
        }
        mainViewModel.share(shareData, type);
    }

    //隐藏分享画面的视图
    private void hideShareCanvas(GuardedDialogFragment dialog) {
        binding.frameView.setVisibility(View.GONE);
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        // The cast requires this fragment to be hosted by MainActivity.
        mainViewModel = ((MainActivity) activity).getViewModel();
        // The share and income events come from the view model's button handlers; titleBarVisible
        // comes from onScrollChanged.
        viewModel.shareEvent.observe(this, this::onShareRequested);
        viewModel.incomeQuestionEvent.observe(this, this::onIncomeQuestionRequested);
        viewModel.titleBarVisible.observe(this, this::applyStatusBarStyle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // ImmersionBar adjusts the title bar, background and avatar views for the status bar area
        // before scrolling begins.
        ImmersionBar.setTitleBar(this, binding.titleBarLayout, binding.backgroundView, binding.avatarView);
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        // The status bar style belongs to the whole activity, so it is reapplied on each resume
        // from the current flag. Unboxing is safe because titleBarVisible starts as true.
        immersionBar.statusBarDarkFont(!viewModel.titleBarVisible.getValue());
        immersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_store;
    }

}
