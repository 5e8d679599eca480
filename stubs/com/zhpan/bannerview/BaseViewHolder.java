// Stand-in for BannerViewPager 3.0 (not served): a small working replacement written from the app's calls.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one banner page; the adapter's onBind hands it the page's data.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows data, the page at position of pageSize pages. */
    public abstract void bindData(T data, int position, int pageSize);
}
