/*
 * Redraws the overview grid when its list changes. The new list is not used; the adapter is only
 * told that every row may have changed.
 */
package com.zenvabex.app.ui.store

import androidx.lifecycle.Observer
import com.zenvabex.app.binding.BaseRecyclerAdapter
import com.zenvabex.app.model.SaleStatisticAll

internal class SaleStatisticAllObserver(private val adapter: BaseRecyclerAdapter<*, *>) : Observer<ArrayList<SaleStatisticAll>> {
    override fun onChanged(list: ArrayList<SaleStatisticAll>) {
        this.adapter.notifyDataSetChanged()
    }
}
