/*
 * A banner page holder that binds each page's data into the item view's data-binding layout as its
 * viewModel variable on every bindData call; position and pageSize are ignored.
 */
package com.zenvabex.app.view.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BaseViewHolder;
import com.chongmuniao.BR;

public class BannerHolder<T, V extends ViewDataBinding> extends BaseViewHolder<T> {

    public BannerHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(T data, int position, int pageSize) {
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        // BR.viewModel is the generated binding variable id of the layout's item
        binding.setVariable(BR.viewModel, data);
    }
}
