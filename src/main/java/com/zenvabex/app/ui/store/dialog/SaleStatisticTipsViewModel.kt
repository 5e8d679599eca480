/*
 * Holds the one-shot dismissEvent that SaleStatisticTipsDialog observes; calling dismiss fires it
 * so the dialog closes itself.
 */
package com.zenvabex.app.ui.store.dialog

import android.app.Application
import com.zenvabex.app.base.AbstractViewModel
import com.zenvabex.app.support.SingleEventLiveData

open class SaleStatisticTipsViewModel(application: Application) :
    AbstractViewModel(application) {

    open val dismissEvent = SingleEventLiveData<Unit>()


    open fun dismiss() {
        dismissEvent.call()
    }

}
