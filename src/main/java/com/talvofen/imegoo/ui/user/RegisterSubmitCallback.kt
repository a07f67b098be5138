/*
 * Agreement-dialog listener that starts registration on the given RegisterActivity for whatever
 * index the dialog reports.
 */
package com.talvofen.imegoo.ui.user

import app.callback2.IndexListener

class RegisterSubmitCallback(private val activity: RegisterActivity) : IndexListener {
    override fun onIndex(index: Int) {
        activity.doRegister()
    }
}
