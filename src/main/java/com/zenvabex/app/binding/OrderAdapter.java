/*
 * Lists orders, each row showing a nested list of its shops that is rebuilt on every bind. Each
 * row binds the shared orders view model, its adapter position and the order. orderStatus decides
 * which binding class the row is cast to, so layoutId has to match it: the back-pay layout for
 * status 4, and the regular order layout otherwise. Clicking a shop inside a row reports the outer
 * order through this adapter's click listener.
 */
package com.zenvabex.app.binding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.app.databinding.ItemMyOrdersBackPayBinding;
import com.zenvabex.app.databinding.ItemMyOrdersBinding;
import com.zenvabex.app.databinding.MyOrdersShopBinding;
import com.zenvabex.app.model.Gift;
import com.zenvabex.app.model.mine.Order;
import com.zenvabex.app.ui.mine.orders.CommonOrdersViewModel;
import com.zenvabex.app.ui.mine.orders.MyOrdersActivity;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.List;

public class OrderAdapter<V extends ViewDataBinding> extends BaseModelAdapter<Order, V> {
    private int orderStatus = 0;
    private CommonOrdersViewModel viewModel;

    public OrderAdapter(CommonOrdersViewModel viewModel, int orderStatus, Context context, LifecycleOwner lifecycleOwner, List<Order> items, int layoutId) {
        super(context, lifecycleOwner, items, layoutId);
        this.orderStatus = orderStatus;
        this.viewModel = viewModel;
    }

    /**
     * The shop and its inner position are not used; only the outer order is reported.
     * itemClickListener has to be set before a shop is clicked.
     */
    private void onShopClick(int position, Order order, int innerPosition, Order.Shop shop) {
        itemClickListener.onItemClick(position, order);
    }

    @Override
    public void bindItem(V binding, Order item, int position, int realPosition) {
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.data, item);
        binding.setLifecycleOwner(lifecycleOwner);
        // A new shop adapter is built on each bind, backed directly by the order's shopList, with
        // ids from each shop's unique id.
        BaseRecyclerAdapter<Order.Shop, MyOrdersShopBinding> shopAdapter = new BaseModelAdapter<Order.Shop, MyOrdersShopBinding>(context, lifecycleOwner, item.shopList, R.layout.item_my_orders_shop) {
            @Override
            public void bindItem(@NonNull MyOrdersShopBinding shopBinding, Order.Shop shop, int position, int realPosition) {
                shopBinding.setVariable(BR.shop, shop);
                // In the back-pay layout only the last shop hides its bottom part. For example,
                // with 3 shops only position 2 gets bottomGone true.
                shopBinding.setVariable(BR.bottomGone, orderStatus == 4 && position == item.shopList.size() - 1);
                shopBinding.setLifecycleOwner(lifecycleOwner);
                if (shop.showGift && shop.giftList.size() > 0) {
                    // Old gift views are cleared first, so a recycled shop row does not stack
                    // gifts from an earlier bind.
                    shopBinding.giftLayout.removeAllViews();
                    for (Gift gift : shop.giftList) {
                        // context must be a MyOrdersActivity, since its layout inflater is taken
                        // through a cast. Each gift view is attached to giftLayout at once (true).
                        ViewDataBinding giftBinding = DataBindingUtil.inflate(((MyOrdersActivity) context).getLayoutInflater(), R.layout.item_gift_shop_detail, shopBinding.giftLayout, true);
                        giftBinding.setVariable(BR.viewModel, gift);
                        giftBinding.setLifecycleOwner(lifecycleOwner);
                    }
                }
            }
        };
        // Both branches set up the inner list the same way; only the binding class and the
        // RecyclerView field differ.
        if (orderStatus == 4) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ItemMyOrdersBackPayBinding rootBinding = (ItemMyOrdersBackPayBinding) binding;
            rootBinding.backPayButton.setLayoutManager(layoutManager);
            rootBinding.backPayButton.setAdapter(shopAdapter);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ItemMyOrdersBinding binding1 = (ItemMyOrdersBinding) binding;
            binding1.orderItemsRv.setLayoutManager(layoutManager);
            binding1.orderItemsRv.setAdapter(shopAdapter);
        }
        // position is the outer adapter position captured at this bind.
        shopAdapter.setOnItemClickListener((innerPosition, shop) -> onShopClick(position, item, innerPosition, shop));
    }
}
