/*
 * Supplies the navigation action from the loading fragment to the dashboard fragment; the private
 * constructor leaves only the companion factory.
 */
package com.intuit.turbotaxuniversal.bottomnav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.R

class LoadingFragmentDirections private constructor() {
  companion object {
    fun actionLoadingFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_dashboardFragment)
  }
}
