/*
 * Loads the sales overview and the seven-day sales history from OrderRepository and builds the two
 * lists the statistics screen shows. Each load shows the loading indicator, hands its request to
 * addPendingTask and hides the indicator in onFinish. A reply with data clears and refills its
 * list, then calls notifyChange so the screen's observers redraw. A reply without data leaves the
 * old list unchanged.
 */
package com.zenvabex.app.ui.store

import android.app.Application
import com.zenvabex.app.base.AbstractViewModel
import com.zenvabex.app.http.callback.DefaultApiCallback
import com.zenvabex.app.http.result.SaleAllDataResult
import com.zenvabex.app.http.result.SaleSevenDayDataResult
import com.zenvabex.app.model.SaleStatisticAll
import com.zenvabex.app.model.SaleStatisticDesc
import com.zenvabex.app.repository.OrderRepository
import com.zenvabex.app.support.ObservableValue
import com.zenvabex.app.support.SingleEventLiveData
import com.zenvabex.app.util.AppUtils
import okhttp3.Call

open class SaleStatisticMainViewModel(application: Application) :
    AbstractViewModel(application) {

    open val showTipsEvent = SingleEventLiveData<Unit>()
    val allStatisticList = ObservableValue(ArrayList<SaleStatisticAll>())
    val descStatisticList = ObservableValue(ArrayList<SaleStatisticDesc>())
    /**
     * Fixed first row of the seven-day list, holding the column titles for date, sales amount,
     * estimated income and order count.
     */
    val headerRow = SaleStatisticDesc("日期", "销售额(元)", "预估收益(元)", "订单数")

    /**
     * 初始化方法
     */
    override fun onCreate() {
        super.onCreate()
    }

    open fun loadAllStatistics() {
        // Each load calls showLoading and dismissLoading on its own, so when both run there are
        // two show calls and two dismiss calls.
        showLoading()
        addPendingTask(OrderRepository.getInstance().getSaleOverview(object : DefaultApiCallback<SaleAllDataResult>() {
            override fun onSuccess(call: Call?, result: SaleAllDataResult?) {
                if (result != null && result.data != null) {
                    val data = result.data!!
                    allStatisticList.value.clear()
                    val list = allStatisticList.value
                    // Order count and visitor count are always added; the two predicted figures
                    // and the rate are added only when present, so the grid holds two to five
                    // cards.
                    list.add(SaleStatisticAll("总订单数", AppUtils.formatCountString(data.order_count_total)))
                    if (data.predict_sales_amount != null) {
                        list.add(SaleStatisticAll("预估销售总额", AppUtils.formatCountString(data.predict_sales_amount!!)))
                    }
                    if (data.predict_sales_count != null) {
                        list.add(SaleStatisticAll("预估销售总数", AppUtils.formatCountString(data.predict_sales_count!!)))
                    }
                    list.add(SaleStatisticAll("访客总量", AppUtils.formatCountString(data.uv)))
                    if (data.sale_conversion_rate != null){
                        // The rate is scaled by 100 before formatting, so 0.125 becomes 12.5 with
                        // a percent sign, after formatDecimal's rounding.
                        list.add(SaleStatisticAll("销售转化率", AppUtils.formatDecimal(data.sale_conversion_rate!!.toDouble() * 100) + "%"))
                    }
                    allStatisticList.notifyChange()
                }
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }
        }))
    }

    open fun loadSevenDayStatistics() {
        showLoading()
        addPendingTask(OrderRepository.getInstance().getSevenDaySales(object : DefaultApiCallback<SaleSevenDayDataResult>() {
            override fun onSuccess(call: Call?, result: SaleSevenDayDataResult?) {
                // Refills only when both data and its sales_list are present; toLocal turns the
                // reply into rows.
                if (result?.data != null && result.data?.sales_list != null) {
                    descStatisticList.value.clear()
                    // The same headerRow object goes first on every refill, so the titles always
                    // lead the list.
                    descStatisticList.value.add(headerRow)
                    descStatisticList.value.addAll(result.toLocal())
                    descStatisticList.notifyChange()
                }
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }
        }))
    }

    open fun openSaleStatistic(){
        startActivity(SaleStatisticActivity::class.java)
    }

    open fun showTips() {
        showTipsEvent.call()
    }
}
