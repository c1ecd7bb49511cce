package com.intuit.appfabric.utils.android.mobileeventscontroller.core

/**
 * Wraps an IPubSub and exposes it unchanged as remote.
 */
class MobileEventsSandboxApi(pubSub: IPubSub
) {
    val remote: IPubSub = pubSub
}
