/*
 * Main page states are equal whenever their subclasses match; no branch compares any carried data.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

sealed class MainPageState {
    override fun equals(other: Any?): Boolean {
        return when (this) {
            is StillLoadingState -> other is StillLoadingState
            is ErrorLoadingState -> other is ErrorLoadingState
            is SuccessLoadingState -> other is SuccessLoadingState
        }
    }
}
