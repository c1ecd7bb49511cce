/*
 * Lists time-slot labels as buttons in a RecyclerView for FindAnotherTimeFragment. A row is drawn
 * as the primary button when its label equals the fragment's localTime, and every other row as a
 * branded secondary button. A tap sends the tapped label and its index back to the fragment and
 * then rebinds every row. updateSlots swaps in a new list and redraws.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.intuit.uicomponents.IDSButton
import com.intuit.uicomponents.interfaces.IDSButtonInterface
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

class TimeSlotsAdapter(var timeSlots: ArrayList<String>, val listener: FindAnotherTimeFragment) : RecyclerView.Adapter<TimeSlotsAdapter.ViewHolder>() {

    /**
     * Updated on each tap, but the highlight comes from listener.localTime, not from this value.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var isSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context).inflate(R.layout.oicuw_recycler_button, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int{
        return timeSlots.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = timeSlots[position]
        holder.timeSlotButton.text = item
        isSelected = selectedPosition == position
        val timeSlot = (holder.timeSlotButton as IDSButton)
        // The comparison is by text, so if two labels are identical, both rows are highlighted.
        if (listener.localTime == item) {
            timeSlot.findViewById<IDSButton>(R.id.timeSlotButton).type = IDSButtonInterface.ButtonType.primaryButton
        } else {
            timeSlot.findViewById<IDSButton>(R.id.timeSlotButton).type = IDSButtonInterface.ButtonType.secondaryButtonBranded
        }
        holder.timeSlotButton.setOnClickListener { view ->
            val timeSlotSelected = (view as IDSButton).text.toString()
            selectedPosition = holder.bindingAdapterPosition
            // indexOf returns the first match, so a repeated label always reports the index of its
            // first occurrence.
            listener.onTimeSlotClick(timeSlots.indexOf(timeSlotSelected), timeSlotSelected)
            // Rebinds every row, so the highlight shows whatever localTime holds once the callback
            // has returned.
            notifyDataSetChanged()
        }
    }

    fun updateSlots(newSlots: ArrayList<String>) {
        // Keeps the given list reference rather than a copy, so later changes by the caller show
        // up after the next rebind.
        this.timeSlots = newSlots
        notifyDataSetChanged()
    }

    class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        val timeSlotButton: Button = itemView.findViewById(R.id.timeSlotButton)
    }

    interface TimeSlotsClickListener{
        fun onTimeSlotClick(indexOfTime: Int, time: String)
    }

}
