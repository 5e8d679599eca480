/*
 * Bottom dialog that shows the sales statistics tips. onCreate applies the no-title BottomDialog
 * style and onCreateDialog pins the window to the bottom edge. The view model's dismissEvent
 * closes the dialog.
 */
package com.zenvabex.app.ui.store.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import com.zenvabex.app.base.AbstractDialogFragment
import com.zenvabex.app.databinding.SaleStatisticTipsBinding
import com.chongmuniao.R

open class SaleStatisticTipsDialog : AbstractDialogFragment<SaleStatisticTipsBinding, SaleStatisticTipsViewModel>() {

    override fun initEventBinder() {
        super.initEventBinder()
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where dismiss would throw.
        viewModel.dismissEvent.observe(this, Observer { dismissAllowingStateLoss() })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // window may be null, so the gravity is set only when it exists.
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_sale_statistic_tips
    }
}
