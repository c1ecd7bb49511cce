package com.intuit.player.android.cg.assets.text

import android.content.Context
import android.text.SpannedString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Possible type of text value within RenderableJSON.
 */
public interface TextLike {

    public val isLink: Boolean
    /**
     * Defaults to true, so an implementer must override it to opt out of composition.
     */
    public val isCompositable: Boolean
        get() = true
    public val automationID: String

    /**
     * Fetches link value or processes different types of values into accessible string.
     */
    public fun processedValues(context: Context): Flow<SpannedString> = channelFlow {
        // The defaults of processedValues and processedValue call each other, so each implementer
        // must override at least one of them or the calls recurse without end.
        val value = processedValue(context)
        send(value)
    }

    /**
     * Fetches link value or processes different types of values into accessible string.
     */
    public suspend fun processedValue(context: Context): SpannedString =
        processedValues(context).firstOrNull() ?: SpannedString("")

    /**
     * Returns true if [processedValue] is blank.
     */
    public suspend fun isBlank(context: Context): Boolean = withContext(Dispatchers.Default) {
        // An empty flow yields an empty SpannedString from processedValue, which counts as blank.
        processedValue(context).isBlank()
    }

    public object Extensions {
        /**
         * Subscribes to [TextLike.processedValues] and invokes [block] each time a new value is emitted.
         *
         * @param context [Context] to use for resolving any resources.
         * @param scope The coroutine scope used to launch the subscription coroutine.
         * @param dispatcher [CoroutineDispatcher] to run [block] in.
         * Defaults to [Dispatchers.Main].
         * @param block Code to be executed with the newly emitted [SpannedString].
         *
         * @return A [Job] representing the subscription coroutine. This can be used to cancel responsibly.
         */
        public fun TextLike.subscribe(
            context: Context,
            scope: CoroutineScope,
            dispatcher: CoroutineDispatcher = Dispatchers.Main,
            block: (SpannedString) -> Unit,
        ): Job {
            return scope.launch(dispatcher) {
                // collectLatest drops a value still being handled when a newer one arrives, so
                // block only ever acts on the most recent text.
                processedValues(context).collectLatest {
                    try {
                        block(it)
                    } catch (ex: Exception) {
                        // Any exception from block cancels the whole subscription job, so no later
                        // emissions reach block; the returned Job ends cancelled with the
                        // exception as cause.
                        this@launch.cancel("Caught an exception, cancelling subscription", ex)
                    }
                }
            }
        }
    }
}
