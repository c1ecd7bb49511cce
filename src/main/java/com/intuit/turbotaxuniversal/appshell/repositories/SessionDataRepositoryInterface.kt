/*
 * Exposes mutable session flags that SessionDataRepository keeps and resets on logout.
 */
package com.intuit.turbotaxuniversal.appshell.repositories

interface SessionDataRepositoryInterface {
    @Deprecated(message = "Do not use in any new places")
    var isNewTaxReturn: Boolean
    var setProductEventReceived: Boolean
}
