/*
 * Declares the click action that the search widget repository exposes.
 */
package com.intuit.turbotaxuniversal.search

interface SearchWidgetRepositoryInterface {
    fun onSearchClicked()
}
