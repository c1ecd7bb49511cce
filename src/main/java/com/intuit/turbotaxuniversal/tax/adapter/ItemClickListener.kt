package com.intuit.turbotaxuniversal.tax.adapter

/**
 * Callback interface to capture what app or button Items have been clicked
 */
interface ItemClickListener {
    /**
     * Each call receives the enum type, so the receiver handles the action without knowing the row
     * position.
     */
    fun appClicked(app: AppType)
    fun buttonClicked(button: ButtonType)
    fun signoutClicked()
}
