/*
 * Hosts nested sub-challenge fragments in one container, and shows an inflated initial challenge
 * view only while the child back stack is empty. Each attached child's result model is observed,
 * and its passed, failed, aborted, additional-challenge, selected and skipped events are routed to
 * hooks that subclasses implement or override. Subclasses push children with
 * addSubChallengeFragment and pop them with removeSubChallengeFragment, and the back-stack
 * listener then toggles the initial view. The back button goes to the top child when one is
 * stacked, and otherwise to the base handling.
 */
package com.intuit.spc.authorization.ui.challenge

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import com.intuit.identity.Logger
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.FragmentChallengeWithSubChallengesBinding

internal abstract class BaseChallengeWithSubChallengesFragment<T : Parcelable> : BaseChallengeFragment<T>() {
    override val fragmentLayout: Int = R.layout.fragment_challenge_with_sub_challenges

    protected var initialChallengeView: View? = null

    /**
     * The child currently in the container, or null when it is empty or the child is not a
     * BaseChallengeFragment.
     */
    private val currentSubChallengeFragment: BaseChallengeFragment<*>?
        get() = childFragmentManager.findFragmentById(R.id.subChallengeFragmentLayout) as? BaseChallengeFragment<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every push or pop on the child back stack re-checks whether the initial view should
        // show.
        childFragmentManager.addOnBackStackChangedListener {
            updateInitialChallengeViewVisibility()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        (childFragment as? BaseChallengeFragment<*>)
            ?.challengeResultModel
            ?.apply {
                challengePassedEvent.observe(this@BaseChallengeWithSubChallengesFragment) {
                    // Reads the completed challenge type at the moment the passed event fires, so
                    // it may be null.
                    onSubChallengePassed(challengeTypeCompleted.value)
                }
                challengeFailedEvent.observe(this@BaseChallengeWithSubChallengesFragment) {
                    onSubChallengeFailed()
                }
                challengeFlowAbortedEvent.observe(this@BaseChallengeWithSubChallengesFragment) {
                    onChallengeFlowAborted()
                    // The local hook runs first, then notifyChallengeFlowAborted is called.
                    notifyChallengeFlowAborted()
                }
                additionalChallengeRequiredEvent.observe(this@BaseChallengeWithSubChallengesFragment) { additionalChallenge ->
                    onSubChallengeAdditionalChallengeRequired(additionalChallenge)
                }
                challengeSelectedEvent.observe(this@BaseChallengeWithSubChallengesFragment) { challenge ->
                    onSubChallengeSelected(challenge)
                }
                challengeSkippedEvent.observe(this@BaseChallengeWithSubChallengesFragment) {
                    onSubChallengeSkipped()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentChallengeWithSubChallengesBinding.bind(view)
        // A layout id of 0 means there is no initial view. The view shares the container that
        // children replace, and its visibility is set here because the listener reacts only to
        // later back-stack changes.
        if (initialChallengeLayout != 0) {
            initialChallengeView = layoutInflater.inflate(initialChallengeLayout, binding.subChallengeFragmentLayout, false).apply {
                binding.subChallengeFragmentLayout.addView(this)
            }

            updateInitialChallengeViewVisibility()
        }
    }

    private fun updateInitialChallengeViewVisibility() {
        initialChallengeView?.visibility = if (childFragmentManager.backStackEntryCount == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun backButtonClicked(backButton: ImageButton) {
        // With a count of 0 the base handling runs. With a count of 2, for example, the top child
        // handles the click instead.
        if (childFragmentManager.backStackEntryCount == 0) {
            super.backButtonClicked(backButton)
        } else {
            currentSubChallengeFragment?.backButtonClicked(backButton)
        }
    }

    open fun onChallengeFlowAborted() {
        Logger.getInstance().logMethod()
    }

    protected open fun onSubChallengeSelected(challenge: ChallengeOption?) {
        Logger.getInstance().logMethod()
        challenge?.let { Logger.getInstance().logDebug(it.toString()) }
    }

    protected fun addSubChallengeFragment(challengeFragment: BaseChallengeFragment<*>) {
        // The back-stack entry lets removeSubChallengeFragment and the listener undo this replace.
        childFragmentManager.beginTransaction()
            .replace(R.id.subChallengeFragmentLayout, challengeFragment)
            .addToBackStack(null)
            .commit()
    }

    protected fun removeSubChallengeFragment() {
        childFragmentManager.popBackStack()
    }

    protected abstract val initialChallengeLayout: Int

    abstract fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge)

    abstract fun onSubChallengeFailed()

    abstract fun onSubChallengePassed(challengeType: AuthChallenge?)

    open fun onSubChallengeSkipped() {
    }
}
