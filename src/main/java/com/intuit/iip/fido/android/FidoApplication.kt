/*
 * Requires each application subclass to supply a FIDO client for any activity.
 */
package com.intuit.iip.fido.android

import android.app.Activity
import android.app.Application
import com.intuit.iip.fido.IFidoClient

abstract class FidoApplication : Application() {
    internal abstract val Activity.fidoClient : IFidoClient
}
