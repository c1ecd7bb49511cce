/*
 * Shows the offline contact-us card. The factory method places the card data in the fragment
 * arguments, and the lazily read data feeds both cardState and the view model factory. Once the
 * view exists, the fragment logs a load event and reports a view-created analytics event carrying
 * the current card state.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.databinding.FragmentContactUsOfflineCardBinding
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ContactUsOfflineCardData
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel

class ContactUsOfflineCardFragment : CardFragment<ContactUsOfflineCardViewModel, FragmentContactUsOfflineCardBinding>() {

	companion object {
		const val TAG = "ContactUsOfflineCardFragment"
		const val DATA = "CONTACT_US_CARD_DATA"

		/**
		 * Only the card data goes into the arguments bundle; the sandbox is assigned to this
		 * instance through setSandbox.
		 */
		fun getInstance(sandbox: ISandbox?, cardData: ContactUsOfflineCardData) : ContactUsOfflineCardFragment {

			val contactUsFragment = ContactUsOfflineCardFragment()
			contactUsFragment.setSandbox(sandbox)
			val bundle = Bundle()
			bundle.putParcelable(DATA, cardData)
			contactUsFragment.arguments = bundle
			return contactUsFragment

		}
	}

	/**
	 * Read at most once; null if the fragment was created without arguments or without a
	 * parcelable under DATA.
	 */
	private val contactUsData : ContactUsOfflineCardData? by lazy {
		arguments?.getParcelable(DATA)
	}

	override val cardName = "offline"

	override val cardState: CardViewState?
		get() = contactUsData?.cardViewState

	override val layoutId: Int
		get() = R.layout.fragment_contact_us_offline_card

	override fun initViewModel(): ContactUsOfflineCardViewModel {
		// Any view model already stored for this fragment is reused by ViewModelProvider, so the
		// factory only runs when none exists yet.
		return ViewModelProvider(this, ContactUsOfflineCardViewModel.Factory(getSandbox(), contactUsData, analyticsEventTracker, widgetLogger)).get(
			ContactUsOfflineCardViewModel::class.java
		)
	}

	override fun setDataBinding() {
		// The view lifecycle owner makes bound values stop updating once the view is torn down.
		viewDataBinding.lifecycleOwner = viewLifecycleOwner
		viewDataBinding.viewModel= viewModel
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewModel.logEvent(LogLevelType.info, "CONTACT_US_OFFLINE_CARD_VIEW_LOADED")

		// cardState comes from the bundled data and can be null, which is passed through
		// unchanged.
		viewModel.trackExpertCardViewCreatedAnalyticsEvent(cardState)
		super.onViewCreated(view, savedInstanceState)
	}
}
