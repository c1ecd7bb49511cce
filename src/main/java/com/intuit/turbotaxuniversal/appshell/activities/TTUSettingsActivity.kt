/*
 * Builds the settings screen: a list of numbered entries that open an external app-rating flow, an
 * identity sign-in (PIN) settings fragment, developer options, or a web page shown in
 * TTUSettingsShowActivity. onCreate fills settingItems, wraps them in SettingsListAdapter and
 * routes each click by the entry's settingsId. The PIN entry swaps the list for a fragment
 * container inside this same activity, and onBackPressed swaps it back before allowing a normal
 * back. Callers should start the screen through getIntent so the optional SKU name reaches the
 * version row.
 */
package com.intuit.turbotaxuniversal.appshell.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.intuit.identity.AppToken
import com.intuit.identity.getIdentityClient
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.AppSettingsBinding
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotaxuniversal.appshell.topiclist.SettingsItem
import com.intuit.turbotaxuniversal.appshell.topiclist.SettingsListAdapter
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.viewmodel.TTUSettingsViewModel
import com.intuit.turbotaxuniversal.developeroptions.TTUDeveloperOptionsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TTUSettingsActivity : Hilt_TTUSettingsActivity() {

    @Inject
    lateinit var appConfiguration: AppConfigInterface

    @Inject
    lateinit var fileConfiguration: FileConfigInterface

    @Inject
    lateinit var urlConfiguration: UrlConfigInterface

    private lateinit var binding: AppSettingsBinding

    private lateinit var adapter: SettingsListAdapter

    /**
     * Created once in onCreate and reused each time the PIN entry is opened; removePinSettings
     * removes it without recreating it.
     */
    private lateinit var signInSettingsFragment: Fragment

    private val ttuSettingsViewModel: TTUSettingsViewModel by viewModels()

    /**
     * Reassigned by populateSettingsItems, so the adapter must be built only after that call or it
     * would hold the old empty list.
     */
    private var settingItems = emptyList<SettingsItem>().toMutableList()

    override val currentScreenId: String = "TTUSettings"

    @Inject
    lateinit var globalExperienceInterface: GlobalExperienceInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a restored instance during sign-out takes this path; binding stays uninitialized
        // after the early return, which is why onBackPressed checks ::binding.isInitialized.
        if ( savedInstanceState != null && sessionManager.isSignOutStartedOrInProgress() ) {
            findViewById<ViewGroup>(com.intuit.shfab.R.id.content)?.let { contentFrame ->
                // While a sign-out is in progress, show only the signing-out view
                TTUGeneralUtil.getSigningOutView(this, false)?.let {
                    contentFrame.removeAllViews()
                    contentFrame.addView(it)
                    // no further processing is needed here
                    return
                }
            }
        }

        binding = AppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupChildActivityToolbar(com.intuit.fullservice.R.string.settings)

        populateSettingsItems()

        // Rows take no focus of their own, so list-level clicks reach onItemClickListener.
        binding.settingsList.itemsCanFocus = false
        binding.settingsList.isClickable = true
        val oauthAppToken = appConfiguration.oauthAppToken
        val identityClient = getIdentityClient(AppToken(oauthAppToken))
        // The identity client is built from the configured OAuth app token; its sign-in settings
        // fragment backs the PIN entry.
        signInSettingsFragment = identityClient.createSignInSettingsFragment()
        adapter = SettingsListAdapter(this, R.layout.settings_item, settingItems)
        binding.settingsList.adapter = adapter
        binding.settingsList.setSelector(R.drawable.listselector)
        binding.settingsList.setDrawSelectorOnTop(true)
        binding.settingsList.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val settingsId = adapter.get(position).settingsId
                val settingName = adapter.get(position).settingName
                when (settingsId) {
                    // rate the app
                    8 -> {
                        LaunchAppUtil.launchExternalApplication(
                            this,
                            getString(R.string.ttu),
                            eventPublisher,
                            loggingDelegate = loggingDelegate.get()
                        )
                    }
                    // PIN
                    10 -> {
                        // Shows the PIN fragment in place: the container becomes visible, the list
                        // goes away and the toolbar title changes until back is pressed.
                        setupChildActivityToolbar(R.string.pin)
                        binding.appSignInSettingsContentView.visibility = View.VISIBLE
                        binding.settingsList.visibility = View.GONE
                        val fragmentManager = supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        transaction.replace(R.id.app_sign_in_settings_content_view, signInSettingsFragment).commit()
                    }
                    // developer options
                    20 -> startActivity(
                        Intent(
                            this,
                            TTUDeveloperOptionsActivity::class.java
                        )
                    )
                    else -> {
                        // Any other entry opens only if it carries a url; for example, id 7
                        // (version) and any entry whose configured url is null or empty do nothing
                        // on click. The notices entry passes a file name here instead of a web
                        // address.
                        val url = adapter.get(position).url
                        if (!url.isNullOrEmpty()) {
                            val intent = Intent(this, TTUSettingsShowActivity::class.java)
                            intent.putExtra("WEB_URL", url)
                            intent.putExtra("SETTING_NAME", settingName)
                            startActivity(intent)
                        }
                    }
                }
            }
    }

    private fun populateSettingsItems() {
        // A fresh list is built on each call, so entries are never duplicated.
        settingItems = mutableListOf<SettingsItem>()

        // With a non-empty extra, trimIndent drops the blank first and last lines and leaves the
        // SKU name followed by a newline, so the name sits on its own line above the version
        // label; otherwise it contributes an empty string.
        val skuDisplayName: String? =
            if (intent.getStringExtra(SKU_DISPLAY_NAME).isNullOrEmpty())
                ""
            else
                """
                ${intent.getStringExtra(SKU_DISPLAY_NAME)}
                
            """.trimIndent()

        val appVersion = "10.8.0"
        // Adds a leading space only when there is a version, e.g. "10.8.0" becomes " 10.8.0" after
        // the version label.
        val versionName = if (appVersion.isNotEmpty()) " $appVersion" else appVersion

        var versionText = skuDisplayName + getString(R.string.version) + versionName
        // Id 7 has no url and no case in the click handler, so the version row is display only.
        settingItems.add(SettingsItem(7, versionText, null))

        val pinText = getString(R.string.pin)
        settingItems.add(SettingsItem(10, pinText, null))

        val legalText = getString(R.string.legal)
        val legalUrl = urlConfiguration.appSettingsLegalUrl
        settingItems.add(SettingsItem(1, legalText, legalUrl))

        val noticesText = getString(R.string.notices)
        val settingsFileName = getSettingsFileName()
        settingItems.add(SettingsItem(2, noticesText, settingsFileName))

        val termsAndConditionsText = getString(R.string.terms_and_conditions)
        val termsAndConditionsUrl = urlConfiguration.appSettingsTermsAndConditionsUrl
        settingItems.add(
            SettingsItem(
                3,
                termsAndConditionsText,
                termsAndConditionsUrl
            )
        )

        val privacyText = getString(R.string.privacy)
        val privacyUrl = urlConfiguration.appSettingsPrivacyUrl
        settingItems.add(SettingsItem(4, privacyText, privacyUrl))

        val aboutText = getString(R.string.about_intuit)
        val aboutUrl = urlConfiguration.appSettingsAboutUrl
        settingItems.add(SettingsItem(6, aboutText, aboutUrl))

        val rateTheAppText = getString(R.string.rate_the_app)
        settingItems.add(SettingsItem(8, rateTheAppText, null))

        // Developer options (id 20) are listed only when the configuration is not production, so
        // the click case for 20 can only fire outside production.
        if ( !appConfiguration.isProductionConfiguration) {
            val devOptionsText = getString(R.string.developer_options)
            settingItems.add(SettingsItem(20, devOptionsText, null))
        }
    }

    private fun getSettingsFileName(): String {
        val languageCode = globalExperienceInterface.languageCode
        // Only the language code "es" selects the Spanish notices file; every other code,
        // including regional variants not equal to "es", gets the default file.
        return if (languageCode == "es") {
            "SettingsNotices_es-rUS.html"
        } else {
            "SettingsNotices.html"
        }

    }

    /**
     * Toolbar navigation goes through onBackPressed so it also closes the PIN view first.
     */
    override fun onNavigateBack() {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, including returns from the detail, developer and rating screens,
        // not only the first display.
        ttuSettingsViewModel.onSettingsScreenShown()
    }

    override fun onBackPressed() {
        // A first back press from the PIN view restores the settings title and list; only when the
        // list is showing does back leave the activity.
        if (::binding.isInitialized && binding.appSignInSettingsContentView.visibility == View.VISIBLE) {
            setupChildActivityToolbar(com.intuit.fullservice.R.string.settings)
            removePinSettings()
        } else super.onBackPressed()
    }

    private fun removePinSettings() {
        binding.appSignInSettingsContentView.visibility = View.GONE
        binding.settingsList.visibility = View.VISIBLE
        // Removing the fragment lets the same instance be added again by a later replace when PIN
        // is reopened.
        supportFragmentManager.beginTransaction().remove(signInSettingsFragment).commit()
    }

    companion object {
        const val SKU_DISPLAY_NAME = "SKU_DISPLAY_NAME"

        /**
         * The SKU name may be null, in which case the version row shows no SKU line.
         */
        fun getIntent(context: Context, skuDisplayName: String?): Intent {
            val intent = Intent(context, TTUSettingsActivity::class.java)
            intent.putExtra(SKU_DISPLAY_NAME, skuDisplayName)
            return intent
        }
    }
}
