/*
 * Drives a RecyclerView from a List of items bound through data binding, with an optional header
 * view, footer view and empty-placeholder view around the data rows. Layout positions map to view
 * types 1 (header), 2 (data), 3 (footer) and 4 (empty), and toDataPosition removes the header
 * offset before items is indexed. onCreateViewHolder reuses the caller's header, footer and empty
 * views as item views and inflates layoutId only for data rows. onBindViewHolder wires the click
 * listeners and then calls the overridable bindItem. The items list is kept by reference, so edits
 * to it show only after a notify call.
 */
package com.zenvabex.app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.util.Logger;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.List;

public class BaseRecyclerAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<V>> {

    protected LifecycleOwner lifecycleOwner;
    protected LayoutInflater inflater;
    protected int layoutId;
    protected Context context;
    protected List<T> items;
    protected OnItemClickListener<T> itemClickListener;
    protected OnItemLongClickListener<T> itemLongClickListener;
    protected View headerView;
    protected View footerView;
    protected View emptyView;

    public BaseRecyclerAdapter(Context context, LifecycleOwner lifecycleOwner, List<T> items, int layoutId) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * A click is dropped if the same view accepted one less than 500 ms earlier; only accepted
     * clicks update the tag. For example, clicks at 1000, 1300 and 1600 ms fire at 1000 and 1600,
     * since 1600 - 1000 = 600.
     */
    private void handleClick(int position, int realPosition, View view) {
        // 自定义click绑定，防止多次快速点击
        Long lastTime = (Long) view.getTag(R.id.tag_click_time);
        Long currentTime = System.currentTimeMillis();
        if (lastTime != null && currentTime - lastTime < 500) {
            Logger.debug("click", "重复点击，间隔：" + (currentTime - lastTime));
            return;
        } else {
            view.setTag(R.id.tag_click_time, currentTime);
        }
        // position includes the header row, while the item is looked up with the header-free
        // realPosition. Both values are captured at the last bind.
        itemClickListener.onItemClick(position, items.get(realPosition));
    }

    /**
     * The listener's boolean tells the view whether the long click was consumed.
     */
    private boolean handleLongClick(int position, int realPosition, View view) {
        return itemLongClickListener.onItemLongClick(position, items.get(realPosition));
    }

    /**
     * Default binding exposes the item as the layout's viewModel variable. It attaches the
     * lifecycle owner so observable data in the layout updates. Subclasses override this to bind
     * other variables.
     */
    public void bindItem(@NonNull V binding, T item, int position, int realPosition) {
        binding.setVariable(BR.viewModel, item);
        binding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns null instead of throwing for any index outside 0..size-1, including -1.
     */
    public T getItem(int position) {
        if (position < 0 || position > items.size() - 1) return null;
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Counts the data rows, one row each for a set header or footer, and one for the empty
        // view only while items is empty. For example, header, footer and empty view with no items
        // gives 3.
        int count = 0;
        if (headerView != null) count++;
        if (footerView != null) count++;
        if (emptyView != null && items.isEmpty()) count++;
        count = count + items.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The order is header, then footer, then placeholder; any other position is a data row.
        if (isHeader(position)) return 1;
        if (isFooter(position)) return 3;
        if (isEmptyPlaceholder(position)) return 4;
        return 2;
    }

    /**
     * With a header, position 3 maps to items index 2. Footer and placeholder positions are not
     * excluded here, so callers check those first.
     */
    public int toDataPosition(int position) {
        if (headerView != null) {
            position = position - 1;
        }
        return position;
    }

    /**
     * The placeholder sits right after the header, at 0 without one or at 1 with one. It exists
     * only while items is empty.
     */
    protected boolean isEmptyPlaceholder(int position) {
        return emptyView != null && items.isEmpty() && ((headerView == null && position == 0) || (headerView != null && position == 1));
    }

    protected boolean isFooter(int position) {
        // The footer is always the last position, so its index moves whenever getItemCount
        // changes.
        return footerView != null && position == getItemCount() - 1;
    }

    protected boolean isHeader(int position) {
        return headerView != null && position == 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<V> holder, int position) {//绑定viewHolder时回调此函数，header、footer和空view不做绑定
        if (headerView != null && position == 0) return;
        if (footerView != null && position == getItemCount() - 1) return;
        if (isEmptyPlaceholder(position)) return;
        // Listeners installed here keep the positions from this bind until the row is bound again.
        int realPosition = toDataPosition(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> handleClick(position, realPosition, v));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> handleLongClick(position, realPosition, v));
        }
        // bindItem gets both the adapter position (header included) and the items index.
        bindItem(holder.binding, items.get(realPosition), position, realPosition);
    }

    @NonNull
    @Override
    public ViewHolder<V> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case 1: {
                if (headerView.getParent() == viewGroup) {
                    viewGroup.removeView(headerView);
                }
                view = headerView;
                break;
            }
            case 3: {
                if (footerView.getParent() == viewGroup) {
                    viewGroup.removeView(footerView);
                }
                view = footerView;
                break;
            }
            case 4: {
                if (emptyView.getParent() == viewGroup) {
                    viewGroup.removeView(emptyView);
                }
                view = emptyView;
                break;
            }
            default: {
                // Data rows inflate without attaching (false), so the RecyclerView adds them
                // itself.
                view = inflater.inflate(layoutId, viewGroup, false);
            }
        }
        return new ViewHolder<V>(view);
    }

    /**
     * 添加数据为空时显示的view
     */
    public void setEmptyView(@Nullable View empty) {
        // Passing null removes the placeholder. A full refresh is used because the row count and
        // view types may both change.
        emptyView = empty;
        notifyDataSetChanged();
    }

    /**
     * 添加尾部view
     */
    public void setFooterView(@Nullable View footer) {
        // Passing the same View object again is ignored and skips the full refresh; null clears
        // the footer.
        if (footerView == footer) {
            Logger.debug("recycler", "重复添加footer");
            return;
        }
        footerView = footer;
        notifyDataSetChanged();
    }

    /**
     * 添加头部view
     */
    public void setHeaderView(@Nullable View header) {
        // Same rule as the footer: a repeated View is ignored and null clears the header.
        if (headerView == header) {
            Logger.debug("recycler", "重复添加header");
            return;
        }
        headerView = header;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {//和recyclerView建立链接会触发此函数
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();//把layoutManager取出来
        // Data rows take one span, and header, footer and placeholder take the full width. The
        // lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches, so the layout manager has to be set before the adapter.
        if (layoutManager instanceof GridLayoutManager) {//header、footer和空view占满整行
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == 2 ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    /**
     * Only one listener is kept. It reaches rows when they are next bound, since onBindViewHolder
     * installs the view listeners.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        public void onItemClick(int position, T item);
    }

    public interface OnItemLongClickListener<T> {
        public boolean onItemLongClick(int position, T item);
    }

    @Override
    public long getItemId(int position) {
        // Base ids are plain positions. Subclasses that enable stable ids override this with ids
        // tied to the data.
        return position;
    }

    /**
     * Holds the data binding created for the item view. Header, footer and empty views pass
     * through the same constructor.
     */
    public static class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
