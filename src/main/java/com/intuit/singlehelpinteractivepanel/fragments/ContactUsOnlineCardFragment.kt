/*
 * Shows the online contact-us card. getInstance bundles the card data as a parcelable, and the
 * fragment derives its state and view model from that data. The binding is wired to the view
 * lifecycle owner. View creation emits a load log and an analytics event that includes the card
 * state.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.databinding.FragmentContactUsOnlineCardBinding
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ContactUsOnlineCardData
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel

class ContactUsOnlineCardFragment : CardFragment<ContactUsOnlineCardViewModel, FragmentContactUsOnlineCardBinding>() {

	companion object {
		const val TAG = "ContactUsCardFragment"
		const val DATA = "CONTACT_US_CARD_DATA"

		/**
		 * The sandbox is attached to the instance itself, whereas cardData is stored in arguments
		 * so contactUsData can read it later.
		 */
		fun getInstance(sandbox: ISandbox?, cardData: ContactUsOnlineCardData) : ContactUsOnlineCardFragment {

			val contactUsFragment = ContactUsOnlineCardFragment()
			contactUsFragment.setSandbox(sandbox)
			val bundle = Bundle()
			bundle.putParcelable(DATA, cardData)
			contactUsFragment.arguments = bundle
			return contactUsFragment

		}
	}

	/**
	 * Lazily decoded from arguments; stays null when no bundle or no DATA entry is present, making
	 * cardState null too.
	 */
	private val contactUsData : ContactUsOnlineCardData? by lazy {
		arguments?.getParcelable(DATA)
	}

	override val cardName = "online"

	override val cardState: CardViewState?
		get() = contactUsData?.cardViewState

	override val layoutId: Int
		get() = R.layout.fragment_contact_us_online_card

	override fun initViewModel(): ContactUsOnlineCardViewModel {
		// When this fragment's store already holds the view model, ViewModelProvider returns it
		// and the factory is not invoked.
		return ViewModelProvider(this, ContactUsOnlineCardViewModel.Factory(getSandbox(), contactUsData, analyticsEventTracker, widgetLogger)).get(
			ContactUsOnlineCardViewModel::class.java
		)
	}

	override fun setDataBinding() {
		// Binding against viewLifecycleOwner keeps updates in step with the view rather than the
		// whole fragment.
		viewDataBinding.lifecycleOwner = viewLifecycleOwner
		viewDataBinding.viewModel= viewModel

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewModel.logEvent(LogLevelType.info, "CONTACT_US_ONLINE_CARD_VIEW_LOADED")
		// The state passed here may be null if the card data was absent; tracking runs before
		// super.onViewCreated.
		viewModel.trackExpertCardViewCreatedAnalyticsEvent(cardState)
		super.onViewCreated(view, savedInstanceState)
	}

}
