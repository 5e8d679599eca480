/*
 * Redraws the seven-day detail list when its list changes. The new list is not used; the adapter
 * is only told that every row may have changed.
 */
package com.zenvabex.app.ui.store

import androidx.lifecycle.Observer
import com.zenvabex.app.binding.BaseRecyclerAdapter
import com.zenvabex.app.model.SaleStatisticDesc

internal class SaleStatisticDescObserver(private val adapter: BaseRecyclerAdapter<*, *>) : Observer<ArrayList<SaleStatisticDesc>> {
    override fun onChanged(list: ArrayList<SaleStatisticDesc>) {
        adapter.notifyDataSetChanged()
    }
}
