/*
 * Shows the detail screen for one refund order. It reads "orderNo" (and optionally "messageId")
 * from the launching intent and asks BackPayDetailViewModel to load the detail. It then binds four
 * RecyclerView adapters to the ViewModel's list observables and redraws each adapter when its
 * observable changes. A countdown timer is built from the loaded detail's remaining seconds. When
 * that timer finishes, the ViewModel re-checks the refund status, which reloads the detail.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.AbstractLeftRightTagBinding;
import com.zenvabex.app.databinding.ActivityBackPayOrderDetailBinding;
import com.zenvabex.app.databinding.OrderShopItemBinding;
import com.zenvabex.app.databinding.SingleImageBinding;
import com.zenvabex.app.databinding.TextBinding;
import com.zenvabex.app.model.mine.BackOrderDetail;
import com.zenvabex.app.model.mine.LeftRightCopy;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;

public class BackPayDetailActivity extends AbstractActivity<ActivityBackPayOrderDetailBinding, BackPayDetailViewModel> {

    /**
     * Adapter for the top text lines. Each adapter is created in initView from the ViewModel list
     * current at that moment, so the refresh methods only call notifyDataSetChanged.
     */
    private BaseRecyclerAdapter<String, TextBinding> stringAdapter;
    private BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding> shopAdapter;
    private BaseRecyclerAdapter<LeftRightCopy, AbstractLeftRightTagBinding> backDescAdapter;
    private BaseRecyclerAdapter<String, SingleImageBinding> picAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_pay_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Extras can be absent, for example when launched through start(), which sets only
        // "orderNo". A messageId is acted on only when it is non-empty.
        if (getIntent().getExtras() != null) {
            viewModel.orderNo = getIntent().getExtras().getString("orderNo");
            if(!TextUtils.isEmpty(getIntent().getExtras().getString("messageId"))){
                viewModel.markMessageRead(getIntent().getExtras().getString("messageId"));
            }
        }

        binding.titleBar.titleText.setText("退款详情");
        // The load starts before the adapters below exist. The refresh callbacks therefore check
        // each adapter for null before notifying it.
        viewModel.loadDetail();

        shopAdapter = new BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding>(this, BackPayDetailActivity.this, viewModel.shops.get(), R.layout.item_apply_back_service_shops) {
            @Override
            public void bindItem(OrderShopItemBinding itemBinding, Order.Shop shop, int position, int viewType) {

                // Draws the divider under every row except the last, unless there is only one row.
                // With 3 shops, positions 0 and 1 get a line and position 2 does not; with 1 shop,
                // position 0 gets one.
                itemBinding.setVariable(BR.bottomLineVisible, viewModel.shops.get().size() - 1 != position || viewModel.shops.get().size() == 1);
                itemBinding.setVariable(BR.data, shop);
                itemBinding.setVariable(BR.position, position);
                itemBinding.setLifecycleOwner(BackPayDetailActivity.this);

            }
        };
        binding.shopsTitleTv.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(this::openShopDetail);

        stringAdapter = new BaseRecyclerAdapter<String, TextBinding>(this, BackPayDetailActivity.this, viewModel.descList.get(), R.layout.item_order_detail_string_only) {
            @Override
            public void bindItem(TextBinding itemBinding, String str, int position, int viewType) {
                itemBinding.setVariable(BR.desc, str);
                itemBinding.setLifecycleOwner(BackPayDetailActivity.this);
            }
        };
        binding.backInfoDescRv.setAdapter(stringAdapter);

        backDescAdapter = new BaseRecyclerAdapter<LeftRightCopy, AbstractLeftRightTagBinding>(this, BackPayDetailActivity.this, viewModel.backDescList.get(), R.layout.item_left_right_tag) {
            @Override
            public void bindItem(AbstractLeftRightTagBinding itemBinding, LeftRightCopy item, int position, int viewType) {
                itemBinding.setVariable(BR.data, item);
                itemBinding.setViewModel(viewModel);
                itemBinding.setLifecycleOwner(BackPayDetailActivity.this);
                // Each row builds its own picture adapter from that row's picList. Rows whose list
                // is null or empty get none.
                if (item.picList != null && item.picList.size() > 0) {
                    BaseRecyclerAdapter<String, SingleImageBinding> picAdapter1 =
                            new BaseRecyclerAdapter<String, SingleImageBinding>(BackPayDetailActivity.this, BackPayDetailActivity.this, item.picList, R.layout.item_pic_only_order_detail) {
                                @Override
                                public void bindItem(SingleImageBinding itemBinding, String picUrl, int position, int viewType) {
                                    itemBinding.setVariable(BR.imageUrl, picUrl);
                                    itemBinding.setLifecycleOwner(BackPayDetailActivity.this);
                                }
                            };

                    itemBinding.tagList.setAdapter(picAdapter1);
                    picAdapter1.setOnItemClickListener((pos, url) -> {
                        openPic(item, pos, url);
                    });
                }
            }

            // Opens the image viewer with this row's whole picture list and the tapped index.
            private void openPic(LeftRightCopy item, int position, String url) {
                Intent intent = new Intent(BackPayDetailActivity.this, ImageActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) item.picList);
                intent.putExtra("position", position);
                BackPayDetailActivity.this.startActivity(intent);

            }
        };
        binding.backPayShopsRv.setAdapter(backDescAdapter);

        picAdapter = new BaseRecyclerAdapter<String, SingleImageBinding>(this,
                BackPayDetailActivity.this, viewModel.picList.get(), R.layout.item_pic_only_order_detail) {
            @Override
            public void bindItem(SingleImageBinding itemBinding, String picUrl, int position, int viewType) {
                itemBinding.setVariable(BR.imageUrl, picUrl);
                itemBinding.setLifecycleOwner(BackPayDetailActivity.this);
            }
        };
        picAdapter.setOnItemClickListener(this::openImage);

        binding.picsLayout.setAdapter(picAdapter);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from running after the screen is gone;
        // onFinish would otherwise call refreshBackStatus.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // This reruns the full setup, with the new extras: binding, adapters, the detail load and
        // the observers.
        bindLayout();
        initView();
        onReady();
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Each observer only redraws. The data itself is already refilled by the ViewModel's
        // loadDetail.
        viewModel.picList.observe(this, this::refreshPics);
        viewModel.shops.observe(this, this::refreshShops);
        viewModel.descList.observe(this, this::refreshDescs);
        viewModel.backDescList.observe(this, this::refreshBackDescs);
        viewModel.backOrderDetail.observe(this, this::showDetail);
        viewModel.cancelEvent.observe(this, this::closeOnSuccess);
    }

    private void refreshPics(ArrayList<String> pics) {
        if (picAdapter != null)
            picAdapter.notifyDataSetChanged();
    }


    private void refreshShops(ArrayList<Order.Shop> bubbles) {
        if (shopAdapter != null)
            shopAdapter.notifyDataSetChanged();
    }

    private void refreshDescs(ArrayList<String> descList) {
        if (stringAdapter != null)
            stringAdapter.notifyDataSetChanged();
    }

    private void refreshBackDescs(ArrayList<LeftRightCopy> backDescList) {
        if (backDescAdapter != null)
            backDescAdapter.notifyDataSetChanged();
    }

    /**
     * Null means no timer exists. onFinish and onDestroy reset it to null so the next detail can
     * build a fresh one.
     */
    private CountDownTimer countDownTimer;

    private void showDetail(BackOrderDetail backOrderDetail) {
        // A zero or negative value starts no countdown.
        if (backOrderDetail.seconds > 0) {
            startCountdown(backOrderDetail.seconds);
        }
    }

    private void closeOnSuccess(Void event) {
        // Despite the names, this opens the customer-service chat through ServiceMessageSender and
        // does not finish the activity. It runs when the ViewModel fires cancelEvent from
        // closeDialog.
        navigateBack();
    }

    private void navigateBack() {
        ServiceMessageSender.startServiceChat(this);
    }


    /**
     * The shop is looked up by position in the ViewModel's list; the shop argument is not used.
     */
    private void openShopDetail(int position, Order.Shop shop) {
        // 类型 3、4 的订单不跳转商品详情
        if (!TextUtils.equals(viewModel.backOrderDetail.get().type, "3") && !TextUtils.equals(viewModel.backOrderDetail.get().type, "4")) {
            viewModel.openShopDetail(viewModel.shops.get().get(position).shopId);
        }
    }


    private void openImage(int position, String url) {
        Intent intent = new Intent(this, ImageActivity.class);
        // Hands the viewer the full top picture list plus the tapped item's data position.
        intent.putStringArrayListExtra("urlList", viewModel.picList.get());
        intent.putExtra("position", picAdapter.toDataPosition(position));
        startActivity(intent);
    }

    /**
     * 开始倒计时
     *
     * @param time 剩余秒数
     */
    private void startCountdown(final long time) {
        // A timer that already exists keeps the duration it was built with. The cancel-then-start
        // below restarts it from that duration, not from the new time. Only a null field builds a
        // timer from the current value.
        if (countDownTimer == null) {
            // 倒计时时间 与 间隔时间
            countDownTimer = new CountDownTimer(time * 1000, 1000 * 60L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // millisUntilFinished / 1000 truncates to whole seconds. For example,
                    // 3,599,400 ms becomes 3599 s before formatting.
                    viewModel.countdownText.setValue("还剩" + AppUtils.formatDurationChinese(millisUntilFinished / 1000));
                }
                @Override
                public void onFinish() {
                    viewModel.countdownText.setValue("");
                    // Clearing the field lets a later showDetail build a new timer with the fresh
                    // remaining seconds.
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Asks the server to apply the timeout. A successful call reloads the detail,
                    // which may start a new countdown.
                    viewModel.refreshBackStatus();
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }



    public static void start(Context context, String orderNo) {
        // A null context only logs and launches nothing.
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }
        Intent intent = new Intent(context, BackPayDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }


}
