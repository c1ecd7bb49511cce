/*
 * Lets a caller receive the clicked item, typed as T.
 */
package com.intuit.smartlook.core.controller

interface ItemClickCallback<T> {
    fun onItemClick(item: T)
}
