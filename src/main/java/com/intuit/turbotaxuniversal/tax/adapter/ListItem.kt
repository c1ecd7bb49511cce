package com.intuit.turbotaxuniversal.tax.adapter

/**
 * Helper class to organize the many items of the more screen
 */
sealed class ListItem {
    //The rows showing MORE's apps
    data class App(val type: AppType) : ListItem()

    //The rows showing MORE's buttons
    data class Button(val type: ButtonType) : ListItem()

    //the Sign out button
    object SignOut : ListItem()

    //The rows showing headers for app section and button section
    data class Header(val title: String) : ListItem()

    // The designated row for OIAM / Account Info Panel
    object AccountInfoPanel : ListItem()

    // Empty spacer row
    object Space : ListItem()

}
