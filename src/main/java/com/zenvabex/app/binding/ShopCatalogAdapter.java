/*
 * Single-select catalog adapter for an activity, which serves as both context and lifecycle owner,
 * inflating item_shop_manage_catalog. Stable ids hash each catalog's id, and header, footer and
 * placeholder rows keep the fixed ids 1, 3 and 4. selectPosition is made public for direct
 * selection from outside.
 */
package com.zenvabex.app.binding;

import androidx.fragment.app.FragmentActivity;

import com.zenvabex.app.databinding.CatalogBinding;
import com.zenvabex.app.model.Catalog;
import com.chongmuniao.R;

import java.util.List;
import java.util.Objects;

public class ShopCatalogAdapter extends SelectableAdapter<Catalog, CatalogBinding> {

    public ShopCatalogAdapter(FragmentActivity f, List<Catalog> items) {
        super(f, f, items, R.layout.item_shop_manage_catalog);
        setHasStableIds(true);
    }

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
