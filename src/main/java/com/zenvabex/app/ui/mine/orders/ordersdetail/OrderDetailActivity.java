/*
 * Shows the details of one order. It reads the order number and flags from the launching Intent,
 * asks OrderDetailViewModel to load the detail, and renders the order's shops in a RecyclerView.
 * onReady subscribes to the view model's observable values and one-shot events, so data changes
 * redraw the list and the state icon. Events start the Alipay flow, a customer-service chat, the
 * express tips dialog or the verification-code dialog. For an order in state 1, a CountDownTimer
 * held in a field counts down the remaining pay time and asks the view model to refresh when it
 * ends. The timer is cancelled in onDestroy.
 */
package com.zenvabex.app.ui.mine.orders.ordersdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.ToastHelper;
import com.zenvabex.app.databinding.ItemOrderDetailShopBinding;
import com.zenvabex.app.databinding.OrderDetailBinding2;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.model.mine.OrderDetail;
import com.zenvabex.app.qiyu.ServiceMessageSender;
import com.zenvabex.app.ui.mine.orders.dialog.ExpressTipsDialog;
import com.zenvabex.app.ui.mine.orders.dialog.OrderDetailCodeDialog;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Map;

public class OrderDetailActivity extends AbstractActivity<OrderDetailBinding2,OrderDetailViewModel>  {

    /**
     * The adapter is given the list instance that viewModel.shops.get() returns here. The view
     * model clears and refills that same list instead of replacing it, so onShopsChanged only
     * needs notifyDataSetChanged.
     */
    private BaseRecyclerAdapter<Order.Shop, ItemOrderDetailShopBinding> shopAdapter;
    /**
     * Null until an order in state 1 with a positive residuePayTime arrives. onFinish and
     * onDestroy cancel it and set it back to null.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(){
        super.initView();
        binding.titleBar.titleText.setText("订单详情");
        // The extras must be copied before loadOrderDetail, which picks the main-order or
        // sub-order endpoint from isMainOrder and sends orderNo. Without extras the defaults stay,
        // so isMainOrder is false and the sub-order request is used.
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            viewModel.orderNo = extras.getString("orderNo");
            viewModel.isMainOrder.setValue(extras.getBoolean("isMainOrder",false));
            viewModel.isBackOrder = extras.getBoolean("isBackOrder",false);
            // start() never puts messageId or isBackOrder, so these are only set when another
            // caller adds them to the Intent.
            if (!TextUtils.isEmpty(extras.getString("messageId"))){
                viewModel.markMessageRead(extras.getString("messageId"));
            }
        }

        viewModel.loadOrderDetail();

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.shopsOrderDetailRv.setLayoutManager(layoutManager);

        (shopAdapter = new BaseRecyclerAdapter<Order.Shop, ItemOrderDetailShopBinding>(this, this, viewModel.shops.get(), R.layout.item_order_detail_shop){
            // Runs for each row as it is bound. It sets the shop, its position and the divider
            // flag as binding variables, and wires the row's sold-service button.
            @Override
            public void bindItem(ItemOrderDetailShopBinding binding, Order.Shop item, int position, int layoutResId) {
                //BR.viewModel、BR.position、BR.bottomLineVisible 为数据绑定变量的 id
                binding.setVariable(BR.viewModel,item);
                binding.setVariable(BR.position,position);
                // BR.bottomLineVisible is true for every row but the last. With 4 shops, position 3 gets
                // false.
                binding.setVariable(BR.bottomLineVisible,viewModel.shops.get().size()-1 != position);
                binding.setLifecycleOwner(lifecycleOwner);
                binding.soldServiceAction.setOnClickListener(v -> onShopActionClick(item,position,v));
                //布置赠品信息
                if (item.showGift && item.giftList.size()>0){
                    // Rows are recycled, so the container is emptied before gifts are inflated.
                    // Without this, each rebind would add another copy of the gift views.
                    binding.giftContainer.removeAllViews();
                    for (Gift gift:item.giftList){
                        // attachToParent is true, so each inflated gift layout is added straight
                        // into giftContainer in list order.
                        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_gift_shop_detail, binding.giftContainer, true);
                        viewDataBinding.setVariable(BR.viewModel,gift);
                        viewDataBinding.setLifecycleOwner(lifecycleOwner);
                    }
                }
            }
            // The two checks are independent. A shop with both isSoldServiceShow and isBackingShow
            // opens the apply-for-service screen and the refund detail screen in the same click.
            private void onShopActionClick(Order.Shop item, int pos, View v){
                if (item.isSoldServiceShow){
                    viewModel.applyBackForShop(pos);
                }
                if (item.isBackSuccessShow || item.isBackingShow){
                    viewModel.openBackPayDetail(item.sold_id);
                }
            }
        }).setOnItemClickListener((pos,item)->onShopClicked(pos,item));
        binding.shopsOrderDetailRv.setAdapter(shopAdapter);
    }

    private void onShopsChanged(ArrayList<Order.Shop> shops){
        shopAdapter.notifyDataSetChanged();
    }

    /**
     * Negative states return before touching the icon or the countdown, and values outside 1 to 6
     * match no case, so nothing changes. Only state 1 turns isCountingDown on. Every other handled
     * state turns it off.
     */
    private void updateStateIcon(OrderDetail orderDetail){
        if (orderDetail.orderState < 0)
            return;

        switch (orderDetail.orderState){
            case 1:
                binding.orderDetailStateIv.setImageResource(R.drawable.ic_wait_pay_detail);
                //开启订单倒计时
                viewModel.isCountingDown.setValue(true);
                // residuePayTime is in seconds, because startCountDown multiplies it by 1000. If
                // none is left, the view model is asked to refresh instead. For example, 0 goes
                // straight to scheduleRefresh.
                if (orderDetail.residuePayTime > 0) {
                    startCountDown(orderDetail.residuePayTime);
                } else {
                    viewModel.scheduleRefresh();
                }
                break;
            case 2:
                // Within state 2, hasMerchantId chooses the wait-use icon over the wait-send icon.
                if (viewModel.orderDetail.get().hasMerchantId)
                {
                    binding.orderDetailStateIv.setImageResource(R.drawable.ic_wait_use_detail);
                }
                else {
                    binding.orderDetailStateIv.setImageResource(R.drawable.ic_wait_send_detail);
                }
                viewModel.isCountingDown.setValue(false);
                break;
            case 3:
                binding.orderDetailStateIv.setImageResource(R.drawable.ic_wait_receive_detail);
                viewModel.isCountingDown.setValue(false);
                break;
            case 4:
            case 6:
                binding.orderDetailStateIv.setImageResource(R.drawable.ic_state_order_detail_no);
                viewModel.isCountingDown.setValue(false);
                break;
            case 5:
                binding.orderDetailStateIv.setImageResource(R.drawable.ic_state_order_detail_ok);
                viewModel.isCountingDown.setValue(false);
                break;
        }
    }

    /**
     * Orders whose type is "3" or "4" ignore row clicks. Every other type opens the shop's detail
     * screen by shopId.
     */
    private void onShopClicked(int pos,Order.Shop shop){
        //跳转商品详情
        if (!TextUtils.equals(viewModel.orderDetail.get().type,"3") && !TextUtils.equals(viewModel.orderDetail.get().type,"4")){
            viewModel.openShopDetail(shop.shopId);
        }
    }

    private void onActionEvent(Void v){
        showOrderAction();
    }

    private void showExpressTips(Void v){
        new ExpressTipsDialog().show(getSupportFragmentManager(),"ExpressTipsDialog");
    }

    private void showPayMemo(Map<String,String> data){
        // String.valueOf turns a missing memo into the text "null" rather than throwing.
        ToastHelper.show(this, String.valueOf(data.get("memo")));
    }

    private void refreshAfterPay(Map<String, String> map) {
        // After a 300 ms delay on the main thread, it posts a ValueHolder with code 2000 on
        // EventBus and reloads the detail. Any exception is printed, so it does not crash the
        // screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    EventBus.getDefault().post(new ValueHolder<>(2000));
                    viewModel.loadOrderDetail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * 调用支付宝SDK进行支付
     */
    private void payByAlipay(final String params) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the worker pool and not
        // on the main thread.
        ThreadPool.workPool.execute(() -> doAlipayPay(params));
    }

    /**
     * 执行支付宝支付
     * @param params 支付宝参数
     */
    private void doAlipayPay(String params){
        PayTask alipay = new PayTask(this);
        // The second argument asks the Alipay SDK to show its own loading view while it works.
        Map<String,String> result = alipay.payV2(params,true);
        Logger.debug("alipay",new Gson().toJson(result));
        // Only resultStatus "9000" counts as success. Every other status, including a missing one,
        // because TextUtils.equals is null-safe, goes to the failure path. Both outcomes return to
        // the UI thread before touching views.
        if (!TextUtils.equals(result.get("resultStatus"),"9000")){
            runOnUiThread(() -> onPayFailed(result));
        }
        else {
            runOnUiThread(() -> onPaySucceeded(result));
        }
    }

    private void onPayFailed(Map<String,String> result){
        showPayMemo(result);
    }

    private void onPaySucceeded(Map<String,String> result){
        refreshAfterPay(result);
    }

    /**
     * 打开客服会话，订单状态不为1或4时附带订单信息
     */
    private void showOrderAction() {
        // In states 1 and 4 a plain service chat opens. Otherwise it sends the order number, the
        // first shop's title and image, and the total price formatted with a "￥" prefix. This
        // assumes the shop list holds at least one entry.
        if (viewModel.orderDetail.get().orderState == 1 || viewModel.orderDetail.get().orderState == 4) {
            ServiceMessageSender.startServiceChat(this);
        } else {
            String orderInfo = "订单编号:" + viewModel.orderNo;
            String orderTitle = viewModel.shops.get().get(0).shopTitle;
            String priceText = "￥" + AppUtils.formatDecimalString(viewModel.orderDetail.get().totalMoney);
            String shopImageUrl = viewModel.shops.get().get(0).shopUrl;
            ServiceMessageSender.startOrderChat(this, orderInfo, orderTitle, priceText,
                    shopImageUrl, viewModel.orderNo,
                    viewModel.isMainOrder.get() ? "y" : "n", "n",null);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // When leaving an order in state 1, it posts the same code 2000 that the view model's
        // onMessageEvent treats as a reload request.
        if (viewModel.orderDetail.get().orderState == 1) {
            EventBus.getDefault().post(new ValueHolder<>(2000));
        }

        super.onBackPressed();
    }

    public static void start(Context context, String orderNo, boolean isMainOrder) {
        // A null context is logged and ignored instead of throwing.
        if (context == null) {
            Logger.error("null", "传入context为空");
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isMainOrder", isMainOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onReady(){
        super.onReady();
        // Each observer is tied to this activity's lifecycle. It routes one view-model field or
        // event to the matching handler.
        viewModel.shops.observe(this,this::onShopsChanged);
        viewModel.orderDetail.observe(this,this::updateStateIcon);
        viewModel.payEvent.observe(this,this::payByAlipay);
        viewModel.actionEvent.observe(this,this::onActionEvent);
        viewModel.expressTipsEvent.observe(this,this::showExpressTips);
        viewModel.showCodeEvent.observe(this,this::onShowOrderCodeRequested);
    }

    //显示订单核销码
    private void onShowOrderCodeRequested(Void v){
        showOrderCodeDialog();
    }

    //订单核销码
    protected SoftReference<OrderDetailCodeDialog> codeDialogRef;

    //显示订单核销码的dialog
    protected void showOrderCodeDialog(){
        // An empty or missing code shows nothing.
        if (TextUtils.isEmpty(viewModel.orderCode.get().code)){
            return;
        }
        if (codeDialogRef != null && codeDialogRef.get() != null){
            //已显示则先关闭
            if (codeDialogRef.get().isShown()){
                codeDialogRef.get().dismissAllowingStateLoss();
            }
            codeDialogRef.get().setCode(viewModel.orderCode.get().code);
        }
        else {
            //如果没有初始化
            OrderDetailCodeDialog codeDialog = OrderDetailCodeDialog.newInstance(viewModel.orderCode.get().code);
            codeDialogRef = new SoftReference<>(codeDialog);
        }
        codeDialogRef.get().show(getSupportFragmentManager(),"OrderDetailCodeDialog");
    }

    /**
     * The timer is built only on the first call. Later calls restart the existing timer with its
     * original duration, not the new residuePayTime. For example, 90 seconds gives a 90000 ms
     * timer that ticks every 1000 ms.
     */
    private void startCountDown(long residuePayTime) {
        if (timer == null) {
            timer = new CountDownTimer(residuePayTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds are cast and divided into whole seconds before
                    // formatting. For example, 45300 becomes 45.
                    viewModel.countdownText.setValue(AppUtils.formatDurationHms((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // When the timer ends, it stops the countdown flag, asks the view model to
                    // refresh, and drops the timer. A later state-1 detail then creates a fresh
                    // timer with its own duration.
                    viewModel.isCountingDown.setValue(false);
                    viewModel.scheduleRefresh();
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            };
        }
        // Cancelling before start makes a repeated call restart the countdown rather than run it
        // twice.
        timer.cancel();
        timer.start();
    }
}
