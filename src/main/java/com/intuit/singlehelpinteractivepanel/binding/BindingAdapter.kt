/*
 * Data-binding adapters that let layout attributes set view visibility and text from optional
 * strings, card state and flags. Most text adapters hide a view with GONE when its text is null or
 * empty. The expanded and collapsed adapters compare against one CardViewState, so two views bound
 * to the same state are never both shown. The image-list adapter rebuilds a LinearLayout's
 * children on every binding.
 */
package com.intuit.singlehelpinteractivepanel.binding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.constants.Constants
import com.intuit.singlehelpinteractivepanel.model.CardViewState
import com.intuit.singlehelpinteractivepanel.utilities.OverlapItemView

@BindingAdapter("visibleGoneByText")
fun View.toggleVisibilityByText(text: String?) {
    // isNullOrEmpty does not trim, so "  " counts as non-empty and stays VISIBLE.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("expandedState")
fun View.toggleExpandedStateVisibility(state: CardViewState) {
    // Any state other than EXPANDED hides the view.
    visibility = if (state == CardViewState.EXPANDED) View.VISIBLE else View.GONE
}

@BindingAdapter("collapsedState")
fun View.toggleCollapsedStateVisibility(state: CardViewState) {
    visibility = if (state == CardViewState.COLLAPSED) View.VISIBLE else View.GONE
}

@BindingAdapter("hoursOfOperationText")
fun AppCompatTextView.bindHoursOfOperationTextAdapter(hoursOfOperationText: String?) {
    // Empty input leaves the current text untouched, so the visibility check below follows
    // whatever text was already set.
    if (!hoursOfOperationText.isNullOrEmpty()) {
        text = resources.getString(R.string.contact_us_offline_hoo_title, hoursOfOperationText)
    }
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("entitlementExpertSubTitleText")
fun AppCompatTextView.bindEntitlementExpertSubTitleTextAdapter(appointmentTime: String?) {
    // Clearing the text here means the next line hides the view on empty input.
    text = if (!appointmentTime.isNullOrEmpty()) {
        resources.getString(R.string.entitlement_appointment_card_sub_title, appointmentTime)
    } else Constants.EMPTY_STRING
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * With requireAll = false, any attribute left out arrives as its default: null for the list, 0 for
 * the Floats.
 */
@BindingAdapter(
    value = [
        "circularImageList",
        "circularImageWidth",
        "circularImageHeight",
        "marginToEnd"], requireAll = false
)
fun LinearLayout.setCircularImageList(
    circularImageList: List<Int>?,
    width: Float,
    height: Float,
    marginEnd: Float
) {

    // Clearing first makes each rebinding replace the children instead of appending; a null or
    // empty list leaves the layout empty, with no add item.
    removeAllViews()
    if (circularImageList.isNullOrEmpty() == true) return

    try {
        for (resource in circularImageList) {
            val overlapItemView = OverlapItemView(context)
            overlapItemView.setExpertImageResource(resource, width, height)
            addView(overlapItemView)
        }
        // Overlap is applied only after every image view exists, so the loop covers exactly the
        // views just added.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is OverlapItemView) view.overlapToEnd(marginEnd.toFloat())
        }
        // The add item comes after the overlap pass, so it is not overlapped. For example, three
        // resources give four children, and only the first three are overlapped.
        val overlapItemView = OverlapItemView(context)
        overlapItemView.setAddImageResource(width, height)
        addView(overlapItemView)

    } catch (exception: Exception) {

    }

}

@BindingAdapter("setEntitlementCardTitle")
fun AppCompatTextView.bindEntiltementCardTitle(isExpertOffline: Boolean) {
    if (isExpertOffline) {
        text = resources.getString(R.string.entitlement_expert_card_offline_title)
    } else {
        text = resources.getString(R.string.entitlement_expert_expanded_card_title)
    }
}

@BindingAdapter("isExpertOffline", "entitlementCardSubtitleAppointmentText")
fun AppCompatTextView.bindEntiltementCardSubTitle(isExpertOffline: Boolean, appointmentText: String) {
    // An empty appointmentText shows the offline subtitle resource; any other value is shown as
    // is.
    if (appointmentText.isEmpty()) {
        text = resources.getString(R.string.entitlement_expert_card_offline_sub_title)
    } else
        text = appointmentText

}
