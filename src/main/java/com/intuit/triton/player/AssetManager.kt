/*
 * Turns requests for FRF content into rendered Views and caches each result by message id in an
 * LRU cache. Producer coroutines keep a bounded channel filled with asset generators made ahead of
 * time. A fixed pool of worker coroutines drains an unlimited request channel: a cache hit is
 * answered directly, and a miss takes one generator, awaits its callback result, renders a Running
 * asset and caches the view. Each generator used this way is removed from the shared list and
 * released afterwards, optionally after a delay. Cache access and callbacks on the worker path run
 * in the lifecycle scope's context.
 */
package com.intuit.triton.player

import android.view.View
import androidx.collection.LruCache
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.triton.R
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.utilities.PerformanceUtil
import com.intuit.triton.utilities.WidgetLogger
import com.intuit.triton.utilities.getLogLevelFromException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class AssetManager(
    private val lifeCycleScope: CoroutineScope,
    private val assetGeneratorFactory: IAssetGeneratorFactory,
    private val logger: WidgetLogger,
    private val performanceUtil: PerformanceUtil,
    private val sandbox: ISandbox,
    viewCacheCapacity: Int,
    frfCoroutinePoolSize: Int,
    playerBufferSize: Int,
    playerPoolSize: Int,
    private val isReleaseLatencyEnabled: Boolean,
    private val releaseLatency: Long
) : IAssetManager {

    /**
     * Keyed by message id. The workers write it, and hasView, getView and the public generateAsset
     * read it, so a repeat request for a cached id skips generation until the view is evicted or
     * release() clears the cache.
     */
    private val viewLruCache = LruCache<String, View>(viewCacheCapacity)

    /**
     * With unlimited capacity, enqueuing never waits for a free worker, so requests pile up here
     * rather than blocking callers.
     */
    private val frfRequestQueue = Channel<Pair<ElementInfo, ((ResultWrapper<View, Exception>) -> Unit)?>>(
        Channel.UNLIMITED,
        BufferOverflow.SUSPEND
    )

    /**
     * Tracks generators that exist and are not yet released for a request. The copy-on-write list
     * lets producers add, delayed releasers remove and release() iterate from different threads.
     */
    private val assetGeneratorList: MutableList<IAssetGenerator> = CopyOnWriteArrayList()

    companion object {
        const val DEFAULT_ANDROID_PLAYER_POOL_SIZE = 3
        const val DEFAULT_ANDROID_PLAYER_BUFFER_SIZE = 3
        const val DEFAULT_VIEW_CACHE_SIZE = 250
        const val DEFAULT_COROUTINE_POOL_SIZE = 3
        const val DEFAULT_RELEASE_LATENCY_ENABLED = true
        // Passed to delay, so it is in milliseconds; by default a used generator lives 15 seconds
        // after its view is delivered.
        const val DEFAULT_RELEASE_LATENCY = 15000L
    }

    /**
     * When playerBufferSize generators are waiting, producers suspend in send. With the defaults
     * (buffer 3, pool 3), up to 3 buffered plus 3 blocked producers gives 6 prepared generators.
     */
    private val assetGeneratorQueue = Channel<IAssetGenerator>(playerBufferSize, BufferOverflow.SUSPEND)


    init {
        // Keeps the generator buffer filled while the scope is active.
        repeat(playerPoolSize) {
            lifeCycleScope.launch(Dispatchers.IO) {
                while (lifeCycleScope.isActive) {
                    val assetGenerator = createAssetGenerator()
                    // The generator is listed before it is sent, so release() also reaches
                    // generators still sitting in the channel.
                    assetGeneratorList.add(assetGenerator)
                    assetGeneratorQueue.send(assetGenerator)
                }
            }
        }

        // Workers serving queued FRF requests, from the view cache or with a buffered generator.
        repeat(frfCoroutinePoolSize) {
            lifeCycleScope.launch(Dispatchers.IO) {
                for (request in frfRequestQueue) {
                    // The cache is read in the lifecycle scope's context, the same context in
                    // which the worker writes it.
                    val view = withContext(lifeCycleScope.coroutineContext) {
                        viewLruCache[request.first.messageId]
                    }

                    // The cache is checked again here because an earlier queued request with the
                    // same message id may have filled it after this request was enqueued.
                    if (view == null) {
                        // Suspends until a producer supplies a generator. Each generator serves
                        // exactly one request on this path and is never reused.
                        val assetGenerator = assetGeneratorQueue.receive()
                        generateAsset(assetGenerator, request)
                        // Release runs in its own coroutine, so the worker moves to the next
                        // request without waiting out the latency.
                        lifeCycleScope.launch(Dispatchers.IO) {
                            if (isReleaseLatencyEnabled) {
                                delay(releaseLatency)
                            }
                            // Removing first means a later release() call no longer sees this
                            // generator.
                            assetGeneratorList.remove(assetGenerator)
                            releaseAssetGenerator(assetGenerator)
                        }
                    } else {
                        withContext(lifeCycleScope.coroutineContext) {
                            request.second?.invoke(ResultWrapper.Success(view))
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates an IAssetGenerator using the AssetGeneratorFactory instance.
     *
     * @return The generated IAssetGenerator.
     */
    private fun createAssetGenerator(): IAssetGenerator {
        return assetGeneratorFactory.createAssetGenerator()
    }

    /**
     * Releases resources associated with the given IAssetGenerator.
     *
     * @param assetGenerator The IAssetGenerator to be released.
     */
    private fun releaseAssetGenerator(assetGenerator: IAssetGenerator) {
        assetGenerator.release()
    }

    /**
     * Generates a Managed Asset State object.
     * @param frfContent The FRF content.
     * @param eventId The event ID.
     * @param transactionId The transaction ID.
     * @param isLastItem Indicates whether the item is the last item.
     * @param assetGenerator The asset generator.
     * @return The ManagedPlayerState.
     */
    private suspend fun generateAsset(
        frfContent: String,
        eventId: String,
        transactionId: String,
        isLastItem: StateFlow<Boolean>,
        assetGenerator: IAssetGenerator
    ): ManagedPlayerState = suspendCancellableCoroutine { continuation ->
        assetGenerator.generate(
            frfContent,
            eventId,
            transactionId,
            isLastItem        ) { assetResult ->
            continuation.resume(assetResult, null)
        }
    }

     /**
     * Generates a view object.
     * @param assetGenerator The asset generator.
     * @param pair The pair of ElementInfo and the optional result callback.
     */
    private suspend fun generateAsset(
        assetGenerator: IAssetGenerator,
        pair: Pair<ElementInfo, ((ResultWrapper<View, Exception>) -> Unit)?>
    ) {
        val elementInfo = pair.first
        // The flag is wrapped in a flow for the generator and read again after generation to
        // decide whether to tag the view.
        val isLastItemStateFlow = MutableStateFlow(elementInfo.isLastItem)

        val assetState = generateAsset(
            elementInfo.frfContent,
            elementInfo.eventId,
            elementInfo.transactionId,
            isLastItemStateFlow,
            assetGenerator)

        // Running leads to rendering, Error keeps its exception, and any other state becomes an
        // error carrying the state's text.
        val resultWrapper = when (assetState) {
            is ManagedPlayerState.Running -> {
                renderAsset(assetState.asset, elementInfo)
            }
            is ManagedPlayerState.Error -> {
                ResultWrapper.Error(assetState.exception)
            }
            else -> {
                ResultWrapper.Error(IllegalArgumentException(assetState.toString()))
            }
        }

        withContext(lifeCycleScope.coroutineContext) {
            if (resultWrapper is ResultWrapper.Success) {
                // A Success whose view is null, as when the asset is null, is not cached, but the
                // callback still receives it.
                resultWrapper.value?.run {
                    if (isLastItemStateFlow.value) {
                        // Only last-item views get this tag, so the tag holds the flow whenever it
                        // is present.
                        setTag(R.id.triton_view_tag_key_is_last_item, isLastItemStateFlow)
                    }
                    viewLruCache.put(elementInfo.messageId, this)
                }
            }
            pair.second?.invoke(resultWrapper)
        }
    }

    /**
     * Renders the given asset with the context of the element info.
     * @param renderableAsset The RenderableAsset instance.
     * @param elementInfo The ElementInfo instance.
     * @return The result of the rendering operation.
     */
    private fun renderAsset(
        renderableAsset: RenderableAsset?,
        elementInfo: ElementInfo
    ): ResultWrapper<View, Exception> {
        // The id is captured before rendering so the error report can name it. It is null when the
        // asset or its id is missing.
        val id = renderableAsset?.asset?.id
        return try {
            // A null asset yields Success(null) rather than an error, which is why the unchecked
            // cast to a non-null View result is needed.
            val inflatedView =  renderableAsset?.render(elementInfo.context)
            @Suppress("UNCHECKED_CAST")
            (ResultWrapper.Success(inflatedView) as ResultWrapper<View, Exception>)
        } catch (e: Exception) {
            reportError(e, id)
            ResultWrapper.Error(e)
        }
    }

    /**
     * Reports the asset rendering error to the logger.
     */
    fun reportError(e: Exception, id: String?) {
        // Logging failures are swallowed, so a render failure still ends as ResultWrapper.Error
        // instead of throwing into the worker.
        try {
            logger.logFlowEvent(
                getLogLevelFromException(e),
                "ASSET_RENDER_ERROR",
                null,
                null,
                null,
                null,
                null,
                "id : $id message : ${e.message}"
            )
        } catch (ignore: Exception) {
        }
    }

    override fun release() {
        // Releases every generator still listed, including ones idle in the buffer, then empties
        // the list and the cache.
        assetGeneratorList.forEach { assetGenerator ->
            releaseAssetGenerator(assetGenerator)
        }
        assetGeneratorList.clear()
        viewLruCache.evictAll()
    }

    override fun hasView(messageId: String): Boolean {
        return viewLruCache[messageId] != null
    }

    override fun getView(messageId: String): View? {
        return viewLruCache[messageId]
    }

    override fun generateAsset(elementInfo: ElementInfo, callback: ((ResultWrapper<View, Exception>) -> Unit)?) {
        // A cache hit calls back at once on the caller's thread. A miss is enqueued and answered
        // later by a worker.
        when (val inflatedView =  viewLruCache[elementInfo.messageId]) {
            null -> {
                // Send is a suspending call, so it runs in a coroutine launched in the lifecycle
                // scope, and this method returns without waiting.
                lifeCycleScope.launch {
                    frfRequestQueue.send(Pair(elementInfo, callback))
                }
            }
            else -> {
                callback?.invoke(ResultWrapper.Success(inflatedView))
            }
        }
    }

}
