/*
 * Shows one product: an image banner, a spec list with a header, two embedded web pages, and
 * dialogs for buying, sharing, shipping region, freight, services and shelf status. initStatusBar
 * takes the shop from the intent extras or a deep-link URI and stores it in the view model, or
 * finishes if no id is found. initView then builds the banner from that shop's image list, so the
 * shop must already be set, and creates both web views. onReady wires the adapter and view-model
 * observers and calls loadShop; each shop update refreshes the sku list, service flags, banner and
 * detail page, then re-runs freight matching through regionText. visitedUrls is shared by
 * initStatusBar, onUpdateContent and the web view client, and it decides which links stay inside
 * the page.
 */
package com.zenvabex.app.ui.shop;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvabex.app.binding.BannerAdapter;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.util.PrefsUtils;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;
import com.zenvabex.app.databinding.ShopDetailBinding;
import com.zenvabex.app.databinding.DetailBinding;
import com.zenvabex.app.databinding.DetailBinding2;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.ServiceTag;
import com.zenvabex.app.model.ShareData;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.launcher.ServerConfigManager;
import com.zenvabex.app.launcher.DataTracker;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.support.ImagePreviewBridge;
import com.zenvabex.app.ui.base.AbstractShareShopActivity;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.ui.shop.dialog.ShopAddressDialog;
import com.zenvabex.app.ui.shop.dialog.ShopBuyDialog;
import com.zenvabex.app.ui.shop.dialog.FreightDialog;
import com.zenvabex.app.ui.shop.dialog.RegionDialog;
import com.zenvabex.app.ui.shop.dialog.ServiceTagDialog;
import com.zenvabex.app.ui.shop.dialog.SharePageDialog;
import com.zenvabex.app.ui.web.WebActivity;
import com.chongmuniao.R;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Set;

/**
 * 商品详情页
 */
public class DetailActivity extends AbstractShareShopActivity<ShopDetailBinding, DetailViewModel> {
    // 详情网页
    private WebView descWebView;
    /**
     * Loads shop.detail and lives in cartFrame, shown for tab 0; descWebView loads the fixed intro
     * page and lives in buyFrame, shown for tab 1.
     */
    private WebView skuWebView;
    /**
     * URLs the web views may open in place; shouldOverrideUrlLoading sends any other URL to
     * WebActivity, and repeated adds are harmless because it is a set.
     */
    private Set<String> visitedUrls = new HashSet<>();

    // 多规格相关
    private DetailBinding2 skuHeaderBinding;
    /**
     * Holds the view model's sku list object itself, which onUpdateContent clears and refills in
     * place, so notifyDataSetChanged is enough to refresh it.
     */
    private BaseRecyclerAdapter<Shop.Sku, DetailBinding> skuAdapter;

    // 购买弹窗
    private SoftReference<ShopBuyDialog> buyDialog;

    @Override
    protected void initView() {
        super.initView();
        // Pads these views for the status bar, since initStatusBar makes the bar transparent and
        // lets content draw under it.
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.specLayout,
                binding.footerLayout,
                binding.includeEmpty.rootLayout,
                binding.infoLayout, binding.bottomFrame);

        // 标题
        binding.includeEmpty.titleText.setText("商品详情");

        // 阴影渐消
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        // The cast picks the NestedScrollView listener overload; the lambda only forwards to
        // onScrollChanged.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));

        // 商品主图
        binding.bannerPager.setAutoPlay(false).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Writes the selected banner page index into viewModel.quantity so bound views can
                // show it; the chain then builds the banner from the image list already set by
                // initStatusBar.
                viewModel.quantity.setValue(position);
            }
        }).setAdapter(new BannerAdapter()).setOnPageClickListener(this::openImagePreview).create(viewModel.shop.get().imageList);

        // 介绍页
        descWebView = new WebView(getApplicationContext());
        // Built with the application context; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
        // height, so the page grows with its content inside the scroll view.
        binding.buyFrame.addView(descWebView, -1, -2);
        // 商品详情
        skuWebView = new WebView(getApplicationContext());
        binding.cartFrame.addView(skuWebView, -1, -2);

        // 解决图片浏览的问题
        configureWebView(descWebView);
        // Both pages get JavaScript, the jsBridge interface and the script that makes their images
        // open a preview.
        configureWebView(skuWebView);

        // 刷新事件
        viewModel.loadFinishedEvent.observe(this, this::finishRefresh);
    }

    @Override
    protected void onDestroy() {
        // Each web view is detached and destroyed before super.onDestroy, and the fields are
        // nulled so the views are not held after teardown.
        destroyWebView(descWebView);
        descWebView = null;
        destroyWebView(skuWebView);
        skuWebView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing both web views stops page media while the screen is hidden; onResume undoes
        // this, and both rely on initView having created the views.
        super.onPause();

        // 暂停网页中的视频
        descWebView.onPause();
        skuWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        descWebView.onResume();
        skuWebView.onResume();
    }

    @Override
    protected void onReady() {
        super.onReady();

        // The intro page is loaded once per screen; shop updates never reload it.
        String url = "https://activity.mall.example/about/intro.html";
        descWebView.loadUrl(url);

        // Each sku row is also bound to the shared view model so its layout can reach the screen's
        // state and actions.
        skuAdapter = new BaseRecyclerAdapter<Shop.Sku, DetailBinding>(this, this, viewModel.skuList.get(), R.layout.item_shop_detail_sku) {
            @Override
            public void bindItem(DetailBinding binding, Shop.Sku item, int position, int type) {
                super.bindItem(binding, item, position, type);
                binding.setViewModel(viewModel);
            }

        };
        // Inflated against commentList only for layout params and not attached (false); the
        // adapter places it as the list header.
        skuHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.widget_shop_detail_sku_header, binding.commentList, false);
        skuHeaderBinding.setViewModel(viewModel);
        // A lifecycle owner lets LiveData expressions in the header layout update on their own.
        skuHeaderBinding.setLifecycleOwner(this);
        skuAdapter.setHeaderView(skuHeaderBinding.getRoot());
        binding.commentList.setAdapter(skuAdapter);

        viewModel.shop.observe(this, this::onUpdateContent);
        viewModel.regionText.observe(this, this::updateFreight);

        // 多规格尺寸变化
        viewModel.detailExpanded.observe(this, this::toggleSkuList);
        // 图片尺寸变化
        viewModel.descriptionExpanded.observe(this, this::toggleImageView);
        // 服务
        viewModel.specDialogEvent.observe(this, this::onServiceRequested);
        // Each view-model event opens the matching dialog or action; for example, buyEvent leads
        // to showBuyDialog.
        viewModel.buyEvent.observe(this, this::onBuyRequested);
        viewModel.collectEvent.observe(this, this::onShareRequested);
        viewModel.freightEvent.observe(this, this::onFreightRequested);
        viewModel.toastEvent2.observe(this, this::onShelfRequested);
        // The tab observer is added 500 ms later on this thread's looper, so tab changes in that
        // first half second do not switch the frames.
        new Handler().postDelayed(this::observeTabState, 500);
        viewModel.navigateEvent.observe(this, this::onAddressRequested);

        // 联系客服
        viewModel.contactEvent.observe(this, this::shareProduct);
        // Starts the fetch; its end fires loadFinishedEvent, which stops the pull-to-refresh
        // spinner.
        viewModel.loadShop();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Transparent status bar with dark icons, not fitting system windows, so the banner
        // reaches the top of the screen.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // Order of lookup: a parcelable "shop" extra first; without one, a new Shop holding only
        // the "id" extra. A parcelled shop with a cover and an empty image list gets the cover as
        // its only image, so the banner has one page.
        Bundle data = getIntent().getExtras();
        Shop shop = null;
        if (data != null) {
            shop = data.getParcelable("shop");
            if (shop == null) {
                shop = new Shop();
                shop.id = data.getString("id");
            } else if (shop.cover != null && shop.imageList != null && shop.imageList.isEmpty()) {
                shop.imageList.add(shop.cover);
            }

            // A missing source defaults to "" and a missing "from" defaults to 1.
            viewModel.source = data.getString("source", "");
            viewModel.sourceIndex = data.getInt("from", 1);
        }

        // With no usable id from the extras, the deep-link URI's "id" and "source" query values
        // are used, and they replace any shop taken from the extras.
        if (shop == null || TextUtils.isEmpty(shop.id)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                shop = new Shop();
                shop.id = uri.getQueryParameter("id");
                viewModel.source = uri.getQueryParameter("source");
            }
        }

        // Still no id means the screen cannot load anything, so it shows a toast and closes;
        // otherwise the shop is published for initView and onReady.
        if (shop == null || TextUtils.isEmpty(shop.id)) {
            ToastHelper.show(this, "参数异常");
            finish();
        } else {
            viewModel.shop.setValue(shop);
            visitedUrls.add("https://activity.mall.example/web/intro.html");
        }
    }


    /**
     * Opens the full-screen viewer at the tapped index with the whole image list.
     */
    private void openImagePreview(int position) {
        Intent intent = new Intent(this, ImageActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("urlList", viewModel.shop.get().imageList);
        startActivity(intent);
    }

    /**
     * Pull-to-refresh reloads the same shop; the layout argument is not needed because
     * finishRefresh stops it later.
     */
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        viewModel.loadShop();
    }

    // 结束下拉刷新
    private void finishRefresh(Void event) {
        binding.refreshLayout.finishRefresh();
    }

    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The footer fades over the first third of the banner height. For example, a 600 px banner
        // gives threshold 200, and scrollY 50 gives alpha 1 - 50/200 = 0.75. Past the threshold
        // the alpha is left as last set, and a zero height never enters the branch, so it never
        // divides by zero.
        int threshold = binding.bannerPager.getHeight() / 3;
        boolean isExpanded = false;
        if (scrollY < threshold) {
            binding.footerLayout.setAlpha(1.0f - scrollY * 1.0f / threshold);
            isExpanded = true;
        }

        // Written only on change, so observers are not notified on every scroll frame.
        if (viewModel.loading.get() != isExpanded) {
            viewModel.loading.setValue(isExpanded);
        }

        // Compares the on-screen y of zoomImage and brandText after the scroll; infoLayout is
        // visible only while the image is above the text.
        int[] posImage = new int[2];
        binding.zoomImage.getLocationOnScreen(posImage);
        int imageY = posImage[1];// 大图位置

        int[] posText = new int[2];
        binding.brandText.getLocationOnScreen(posText);
        int textY = posText[1];

        if (imageY < textY) { // 大图在文字上面
            binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.infoLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Shop getShareShop() {
        return viewModel.shop.get();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void onShareItemClicked(int shareChannel) {
        // After the base class handles the share, an analytics event records the channel name from
        // the view model.
        super.onShareItemClicked(shareChannel);

        // 图片分享统计
        DataTracker.getInstance().track(1016,
                "type", "图片分享",
                "sub_type", viewModel.getShareChannelName(shareChannel));

    }

    private void observeTabState() {
        // Only registered by the delayed post in onReady.
        viewModel.selectedTab.observe(this, this::updateLoadState);
    }

    /**
     * Tab 0 shows the detail web page and tab 1 the intro page; any other value leaves both frames
     * as they are.
     */
    private void updateLoadState(Integer position) {
        if (position == 0) {
            binding.cartFrame.setVisibility(View.VISIBLE);
            binding.buyFrame.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.cartFrame.setVisibility(View.GONE);
            binding.buyFrame.setVisibility(View.VISIBLE);
        }
    }

    // 选择地址弹窗
    private void onAddressRequested(Void event) {
        showAddressDialog();
    }

    // 显示地址窗口
    private void showAddressDialog() {
        // A picked address supplies the region with its last segment removed and is saved with its
        // address id; choosing manage opens the province/city picker instead.
        ShopAddressDialog dialog = new ShopAddressDialog();
        dialog.setAddressListener(new ShopAddressDialog.AddressListener() {
            @Override
            public void onAddressSelected(Address address) {
                // 更新选择地区内容并保存
                String region = AppUtils.removeLastSegment(address.region);

                // Setting regionText also runs updateFreight through its observer, so freight
                // follows the chosen region.
                viewModel.regionText.setValue(region);
                PrefsUtils.putString(DetailActivity.this, "selected_region", region);
                PrefsUtils.putString(DetailActivity.this, "selected_region_address_id", address.id);
            }

            @Override
            public void onAddressManage() {
                // Hands off to the province/city picker, which saves a region not tied to any
                // address.
                showRegionDialog();
            }
        });
        dialog.show(getSupportFragmentManager(), "address_dialog");
    }

    // 显示地区选择窗口
    private void showRegionDialog() {
        RegionDialog dialog = new RegionDialog();
        dialog.setOnRegionSelectedListener((province, city) -> {
            onRegionSelected(province, city);
        });
        dialog.show(getSupportFragmentManager(), "region_dialog");
    }

    // 保存所选地区
    private void onRegionSelected(String province, String city) {
        // Stores "province-city", for example "P-C"; the saved address id is removed because the
        // region no longer comes from an address.
        viewModel.regionText.setValue(province + "-" + city);
        PrefsUtils.remove(this, "selected_region_address_id");
        PrefsUtils.putString(this, "selected_region", viewModel.regionText.get());
    }

    // 分享商品
    private void shareProduct(Void event) {
        // Starts a customer-service goods chat with the title, the price formatted as "¥" plus the
        // decimal string, the cover URL and the shop id.
        String title = viewModel.shop.get().title;
        String price = String.format("¥%s", AppUtils.formatDecimalString(viewModel.shop.get().minShopInitPrice));
        String url = viewModel.shop.get().cover;
        String shopId = viewModel.shop.get().id;
        ServiceMessageSender.startGoodsChat(this, "", title, price, url, shopId, null);
    }

    // 更新商品详情
    private void onUpdateContent(Shop shop) {
        // 更新购买弹窗
        if (buyDialog != null && buyDialog.get() != null) {
            // The dialog is updated only while visible; the SoftReference may already be cleared,
            // so both checks run first.
            if (buyDialog.get().isVisible()) {
                buyDialog.get().setShop(shop);
            }
        }

        // The list is cleared and refilled in place, so the adapter keeps the same list object.
        if (shop.skuList != null) {
            viewModel.skuList.get().clear();
            viewModel.skuList.get().addAll(shop.skuList);
        }

        if (shop.serviceList != null) {
            // Rebuilds the service map from the shop's service keys. Keys missing from the server
            // config are skipped, and five known keys set one flag each. These flags are only set
            // to true here, never cleared.
            viewModel.extraParams.get().clear();

            // 服务列表
            for (int i = 0; i < shop.serviceList.size(); i++) {
                String key = shop.serviceList.get(i);
                ServiceTag service = ServerConfigManager.getInstance().getServiceMap().get(key);
                if (service == null) {
                    continue;
                }

                switch (service.key) {
                    case "7day":
                        viewModel.shown.setValue(true);
                        break;
                    case "no_7day":
                        viewModel.checked.setValue(true);
                        break;
                    case "quality":
                        viewModel.enabled.setValue(true);
                        break;
                    case "compensate":
                        viewModel.active.setValue(true);
                        break;
                    case "postage":
                        viewModel.pending.setValue(true);
                        break;
                }

                // Keyed by service key with its title as value, so a repeated key overwrites the
                // earlier entry; observers of extraParams are then notified once after the loop.
                viewModel.extraParams.get().put(service.key, service.title);
            }
            // 更新扩展变量
            viewModel.extraParams.notifyChanged();
        }

        // 更新主图
        skuAdapter.notifyDataSetChanged();
        // The banner shows the reloaded images and the sku list redraws from the refilled list.
        binding.bannerPager.refreshData(shop.imageList);
        // 更新详细描述
        visitedUrls.add(shop.detail);
        // The detail URL goes into visitedUrls before loading so navigation to it stays in place;
        // an empty detail loads nothing. regionText is then re-notified so freight is matched
        // against the new freight list.
        if (!TextUtils.isEmpty(shop.detail)) {
            skuWebView.loadUrl(shop.detail);
        }
        // 更新运费
        viewModel.regionText.notifyChanged();
    }

    // 服务弹窗
    private void onServiceRequested(Void event) {
        showServiceDialog();
    }

    // 显示服务窗口
    private void showServiceDialog() {
        // The dialog is built from the current shop each time it opens.
        ServiceTagDialog dialog = ServiceTagDialog.newInstance(viewModel.shop.get());
        dialog.show(getSupportFragmentManager(), "service_dialog");
    }

    /**
     * Dialogs call this with themselves; it closes the dialog and toggles the shelf state.
     */
    public void onDialogResult(DialogFragment fragment) {
        onBuyDialogDismissed(fragment);
    }

    // 购买弹窗
    private void onBuyRequested(Void event) {
        showBuyDialog();
    }

    // 显示购买窗口
    private void showBuyDialog() {
        // A live dialog is reused: it is dismissed if shown, then given the current shop.
        // Otherwise a new one is made with mode 1. Either way the listener is set again before
        // show.
        if (buyDialog != null && buyDialog.get() != null) {
            if (buyDialog.get().isShown()) {
                buyDialog.get().dismissAllowingStateLoss();
            }
            buyDialog.get().setShop(viewModel.shop.get());
        } else {
            // Held softly, so later calls may find it cleared and build a new one.
            buyDialog = new SoftReference<>(ShopBuyDialog.newInstance(viewModel.shop.get(), 1));
        }

        buyDialog.get().setBuyListener(new ShopBuyDialog.BuyListener() {
            @Override
            public void onShopConfirmed(Shop shop) {

            }

            @Override
            public void onSkuDismissed(Shop.Sku sku) {
                // The sku chosen when the buy dialog closes becomes the view model's selection.
                viewModel.selectSku(sku);
            }
        });
        buyDialog.get().show(getSupportFragmentManager(), "buy_dialog");
    }

    // 分享弹窗
    private void onShareRequested(Void event) {
        showShareDialog2();
    }

    // 运费
    private void onFreightRequested(Void event) {
        showFreightDialog();
    }

    // 运费弹窗
    private void showFreightDialog() {
        // Without a region there is nothing to price, so no dialog opens.
        if (TextUtils.isEmpty(viewModel.regionText.get())) {
            return;
        }

        // Shows the freight rule that updateFreight last matched, along with the region text.
        FreightDialog dialog = FreightDialog.newInstance(viewModel.freight.get(), viewModel.regionText.get());
        dialog.show(getSupportFragmentManager(), "freight_dialog");
    }

    private void showShareDialog2() {
        SharePageDialog dialog = new SharePageDialog();

        Bundle data = new Bundle();
        // The commission is passed as the "earnNum" argument, formatted by formatDecimalString.
        data.putString("earnNum", AppUtils.formatDecimalString(viewModel.shop.get().showCommission));
        dialog.setArguments(data);

        // The chosen channel closes the dialog and runs the share through shareFromDialog.
        dialog.setShareListener((fragment, channel) -> {
            shareFromDialog(fragment, channel);
        });
        dialog.show(getSupportFragmentManager(), "share_page_dialog");
    }

    // 显示上下架弹窗
    private void onShelfRequested(Void event) {
        showShelfDialog();
    }

    private void showShelfDialog() {
        // 显示上下架窗口
        MessageDialog.Builder builder = new MessageDialog.Builder();

        // In store and online asks to take the item off the shelf. Not in store only shows a
        // toast. In store, offline and needing a price change only shows a toast. In store and
        // offline otherwise asks to put it on the shelf.
        if (viewModel.shop.get().inStore && viewModel.shop.get().online) {
            // 点击下架的提示
            builder.setMessage("确定下架该商品？");
        } else if (!viewModel.shop.get().inStore) {
            // 店铺中无此商品
            ToastHelper.showIfNotEmpty("店铺中无此商品");
            return;
        } else if (viewModel.shop.get().needChangePrice) {
            // 该商品供货价已调整，请您检查收益重新上架
            ToastHelper.showIfNotEmpty("该商品供货价已调整，请您检查收益重新上架");
            return;
        } else {
            // 点击上架的提示
            builder.setMessage("确定上架该商品？");
        }
        // The secondary button confirms and the primary button cancels; the listener sends the
        // confirm back through onDialogResult.
        builder.setSecondaryButtonText("确定");
        builder.setPrimaryButtonText("取消");
        builder.setListener(new DetailDialogListener(this));
        showDialog(builder);
    }

    private void shareFromDialog(GuardedDialogFragment fragment, int channel) {
        fragment.dismiss();
        // The share carries both the shop and the channel.
        viewModel.share(new ShareData(viewModel.shop.get(), channel), channel);
    }

    // 展开或收起多规格列表
    private void toggleSkuList(boolean isExpanded) {
        // The list is made visible before measuring so an expand can grow from 0; a collapse does
        // not hide it and only animates its height to 0.
        if (isExpanded) {
            binding.commentList.setVisibility(View.VISIBLE);
        }

        // A measure spec of 0 is UNSPECIFIED with size 0, and the height is unbounded, so the list
        // reports its full content height.
        binding.commentList.measure(0, View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int height = binding.commentList.getMeasuredHeight();

        ValueAnimator animator;
        if (isExpanded) {
            animator = ValueAnimator.ofInt(0, height);
        } else {
            animator = ValueAnimator.ofInt(height, 0);
        }
        // Over 150 ms, each animation frame writes the current height into the list's layout
        // params.
        animator.setDuration(150);
        animator.addUpdateListener(this::updateSkuListHeight);
        animator.start();
    }

    private void updateSkuListHeight(ValueAnimator animation) {
        // Setting the layout params again requests a new layout at the animated height.
        int h = (Integer) animation.getAnimatedValue();

        ViewGroup.LayoutParams params = binding.commentList.getLayoutParams();
        params.height = h;
        binding.commentList.setLayoutParams(params);
    }

    private void toggleImageView(boolean isExpanded) {
        if (isExpanded) {
            binding.actionBar.setVisibility(View.VISIBLE);
            binding.bottomFrame.setVisibility(View.VISIBLE);
        }

        // The target size is 205 by 136 dp in pixels; the animated fraction scales both.
        int largeHeight = AppUtils.dp2pxInt(this, 205);
        int largeWidth = AppUtils.dp2pxInt(this, 136);

        ValueAnimator animator;
        if (isExpanded) {
            animator = ValueAnimator.ofFloat(0f, 1f);
        } else {
            animator = ValueAnimator.ofFloat(1f, 0f);
        }
        // Over 100 ms, each frame passes the fraction along with the expand flag so the end of a
        // collapse can be detected.
        animator.setDuration(100);
        animator.addUpdateListener(animation -> updateImageSize(largeHeight, largeWidth, isExpanded, animation));
        animator.start();
    }

    private void updateImageSize(int largeHeight, int largeWidth, boolean isExpanded, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();

        ViewGroup.LayoutParams params = binding.actionBar.getLayoutParams();
        // Sizes are cast to int and so truncated; for example, fraction 0.5 of 205 dp gives half
        // that height.
        params.height = (int) (largeHeight * value);
        params.width = (int) (largeWidth * value);
        binding.actionBar.setLayoutParams(params);

        // bottomFrame is hidden only on the final frame of a collapse; an expand made it visible
        // before starting.
        if (value == 0 && !isExpanded) {
            binding.bottomFrame.setVisibility(View.INVISIBLE);
        }
    }

    private void onBuyDialogDismissed(DialogFragment fragment) {
        fragment.dismiss();
        // In store and online means the item is taken off the shelf; any other state puts it on
        // the shelf.
        if (viewModel.shop.get().inStore && viewModel.shop.get().online) {
            viewModel.takeOffShelf();
        } else {
            viewModel.putOnShelf();
        }
    }

    // 更新运费
    private void updateFreight(String region) {
        // A null region is ignored. Otherwise favorited is set to whether the region is in
        // refuseRegionList, and the freight list is searched.
        if (region == null) {
            return;
        }

        // 是否为拒绝配送地区
        viewModel.favorited.setValue(viewModel.shop.get().refuseRegionList.contains(region));
        // 是否匹配成功
        boolean found = false;
        // 更新当前满足条件的运费
        for (Shop.Freight freight : viewModel.shop.get().freightList) {
            // Each area field is a comma-separated list of region prefixes; the first freight with
            // a non-empty prefix that the region starts with wins. For example, area "A,B" and
            // region "B-C" match through "B".
            if (freight.area == null) {
                continue;
            }

            String[] items = freight.area.split(",");
            for (String area : items) {
                if (!TextUtils.isEmpty(area) && region.startsWith(area)) {
                    viewModel.freight.setValue(freight);
                    // 正常匹配成功
                    found = true;
                    break;
                }
            }
            // This ends the outer loop once the inner loop has matched.
            if (found) {
                break;
            }
        }

        // With no match an empty Freight is stored, so the freight dialog does not show a stale
        // rule.
        if (!found) {
            viewModel.freight.setValue(new Shop.Freight());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {
        // JavaScript must be on for the injected image script to run.
        webView.getSettings().setJavaScriptEnabled(true);// 保证图片能正常显示
        // The name "jsBridge" must match window.jsBridge in the script below.
        webView.addJavascriptInterface(new ImagePreviewBridge(this), "jsBridge");
        // Single-column layout fits page content to the view width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // After each page load, this collects every img src in order and gives each image
                // a click handler that sends its index and the full list to jsBridge.previewImage.
                String javascript = "javascript:(function() {\n" +
                        "    var imageArr = document.getElementsByTagName('img'); \n" +
                        "    var urlList = new Array();\n" +
                        "    for (var i=0; i<imageArr.length; i++) {\n" +
                        "        urlList.push(imageArr[i].src);\n" +
                        "    }\n" +
                        "    for (var i=0; i<imageArr.length; i++) {\n" +
                        "        imageArr[i].position = i;\n" +
                        "        imageArr[i].onclick = function() { \n" +
                        "            window.jsBridge.previewImage(this.position, urlList);\n" +
                        "        }; \n" +
                        "    }\n" +
                        "})()";

                view.loadUrl(javascript);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load a whitelisted URL itself; any other URL
                // opens in WebActivity, and returning true cancels the load in place.
                if (visitedUrls.contains(url)) {
                    return false;
                }

                Intent intent = new Intent(DetailActivity.this, WebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based callback uses the same whitelist by passing its URL string to
                // the other overload.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
    }

    private void destroyWebView(WebView webView) {
        if (webView != null) {
            try {
                // The view is detached from its frame before being torn down and destroyed.
                ViewParent viewParent = webView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(webView);
                }
                webView.stopLoading();
                webView.clearHistory();
                webView.freeMemory();
                webView.removeAllViews();
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                CookieSyncManager.getInstance().stopSync();
                webView.destroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
