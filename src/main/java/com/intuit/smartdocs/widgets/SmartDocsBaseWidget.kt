/*
 * Base fragment for embeddable document widgets. On attach it reads the sandbox binder and the
 * serialized input properties from the fragment arguments. It points the logging, analytics and
 * performance helpers at the sandbox delegates and seeds the shared SmartDocsStore under the
 * widget's id. Subclasses inflate layouts through createView, which themes them from the "theme"
 * prop held in that store. When the "cacheDocument" policy is ON, a download-complete receiver is
 * registered from onStart to onStop; it reads each finished DownloadManager file, takes the
 * document id from its URL and stores the bytes in CacheImpl on a coroutine.
 */
package com.intuit.smartdocs.widgets

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.SandboxBinderWrapper
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.intuitappshelllib.BaseView.AppShellBaseFragment
import com.intuit.smartdocs.caching.CacheImpl
import com.intuit.smartdocs.caching.model.DocumentCaching
import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.PerformanceHelper
import com.intuit.smartdocs.helpers.ProductThemes
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.refresh.SmartDocsRefreshProp
import com.intuit.smartdocs.remoteconfig.RemoteConfigManager
import com.intuit.smartdocs.statemgmt.SetInputProps
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UpdateInputProp
import java.io.InputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subclasses supply widgetAlias, which registers the logging destination in onAttach and
 * unregisters it in onDetach.
 */
abstract class SmartDocsBaseWidget: AppShellBaseFragment() {

    /**
     * Shared by all widget instances; each onAttach, and each onResume for authentication,
     * overwrites these with the current sandbox's delegates.
     */
    companion object {
        var authenticationDelegate: IAuthenticationDelegate? = null
        var contextDelegate: IContextDelegate? = null
    }

    internal abstract fun widgetAlias(): String
    /**
     * Key of this widget's entry in SmartDocsStore; it stays empty until onAttach reads
     * "widgetId", so store lookups and the lazy receiver depend on attach having run.
     */
    var widgetIdKey: String = ""

    /**
     * Set once in onAttach from the cacheDocument policy; onStart and onStop both test it so that
     * registering and unregistering the receiver stay paired.
     */
    private var isCachingEnabled : Boolean = false

    /**
     * Registered while the fragment is constructed, since activity-result launchers must be
     * registered before the fragment starts; the callback only logs the outcome.
     */
    internal val requestNotificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { wasGranted: Boolean ->
        if (wasGranted) {
            LoggerHelper.logDebug("Permission granted for displaying notifications")
        }
        else {
            LoggerHelper.logWarn("Permission denied")
        }
    }

    override fun onAttach(context: Context) {
        // sandbox is assigned before super.onAttach runs, so the base fragment's attach logic
        // already sees it.
        this.arguments?.also { it ->
            sandbox = (it.getBinder("custom_sandbox") as? SandboxBinderWrapper)?.data
        }
        super.onAttach(context)
        val bundleProperties = arguments?.getSerializable("inputProps") as? WidgetLoadInitialProperties

        LoggerHelper.setDelegate(sandbox?.loggingDelegate)
        LoggerHelper.setUserInfo(sandbox?.contextDelegate?.getUserInfo())

        AnalyticsHelper.setDelegate(sandbox?.analyticsDelegate)

        PerformanceHelper.setDelegate(sandbox?.performanceDelegate)

        sandbox?.loggingDelegate?.registerWidgetDestinationAlias(widgetAlias(), "Intuit.fdp.docmgmt.smartdocsmobile")

        // When widgetId is missing or not a String, the raw serialized arguments are logged for
        // diagnosis.
        if (bundleProperties?.get("widgetId") as? String == null) {
            val inputArgs = (arguments?.getSerializable("inputProps")).toString()
            LoggerHelper.logError("Widget unable to read bundle properties cast to WidgetLoadInitialProperties",
                mapOf("bundle_properties" to inputArgs)
            )
        }
        widgetIdKey = bundleProperties?.get("widgetId") as String
        // The whole initial props map is stored first; the event delegate and later refresh
        // updates are then layered onto it by key.
        @Suppress("UNCHECKED_CAST")
        SmartDocsStore.dispatch(SetInputProps(widgetIdKey, (bundleProperties as Map<String, Any>)))
        val delegate = sandbox?.widgetEventDelegate
        delegate?.let { events -> SmartDocsStore.dispatch(UpdateInputProp(widgetIdKey,"SANDBOX_EVENT_DELEGATE", events)) }

        LoggerHelper.logInfo( "Widget created", additionalInfo = otherInfo(this::class.java.name, widgetIdKey, bundleProperties))

        // Copies the sandbox authentication delegate into the shared companion field; if the
        // sandbox or its delegate is null, an error is logged and the field keeps its previous
        // value.
        sandbox?.authenticationDelegate?.also { authenticationDelegate = it } ?: LoggerHelper.logError("Authenticate delegate not set in widget", additionalInfo = otherInfo(this::class.java.name, widgetIdKey))

        // For caching the downloaded document if configured
        val widgetStateForKey = SmartDocsStore.state(widgetIdKey)
        // Read back from the store that SetInputProps has just filled, so it reflects the
        // "cacheDocument" entry of the initial props.
        val cachePolicy = widgetStateForKey?.inputProps?.get("cacheDocument") as DocumentCachingPolicy
        isCachingEnabled = cachePolicy.caching == DocumentCaching.ON

        sandbox?.let { contextDelegate = it.contextDelegate } ?: LoggerHelper.logError("Context delegate not set in widget",
            additionalInfo = otherInfo(this::class.java.name, widgetIdKey)
        )

        // Skips the fetch when the manager reports widget config already fetched; otherwise the
        // fetch is given the fragment's lifecycle coroutine context.
        val remoteConfigMgr = RemoteConfigManager.getInstance(sandbox)
        if(!remoteConfigMgr.isWidgetConfigFetched) {
            remoteConfigMgr.initializeWidgetConfig(context = lifecycleScope.coroutineContext)
        }
    }

    /**
     * Inflates through a cloned inflater whose context carries the widget theme, and does not
     * attach to container, leaving that to the fragment.
     */
    protected fun createView(layoutResource: Int, inflater: LayoutInflater, container: ViewGroup?): View{
        return inflater
            .cloneInContext(getContextThemeWrapper())
            .inflate(
                /* resource = */ layoutResource,
                /* root = */ container,
                /* attachToRoot = */ false
            )
    }

    protected fun getContextThemeWrapper(): ContextThemeWrapper {
        val widgetStateForKey = SmartDocsStore.state(widgetIdKey)
        // Needs the "theme" prop stored in onAttach and an attached fragment, because
        // requireContext is used below.
        val theme = widgetStateForKey?.inputProps?.get("theme") as ProductThemes
        val finalTheme = ViewUtils.getThemeResFromTheme(theme)
        val themeWrapper = ContextThemeWrapper(requireContext(), finalTheme)
        return themeWrapper
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LoggerHelper.logInfo("Widget unloaded", additionalInfo = otherInfo(this::class.java.name, widgetIdKey))
    }

    override fun onDetach() {
        // Undoes the alias registration made in onAttach.
        sandbox?.loggingDelegate?.unregisterWidgetDestinationAlias(widgetAlias())
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        if(isCachingEnabled) {
            LoggerHelper.logDebug("[Cache] Registering receiver.. ");
            // Downloads that finish while the fragment is stopped produce no broadcast here and
            // are therefore not cached.
            context?.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the shared delegate on every resume, so the widget most recently resumed
        // supplies it.
        sandbox?.authenticationDelegate?.also { authenticationDelegate = it }
    }

    override fun onStop() {
        super.onStop()
        if (isCachingEnabled) {
            LoggerHelper.logDebug("[Cache] Unregistering receiver.. ");
            context?.unregisterReceiver(downloadReceiver)
        }
    }

    /**
     * Created lazily on the first onStart, after widgetIdKey is set; the same instance is then
     * unregistered, which requires the identical receiver object.
     */
    private val downloadReceiver : DownloadDocumentReceiver by lazy{
        DownloadDocumentReceiver(widgetIdKey)
    }

    /**
     * Only non-null fields are dispatched, so a refresh whose document is null leaves the stored
     * document unchanged.
     */
    protected fun setRefreshProp(smartDocsRefreshProp: SmartDocsRefreshProp) {
        smartDocsRefreshProp.offeringFilters?.let {
            SmartDocsStore.dispatch(UpdateInputProp(widgetIdKey,
                key = "offeringFilters", value = it))
        }
        smartDocsRefreshProp.document?.let {
            SmartDocsStore.dispatch(UpdateInputProp(widgetIdKey,
                key = "document", value = it))
        }
    }

    /**
     * Holds only the widget key, not the fragment, and looks up the caching policy in the store
     * when a download finishes.
     */
    class DownloadDocumentReceiver(val widgetKey: String) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(context == null) {
                LoggerHelper.logError("[Cache] Could not cache download document.Context cannot be null..");
                return;
            }
            if(intent == null || intent.extras == null) {
                LoggerHelper.logError("[Cache] Could not cache download document.Intent or extras cannot be null...");
                return;
            }

            // Bundle.getLong returns 0 when the download id extra is absent.
            val downloadedFileId = intent.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val fileURI : Uri? = downloadManager.getUriForDownloadedFile(downloadedFileId!!)
            if (fileURI == null) {
                LoggerHelper.logWarn("[Cache] Downloaded file not available, nothing to cache")
                return
            }
            val contentResolver: ContentResolver? = context.contentResolver
            // The file is read fully on the receiver's thread and the stream is closed in finally;
            // only the cache write is handed to a coroutine that outlives this call.
            val stream: InputStream? = contentResolver?.openInputStream(fileURI)
            try {
                val inputData : ByteArray? = stream?.readBytes()
                // Use coroutine to cache the downloaded document
                GlobalScope.launch {
                    cacheDownloadedDocument(downloadedFileId,downloadManager,inputData, context)
                }
            } catch(e: Exception) {
                LoggerHelper.logError("[Cache] exception in receiver := "+e.message)
            }
            finally {
                stream?.close()
            }
        }

        private suspend fun cacheDownloadedDocument(downloadedFileId: Long, downloadManager: DownloadManager,
                                                    inputData : ByteArray?, context: Context?)
        {
            LoggerHelper.logDebug("[Cache] In processingThread... ");
            // Queries the same download id to reach the row holding the source URL.
            val cursor: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadedFileId))
            cursor.use { if (cursor.moveToFirst()) {
                LoggerHelper.logDebug("[Cache] Cursor has data... ");
                val downloadedDocUrl = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
                // Example Url = .../v2/documents/{documentid}/source
                val startStringToSearch = "/v2/documents"
                val start = downloadedDocUrl.indexOf(startStringToSearch)
                val endStringToSearch = "/source"
                val end = downloadedDocUrl.indexOf(endStringToSearch)
                if(start == -1 || end ==  -1) {
                    LoggerHelper.logWarn("[Cache] could not get document id from the URL")
                    return
                }
                // Example: for .../v2/documents/abc123/source, start is the index of
                // "/v2/documents"; adding its 13 characters plus one for the following slash lands
                // on 'a', and end is the index of "/source", so documentId is "abc123".
                val documentId = downloadedDocUrl.substring(start+startStringToSearch.length+1, end)
                inputData?.let { iData ->
                    context?.let {
                        val widgetStateForKey = SmartDocsStore.state(widgetKey)
                        // The policy is re-read when the download completes; a missing or
                        // non-policy value skips caching without logging.
                        val cachePolicy = widgetStateForKey?.inputProps?.get("cacheDocument") as? DocumentCachingPolicy
                        cachePolicy?.let {
                            val cacheInstance = CacheImpl.getInstance(context = context,documentCachingPolicy = cachePolicy )
                            // Entries are keyed by the document id parsed from the URL, not by the
                            // download id.
                            cacheInstance.putData(key=documentId, iData)
                        }
                    }
                }
            } }
        }
    }

}
