/*
 * Collects a refund application for one order: the shops, mode, order and item ids come from
 * intent extras and are copied into ApplyBackPayViewModel. It shows the shops in one list and the
 * chosen images in a grid that ends with an add tile until the view model's maxCount is reached.
 * The refund amount starts as the sum of the shops' refund prices; in edit mode the saved reason,
 * remark, amount and images are filled in from extras. Reasons are then loaded, and for new
 * applications the server's refund amount replaces the local sum. Gallery picks go to the view
 * model through onActivityResult, and a choice in the reason dialog writes the reason text and id
 * back.
 */
package com.zenvabex.app.ui.mine.orders.backpay;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.binding.BaseRecyclerAdapter;
import com.zenvabex.app.databinding.ApplyBackPayBinding;
import com.zenvabex.app.databinding.ImageUploadBinding;
import com.zenvabex.app.databinding.OrderShopItemBinding;
import com.zenvabex.app.launcher.SoftInputAdjuster;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.support.ImageEngineProvider;
import com.zenvabex.app.ui.image.ImageActivity;
import com.zenvabex.app.ui.mine.orders.dialog.BackPayReasonDialog;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public class ApplyBackPayActivity extends AbstractActivity<ApplyBackPayBinding, ApplyBackPayViewModel> {
    /**
     * Request code for the picture selector, matched in onActivityResult.
     */
    private static int requestCode = 1100;
    /**
     * Extra key for the refund mode; onReady defaults it to true when absent.
     */
    public static String PARAMS_BACK_PAY_ONLY = "backPayOnly";

    private BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding> shopAdapter;
    private BaseRecyclerAdapter<String, ImageUploadBinding> imageAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_back_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.includeEmpty.titleText.setText("申请退款");
        binding.setVariable(BR.viewModel, viewModel);
        // Rows bind to the view model's shop list, which onReady fills before calling
        // notifyDataSetChanged.
        shopAdapter = new BaseRecyclerAdapter<Order.Shop, OrderShopItemBinding>(this, this, viewModel.shops.get(), R.layout.item_apply_back_service_shops) {
            @Override
            public void bindItem(OrderShopItemBinding binding, Order.Shop shop, int position, int viewType) {
                binding.setVariable(BR.data, shop);
                // BR.bottomLineVisible is false only for the last shop row; with 3 shops, rows 0 and 1 get true
                // and row 2 gets false.
                binding.setVariable(BR.bottomLineVisible, viewModel.shops.get().size() - 1 != position);
            }
        };
        binding.itemList.setAdapter(shopAdapter);

        imageAdapter = new BaseRecyclerAdapter<String, ImageUploadBinding>(this, this, viewModel.imagePaths.get(), R.layout.item_image_upload) {
            @Override
            public int getItemCount() {
                // One extra slot holds the add tile until maxCount is reached; with maxCount 3,
                // two images give 3 items (the last is the add tile) and three images give 3.
                if (viewModel.imagePaths.get().size() == viewModel.maxCount.get()) {
                    return viewModel.imagePaths.get().size();
                }
                return viewModel.imagePaths.get().size() + 1;
            }

            @Override
            public void onBindViewHolder(ViewHolder<ImageUploadBinding> holder, int position) {
                ImageUploadBinding binding = holder.binding;
                binding.setVariable(BR.position, position);
                binding.setVariable(BR.viewModel, viewModel);
                // A position past the end of the list is the add tile, and it is bound with an
                // empty imageUrl.
                if (viewModel.imagePaths.get().size() > position) {
                    binding.setVariable(BR.imageUrl, viewModel.imagePaths.get().get(position));
                } else {
                    binding.setVariable(BR.imageUrl, "");
                }
                binding.setLifecycleOwner(lifecycleOwner);
            }
        };
        binding.imageList.setAdapter(imageAdapter);

        viewModel.imagePaths.observe(this, result -> onImagesChanged(result));
        viewModel.addEvent.observe(this, result -> openGallery(result));
        SoftInputAdjuster.attach(this);
    }

    @Override
    protected void onReady() {
        super.onReady();
        if(getIntent()!=null && getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras();
            // A missing extra means refund-only mode, the same as the view model's default.
            boolean backPayOnly = bundle.getBoolean(PARAMS_BACK_PAY_ONLY, true);
            ArrayList<Order.Shop> shopArrayList = bundle.getParcelableArrayList("shops");

            //初始化shop数据
            viewModel.shops.get().clear();
            if(shopArrayList!=null && shopArrayList.size() >0) {
                viewModel.shops.get().addAll(shopArrayList);
                if(shopArrayList.size()>0) {
                    // The first shop's cate_id is later sent to listRefundReasons.
                    viewModel.cateId = shopArrayList.get(0).cate_id;
                }
            }
            viewModel.backPayOnly.setValue(backPayOnly);
            viewModel.orderNo = bundle.getString("orderNo");
            viewModel.goodsId = bundle.getString("goods_id");
            viewModel.isOrder = bundle.getString("is_order");
            viewModel.skuId = bundle.getString("sku_id");
            viewModel.isEdit = bundle.getBoolean("isEdit", false);
            if(shopAdapter!=null) {
                shopAdapter.notifyDataSetChanged();
            }
        }

        //初始化退款金额
        double totalSumMoney = 0;
        // Summing stops at the first price that is null or not a number, and the partial sum is
        // kept; for example, "12.5" and "7.5" give 20.00 after formatting.
        try {
            for (Order.Shop item : viewModel.shops.get()) {
                totalSumMoney = totalSumMoney + Double.valueOf(item.shopRefundPayPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.refundAmount.setValue(AppUtils.formatDecimal(totalSumMoney));

        // In edit mode, saved values from the extras replace the defaults, and a parseable
        // backMoney overrides the computed sum.
        if (viewModel.isEdit) {
            Bundle saveBundle = getIntent().getExtras();
            viewModel.reasonText.setValue(nullToEmpty(saveBundle.getString("reason")));
            viewModel.reasonId = nullToEmpty(saveBundle.getString("reasonId"));
            viewModel.remark.setValue(nullToEmpty(saveBundle.getString("remark")));
            try {
                viewModel.refundAmount.setValue(AppUtils.formatDecimal(Double.valueOf(saveBundle.getString("backMoney"))));
            }catch (Exception e){
                e.printStackTrace();
            }
            viewModel.soldId = nullToEmpty(saveBundle.getString("soldId"));
            ArrayList<String> imageUrlList = saveBundle.getStringArrayList("imageUrl");
            viewModel.imagePaths.get().clear();
            if(imageUrlList!=null && imageUrlList.size() >0) {
                viewModel.imagePaths.get().addAll(imageUrlList);
                viewModel.imagePaths.notifyChanged();
            }
            // Reasons may not be loaded yet; loadRefundReasons calls selectCurrentReason again
            // when they arrive.
            viewModel.selectCurrentReason();
        }

        viewModel.imagePaths.observe(this, result -> refreshImageAdapter(result));
        viewModel.showReasonEvent.observe(this, result -> onReasonDialogRequested(result));
        viewModel.selectedIndex.observe(this, result -> onImageClick(result));

        // Reasons are requested on every start; the server amount is fetched only for new
        // applications, so an edit keeps the saved amount.
        viewModel.loadRefundReasons();
        if(!viewModel.isEdit){
            viewModel.fetchRefundAmount();
        }
    }

    private String nullToEmpty(String value){
        if(value==null){
            return "";
        }
        return value;
    }

    private void refreshImageAdapter(ArrayList<String> result) {
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void onReasonDialogRequested(Void result) {
        showReasonDialog();
    }

    private void onImageClick(Integer position) {
        // Negative positions open nothing.
        if(position<0){
            return;
        }
        Intent intent = new Intent(this, ImageActivity.class);
        intent.putStringArrayListExtra("urlList", viewModel.imagePaths.get());
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private void onImagesChanged(ArrayList<String> imagePaths) {
        imageAdapter.notifyDataSetChanged();
    }

    private void openGallery(Void result) {
        // The cap of 3 is fixed here, and the selector may add only the free slots; with 1 image
        // already chosen, 2 more can be picked.
        int maxCount = 3;
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.slide_right_in, R.anim.slide_right_out);
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_bangbang_style)
                .setPictureWindowAnimationStyle(animationStyle)
                .selectionMode(PictureConfig.MULTIPLE)//单选or多选
                .isSingleDirectReturn(true)
                .maxSelectNum(maxCount - viewModel.imagePaths.get().size())
                .imageEngine(ImageEngineProvider.getInstance())
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this activity's picker request with RESULT_OK is handled, and each returned media
        // item goes through addMedia.
        if (requestCode == ApplyBackPayActivity.requestCode && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (!medias.isEmpty()) {
                for (LocalMedia media : medias) {
                    viewModel.addMedia(media);
                }
            }
        }

    }

    private void onReasonSelected(int position) {
        // position indexes refundReasons, the same list passed to the dialog under "reasonList".
        viewModel.reasonText.setValue(viewModel.refundReasons.get(position).refund_reason_name);
        viewModel.reasonId = viewModel.refundReasons.get(position).refund_reason_id;
    }

    private void showReasonDialog() {
        // No reasons yet: request them instead of opening an empty dialog
        if (viewModel.refundReasons.size() <= 0) {
            viewModel.loadRefundReasons();
            return;
        }
        BackPayReasonDialog reasonDialog = new BackPayReasonDialog();
        reasonDialog.setSelectListener(position -> onReasonSelected(position));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("reasonList", viewModel.refundReasons);
        reasonDialog.setArguments(bundle);
        reasonDialog.show(getSupportFragmentManager(), "BackPayReasonDialog");
    }
}
