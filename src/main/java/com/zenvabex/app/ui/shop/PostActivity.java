/*
 * Lets the user set a sale price for each SKU of a shop before adding or saving it. initStatusBar
 * reads the Shop (or an id) and the mode from the intent extras, and onReady observes the view
 * model and calls loadShop. Each shopData value rebuilds one input row per SKU. Each row shows the
 * profit (sale price minus cost price) as the user types and limits input to two decimals. On
 * losing focus, a row checks its price against the suggested range and opens a dialog when it
 * falls outside. A guide dialog, shown for the first SKU, makes the back key do nothing while it
 * is visible.
 */
package com.zenvabex.app.ui.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.AbstractActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.PrefsUtils;
import com.zenvabex.app.util.ToastHelper;
import com.zenvabex.app.databinding.ActivityPostBinding;
import com.zenvabex.app.databinding.SkuQuantityBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.support.SimpleTextWatcher;
import com.zenvabex.app.ui.shop.dialog.ChangeProfitDialog;
import com.zenvabex.app.ui.shop.dialog.PostGuideDialog;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.lang.ref.SoftReference;
import java.util.Locale;

public class PostActivity extends AbstractActivity<ActivityPostBinding, PostViewModel> {

    /**
     * Once set, this is never reset, so the guide appears at most once per activity instance.
     * onBackPressed also consults it.
     */
    private SoftReference<PostGuideDialog> guideDialogRef;

    // 关闭弹窗并将售价恢复为最低建议售价
    static void resetToMinPrice(SkuQuantityBinding skuBinding, Shop.Sku sku, DialogFragment dialog) {
        dialog.dismiss();
        skuBinding.inputEt.setText(AppUtils.formatDecimal(sku.minSuggestPrice));
    }

    // 关闭弹窗并将售价限制在建议售价区间内
    static void clampPrice(double salePrice, Shop.Sku sku, SkuQuantityBinding skuBinding, DialogFragment dialog) {
        dialog.dismiss();
        double maxSuggestPrice = sku.maxSuggestPrice;
        if (salePrice > maxSuggestPrice) {
            skuBinding.inputEt.setText(AppUtils.formatDecimal(maxSuggestPrice));
        }
        double minSuggestPrice = sku.minSuggestPrice;
        if (salePrice < minSuggestPrice) {
            skuBinding.inputEt.setText(AppUtils.formatDecimal(minSuggestPrice));
        }
        EditText input = skuBinding.inputEt;
        input.setSelection(input.getText().length());
    }

    /**
     * Existing rows are removed first, so a repeated shopData value does not duplicate them. Only
     * the first SKU can trigger the guide.
     */
    private void renderSkus(Shop shop) {
        if (shop.skuList == null) {
            return;
        }
        binding.priceContainer.removeAllViews();
        for (int i = 0; i < shop.skuList.size(); i++) {
            final Shop.Sku sku = shop.skuList.get(i);
            addSkuItem(sku, i);
            if (i == 0) {
                showPostGuide(sku);
            }
        }
    }

    /**
     * Dropping focus fires each row's focus listener, which validates the price that was being
     * edited.
     */
    private void clearInputFocus(Void v) {
        for (int i = 0; i < binding.priceContainer.getChildCount(); i++){
            binding.priceContainer.getChildAt(i).clearFocus();
        }
    }

    private void onChangeAllProfitEvent(Void v) {
        showChangeAllProfitDialog();
    }

    private void onDoneClick(View v) {
        hideKeyboard();
    }

    private void applyAllProfit(double profit) {
        viewModel.adjustPrices(profit);
    }

    /**
     * Not cancelable, so back or outside taps do not close it. The chosen profit reaches
     * viewModel.adjustPrices.
     */
    private void showChangeAllProfitDialog() {
        final SoftReference<ChangeProfitDialog> changeProfitDialogRef = new SoftReference<>(ChangeProfitDialog.newInstance());
        changeProfitDialogRef.get().setCancelable(false);
        changeProfitDialogRef.get().setListener(profit -> applyAllProfit(profit));
        changeProfitDialogRef.get().show(getSupportFragmentManager(), "ChangeAllProfitDialog");
    }

    /**
     * Skipped in mode 2, when a guide was already created, or when this user's show_post_guide
     * flag is false (it defaults to true). renderSkus calls this after addSkuItem for the same
     * SKU, so salePrice has already been checked against the suggested range.
     */
    private void showPostGuide(final Shop.Sku sku) {
        if (viewModel.mode == 2) {
            return;
        }
        if (guideDialogRef != null) {
            return;
        }
        if (PrefsUtils.getBoolean(this, PrefsUtils.userKey(appConfig.userId), "show_post_guide", true)) {
            guideDialogRef = new SoftReference<>(
                    PostGuideDialog.newInstance(
                            sku.salePrice,
                            AppUtils.formatDecimal(Double.parseDouble(sku.salePrice) - sku.price),
                            viewModel.shopData.get().skuList.size() == 1
                    ));
            guideDialogRef.get().show(getSupportFragmentManager(), "guide_dialog");
        }
    }

    /**
     * The dialog is not cancelable, and its listener receives the typed price, the SKU and the row
     * binding.
     */
    private void showPriceRangeError(final SkuQuantityBinding binding,
                                     final Shop.Sku sku,
                                     final double salePrice) {
        final MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setMessage("售价需在建议售价区间内");
        builder.setSecondaryButtonText("确定");
        builder.setCancelable(false);
        builder.setListener(new PriceDialogListener(salePrice, sku, binding));
        showDialog(builder);
    }

    /**
     * Example: a sale price of 79.9 over a cost of 60 shows a profit of 19.9. Empty or non-numeric
     * text clears the label.
     */
    private void updateProfitText(SkuQuantityBinding binding, Shop.Sku sku, String price) {
        try {
            final double salePrice = Double.parseDouble(price);
            binding.labelTv.setText(String.format(Locale.CHINA,"你的利润：¥%s",
                    AppUtils.formatDecimal(salePrice - sku.price)));
        } catch (Exception e) {
            binding.labelTv.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        if (guideDialogRef == null) {
            super.onBackPressed();
        } else if (guideDialogRef.get() == null) {
            super.onBackPressed();
        } else if (!guideDialogRef.get().isShown()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_post;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.countText.setSelected(true);
        if (viewModel.mode == 2) {
            binding.includeHeader.titleText.setText("编辑商品");
            binding.priceText.setText("保存");
        } else {
            binding.includeHeader.titleText.setText("添加商品");
            binding.priceText.setText("添加");
        }
        binding.imageContainer.setOnClickListener(v -> onDoneClick(v));
    }

    @Override
    protected void onReady() {
        super.onReady();
        viewModel.shopData.observe(this, shop -> renderSkus(shop));
        viewModel.priceChangedEvent.observe(this, v -> clearInputFocus(v));
        viewModel.closeEvent.observe(this, v -> onChangeAllProfitEvent(v));
        viewModel.loadShop();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.keyboardEnable(true);
        statusBar.init();
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        Shop shop = (Shop) extras.getParcelable("shop");
        if (shop == null) {
            shop = new Shop();
            shop.id = extras.getString("id");
        }
        if (TextUtils.isEmpty(shop.id)) {
            ToastHelper.show(this, "参数异常");
            finish();
            return;
        }
        // Mode comes from the "from" extra, defaulting to 0. In this class, 2 means editing.
        viewModel.mode = extras.getInt("from", 0);
        viewModel.shopData.setValue(shop);
    }

    /**
     * Inflates a row attached to the price container and binds the row index and the Sku to it.
     */
    private void addSkuItem(final Shop.Sku sku, int i) {
        final SkuQuantityBinding skuBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.item_shop_post,
                binding.priceContainer,
                true
        );
        skuBinding.setVariable(BR.position, i);
        skuBinding.setVariable(BR.viewModel, sku);

        // An empty, non-numeric or out-of-range sale price is rewritten in the Sku itself to the
        // minimum suggested price.
        double salePrice;
        try {
            salePrice = Double.parseDouble(sku.salePrice);
        } catch (Exception e) {
            salePrice = Double.NaN;
        }
        // 售价不在建议售价区间内时重置为最低建议售价
        if (Double.isNaN(salePrice) || salePrice > sku.maxSuggestPrice || salePrice < sku.minSuggestPrice) {
            sku.salePrice = AppUtils.formatDecimal(sku.minSuggestPrice);
        }

        skuBinding.inputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateProfitText(skuBinding, sku, s.toString());
            }
        });
        skuBinding.inputEt.setOnFocusChangeListener((view, focus) -> onPriceFocusChanged(skuBinding, sku, view, focus));

        // 限制零售价只能输入两位小数
        skuBinding.inputEt.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                if (dotValue.length() == 2 && dstart > dValue.indexOf(".")) {
                    return "";
                }
            }
            return null;
        }});

        // NEXT moves focus to the EditText below with the cursor at its end. Returning true for
        // every action except DONE consumes it, so the keyboard stays open.
        skuBinding.inputEt.setOnEditorActionListener((v, actionId, event) -> {
            // 切换下一个输入项
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                final EditText nextEt = (EditText) v.focusSearch(View.FOCUS_DOWN);
                if (nextEt != null) {
                    nextEt.requestFocus();
                    nextEt.setSelection(nextEt.getText().length());
                }
            }
            // 禁止隐藏键盘
            return actionId != EditorInfo.IME_ACTION_DONE;
        });

        // The ids equal the row index, so next-focus-down (i + 1) points at the following row's
        // input.
        skuBinding.inputEt.setId(i);
        skuBinding.inputEt.setNextFocusDownId(i+1);

        // 如果是最后一项，修改返回键样式
        if (i == viewModel.shopData.get().skuList.size()-1) {
            skuBinding.inputEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * An out-of-range price opens the range dialog. Unparseable text, including empty text, opens
     * a "enter a valid price" dialog with SkuDialogListener. A price inside the range does
     * nothing.
     */
    private void validatePrice(SkuQuantityBinding binding, final Shop.Sku sku) {
        try {
            final double salePrice = Double.parseDouble(binding.inputEt.getText().toString());
            if (salePrice > sku.maxSuggestPrice || salePrice < sku.minSuggestPrice) {
                showPriceRangeError(binding, sku, salePrice);
                return;
            }
        } catch (Exception e) {
            final MessageDialog.Builder builder = new MessageDialog.Builder();
            builder.setMessage("请输入合法的售价");
            builder.setSecondaryButtonText("确认");
            builder.setListener(new SkuDialogListener(binding, sku));
            showDialog(builder);
        }
    }

    /**
     * Clearing focus before hiding the keyboard triggers validation of the row being edited.
     */
    private void hideKeyboard() {
        InputMethodManager manager = ((InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE));
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Validation runs when the row loses focus. The row's image is hidden while its price is being
     * edited.
     */
    private void onPriceFocusChanged(SkuQuantityBinding binding, Shop.Sku sku, View view, boolean focus) {
        if (!focus) {
            validatePrice(binding, sku);
        }
        if (focus) {
            binding.imageIv.setVisibility(View.INVISIBLE);
        } else {
            binding.imageIv.setVisibility(View.VISIBLE);
        }
    }
}
