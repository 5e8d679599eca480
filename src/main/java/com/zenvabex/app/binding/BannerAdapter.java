/*
 * Adapts a list of strings to banner pages through BaseBannerAdapter. Every page inflates
 * item_app_banner and is wrapped in a BannerHolder. On bind, the holder receives the page's
 * string, its position and the total page count.
 */
package com.zenvabex.app.binding;

import android.view.View;

import com.zenvabex.app.databinding.TextBinding2;
import com.zenvabex.app.view.banner.BannerHolder;
import com.chongmuniao.R;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerAdapter extends BaseBannerAdapter<String, BannerHolder<String, TextBinding2>> {

    @Override
    public BannerHolder<String, TextBinding2> createViewHolder(View itemView, int viewType) {
        return new BannerHolder<>(itemView);
    }

    @Override
    protected void onBind(BannerHolder<String, TextBinding2> holder, String data, int position, int pageSize) {
        // The holder does the binding; this adapter only passes the values along.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_app_banner;
    }
}
