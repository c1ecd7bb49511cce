/*
 * Shows a durable access point tile for the chat. When the tile is tapped, it reports a click
 * event and opens GenUXChatActivity with the caller's settings. The tile's title comes from
 * getTritonScreenTitle, using the customization map and the context's resources. The tile's image
 * depends on isIntuitAssistEnabled. The click handler calls onChatEvent before it builds the
 * intent, so the event has already been sent when startActivity runs.
 */
package com.intuit.genuxchatwidget

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.genuxchatwidget.constants.GenUXChatEvent
import com.intuit.genuxui.accesspoint.GenUXDurableAccessPoint
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.triton.constants.WelcomeMessageType
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.repository.IExternalDataProvider

/**
 * realmId, authId and experienceId have no defaults. They and the other parameters pass to
 * createIntent as given, apart from modifier, isIntuitAssistEnabled and onChatEvent.
 */
@Composable
fun GenUXChatDurableAccessPoint(
    modifier: Modifier = Modifier,
    realmId: String,
    authId: String,
    customization: HashMap<TritonCustomization, String> = hashMapOf(),
    welcomeMessageType: String = WelcomeMessageType.botEnhancedWelcome.name,
    initialMessage: String? = null,
    androidPlayerPlugins: List<AndroidPlayerPlugin> = emptyList(),
    externalDataProvider: IExternalDataProvider? = null,
    eventMetaData: HashMap<String, Any> = hashMapOf(),
    sandbox: ISandbox? = null,
    experienceId: String,
    isIntuitAssistEnabled: Boolean = false,
    onChatEvent: (GenUXChatEvent) -> Unit = {},
) {
    // This one context supplies the resources for the title and also builds and starts the intent.
    val context = LocalContext.current
    GenUXDurableAccessPoint(
        modifier,
        title = getTritonScreenTitle(customization, context.resources),
        image = if (isIntuitAssistEnabled) {
            // When isIntuitAssistEnabled is true the tile uses this logo; otherwise it uses the
            // gradient avatar.
            R.drawable.ic_genux_intelligent_expert_logo
        } else {
            R.drawable.ic_apollo_avatar_gradient
        }
    ) {
        onChatEvent(GenUXChatEvent.DurableAccessPointClicked)
        // The positional empty string sits after the named authId argument, which Kotlin allows
        // only because it is in its declared position; name and contextType are fixed.
        val intent = GenUXChatActivity.createIntent(
            context = context,
            realmId = realmId,
            authId = authId,
            "",
            sandbox = sandbox,
            customization = customization,
            welcomeMessageType = welcomeMessageType,
            initialMessage = initialMessage,
            androidPlayerPlugins = androidPlayerPlugins,
            externalDataProvider = externalDataProvider,
            eventMetaData = eventMetaData,
            experienceId = experienceId,
            name = "chat",
            contextType = "conversation"
        )
        context.startActivity(intent)
    }
}
