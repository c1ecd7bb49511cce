package com.intuit.turbotax.mobile.refundMonitor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.dashboard.databinding.RefundListItemBinding
import java.text.NumberFormat
import java.util.Locale

/**
 * Cards of the refund monitor, one per refund (federal first, as the shell sends them). Two cards
 * share the container's width; with more, the list scrolls sideways and the arrows appear. The
 * "explain amount" area opens the visualize-taxes widget when that widget is enabled.
 */
class RefundMonitorAdapter(
    private val context: Context,
    private var containerWidth: Int,
    private val viewModel: RefundMonitorViewModel,
    private val onExplainAmountClicked: () -> Unit
) : RecyclerView.Adapter<RefundMonitorAdapter.ViewHolder>() {

    companion object {
        private const val CARDS_PER_SCREEN = 2
    }

    private var refunds: List<Refund> = emptyList()

    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US).apply {
        maximumFractionDigits = 0
    }

    class ViewHolder(val binding: RefundListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setRefunds(refunds: List<Refund>) {
        this.refunds = refunds
    }

    fun setContainerWidth(width: Int) {
        containerWidth = width
    }

    override fun getItemCount(): Int = refunds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RefundListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val refund = refunds[position]
        val binding = holder.binding

        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = containerWidth / itemCount.coerceIn(1, CARDS_PER_SCREEN)
        }

        binding.refundAmount.text = currencyFormat.format(refund.amount)
        binding.refundAmount.setTextColor(
            ContextCompat.getColor(
                context,
                if (refund.isRefund) R.color.refund_text_color else R.color.due_text_color
            )
        )
        binding.refundName.text = when (refund) {
            is Refund.Federal -> context.getString(R.string.federal_refund_title)
            is Refund.State -> refund.stateCode
        }
        binding.textExplain.text =
            context.getString(if (refund.isRefund) R.string.is_refund else R.string.is_tax_due)

        // The divider separates a card from the next one, so the last card has none.
        binding.verticalDivider.visibility =
            if (position < itemCount - 1) View.VISIBLE else View.GONE

        val canExplain = viewModel.isVisualizeTaxesWidgetEnabled.value == true
        binding.viewExplainAmount.visibility = if (canExplain) View.VISIBLE else View.GONE
        binding.viewExplainAmount.setOnClickListener(
            if (canExplain) View.OnClickListener { onExplainAmountClicked() } else null
        )
    }
}
