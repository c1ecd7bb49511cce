/*
 * Posts itself to this handler and runs function 250 ms after each showDelayed call.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

import android.os.Handler

class DelayedInvalidator(val function: () -> Boolean): Handler(), Runnable {

    fun showDelayed() {
        postDelayed(this, 250)
    }

    override fun run() {
        function()
    }

}
