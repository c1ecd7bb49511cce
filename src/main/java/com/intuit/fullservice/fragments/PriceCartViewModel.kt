/*
 * View model that holds the injected PriceCartWidgetRepository as public widgetHandler and defines
 * no behavior.
 */
package com.intuit.fullservice.fragments

import androidx.lifecycle.ViewModel
import com.intuit.fullservice.data.repository.PriceCartWidgetRepository
import javax.inject.Inject

class PriceCartViewModel @Inject constructor(val widgetHandler: PriceCartWidgetRepository) : ViewModel() {

}
