/*
 * Builds the screen where a user asks for a callback. onCreateView inflates the layout, hosts a
 * child UserInfoFragment, and wires the continue button, back button and agreement link. Open
 * hooks supply the header, subtitle and button strings, the screen names and the child instance,
 * so subclasses can change the wording and the form without touching the view setup. The host
 * should set the data bridge and event callback before the fragment attaches, because onAttach and
 * onCreateView read them then.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.interfaces.FragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding.OicuwCreateCallbackFragmentLayoutBinding
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.KeypadUtil

open class CreateCallbackFragment : BaseChannelFragment() {
    /**
     * Supplies the agreement url and type, back-button visibility and the back event, and is
     * passed to each new UserInfoFragment. It is read in onCreateView, so a value set later
     * reaches neither the views nor the child.
     */
    var createCallbackFragmentDataBridge: CreateCallbackFragmentDataBridge? = null
    /**
     * Receives screen-view, confirm, back and terms-link events and supplies the wait time. Every
     * use is null-safe, so with no callback those events are dropped and the wait time falls back
     * to its default.
     */
    var fragmentEventCallback: FragmentEventCallback? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OicuwCreateCallbackFragmentLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OicuwCreateCallbackFragmentLayoutBinding.inflate(inflater, container, false)
        val view = binding.root

        // The child already held by the fragment manager is reused, or a new one is added, and that
        // same instance is captured by the continue listener, so validation runs on the fragment that is shown.
        val existingUserInfoFragment = childFragmentManager.findFragmentByTag("UserInfoFragment") as? UserInfoFragment
        val userInfoFragment = existingUserInfoFragment ?: getUserInfoFragement()
        if (existingUserInfoFragment == null) {
            childFragmentManager.beginTransaction().add(
                R.id.userInfoFragment,
                userInfoFragment as Fragment,
                "UserInfoFragment"
            ).commit()
        }
        binding.continueButton.setOnClickListener {
            KeypadUtil.hideKeyPad(it)
            onContinueButtonClick(userInfoFragment)
        }

        // The link is hidden only when no agreement url is available at all
        createCallbackFragmentDataBridge?.agreementUrl?.let { url ->
            createCallbackFragmentDataBridge?.agreementUrlType?.let { urlType ->
                binding.agreementLink.visibility = View.VISIBLE
                generateClickableSpan(binding.agreementLink, url, urlType)
            }
            // The trailing Unit keeps the outer let non-null, so the GONE branch runs only when
            // agreementUrl is null, not when agreementUrlType is null.
            Unit
        } ?: run {
            binding.agreementLink.visibility = View.GONE
        }

        // The header resource is a format string that takes the wait time as its argument, for
        // example "5 minutes" when no callback supplies one.
        binding.headerTextView.text = String.format(getString(getHeaderStringRes()), getWaitTime())
        binding.subtitleTextView.setText(getSubtitleStringRes())
        binding.continueButton.setText(getContinueButtonStringRes())
        binding.backButton.apply {
            // Comparing with true hides the button when the bridge returns false and also when the
            // bridge is null.
            visibility = if (createCallbackFragmentDataBridge?.shouldShowBackButton() == true) View.VISIBLE else View.GONE
            setOnClickListener {
                // A tap does nothing unless the bridge carries a back event to pass on.
                createCallbackFragmentDataBridge?.backNavigationEvent?.let {
                    fragmentEventCallback?.onBackPressed(it)
                }
            }
        }

        binding.phoneNumberTextView.apply {
            visibility = if (shouldShowPhoneNumberAdditionalLabel()) View.VISIBLE else View.GONE
        }

        return view
    }

    /**
     * The base screen keeps the extra phone-number label hidden; subclasses override this to show
     * it.
     */
    open fun shouldShowPhoneNumberAdditionalLabel(): Boolean {
        return false;
    }

    override fun getClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The tap is reported before the page opens, and the url is the one captured when
                // the span was built.
                fragmentEventCallback?.termsOfServiceLinkTapped()
                openTosUrl(url)
            }
        }
    }

    internal open fun getHeaderStringRes(): Int {
        return R.string.oicuw_createCallbackFragment_header_title
    }

    internal open fun getSubtitleStringRes(): Int {
        return R.string.oicuw_createCallbackFragment_subtitle
    }

    internal open fun getContinueButtonStringRes(): Int {
        return R.string.oicuw_confirmCallback_title
    }

    private fun openTosUrl(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // With no host activity, no Custom Tab is launched.
        activity?.let {
            customTabsIntent.launchUrl(
                it as Context,
                Uri.parse(url)
            )
        }
    }

    fun getWaitTime(): String {
        return fragmentEventCallback?.channelWaitTime ?: "5 minutes"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen view is sent only if the callback was set before the fragment was attached.
        fragmentEventCallback?.screenViewed(getScreenName())
    }

    /**
     * Called only when the child fragment manager has no UserInfoFragment yet. The child receives
     * the bridge value current at that moment.
     */
    internal open fun getUserInfoFragement(): UserInfoFragment {
        val userInfo = UserInfoFragment()
        userInfo.createCallbackFragmentDataBridge = createCallbackFragmentDataBridge
        return userInfo
    }

    internal open fun getScreenName(): String {
        return AnalyticsConstants.Values.callback.rawValue
    }

    internal open fun getPerformanceScreenName(): String {
        return "oicu_android_create_callback"
    }

    internal open fun onContinueButtonClick(userInfoFragment: UserInfoFragment) {
        // Confirmation is reported only when publishAndValidateData returns an empty result; any
        // other result sends nothing.
        if (userInfoFragment.publishAndValidateData().isEmpty()) {
            fragmentEventCallback?.confirmButtonTapped(getScreenName())
        }
    }
}
