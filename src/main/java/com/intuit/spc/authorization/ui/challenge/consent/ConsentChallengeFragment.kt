package com.intuit.spc.authorization.ui.challenge.consent

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import com.intuit.identity.network.AuthChallenge
import com.intuit.iip.common.provideViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengeConsentBinding
import com.intuit.spc.authorization.handshake.internal.http.requests.ConsentType
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment
import kotlinx.parcelize.Parcelize

/**
 *  [Fragment] subclass displayed when a consent challenge is encountered.
 */
internal class ConsentChallengeFragment : BaseChallengeFragment<ConsentChallengeFragment.Config>() {
    /** @inherit */
    override val fragmentLayout = R.layout.fragment_challenge_consent

    /**
     * Built lazily so that fragmentConfig and authorizationClient are read on first use, not at
     * construction. The consent ID is added to the inherited screen attributes.
     */
    val metricsContext: MetricsContext by lazy {
        MetricsContext(
            MetricsScreenId.COLLECT_CONSENT.value,
            authorizationClient._offeringId,
            additionalScreenAttributes + mapOf(MetricsAttributeName.CONSENT_ID to fragmentConfig.consentId)
        )
    }

    /**
     * Shares metricsContext with this fragment, so view model events and button taps report the
     * same screen attributes.
     */
    private val viewModel: ConsentChallengeViewModel by provideViewModel {
        ConsentChallengeViewModel(
            authorizationClient.httpClientInternal,
            fragmentConfig.consentType,
            fragmentConfig.sendPostAuthChallengesHeader,
            metricsContext
        )
    }

    /** @inherit */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, so each observer is registered once per fragment
        // instance rather than once per recreated view.
        viewModel.consented.observe(this) {
            notifyChallengePassed(AuthChallenge.CONSENT_7216_TY18)
        }

        viewModel.declined.observe(this) {
            notifyChallengeFailed()
        }
    }

    /** @inherit */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentChallengeConsentBinding.bind(view)

        binding.titleTextView.text = getString(fragmentConfig.titleResId)
        binding.bodyTextView.text = getString(fragmentConfig.messageResId)
        binding.agreeButton.text = getString(fragmentConfig.agreeResId)
        binding.declineTextView.text = getString(fragmentConfig.declineResId)

        binding.agreeButton.setOnClickListener {
            metricsContext.broadcastTap("Agree Button")
            viewModel.agree()
        }

        binding.declineTextView.setOnClickListener {
            metricsContext.broadcastTap("Decline Button")
            viewModel.decline()
        }

        // Only the agree button is swapped for the progress bar. The decline link stays visible
        // and is disabled through isInteractionEnabled instead.
        viewModel.isInProgress.observe(viewLifecycleOwner) { shouldShowProgress ->
            // show progress bar and hide agree button, or vice versa
            binding.progressBar.visibility = if (shouldShowProgress) View.VISIBLE else View.GONE
            binding.agreeButton.visibility = if (shouldShowProgress) View.GONE else View.VISIBLE
        }

        viewModel.isInteractionEnabled.observe(viewLifecycleOwner) { shouldEnableButtons ->
            binding.agreeButton.isEnabled = shouldEnableButtons
            binding.declineTextView.isEnabled = shouldEnableButtons
        }

        // A null error means nothing to show. Dismissing the dialog calls errorDismissed.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                showCancelableDialog(
                    getString(R.string.intuit_identity_default_error),
                    it.localizedMessage,
                    viewModel::errorDismissed
                )
            }
        }
    }

    /**
     *  [Parcelable] data class holding the configuration of a [ConsentChallengeFragment]
     *
     *  @property consentType       The type of consent being requested
     *  @property consentId         The ID of the term, condition, or policy to be agreed to
     *  @property titleResId        Resource ID of the title's text
     *  @property messageResId      Resource ID of the explanation's text
     *  @property agreeResId        Resource ID of the agreement button's text
     *  @property declineResId      Resource ID of the decline link's text
     *  @property sendPostAuthChallengesHeader Whether or not to include the POST_AUTH_CHALLENGES header in the request
     */
    @Parcelize
    data class Config(
        val consentType: ConsentType,
        val consentId: String,
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        @StringRes val agreeResId: Int,
        @StringRes val declineResId: Int,
        val sendPostAuthChallengesHeader: Boolean
    ) : Parcelable

    internal companion object {
        /**
         * The config is assigned right after construction and before any lifecycle callback. Both
         * the metrics context and the view model read it lazily.
         */
        fun newInstance(config: Config) = ConsentChallengeFragment().apply {
            fragmentConfig = config
        }
    }
}
