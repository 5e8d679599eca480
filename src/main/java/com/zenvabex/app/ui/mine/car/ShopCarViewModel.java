/*
 * Holds the shopping-cart screen's state and talks to the cart service. shopList is the single
 * in-memory cart; it is edited in place and announced through notifyChanged. Quantity, selection
 * and removal changes end in recalcTotal, which rebuilds the selected count, total price,
 * all-selected flag and checkout label. Local edits are pushed as JSON arrays of ShopCarParams
 * through setCartSkus or deleteCartSkus, built in the shared updateList and deleteList buffers,
 * and each success posts a refresh event. loadCart fetches the cart for the region that onCreate
 * resolves on the IO pool, and skips its very first call.
 */
package com.zenvabex.app.ui.mine.car;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.database.DB;
import com.zenvabex.app.database.dao.AddressDao;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.ShopResult;
import com.zenvabex.app.http.result.mine.BeanUtils;
import com.zenvabex.app.http.result.mine.ShopCarParams;
import com.zenvabex.app.http.result.mine.ShopCarResult;
import com.zenvabex.app.http.result.mine.SkuStockResult;
import com.zenvabex.app.model.Address;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.Shop;
import com.zenvabex.app.model.Spec;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.repository.GoodsRepository;
import com.zenvabex.app.repository.OrderRepository;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.support.SingleEventLiveData;
import com.zenvabex.app.thread.ThreadPool;
import com.zenvabex.app.ui.base.AbsRightButtonViewModel;
import com.zenvabex.app.ui.main.MainActivity;
import com.zenvabex.app.ui.shop.DetailActivity;
import com.zenvabex.app.ui.shop.OrderActivity;
import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.util.PrefsUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopCarViewModel extends AbsRightButtonViewModel{
        /**
         * Set to true after a bulk removal of selected items; this class never sets it back to
         * false.
         */
        public ObservableValue<Boolean> deleteSuccess = new ObservableValue<>(false);
        /**
         * Starts true and changes only after a successful cart load, depending on whether the
         * returned list is empty.
         */
        public ObservableValue<Boolean> emptyCart = new ObservableValue<>(true);

        public ObservableValue<String> checkoutText;
    public ObservableValue<String> totalPrice;
    public ObservableValue<Integer> selectedCount;

    public ObservableValue<String> region;
    private AddressDao cartDao;
    /**
     * True until the first loadCart call, which consumes it without sending a request.
     */
    public boolean firstLoad;
    /**
     * Index of the row last pushed by syncOne; -1 until then.
     */
    public ObservableValue<Integer> selectedIndex;
    public SingleEventLiveData<Void> updateEvent;
    public ObservableValue<Boolean> allSelected;
    public ObservableValue<List<Order.Shop>> shopList;
    public SingleEventLiveData<Void> finishEvent2;

    public void confirmDelete(){
        // selectedCount sums the units of eligible selected rows, so 0 means nothing can be
        // deleted and no dialog is shown.
        if (this.selectedCount.getValue() == 0) {
            this.toast("您还没有选择宝贝哦");
            return;
        }
        MessageDialog.Builder build = new MessageDialog.Builder();
        build.setMessage("是否删除?");
        build.setPrimaryButtonText("取消");
        build.setSecondaryButtonText("确认");
        // The primary button is the cancel action and only dismisses; the secondary confirm button
        // runs confirmRemoveSelected.
        build.setListener(new ConfirmRemoveSelectedListener(this));
        this.showMessageDialog(build);
    }

    public void confirmRemoveSelected(DialogFragment dialog) {
        this.removeSelectedItems(dialog);
    }

    public void deleteRequest(String param){
        // On success only the refresh event is posted; the caller has already changed shopList
        // itself.
        this.addPendingTask(OrderRepository.getInstance().deleteCartSkus(param, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(okhttp3.Call call, BaseResult bean) {
                postRefreshEvent();
            }
        }));
    }

    public ObservableValue<Integer> editNum;
    public ObservableValue<Shop> editingShop;

    /**
     * Row whose SKU editor is open; loadSkuEditor sets it and updateSku reads it.
     */
    private int currentIndex;
    /**
     * Scratch buffers reused by every sync or delete: each call clears one, fills it, then
     * serialises it to JSON.
     */
    private List<ShopCarParams> deleteList;
    private List<ShopCarParams> updateList;

    public ShopCarViewModel(@NonNull Application application) {
        super(application);
        checkoutText = new ObservableValue<>("结算");
        totalPrice = new ObservableValue<>("0");
        selectedCount = new ObservableValue<>(0);
        region = new ObservableValue<>("");
        firstLoad = true;
        selectedIndex = new ObservableValue<>(-1);
        updateEvent = new SingleEventLiveData<>();
        allSelected = new ObservableValue<>(false);
        shopList = new ObservableValue<>(new ArrayList<>());
        finishEvent2 = new SingleEventLiveData<>();
        editNum = new ObservableValue<>(-1);
        editingShop = new ObservableValue<>(new Shop());
        new SingleEventLiveData<>();
        currentIndex = 0;
        cartDao = DB.getDatabase(application).addressDao();
        deleteList = new ArrayList<>();
        updateList = new ArrayList<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Region lookup reads preferences and the database, so it runs on the IO pool and
        // publishes through postValue.
        ThreadPool.ioPool.execute(() -> loadRegion());

    }

    private void removeSelectedItems(DialogFragment dialog) {
        deleteList.clear();
        // An explicit iterator lets rows be removed from the list while it is being walked.
        Iterator<Order.Shop> iterator = shopList.getValue().iterator();

        while (iterator.hasNext()) {
            Order.Shop shop = iterator.next();
            // Rows that are unselected, sold out or taken down stay in the cart and in no request;
            // selected rows flagged areaNoneShop are still removed.
            if (!shop.selected) continue;
            if (shop.soldOut) continue;
            if (shop.shopDown) continue;

            // 构建待删除项
            ShopCarParams param = new ShopCarParams();
            param.goods_id = shop.shopId;
            param.sku_id = shop.shopSkuId;
            deleteList.add(param);

            iterator.remove();
        }

        // 统一更新通知
        recalcTotal();
        // For example, two qualifying rows become a two-element array of goods_id/sku_id pairs in
        // one request; if none qualify, an empty array is still sent.
        String deleteListJson = new Gson().toJson(deleteList);
        deleteRequest(deleteListJson);

        deleteSuccess.setValue(true);
        dialog.dismissAllowingStateLoss();
    }

    public void decreaseNum(int index){
        // Quantity never drops below 1 here, and decreasing needs no stock check, unlike
        // increasing.
        if (shopList.getValue().get(index).shopNum > 1){//如果购买数量大于1,购买数量减1
            shopList.getValue().get(index).shopNum --;
            updateGiftNum(shopList.getValue().get(index).shopNum,index);//更新赠品数量，避免赠品数量不变

            syncOne(index);//将当前数据同步到服务器
        }
    }

    public void increaseNum(int index) {
        // Increases fetch fresh stock first; way 0 makes checkStock call incrementNum afterwards,
        // and the -1 quantity is not read on that path.
        checkStock(0, index, -1);
    }

    public void incrementNum(int index){
        Order.Shop currentShop = shopList.getValue().get(index);
        // Strict comparison: with stock 3, a quantity of 2 becomes 3, but a quantity of 3 gets the
        // out-of-stock toast.
        if (currentShop.shopNum < currentShop.shopStock) {
            shopList.getValue().get(index).shopNum += 1;
            updateGiftNum(shopList.getValue().get(index).shopNum,index);

            syncOne(index);
        }else{
            toast("超出库存范围~");
        }
    }

    public void setNum(int num, int index) {
        // Accepts any value up to the stock: with stock 5, 5 is applied and 6 is rejected with a
        // toast.
        if (num <= shopList.getValue().get(index).shopStock){
            shopList.getValue().get(index).shopNum = num;
            updateGiftNum(shopList.getValue().get(index).shopNum,index);

            syncOne(index);

        }else{
            toast("超出库存范围~");
        }
    }

    public void toggleSelect(int index) {
        // The flag flips for every row, but a taken-down row returns before syncOne, so neither
        // the server nor the totals are updated for it.
        shopList.getValue().get(index).selected = !shopList.getValue().get(index).selected;
        if (shopList.getValue().get(index).shopDown) return;
        syncOne(index);
    }

    public void toggleSelectAll() {
        for (Order.Shop shop: shopList.getValue()) {
            // Every row, taken-down ones included, gets the opposite of the current all-selected
            // flag; pressing it while the flag is false selects everything.
            shop.selected = !allSelected.getValue();
        }
        // This value is provisional, because syncAllToServer ends in recalcTotal, which recomputes
        // allSelected from the eligible rows.
        allSelected.setValue(!allSelected.getValue());
        shopList.notifyChanged();
        syncAllToServer();
    }

    /**
     * Sends every row's quantity and selection (Y or N) in one request, then refreshes the totals
     * locally without waiting for the reply.
     */
    public void syncAllToServer() {
        updateList.clear();
        for (Order.Shop shop : shopList.getValue()) {
            ShopCarParams shopCar = new ShopCarParams();
            shopCar.sku_count = shop.shopNum;
            shopCar.sku_id = shop.shopSkuId;
            shopCar.goods_id = shop.shopId;
            shopCar.item_id = shop.item_id;
            shopCar.sku_selected = (shop.selected)?"Y":"N";
            updateList.add(shopCar);
        }
        String updateListStr = new Gson().toJson(updateList);
        syncCart(updateListStr);

        recalcTotal();
    }

    public void syncOne(int index){
        // Stores the index of the row being pushed before its single-element update is built.
        selectedIndex.setValue(index);
        updateList.clear();
        Order.Shop shop = shopList.getValue().get(index);
        ShopCarParams shopCar = new ShopCarParams();
        shopCar.sku_count = shop.shopNum;
        shopCar.sku_id = shop.shopSkuId;
        shopCar.goods_id = shop.shopId;
        shopCar.item_id = shop.item_id;
        shopCar.sku_selected = (shop.selected)?"Y":"N";

        updateList.add(shopCar);
        String updateListStr = new Gson().toJson(updateList);
        syncCart(updateListStr);

        recalcTotal();
    }

    public void syncCart(String updateListStr){
        this.addPendingTask(OrderRepository.getInstance().setCartSkus(updateListStr, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(okhttp3.Call call, BaseResult bean) {
                postRefreshEvent();
            }
        }));
    }

    public void recalcTotal() {
        // 以第一个未下架商品的选中状态为初始值
        boolean isAllSelected = false;
        for (Order.Shop shop : shopList.getValue()) {
            if (shop.shopDown) continue;
            isAllSelected = shop.selected;
            break;
        }

        double totalPrice = 0.0;
        int selectedCount = 0;
        for (Order.Shop shop : shopList.getValue()) {
            if (shop.shopDown) continue;
            if (shop.soldOut) continue;
            if (shop.areaNoneShop) continue;

            // Only rows that are not taken down, sold out or out of area affect the flag. A
            // sold-out unselected row therefore clears it only when it is the first non-taken-down
            // row.
            isAllSelected &= shop.selected;

            if (!shop.selected) continue;

            // The count is in units, not rows: prices "12.5" ×2 and "3" ×1 give count 3 and total
            // 28.0, and the checkout label gets "(3)" appended.
            selectedCount += shop.shopNum;
            try {
                totalPrice += Double.valueOf(shop.shopPrice) * shop.shopNum;
            }catch(Exception e) {
                e.printStackTrace();
            }
        }

        this.selectedCount.setValue(selectedCount);

        this.totalPrice.setValue(AppUtils.formatDecimal(totalPrice));
        this.allSelected.setValue(isAllSelected);

        updateCheckoutText();

        shopList.notifyChanged();
    }

    // 更新结算按钮
    private void updateCheckoutText() {
        if (this.selectedCount.getValue() == 0) {
            this.checkoutText.setValue("结算");
        } else {
            this.checkoutText.setValue("结算(" + String.valueOf(this.selectedCount.getValue()) + ")");
        }
    }

    public void postRefreshEvent(){
        // Posts a ValueHolder carrying 1015 on the default EventBus; subscribers elsewhere decide
        // what it triggers.
        EventBus.getDefault().post(new ValueHolder<>(1015));
    }

    // 去购物按钮事件
    public void goHome() {
        startActivity(MainActivity.class);
        // Posts ValueHolder(1013, 0) right after starting MainActivity.
        EventBus.getDefault().post(new ValueHolder<Integer>(1013, 0));
    }

    public void loadCart(boolean isLoading) {
        // The first call only clears firstLoad, so the initial screen setup sends no request.
        if (firstLoad) {
            // 首次调用不请求购物车
            this.firstLoad = false;
        } else {
            if (isLoading) showLoading();
            // Uses the current region value, which is an empty string until loadRegion has posted
            // one.
            this.addPendingTask(OrderRepository.getInstance().listCartSkus(region.getValue(), new DefaultApiCallback<ShopCarResult>() {
                @Override
                public void onSuccess(okhttp3.Call call, ShopCarResult bean) {

                    // Any code other than 0 leaves the current list and totals untouched.
                    if (bean.code == 0) {
                        List<Order.Shop> localShopList = bean.toLocal();

                        if (localShopList.size() == 0) {
                            emptyCart.setValue(true);
                        } else {
                            emptyCart.setValue(false);
                        }

                        // The list object is kept and only its contents are replaced, so holders
                        // of shopList's value see the new rows.
                        shopList.getValue().clear();
                        if (localShopList.size() > 0) {
                            shopList.getValue().addAll(localShopList);
                        }
                        recalcTotal();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (isLoading) dismissLoading();
                    finishEvent2.call();
                }
            }));
        }
    }

    public void setEditNum(int editNum) {
        this.editNum.setValue(editNum);
    }

    /**
     * way 0 means add one unit; any other value applies num through setNum.
     */
    public void checkStock(int way, int index, int num) {
        showLoading();
        String skuId = shopList.getValue().get(index).shopSkuId;
        this.addPendingTask(GoodsRepository.getInstance().getStock(skuId,new DefaultApiCallback<SkuStockResult>(){
            @Override
            public void onSuccess(okhttp3.Call call, SkuStockResult bean) {
                if (bean.data != null) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.enableComplexMapKeySerialization();
                        builder.setLenient();

                        Type type = new com.google.gson.reflect.TypeToken<HashMap<String, String>>() {}.getType();

                        // bean.data is converted to text and parsed leniently as a map from SKU id
                        // to stock string.
                        HashMap json = (HashMap) builder.create().fromJson(bean.data.toString(), type);
                        String stock = (String) json.get(skuId);
                        // A missing or empty entry counts as stock 0.
                        if (TextUtils.isEmpty(stock)) stock = "0";

                        shopList.getValue().get(index).shopStock = Integer.parseInt(stock);
                        // With no stock left, the whole cart is reloaded with a loader instead of
                        // the quantity being changed.
                        if (Integer.parseInt(stock) == 0) {
                            loadCart(true);
                            return;
                        }

                        if (way == 0) {
                            incrementNum(index);
                            return;
                        }

                        setNum(num, index);
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(){
                // Hides the loader shown at the start of the request, whatever the outcome.
                super.onFinish();
                dismissLoading();
                Logger.error("debug","获取商品库存接口失败");
            }
        }));
    }

    public void checkout() {
        // Checkout needs at least one selected unit among the eligible rows.
        if (selectedCount.getValue() == 0){
            toast("您还没有选择宝贝哦");
            return;
        }

        ArrayList shopListFiltered = new ArrayList<>();
        // Uses the same exclusions as recalcTotal and converts each remaining selected row with
        // BeanUtils.toCommonShop for the order screen.
        for (Order.Shop shop: shopList.getValue()) {
            if (shop.soldOut) continue;
            if (shop.shopDown) continue;
            if (shop.areaNoneShop) continue;
            if (!shop.selected) continue;

            shopListFiltered.add(BeanUtils.toCommonShop(shop));
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("shopList", shopListFiltered);
        bundle.putBoolean("fromCart", true);
        startActivityWithExtras(OrderActivity.class, bundle);
        // Refreshes the cart without a loader once the order screen has been started.
        loadCart(false);
    }

    public void openDetail(boolean shopDown, String shopId) {
        // Taken-down items open no detail page.
        if (shopDown) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", shopId);
        startActivityWithExtras(DetailActivity.class, bundle);
    }

    public void updateSku(Shop shop) {
        // Does nothing until a SKU has been chosen in the editor.
        if (shop.selectedSku == null) return;

        showLoading();

        updateList.clear();
        // Relies on currentIndex from the last loadSkuEditor call. Goods id, item id and selection
        // come from that row; quantity and SKU come from the edited shop.
        Order.Shop shopDetail = shopList.getValue().get(currentIndex);
        ShopCarParams shopCar = new ShopCarParams();
        shopCar.sku_count = shop.amount;
        shopCar.sku_id = shop.selectedSku.id;
        shopCar.goods_id = shopDetail.shopId;
        shopCar.item_id = shopDetail.item_id;
        shopCar.sku_selected = (shopDetail.selected)?"Y":"N";

        updateList.add(shopCar);
        String updateListStr = new Gson().toJson(updateList);

        addPendingTask(OrderRepository.getInstance().setCartSkus(updateListStr, new DefaultApiCallback<BaseResult>() {
            @Override
            public void onSuccess(okhttp3.Call call, BaseResult bean) {
                // A full reload with a loader follows, because the row's SKU may now differ.
                loadCart(true);
                postRefreshEvent();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        }));
    }

    // 赠品数量与商品数量保持一致
    private void updateGiftNum(int amount, int index) {
        // Every gift in the row gets the product's quantity: 3 units give each gift num 3.
        if (shopList.getValue().get(index).giftList.size() > 0) {
            for (Gift gift: shopList.getValue().get(index).giftList) {
                gift.num = amount;
            }
        }
    }

    // 加载sku编辑器
    public void loadSkuEditor(int index) {
        Order.Shop shop = shopList.getValue().get(index);
        // Unavailable rows open no editor and leave currentIndex unchanged.
        if (shop.soldOut) return;
        if (shop.shopDown) return;
        if (shop.areaNoneShop) return;
        currentIndex = index;

        showLoading();
        addPendingTask(GoodsRepository.getInstance().getGoodsInfo(shopList.getValue().get(index).shopId, new DefaultApiCallback<ShopResult>() {

            @Override
            public void onSuccess(okhttp3.Call call, ShopResult bean) {
                Shop shop = bean.toModel();
                // The editor starts from the cart's quantity, not the product's default.
                shop.amount = shopList.getValue().get(index).shopNum;

                String skuId = shopList.getValue().get(index).shopSkuId;

                Shop.Sku selectedSku = null;
                for (Shop.Sku sku: shop.skuList) {
                    if (TextUtils.equals(sku.id, skuId)) {
                        selectedSku = sku;
                        break;
                    }
                }

                // If the cart's SKU is no longer among the product's SKUs, editingShop keeps its
                // previous value.
                if (selectedSku == null) return;

                for (Spec spec: shop.specList) {
                    for (Spec childSpec: spec.childList) {
                        // Marks each child spec whose id the chosen SKU's specId contains, so the
                        // editor opens on the current combination.
                        if (selectedSku.specId.contains(childSpec.id)) childSpec.selected = true;
                    }
                }

                editingShop.setValue(shop);
            }
            @Override
            public void onFinish(){
                dismissLoading();
            }
        }));
    }

    // 更新区域
    private void loadRegion() {
        try {
            // Lookup order: the saved selected region; then, only when logged in, the default
            // address, then the logged-in address with its last segment removed, then the saved
            // login region; finally a fixed default.
            String selectedRegion = PrefsUtils.getString(getApplication(), "selected_region", "");
            if (!TextUtils.isEmpty(selectedRegion)) {
                region.postValue(selectedRegion);
                return;
            }
            String loginRegion = "";
            // When logged out with no saved region, region stays at its initial empty string.
            if (!appConfig.isLoggedIn()) return;

            Address address = cartDao.getDefaultAddress();
            if (address != null) {
                loginRegion = AppUtils.removeLastSegment(address.region);
            } else {
                address = cartDao.getLoggedInAddress();
                if (address != null) {
                    loginRegion = AppUtils.removeLastSegment(address.region);
                }
            }
            if (TextUtils.isEmpty(loginRegion)) {
                loginRegion = PrefsUtils.getString(getApplication(), "login_region", "");
            }
            if (TextUtils.isEmpty(loginRegion)) {
                loginRegion = "北京市-北京市"; // 默认值
            }
            region.postValue(loginRegion);
        }catch(Exception e) {
            e.printStackTrace();
            region.postValue("北京市-北京市"); // 默认值
        }
    }

    // 删除一个
    public void confirmRemoveShop(int position, DialogFragment dialog) {
        this.removeShopAt(position, dialog);
    }

    public void confirmDeleteShop(int index){
        MessageDialog.Builder build = new MessageDialog.Builder();
        build.setMessage("是否删除?");
        build.setPrimaryButtonText("取消");
        build.setSecondaryButtonText("确认");
        // The listener keeps the index, so the row is identified by position when confirm is
        // pressed.
        build.setListener(new ConfirmRemoveShopListener(this, index));
        this.showMessageDialog(build);
    }

    private void removeShopAt(int position, DialogFragment dialog) {
        deleteList.clear();

        Order.Shop shop = shopList.getValue().get(position);
        ShopCarParams param = new ShopCarParams();
        param.goods_id = shop.shopId;
        param.sku_id = shop.shopSkuId;
        deleteList.add(param);

        // The delete request is sent before the local row is dropped, and removing by element
        // removes the first list entry equal to that row.
        String deleteListStr = new Gson().toJson(deleteList);
        deleteRequest(deleteListStr);
        shopList.getValue().remove(shopList.getValue().get(position));
        recalcTotal();
        dialog.dismissAllowingStateLoss();
    }
}
