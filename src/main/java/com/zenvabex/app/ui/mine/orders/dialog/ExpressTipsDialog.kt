/*
 * Shows the express tips dialog from its layout and closes it when the view model fires
 * dismissEvent. The observer is added in initEventBinder, after the base setup has run.
 */
package com.zenvabex.app.ui.mine.orders.dialog

import androidx.lifecycle.Observer
import com.zenvabex.app.base.AbstractDialogFragment
import com.zenvabex.app.databinding.ExpressTipsBinding
import com.chongmuniao.R

class ExpressTipsDialog : AbstractDialogFragment<ExpressTipsBinding, ExpressTipsViewModel>() {

    override fun initEventBinder() {
        super.initEventBinder()
        viewModel.dismissEvent.observe(this, Observer { dismiss() })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_express_tips
    }
}
