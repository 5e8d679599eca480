/*
 * Holds the one-shot dismissEvent that ExpressTipsDialog observes; calling dismiss fires it, and
 * the dialog then closes itself.
 */
package com.zenvabex.app.ui.mine.orders.dialog

import android.app.Application
import com.zenvabex.app.base.AbstractViewModel
import com.zenvabex.app.support.SingleEventLiveData

class ExpressTipsViewModel(application: Application) :
    AbstractViewModel(application) {

    val dismissEvent = SingleEventLiveData<Void>()


    fun dismiss() {
        dismissEvent.call()
    }

}
