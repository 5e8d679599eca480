/*
 * Sales statistics screen: it sets the title, opens the tips bottom dialog when the view model
 * fires showTipsEvent, and binds two lists. Overview figures fill a three-column grid and
 * seven-day rows fill a vertical list. Each adapter starts from the view model's current list and
 * is redrawn by its observer when that list changes. Loading of both lists starts in onReady.
 */
package com.zenvabex.app.ui.store

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvabex.app.base.AbstractActivity
import com.zenvabex.app.binding.BaseRecyclerAdapter
import com.zenvabex.app.databinding.SaleStatisticMainBinding
import com.zenvabex.app.ui.store.dialog.SaleStatisticTipsDialog
import com.chongmuniao.R

open class SaleStatisticMainActivity : AbstractActivity<SaleStatisticMainBinding, SaleStatisticMainViewModel>() {


    override fun initView() {
        super.initView()
        binding.titleBar.titleText.text = "销售数据"
        viewModel.showTipsEvent.observe(this, Observer {
            SaleStatisticTipsDialog().show(supportFragmentManager, "SaleStatisticTipsDialog")
        })

        val allAdapter = BaseRecyclerAdapter<com.zenvabex.app.model.SaleStatisticAll, androidx.databinding.ViewDataBinding>(this, this, viewModel.allStatisticList.value, R.layout.item_sale_statistic_all)
        // Three columns, so the largest overview of five cards takes two rows: three cards, then
        // two.
        binding.statisticsList.layoutManager = GridLayoutManager(this, 3)
        binding.statisticsList.adapter = allAdapter

        val descAdapter = BaseRecyclerAdapter<com.zenvabex.app.model.SaleStatisticDesc, androidx.databinding.ViewDataBinding>(this, this, viewModel.descStatisticList.value, R.layout.item_sale_statistic_desc)
        binding.detailList.layoutManager = LinearLayoutManager(this)
        binding.detailList.adapter = descAdapter

        // These observers only call notifyDataSetChanged, so they are registered after both
        // adapters are built and attached.
        viewModel.allStatisticList.observe(this, SaleStatisticAllObserver(allAdapter))
        viewModel.descStatisticList.observe(this, SaleStatisticDescObserver(descAdapter))
    }

    override fun onReady() {
        super.onReady()
        // The two requests run independently, so either list may fill first.
        viewModel.loadAllStatistics()
        viewModel.loadSevenDayStatistics()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_sale_statistic_main
    }
}
