package com.intuit.android.cgDesignSystemsAndroid.components.input

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * CGDS AutoComplete Adapter
 *
 * ArrayAdapter has an instance of a Filter; the [CGDSAutoCompleteAdapter] overrides that filter
 * so results come from [getFilteredResults] and users can be shown a helpful message in the case
 * of no results. This message is shown by adding a [CGDSAutoCompleteItem] marked as an empty hint
 * to the dataset; that item is disabled.
 *
 * We also override getView(), getCount(), getItem(), and isEnabled()
 */
internal class CGDSAutoCompleteAdapter(
    context: Context,
    private val autoCompleteEmptyHintText: () -> String? = { null },
    private val autoCompleteAllOptions: List<CGDSAutoCompleteItem>,
    private val autoCompleteListener: CGDSInputAutoCompleteListener? = null,
    private val maxAutoCompleteSuggestions: () -> Int,
    private val getFilteredResults: (
        options: List<CGDSAutoCompleteItem>,
        constraint: CharSequence?
    ) -> List<CGDSAutoCompleteItem>
) :
    ArrayAdapter<CGDSAutoCompleteItem>(
        context,
        android.R.layout.simple_list_item_1,
        autoCompleteAllOptions
    ) {
    private var autoCompleteFilteredValues: List<CGDSAutoCompleteItem> = autoCompleteAllOptions

    private val filter = object : Filter() {

        @Suppress("UNCHECKED_CAST")
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val filteredValues = getFilteredResults(autoCompleteAllOptions, constraint)

            // The "no results" item is only used when getFilteredResults comes back empty;
            // a null hint text adds no item at all.
            val autoCompleteEmptyHintText = autoCompleteEmptyHintText()
            // A null hint text leaves no item, so an empty search result shows nothing.
            val noResultsItem = if (autoCompleteEmptyHintText == null) emptyList()
            else listOf(CGDSAutoCompleteItem(autoCompleteEmptyHintText, isEmptyHint = true))

            val shownValues = filteredValues.ifEmpty { noResultsItem }
            results.values = shownValues
            // The count follows values, so it includes the hint item when there are no matches.
            results.count = shownValues.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            val resultValues =
                if (results?.values is List<*>) results.values as List<CGDSAutoCompleteItem>
                else null

            // Results that are not a list leave the previous values and skip the change
            // notification.
            resultValues?.let {
                autoCompleteFilteredValues = resultValues
                notifyDataSetChanged()
            }
        }
    }

    // Capped by the filtered list, the suggestion limit and the full list; e.g. 10 options, limit
    // 5 and 3 matches show 3.
    override fun getCount(): Int =
        minOf(
            super.getCount(),
            maxAutoCompleteSuggestions(),
            autoCompleteFilteredValues.size
        )

    override fun getFilter() = filter

    // Indexes the filtered list, not the backing list ArrayAdapter holds, so positions follow the
    // last published filter.
    override fun getItem(position: Int) = autoCompleteFilteredValues[position]

    // The empty hint row cannot be selected.
    override fun isEnabled(position: Int) = autoCompleteFilteredValues[position].isEmptyHint.not()

    // The listener sees each row after the base view is built, so it can restyle it.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        super.getView(position, convertView, parent).also { view ->
            autoCompleteListener?.onAutoCompleteViewCreated(view, position)
        }

    override fun getItemId(position: Int) = position.toLong()
}
