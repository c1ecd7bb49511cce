/*
 * Turns actions into per-widget state kept in a map keyed by widget id. widgetStateReducer edits
 * the given HashMap in place and returns that same map, so the state copied by rootReducer shares
 * its map with the old state. Any action type not matched here leaves the map unchanged.
 */
package com.intuit.smartdocs.statemgmt

import java.util.Collections
import java.util.LinkedHashMap

fun rootReducer(state: SmartDocsState, action: Any): SmartDocsState {
    return state.copy(
        stateMap = widgetStateReducer(state.stateMap, action)
    )
}

fun widgetStateReducer(stateMap: HashMap<String, WidgetState>, action: Any): HashMap<String, WidgetState> {

    when (action) {
        is SetInputProps -> {
            val inputPropsMap = action.inputProps
            // Input props are replaced as a whole, but an existing upload status set is kept.
            val documentStatus = stateMap[action.widgetId]?.documentStatus?:
            Collections.synchronizedSortedSet(sortedSetOf<Any>())
            stateMap[action.widgetId] = WidgetState(
                inputPropsMap,
                documentStatus
            )
        }
        is UpdateInputProp -> {
            // Copies the current props so only action.key changes; a widget not yet in the map
            // starts with empty props.
            val inputPropsMap = LinkedHashMap<String, Any>()
            inputPropsMap.putAll(stateMap[action.widgetId]?.inputProps?: HashMap())
            inputPropsMap[action.key] = action.value
            val documentStatus =
                stateMap[action.widgetId]?.documentStatus?:
                Collections.synchronizedSortedSet(sortedSetOf<Any>())
            stateMap[action.widgetId] = WidgetState(
                inputPropsMap,
                documentStatus
            )
        }
        is UpdateUploadStatus -> {
            if(stateMap[action.widgetId] == null) {
                stateMap[action.widgetId] = WidgetState()
            }
            // Removing before adding swaps in the new instance for an equal status already in the
            // set.
            stateMap[action.widgetId]?.documentStatus?.remove(action.uploadStatus)
            stateMap[action.widgetId]?.documentStatus?.add(action.uploadStatus)
        }
        is ResetUpdateStatusStore -> {
            // Clears only the statuses and keeps the input props; an unknown widget id is ignored.
            stateMap[action.widgetId]?.documentStatus?.clear()
        }
    }
    return stateMap
}
