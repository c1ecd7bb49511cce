package com.intuit.widget.oneintuitcontactuswidget.common.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * This class supports customizations for the Contact Us widget
 *
 * @property showBackNavigation Flag that determines if back navigation is available or not
 */
@Keep
data class ContactUsCustomizationParams(
    val showHelpInSpanish: Boolean = false,
    val showBackNavigation: Boolean = false,
    val flowIdentifier: FlowIdentifier?,
    val useNewChannelsScreen: Boolean = false,
    val showInfoCardToConnectViaComputer: Boolean = false,
    val isConfirmationScreenDisplaySupported: Boolean = true
) : Serializable
