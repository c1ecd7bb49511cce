/*
 * Renders refund information into the side navigation's topic_list, writing the federal amount
 * into fixed views and each refundDataList entry as an inflated state row. Every update clears the
 * state_refunds container and stateViews, then rebuilds the rows in list order, so an index in
 * stateViews matches the row's position. Only the first row is clickable. Its listener hides or
 * shows the other rows, swaps the arrow glyph and tracks the current mode in
 * isRefundMonitorExpanded.
 */
package com.intuit.turbotaxuniversal.refundMonitor

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView

class SideNavRefundMonitor(mActivity: Activity) : RefundMonitor(mActivity) {

    /**
     * Rows currently shown, in display order; the click handler reads this list at click time, so
     * it sees the latest rebuild.
     */
    private val stateViews = ArrayList<View>()

    override fun updateRefundInfoInInView(refundInfo: RefundInfo) {
        updateFederalRefundInView(refundInfo)
        updateStateRefundInView(refundInfo)
    }

    private fun updateFederalRefundInView(refundInfo: RefundInfo) {
        val parentLayout = mActivity.findViewById<ViewGroup>(R.id.topic_list)
        if (parentLayout != null) {
            val refundAmountView = parentLayout.findViewById<TTUTextView>(R.id.federal_refund)
            val refundIsDueView = parentLayout.findViewById<TTUTextView>(R.id.federal_refund_type)
            val fedRefundData = refundInfo.fedRefundData
            // With no federal entry, the federal views keep whatever they showed before.
            fedRefundData?.let {
                // Refund versus amount due chooses both the label and the colour; the amount text
                // is the same formatted value either way.
                if (fedRefundData.isRefund) {
                    refundIsDueView.text = mActivity.getString(R.string.phone_federal_refund_title)
                    refundAmountView.setTextColor(ContextCompat.getColor(mActivity, R.color.refund_text_color))
                } else {
                    refundIsDueView.text = mActivity.getString(R.string.phone_federal_refund_due_title)
                    refundAmountView.setTextColor(ContextCompat.getColor(mActivity, R.color.due_text_color))
                }
                refundAmountView.text = mActivity.getString(R.string.dollar_sign) + RefundMonitor.formatRefundAmount(fedRefundData.refundAmount)
            }
        }
    }

    private fun updateStateRefundInView(refundInfo: RefundInfo) {
        val parentLayout = mActivity.findViewById<ViewGroup>(R.id.topic_list)
        if (parentLayout != null) {
            val stateRefundsLayout = parentLayout.findViewById<LinearLayout>(R.id.state_refunds)
            // Old rows are removed first so that repeated updates do not stack duplicate rows.
            if (stateRefundsLayout.childCount > 0) {
                stateRefundsLayout.removeAllViews()
            }
            stateViews.clear()
            val stateDataList = refundInfo.refundDataList
            if (stateDataList != null) {
                // The expand arrow is only worth showing when there are rows beyond the first to
                // reveal.
                val isArrowRequired = if (stateDataList.size > 1) true else false
                for (i in 0 until stateDataList.size) {
                    val stateData = stateDataList[i]
                    addStateRefundInNavigationDrawer(
                        parentLayout,
                        i,
                        stateData.stateName,
                        RefundMonitor.formatRefundAmount(stateData.refundAmount),
                        stateData.isRefund,
                        isArrowRequired
                    )
                }
            }
        }
    }

    private fun addStateRefundInNavigationDrawer(topicList: ViewGroup, position: Int, stateName: String?, refundAmount: String, isrefund: Boolean, isArrowReq: Boolean) {
        val stateRefundsLayout = topicList.findViewById<LinearLayout>(R.id.state_refunds)
        val inflater = mActivity.applicationContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the root layout params from the XML are not applied; the
        // row is attached afterwards with addView.
        val view = inflater.inflate(R.layout.state_refund_list_item, null)
        val arrowIcon = view.findViewById<TTUTextView>(R.id.arrow_icon)
        val refundState = view.findViewById<TTUTextView>(R.id.refund_state_money)
        val stateNameTxt = view.findViewById<TTUTextView>(R.id.refund_state_name)
        arrowIcon.typeface = FontLibrary.getTypeface(mActivity, 10014)
        refundState.text = mActivity.getString(R.string.dollar_sign) + refundAmount
        if (isrefund) {
            refundState.setTextColor(ContextCompat.getColor(mActivity, R.color.refund_text_color))
            stateNameTxt.text = stateName + mActivity.getString(R.string.space) + mActivity.getString(R.string.is_refund)
        } else {
            refundState.setTextColor(ContextCompat.getColor(mActivity, R.color.due_text_color))
            stateNameTxt.text = stateName + mActivity.getString(R.string.space) + mActivity.getString(R.string.is_tax_due)
        }
        // Only the first row gets the arrow and the toggle listener; the other rows depend on it
        // to be shown or hidden.
        if (position == 0) {
            if (isArrowReq) {
                arrowIcon.visibility = View.VISIBLE
            }
            configureConvertView(view)
        }
        // Added to stateViews in the same order as to the layout, keeping the index-to-row match
        // that the click handler relies on.
        stateViews.add(view)
        stateRefundsLayout.addView(view)
    }

    private fun configureConvertView(convertView: View) {
        convertView.visibility = View.VISIBLE
        convertView.isClickable = true
        convertView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With one row there is nothing to toggle, so the click does nothing.
                if (stateViews.size > 1) {
                    if (isRefundMonitorExpanded) {
                        // Collapsing hides every row except the first, which stays visible as the
                        // toggle.
                        for (i in 1 until stateViews.size) {
                            stateViews[i].visibility = View.GONE
                        }
                        val arrow = stateViews[0].findViewById<View>(R.id.arrow_icon) as TTUTextView
                        arrow.text = "c"
                        isRefundMonitorExpanded = false
                    } else {
                        // Expanding makes all rows visible, including the first.
                        for (i in 0 until stateViews.size) {
                            stateViews[i].visibility = View.VISIBLE
                            isRefundMonitorExpanded = true
                        }
                        val arrow = stateViews[0].findViewById<View>(R.id.arrow_icon) as TTUTextView
                        arrow.text = "k"
                    }
                }
            }
        })
    }
}
