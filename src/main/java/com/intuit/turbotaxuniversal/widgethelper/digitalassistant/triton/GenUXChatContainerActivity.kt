/*
 * Hosts the GenUX chat widget in an activity. Each entry point follows the same order. First it
 * sets header and disclaimer configurations on the shared GenUXChatViewModel. Then it builds
 * Triton InputParams through the inherited viewModel. Last it replaces the content view with a
 * Compose tree that renders GenUXChatContent. The companion getIntent packs the launch extras into
 * the intent: web-widget flag, sku id, expert wait time and experience id.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.google.android.material.composethemeadapter.MdcTheme
import com.intuit.genosplayerassetsand.player.GenUXAssetsTheme
import com.intuit.genosplayerassetsand.player.GenUXPlayerPlugin
import com.intuit.genuxchatwidget.GenUXChatContent
import com.intuit.genuxchatwidget.GenUXChatHeaderConfiguration
import com.intuit.genuxchatwidget.GenUXChatViewModel
import com.intuit.genuxchatwidget.GenUXDisclaimerConfiguration
import com.intuit.intuitappshelllib.AppShell
import com.intuit.triton.model.InputParams
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.platform.common.sku.Sku
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenUXChatContainerActivity : Hilt_GenUXChatContainerActivity(), TTMobileShellActionHandler,
    TTMobileShellAppDataHandler {

    /**
     * Activity-scoped through viewModels(), so the instance survives configuration changes. The
     * same instance is handed to the Compose tree, so header and disclaimer updates made here
     * reach GenUXChatContent.
     */
    private val genUXChatViewModel: GenUXChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With force set to true, the Foundation component style overrides attributes already
        // defined by the activity theme. This runs before any content view is set.
        theme.applyStyle(com.intuit.fullservice.R.style.ComponentTheme_TurboTheme_Foundation, true)
    }

    /**
     * The channel name for the current expId picks the chrome. When it equals "TTLive DIWM", the
     * chat shows only the live help title and no disclaimer. Otherwise it shows the default title
     * and logo, plus a disclaimer whose hyperlink ends the activity with result code 10006.
     */
    override fun showWidget(sku: Sku?) {
        if (viewModel.getChannelName(expId) == "TTLive DIWM") {
            genUXChatViewModel.updateTopBarConfiguration(
                GenUXChatHeaderConfiguration.TitleOnly(
                    getString(R.string.live_help),
                ),
            )
            genUXChatViewModel.updateBottomBarConfiguration(GenUXDisclaimerConfiguration.NoDisclaimer)
        } else {
            genUXChatViewModel.updateTopBarConfiguration(GenUXChatHeaderConfiguration.DefaultTitleAndLogo)
            genUXChatViewModel.updateBottomBarConfiguration(
                GenUXDisclaimerConfiguration.TextWithHyperlink(
                    fullDisclaimerText = getString(R.string.intuit_assist_disclaimer),
                    hyperLinkText = getString(R.string.intuit_assist),
                    hyperLinkActionHandler = {
                        // Returns the disclaimer content id to the caller and closes the chat
                        setResult(
                            10006,
                            Intent().putExtra("pon_id", viewModel.genUXDisclaimerContentId),
                        )
                        finish()
                    },
                ),
            )
        }
        // Builds the Triton parameters from this showWidget call's sku argument, which may be
        // null, and the current expId, with isGenUXChat set to true.
        val tritonInputParams = viewModel.getInputParam(
            context = this,
            sku = sku,
            expId = expId,
            isGenUXChat = true,
        )
        // Each call installs a brand-new ComposeView, so a later showWidget or relaunch rebuilds
        // the chat rather than updating it. The top bar action simply finishes the activity.
        setContentView(
            getComposeViewForGenUx(
                context = this,
                inputParams = tritonInputParams,
                supportedFragmentManager = supportFragmentManager,
                onTopBarActionCLick = { finish() },
                genUXChatViewModel = genUXChatViewModel,
            ),
        )
    }

    /**
     * Unlike showWidget, a relaunch ignores the channel name. It always uses the live help title
     * with no disclaimer, and it swaps the experience id for oicuConversationExperienceId from the
     * Triton config.
     */
    override fun relaunchTritonWidget(
        conversationId: String?,
        welcomeMessageType: String,
        initialMessage: String?,
    ) {
        genUXChatViewModel.updateTopBarConfiguration(
            GenUXChatHeaderConfiguration.TitleOnly(
                getString(R.string.live_help),
            ),
        )
        genUXChatViewModel.updateBottomBarConfiguration(GenUXDisclaimerConfiguration.NoDisclaimer)
        // A null conversationId becomes an empty contextId. The sku here is the inherited
        // property, not a parameter.
        val tritonInputParams = viewModel.getInputParam(
            context = this,
            sku = sku,
            expId = viewModel.tritonConfigInterface.oicuConversationExperienceId,
            contextId = conversationId ?: "",
            welcomeMessageType = welcomeMessageType,
            initialMessage = initialMessage,
            isGenUXChat = true,
        )
        setContentView(
            getComposeViewForGenUx(
                context = this,
                inputParams = tritonInputParams,
                supportedFragmentManager = supportFragmentManager,
                onTopBarActionCLick = { finish() },
                genUXChatViewModel = genUXChatViewModel,
            ),
        )
    }

    companion object {
        /**
         * Builds an explicit intent for this activity. The extra keys are plain string literals,
         * so whatever reads them must use identical spellings. Only the sku's id is stored, not
         * the Sku object.
         */
        fun getIntent(
            context: Context,
            canLoadWebWidget: Boolean,
            sku: Sku,
            expertWaitTime: String,
            expId: String,
        ): Intent {
            val intent = Intent(context, GenUXChatContainerActivity::class.java)
            intent.putExtra("CAN_LOAD_WEB_WIDGET", canLoadWebWidget)
            intent.putExtra("INTENT_SKU_ID", sku.id)
            intent.putExtra("INTENT_EXPERT_WAIT_TIME", expertWaitTime)
            intent.putExtra("INTENT_EXPERIENCE_ID", expId)
            return intent
        }
    }
}

/**
 * Wraps GenUXChatContent in MdcTheme so Material components inside take the activity's Material
 * theme. The fragment manager and close callback are passed straight through to the chat content.
 */
private fun getComposeViewForGenUx(
    context: Context,
    inputParams: InputParams,
    supportedFragmentManager: FragmentManager,
    onTopBarActionCLick: () -> Unit,
    genUXChatViewModel: GenUXChatViewModel,
): ComposeView {
    return ComposeView(context).apply {
        setContent {
            MdcTheme(context = context) {
                // Exactly one player plugin is supplied, themed for TurboTax assets.
                val plugins = listOf(GenUXPlayerPlugin(GenUXAssetsTheme.TurboTax))
                // The host sandbox is read from the AppShell singleton each time this content
                // composes.
                GenUXChatContent(
                    hostAppSandbox = AppShell.getInstance().getAppSandbox(),
                    inputParams = inputParams,
                    supportedFragmentManager = supportedFragmentManager,
                    androidPlayerPlugins = plugins,
                    null,
                    onTopBarActionCLick = { onTopBarActionCLick() },
                    viewModel = genUXChatViewModel,
                )
            }
        }
    }
}
