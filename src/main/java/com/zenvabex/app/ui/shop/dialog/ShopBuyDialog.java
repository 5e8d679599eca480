/*
 * Bottom sheet for choosing a product's spec combination and quantity before buying. The Shop and
 * a type value arrive as arguments. onBindingReady wires the view model observers and pushes the
 * shop into the view model, which leads to loadShop. loadShop normalises each SKU's spec key,
 * builds one selectable spec list per category, and preselects a SKU where only one choice exists.
 * Spec selections go into viewModel.selectedSpecs, and each change recomputes which options are
 * disabled and re-evaluates canBuy. Quantity changes are written back to the shop, the confirm
 * event hands the shop to the BuyListener, and dismissal reports the selected SKU.
 */
package com.zenvabex.app.ui.shop.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.binding.SelectableAdapter;
import com.zenvabex.app.databinding.BuyBinding;
import com.zenvabex.app.databinding.SpecBinding;
import com.zenvabex.app.databinding.SpecBinding2;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Shop.Sku;
import com.zenvabex.app.model.Spec;
import com.zenvabex.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chongmuniao.BR;
import com.chongmuniao.R;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopBuyDialog extends AbstractDialogFragment<BuyBinding, BuyViewModel> {

    private Shop shop;
    /**
     * Maps each category id to the ids of all its child specs; addSpecView fills it and
     * updateSpecDisabled reads it.
     */
    private Map<String, List<String>> specIdMap = new ArrayMap<>();
    /**
     * Holds one adapter per category, in shop.specList order; updateSpecDisabled relies on index i
     * here matching index i of specList.
     */
    private List<SelectableAdapter<Spec, SpecBinding2>> specAdapters = new ArrayList<>();
    private BuyListener listener;
    /**
     * Defaults to 1; initData replaces it with the "type" argument, and onBindingReady passes it
     * to viewModel.initialQuantity.
     */
    private int type = 1;

    /**
     * Keeps shop.amount in step with the chosen quantity, so the shop handed to onShopConfirmed
     * carries it.
     */
    private void onAmountChanged(Integer amount) {
        viewModel.shop.get().amount = amount;
    }

    /**
     * Runs when canBuy changes. It returns without touching the gift area unless buying is
     * possible and the selected SKU has gifts. Otherwise the old gift views are cleared and one
     * view is added per gift with stock above zero.
     */
    private void showGifts(Boolean canBuy) {
        if (!canBuy) {
            return;
        }
        if (viewModel.shop.get().selectedSku == null || viewModel.shop.get().selectedSku.giftList == null || viewModel.shop.get().selectedSku.giftList.size() <= 0) {
            return;
        }
        binding.optionsLayout.removeAllViews();
        for (Gift gift : viewModel.shop.get().selectedSku.giftList) {
            if (gift.stock <= 0) continue;
            // The contains check stops the suffix from being appended again when this runs
            // repeatedly on the same gift objects.
            if (!gift.name.contains("数量有限,赠完为止")) {
                gift.name = gift.name + "数量有限,赠完为止";
            }
            addGiftView(gift);
        }
    }

    private void loadShop() {
        // Cleared so SKU keys from a previously loaded shop can't match.
        viewModel.skuBySpecs.clear();
        viewModel.quantity.setValue(shop.amount);
        for (int i = 0; i < shop.skuList.size(); i++) {
            Sku sku = shop.skuList.get(i);
            // Spec ids are split on commas, sorted and rejoined so the key doesn't depend on
            // order: "b2,a1" becomes "a1,b2", with the list ["a1","b2"]. An empty specId gives an
            // empty array and an empty key, and the SKU is left out of skuBySpecs.
            String[] specs = TextUtils.isEmpty(sku.specId) ? new String[0] : TextUtils.split(sku.specId, ",");
            Arrays.sort(specs);
            sku.specId = TextUtils.join(",", specs);
            sku.specIdList = AppUtils.newArrayList(specs);
            if (!TextUtils.isEmpty(sku.specId)) {
                viewModel.skuBySpecs.put(sku.specId, sku);
            }
        }

        if (shop.specList != null) {
            // Cleared together with the row views, so specAdapters and the inflated rows stay
            // aligned with specList when a shop is reloaded.
            specAdapters.clear();
            binding.contentLayout.removeAllViews();
            StringBuilder sb = new StringBuilder();
            sb.append("选择：");
            for (Spec category : shop.specList) {
                addSpecView(category);
                sb.append(category.name).append(" ");
            }
            viewModel.selectedSpecs.notifyChange();
            // The hint lists every category name after "选择：", each followed by a space; e.g.
            // categories Color and Size give "选择：Color Size ".
            viewModel.specHint.setValue(sb.toString());
        }

        // A single-SKU shop selects its first SKU without marking any spec.
        if (shop.single && !shop.skuList.isEmpty()) {
            //选择规格
            viewModel.selectedSku.setValue(shop.skuList.get(0));
            viewModel.selectedSpecs.notifyChange();
        }

        // With exactly one category holding exactly one option, the first SKU is selected and that
        // option is marked and recorded as the category's choice, so no manual pick is needed.
        if (shop.specList != null && shop.specList.size() == 1 && shop.specList.get(0).childList.size() == 1 && !shop.skuList.isEmpty()) {
            //选择规格
            viewModel.selectedSku.setValue(shop.skuList.get(0));
            Spec spec = shop.specList.get(0).childList.get(0);
            spec.setSelected(true);
            viewModel.selectedSpecs.get().put(shop.specList.get(0).id, spec);
            viewModel.selectedSpecs.notifyChange();
        }

        // Downloads each SKU image into Glide's cache ahead of display, so later loads of the same
        // source can be served from cache.
        RequestManager rm = Glide.with(this);
        for (int i = 0; i < shop.skuList.size(); i++) {
            rm.downloadOnly().load(shop.skuList.get(i).image).preload();
        }
    }

    private void updateSpecDisabled() {
        Set<String> available = new HashSet<>();
        // 遍历所有规格，找出没有缺货的规格
        for (Spec category : shop.specList) {
            for (Spec spec : category.childList) {
                boolean disabled = true;
                // 在sku里找spec.id这个规格，如果库存不足，则此规格不可被选择
                for (Sku sku : viewModel.shop.get().skuList) {
                    if (sku.specId.equals(spec.id) && sku.stock <= 0) {
                        disabled = false;
                        break;
                    }
                }
                if (disabled) available.add(spec.id);
            }
        }
        // 只保留与选中规格同类别或能与其组成有库存sku的规格
        for (Spec selectedSpec : viewModel.selectedSpecs.get().values()) {
            Set<String> specs = new HashSet<>(specIdMap.get(selectedSpec.pid));
            for (Sku sku : viewModel.shop.get().skuList) {
                if (sku.specIdList.contains(selectedSpec.id) && sku.stock > 0) {
                    specs.addAll(sku.specIdList);
                }
            }
            available.retainAll(specs);
        }

        // Writes the result back and notifies only the items whose disabled flag actually changed.
        for (int i = 0; i < shop.specList.size(); i++) {
            Spec category = shop.specList.get(i);
            SelectableAdapter<Spec, SpecBinding2> adapter = specAdapters.get(i);
            for (int j = 0; j < category.childList.size(); j++) {
                Spec spec = category.childList.get(j);
                boolean disabled = !available.contains(spec.id);
                if (disabled != spec.disabled) {
                    spec.disabled = disabled;
                    adapter.notifyItemChanged(j);
                }
            }
        }
    }

    private void addGiftView(Gift gift) {
        ViewDataBinding child = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_gift_shop_detail, binding.optionsLayout, true);
        // BR.viewModel is the data-binding variable id the gift is bound to
        child.setVariable(BR.viewModel, gift);
        child.setLifecycleOwner(this);
    }

    /**
     * Inflates a row attached to contentLayout, binds the category to it, and gives it a
     * flex-wrapping list of the category's options.
     */
    private void addSpecView(Spec category) {
        // 规格
        SpecBinding child = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_shop_detail_buy_spec, binding.contentLayout, true);
        child.setSpec(category);
        // 类别
        SelectableAdapter<Spec, SpecBinding2> adapter = new SelectableAdapter<>(activity, this, category.childList, R.layout.item_shop_detail_buy_spec_item, true);
        FlexboxLayoutManager fbl = new FlexboxLayoutManager(activity);
        child.list.setLayoutManager(fbl);
        child.list.setAdapter(adapter);
        // 监听规格改变
        adapter.setSelectionListener((option, pos, selected) -> onSpecSelected(category, option, pos, selected));
        // 选择默认规格
        for (Spec spec : category.childList) {
            if (spec.selected) {
                viewModel.selectedSpecs.get().put(category.id, spec);
                break;
            }
        }
        specAdapters.add(adapter);
        {
            List<String> list = new ArrayList<>();
            for (Spec spec : category.childList) {
                list.add(spec.id);
            }
            specIdMap.put(category.id, list);
        }
    }

    public static ShopBuyDialog newInstance(Shop shop, int type) {
        ShopBuyDialog fragment = new ShopBuyDialog();
        Bundle args = new Bundle();
        args.putParcelable("shop", shop);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Goes by spec.selected rather than the selected argument. A selected option replaces any
     * earlier one in its category, and a deselected one clears the category. notifyChange reaches
     * onSpecSelectionChanged.
     */
    private void onSpecSelected(Spec category, Spec spec, int pos, boolean selected) {
        if (spec.selected) {
            viewModel.selectedSpecs.get().put(category.id, spec);
        } else {
            viewModel.selectedSpecs.get().remove(category.id);
        }
        viewModel.selectedSpecs.notifyChange();
    }

    private void onBuyClick(Void v) {
        if (listener != null) {
            listener.onShopConfirmed(viewModel.shop.get());
        }
    }

    private void onShopChanged(Shop shop) {
        loadShop();
    }

    /**
     * After canBuy is re-evaluated, a SKU without an id stops here. Otherwise the quantity is
     * clamped to stock: quantity 5 with stock 3 becomes 3, which onAmountChanged then copies into
     * the shop.
     */
    private void onSkuChanged(Sku sku) {
        viewModel.updateCanBuy();
        if (sku.id == null) {
            return;
        }
        // 如果库存不足，更改购买数量
        int amount = viewModel.quantity.get();
        if (amount > sku.stock) {
            viewModel.quantity.setValue(sku.stock);
        }
    }

    private void onSpecSelectionChanged(Map<String, Spec> specMap) {
        updateSpecDisabled();
        viewModel.updateCanBuy();
    }

    public void setBuyListener(BuyListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the shop, and if the view model already exists pushes the shop there too, which
     * reloads the dialog through onShopChanged.
     */
    public void setShop(Shop shop) {
        this.shop = shop;
        if (viewModel != null) {
            viewModel.shop.setValue(shop);
        }
    }

    @Override
    protected void onBindingReady() {
        super.onBindingReady();
        viewModel.initialQuantity.setValue(type);
        viewModel.skuConfirmEvent.observe(this, this::onBuyClick);
        // A fresh adapter list is created before the shop is pushed below; the shop observer is
        // registered first so the pushed value reaches onShopChanged.
        specAdapters = new ArrayList<>();
        viewModel.shop.observe(this, this::onShopChanged);
        viewModel.selectedSku.observe(this, this::onSkuChanged);
        viewModel.shop.setValue(shop);
        viewModel.selectedSpecs.observe(this, this::onSpecSelectionChanged);
        viewModel.quantity.observe(this, this::onAmountChanged);
        viewModel.canBuy.observe(this, this::showGifts);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            shop = getArguments().getParcelable("shop");
            type = getArguments().getInt("type");

        } else {
            dismiss();
        }
    }

    @Override
    protected void initEventBinder() {
        super.initEventBinder();
        // Caps the scroll area at half the screen height in pixels, e.g. 960 on a 1920-pixel
        // screen.
        binding.scrollView.setMaxHeight(getResources().getDisplayMetrics().heightPixels / 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is told before the superclass handles dismissal, and receives whatever SKU
        // the view model holds as selected.
        if (listener != null) {
            listener.onSkuDismissed(viewModel.selectedSku.get());
        }
        super.onDismiss(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_detail_buy;
    }

    /**
     * Callbacks for confirming a purchase with the current shop, and for receiving the SKU
     * selected when the sheet closes.
     */
    public interface BuyListener {
        void onShopConfirmed(Shop shop);

        void onSkuDismissed(Sku sku);
    }
}
