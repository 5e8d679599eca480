/*
 * Single-select catalog adapter for a fragment. It inflates item_main_home_catalog, using the
 * fragment's activity as context and the fragment as lifecycle owner. Stable ids come from each
 * catalog's id hash, while header, footer and placeholder rows keep the fixed ids 1, 3 and 4.
 */
package com.zenvabex.app.binding;

import androidx.fragment.app.Fragment;

import com.zenvabex.app.databinding.CatalogItemBinding;
import com.zenvabex.app.model.Catalog;
import com.chongmuniao.R;

import java.util.List;
import java.util.Objects;

public class MainCatalogAdapter extends SelectableAdapter<Catalog, CatalogItemBinding> {

    public MainCatalogAdapter(Fragment f, List<Catalog> items) {
        super(f.getActivity(), f, items, R.layout.item_main_home_catalog);
        setHasStableIds(true);
    }

    /**
     * Widened to public so outside code can set the selection directly.
     */
    @Override
    public void selectPosition(int position) {
        super.selectPosition(position);
    }

    @Override
    public long getItemId(int position) {
        if (isEmptyPlaceholder(position)) {
            return 4;
        } else if (isFooter(position)) {
            return 3;
        } else if (isHeader(position)) {
            return 1;
        } else {
            position = toDataPosition(position);
            return Objects.hashCode(getItem(position).id);
        }
    }
}
