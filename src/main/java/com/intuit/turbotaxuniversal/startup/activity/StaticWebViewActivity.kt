/*
 * Shows a bundled HTML asset in a WebView with a close button, and reports viewed and leaving
 * events for the screen. Callers build the launch Intent through the companion factories, which
 * put the file name and the screen id into string extras. onCreate inflates the layout and reads
 * the file name through the navigation args and the screen id from the extras. It then sets up the
 * toolbar, starts the asynchronous asset load and publishes the view event, in that order. Both
 * ways out, back press and the toolbar home button, publish the leaving event before the activity
 * closes.
 */
package com.intuit.turbotaxuniversal.startup.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.databinding.FragmentStaticWebViewBinding
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.file.FileIO
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class StaticWebViewActivity : Hilt_StaticWebViewActivity() {
    // use Safe Args to get involved here
    private val args by navArgs<StaticWebViewActivityArgs>()

    /**
     * Either field can stay null; each later step checks for null and skips its work instead of
     * failing.
     */
    private var filename: String? = null
    private var screenId: String? = null

    /**
     * Hilt fills this during super.onCreate, so it is ready for the analytics call at the end of
     * onCreate.
     */
    @Inject lateinit var eventPublisher: SegmentAnalyticsInterface

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStaticWebViewBinding

    companion object {
        private const val PARAM_LOCAL_HTML_FILE_NAME: String = "PARAM_LOCAL_HTML_FILE_NAME"
        private const val PARAM_SCREEN_ID: String = "PARAM_SCREEN_ID"

        /**
         * Unpacks the filename and screenId of StaticWebViewData and passes them to
         * intentForFilename.
         */
        fun intent(staticWebViewData: StaticWebViewData, activity: AppCompatActivity): Intent {
            return intentForFilename(
                staticWebViewData.filename,
                staticWebViewData.screenId,
                activity,
            )
        }

        /**
         * Builds an explicit Intent for this activity carrying both values as string extras;
         * starting it is left to the caller.
         */
        fun intentForFilename(
            filename: String,
            screenId: String,
            activity: AppCompatActivity,
        ): Intent {
            // TODO:  this intent needs to be wrapped
            // TODO:  with startForResult and opened with ActivityResultLauncher
            return Intent(
                activity,
                StaticWebViewActivity::class.java,
            ).apply {
                putExtra(PARAM_LOCAL_HTML_FILE_NAME, filename)
                putExtra(PARAM_SCREEN_ID, screenId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentStaticWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Screen id is read from the intent extra set by intentForFilename.
        filename = args.filename
        screenId = intent.getStringExtra(PARAM_SCREEN_ID)

        // Order matters: setupWebView needs filename and sendPageViewAnalytics needs screenId, and
        // both are assigned just above.
        setupToolbar()
        setupWebView()
        sendPageViewAnalytics()
    }

    private fun setupToolbar() {
        // TODO:  Translate required for title text

        setSupportActionBar(binding.toolbar)

        // The block runs only when an action bar exists; it turns the up button into a close icon
        // and hides the title.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // TODO:  title text needs to come from ResourcesHelper per android_lint
            it.setDisplayShowTitleEnabled(false)
            it.setHomeAsUpIndicator(getCloseIconDrawable())
        }
    }

    private fun getCloseIconDrawable(): Drawable? {
        val drawableIcon = ResourcesCompat.getDrawable(
            this@StaticWebViewActivity.resources,
            R.drawable.close,
            null,
        )

        // SRC_ATOP paints the given colour only over the icon's non-transparent pixels, which
        // tints its shape. If the drawable could not be loaded, the ?. call skips this step and
        // null is returned, and setHomeAsUpIndicator(null) falls back to the theme's default
        // indicator.
        drawableIcon?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                // TODO: move this to colors.xml
                Color.parseColor("#6b6c72"), BlendModeCompat.SRC_ATOP
            )
        return drawableIcon
    }

    private fun setupWebView() {
        binding.webView.webViewClient = WebViewClient()

        // apply any setting changes here vvvv
        binding.webView.settings.apply {
            // Together these two settings lay the page out at its viewport width and then zoom out
            // so that the whole width fits on screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true) // turn on zoom control
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            builtInZoomControls = true
            displayZoomControls = false
        }

        // implicitly set filename from argument bundle
        filename?.also {
            // The file is read off the main thread via getHtmlFile; the coroutine is tied to the
            // activity lifecycle and is cancelled when the activity is destroyed.
            lifecycleScope.launch {
                when (val result = getHtmlFile()) {
                    is Result.Success -> {
                        // WebView methods must run on the main thread, so the code switches back
                        // before loading the HTML.
                        withContext(Dispatchers.Main) {
                            // The HTML text is loaded directly, with an empty base URL and no
                            // history URL.
                            binding.webView.loadDataWithBaseURL(
                                "",
                                result.value,
                                "text/html",
                                "UTF-8",
                                null,
                            )
                        }
                    }
                    is Result.Failure -> {
                        // TODO:  handle Error condition
                    }

                }
            }
        }
    }

    /**
     * Reads the asset on Dispatchers.IO and returns its text wrapped in Result; requireNotNull
     * holds because the only caller runs inside filename?.also.
     */
    private suspend fun getHtmlFile(): Result<String> =
        withContext(Dispatchers.IO) {
            FileIO.suspendReadFileFromAsset(requireNotNull(filename), this@StaticWebViewActivity)
        }

    /**
     * Publishes a VIEWED event tagged with the screen id; nothing is sent when screenId is null.
     */
    private fun sendPageViewAnalytics() {
        screenId?.also {
            eventPublisher.publish(
                BeaconConstants.EventType.VIEWED, mapOf(
                    "screen" to it
                )
            )
        }
    }

    /**
     * Publishes a CLICKED event with the screen id and ui_object_detail "x" for the close action;
     * it is skipped when screenId is null.
     */
    private fun sendAnalyticsForLeavingScreen() {
        screenId?.also {
            eventPublisher.publish(
                BeaconConstants.EventType.CLICKED,
                mapOf(
                    "screen" to it,
                    "ui_object_detail" to "x",
                )
            )
        }
    }

    // front-end only callbacks
    override fun onBackPressed() {
        // The event is published before super so it goes out while the activity is still alive.
        sendAnalyticsForLeavingScreen()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button acts as close: it logs the leaving event and finishes the activity,
            // and the result of super is still returned.
            android.R.id.home -> {
                sendAnalyticsForLeavingScreen()
                this.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
