/*
 * Lists four screen states as singleton objects, so a when over them needs no else branch.
 */
package com.intuit.fullservice.ui.models

sealed class UIState {
    object Loading : UIState()
    object Refreshing : UIState()
    object MainScreen : UIState()
    object Error : UIState()
}
