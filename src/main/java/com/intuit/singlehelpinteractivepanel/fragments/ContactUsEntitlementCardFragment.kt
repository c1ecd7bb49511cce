/*
 * Shows the entitlement contact-us card. getInstance packs the card data into the arguments
 * bundle, and the view model is built from that data together with the base class's tracker and
 * logger. The binding then exposes the view model under the view lifecycle. Channel lists supplied
 * later go straight to the view model, and creating the view logs a load event and records a
 * viewed analytics event.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.databinding.FragmentContactUsEntitlementCardBinding
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.model.ContactUsEntitlementCardData
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel

class ContactUsEntitlementCardFragment : CardFragment<ContactUsEntitlementCardViewModel, FragmentContactUsEntitlementCardBinding>() {

	companion object {
		const val TAG = "ContactUsEntitlementCardFragment"
		const val DATA = "CONTACT_US_CARD_DATA"

		/**
		 * The sandbox is set on the instance directly, while the card data travels in the
		 * arguments bundle under DATA, where contactUsData reads it back.
		 */
		fun getInstance(sandbox: ISandbox?, cardData: ContactUsEntitlementCardData) : ContactUsEntitlementCardFragment {

			val contactUsFragment = ContactUsEntitlementCardFragment()
			contactUsFragment.setSandbox(sandbox)
			val bundle = Bundle()
			bundle.putParcelable(DATA, cardData)
			contactUsFragment.arguments = bundle
			return contactUsFragment

		}
	}

	/**
	 * Null when arguments are missing or hold nothing under DATA; cardState and the factory's data
	 * argument are then null as well.
	 */
	private val contactUsData : ContactUsEntitlementCardData? by lazy {
		arguments?.getParcelable(DATA)
	}

	override val cardName = "entitlement_generic"

	override val cardState: CardViewState?
		get() = contactUsData?.cardViewState

	override val layoutId: Int
		get() = R.layout.fragment_contact_us_entitlement_card

	override fun initViewModel(): ContactUsEntitlementCardViewModel {
		// ViewModelProvider returns the view model already held in this fragment's store when one
		// exists, so the factory and its arguments only matter on first creation.
		return ViewModelProvider(this, ContactUsEntitlementCardViewModel.Factory(getSandbox(), contactUsData, analyticsEventTracker, widgetLogger)).get(
			ContactUsEntitlementCardViewModel::class.java
		)
	}

	override fun setDataBinding() {
		// Ties bound observable data to the view's lifecycle rather than the fragment's, which can
		// outlive its view.
		viewDataBinding.lifecycleOwner = viewLifecycleOwner
		viewDataBinding.viewModel= viewModel
	}

	fun setChannelsListData(channel: List<Channel>){
		viewModel.updateChannelsList(channel)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// onCreateView has already run setDataBinding, so viewModel exists here; both events are
		// sent before the superclass call.
		viewModel.logEvent(LogLevelType.info, "CONTACT_US_ENTITLEMENT_CARD_VIEW_LOADED")
		viewModel.trackEntitlementCardViewedEvent()
		super.onViewCreated(view, savedInstanceState)

	}

}
