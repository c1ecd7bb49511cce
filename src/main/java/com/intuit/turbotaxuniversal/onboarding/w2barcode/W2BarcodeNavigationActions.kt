/*
 * Closed set of navigation actions the W2 barcode screen can request, each a stateless singleton.
 */
package com.intuit.turbotaxuniversal.onboarding.w2barcode

import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class W2BarcodeNavigationActions : NavigationActions() {
    object PreviousTaxYear : W2BarcodeNavigationActions()
    object SignIn : W2BarcodeNavigationActions()
}
