/*
 * Defines the set of analytics events for the review, upload and list widgets, and forwards any of
 * them, with its data and a small context map, to whichever delegate was last registered. Callers
 * pass one of the predefined events to trackAnalyticsEvent. That method may attach extra
 * properties, copies the event's data map and hands the copy to trackEvent. trackEvent adds a
 * prefix to every key inside the "additional_properties" entry, calls the delegate with a context
 * from createContext and logs what happened. The delegate is the only mutable state, so
 * setDelegate has to run before events are tracked; events tracked while it is null are only
 * logged.
 */
package com.intuit.smartdocs.helpers

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate

/**
 * Being an object, it holds a single delegate for every widget in the process, and each event
 * below is one instance shared by all callers.
 */
object AnalyticsHelper {

    /**
     * trackEvent puts this in front of every key of the additional properties map, so a key
     * "count" reaches the delegate as "fdp_count".
     */
    const val fdpKeyPrefix = "fdp_"
    /**
     * Key under which createContext stores the widget id in the context map sent with each event.
     */
    const val paramWidgetId = "widgetId"
    /**
     * Key under which createContext stores the version string that trackAnalyticsEvent passes in.
     */
    const val paramWidgetVersion = "widgetVersion"

    /**
     * Stays null until setDelegate is called with a value. While it is null, trackEvent still
     * rewrites the event data but sends nothing and only logs that the delegate was missing.
     */
    private var analyticsDelegate: IAnalyticsDelegate? = null

    /**
     * The last call wins, and passing null detaches the current delegate, so events tracked
     * afterwards are dropped.
     */
    fun setDelegate(delegate: IAnalyticsDelegate?) {
        this@AnalyticsHelper.analyticsDelegate = delegate
    }

    /**
     * In every event defined here, the first argument is the second and third joined by a colon,
     * as in "review_widget:loaded". Keep that pattern when adding or renaming events. The review
     * widget events all share "smartdocs_review_widget" as their sixth argument.
     */
    val REVIEW_WIDGET_LOADED = AnalyticsEvent(
        "review_widget:loaded",
        "review_widget",
        "loaded",
        "review_widget",
        "viewed",
        "smartdocs_review_widget",
        "document_review"
    )

    /**
     * Same element, action and sixth argument as the loaded event; only the name, the outcome
     * segment and the last argument differ.
     */
    val REVIEW_WIDGET_LOADING_FAILED = AnalyticsEvent(
        "review_widget:failed",
        "review_widget",
        "failed",
        "review_widget",
        "viewed",
        "smartdocs_review_widget",
        "document_review_error"
    )

    /**
     * This event and the unselected one below differ only in the name and the two action
     * arguments, so together they record both directions of the toggle.
     */
    val REVIEW_WIDGET_HIGHLIGHT_ALL_CTA_CLICKED = AnalyticsEvent(
        "review_highlight_all:selected",
        "review_highlight_all",
        "selected",
        "highlight_all_button",
        "selected",
        "smartdocs_review_widget",
        "document_review_preview"
    )

    val REVIEW_WIDGET_HIGHLIGHT_ALL_CTA_UNCLICKED = AnalyticsEvent(
        "review_highlight_all:unselected",
        "review_highlight_all",
        "unselected",
        "highlight_all_button",
        "unselected",
        "smartdocs_review_widget",
        "document_review_preview"
    )

    /**
     * Reset and update clicks share the same last argument as the field-list events that follow,
     * so they group together.
     */
    val REVIEW_WIDGET_RESET_FIELD_VALUES_CTA_CLICKED = AnalyticsEvent(
        "review_reset:clicked",
        "review_reset",
        "clicked",
        "reset_button",
        "clicked",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    val REVIEW_WIDGET_UPDATE_FIELD_VALUES_CTA_CLICKED = AnalyticsEvent(
        "review_update:clicked",
        "review_update",
        "clicked",
        "update_button",
        "clicked",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    /**
     * The completed and failed outcomes below reuse "update_button"/"clicked" from the click event
     * above; only the name and the third argument tell the three apart.
     */
    val REVIEW_WIDGET_UPDATE_FIELD_VALUES_SUCCESSFUL = AnalyticsEvent(
        "review_update:completed",
        "review_update",
        "completed",
        "update_button",
        "clicked",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    val REVIEW_WIDGET_UPDATE_FIELD_VALUES_FAILED = AnalyticsEvent(
        "review_update:failed",
        "review_update",
        "failed",
        "update_button",
        "clicked",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    /**
     * The four dropdown filter events share element, action and last argument. Only the segment
     * before the colon names which filter was chosen.
     */
    val REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_ALL_FIELDS_SELECTED = AnalyticsEvent(
        "review_dropdownfields_all:selected",
        "review_dropdownfields_all",
        "selected",
        "fields_filter_dropdown",
        "selected",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    val REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_EDITED_FIELDS_SELECTED = AnalyticsEvent(
        "review_dropdownfields_edited:selected",
        "review_dropdownfields_edited",
        "selected",
        "fields_filter_dropdown",
        "selected",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    val REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_FIELDS_NOT_EXTRACTED_SELECTED = AnalyticsEvent(
        "review_dropdownfields_not_extracted:selected",
        "review_dropdownfields_not_extracted",
        "selected",
        "fields_filter_dropdown",
        "selected",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    val REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_FIELDS_FOR_REVIEW_SELECTED = AnalyticsEvent(
        "review_dropdownfields_review:selected",
        "review_dropdownfields_review",
        "selected",
        "fields_filter_dropdown",
        "selected",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    /**
     * Editing and selecting a field share "review_field" and "review_textfield" and are told apart
     * only by the action words.
     */
    val REVIEW_WIDGET_FIELD_VALUE_EDITED = AnalyticsEvent(
        "review_field:edited",
        "review_field",
        "edited",
        "review_textfield",
        "edited",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    val REVIEW_WIDGET_FIELD_SELECTED_BY_USER = AnalyticsEvent(
        "review_field:selected",
        "review_field",
        "selected",
        "review_textfield",
        "selected",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    /**
     * Previous and next differ only in their button-specific names and element arguments.
     */
    val REVIEW_WIDGET_PREVIOUS_HIGHLIGHT_CTA_CLICKED = AnalyticsEvent(
        "review_highlight_previous:clicked",
        "review_highlight_previous",
        "clicked",
        "previous_button",
        "clicked",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )

    val REVIEW_WIDGET_NEXT_HIGHLIGHT_CTA_CLICKED = AnalyticsEvent(
        "review_highlight_next:clicked",
        "review_highlight_next",
        "clicked",
        "next_button",
        "clicked",
        "smartdocs_review_widget",
        "document_review_fields_list"
    )


    /**
     * Upload widget events follow. All of them use "smartdocs_upload_widget" as the sixth
     * argument, and the last argument moves from "upload_document" through options and channel to
     * progress.
     */
    val UPLOAD_WIDGET_LOADED = AnalyticsEvent(
        "upload_widget:loaded",
        "upload_widget",
        "loaded",
        "upload_widget",
        "viewed",
        "smartdocs_upload_widget",
        "upload_document"
    )

    val UPLOAD_WIDGET_PRESENTED = AnalyticsEvent(
        "upload_options:presented",
        "upload_options",
        "presented",
        "upload_button",
        "clicked",
        "smartdocs_upload_widget",
        "upload_document_options"
    )

    /**
     * Choosing a channel and cancelling the sheet share the same element and last argument; only
     * the name segment differs.
     */
    val UPLOAD_WIDGET_OPTION_SELECTED = AnalyticsEvent(
        "channel:selected",
        "channel",
        "selected",
        "upload_action_sheet",
        "selected",
        "smartdocs_upload_widget",
        "upload_document_options"
    )

    val UPLOAD_WIDGET_OPTION_CANCELLED = AnalyticsEvent(
        "cancel:selected",
        "cancel",
        "selected",
        "upload_action_sheet",
        "selected",
        "smartdocs_upload_widget",
        "upload_document_options"
    )

    val UPLOAD_WIDGET_CHANNEL_PRESENTED = AnalyticsEvent(
        "selected_channel:presented",
        "selected_channel",
        "presented",
        "upload_channel",
        "viewed",
        "smartdocs_upload_widget",
        "upload_document_channel"
    )

    val UPLOAD_WIDGET_CHANNEL_CANCELLED = AnalyticsEvent(
        "channel:cancelled",
        "channel",
        "cancelled",
        "cancel_button",
        "clicked",
        "smartdocs_upload_widget",
        "upload_document_channel"
    )

    val UPLOAD_WIDGET_DOCUMENT_SELECTED = AnalyticsEvent(
        "upload_files:selected",
        "upload_files",
        "selected",
        "files",
        "selected",
        "smartdocs_upload_widget",
        "upload_document_channel"
    )

    /**
     * Started, completed and failed share "upload_widget"/"viewed", while cancelled below switches
     * to "cancel_icon"/"clicked".
     */
    val UPLOAD_WIDGET_UPLOAD_STARTED = AnalyticsEvent(
        "upload_processing:started",
        "upload_processing",
        "started",
        "upload_widget",
        "viewed",
        "smartdocs_upload_widget",
        "upload_document_progress"
    )

    val UPLOAD_WIDGET_UPLOAD_COMPLETED = AnalyticsEvent(
        "upload:completed",
        "upload",
        "completed",
        "upload_widget",
        "viewed",
        "smartdocs_upload_widget",
        "upload_document_progress"
    )

    val UPLOAD_WIDGET_UPLOAD_FAILED = AnalyticsEvent(
        "upload:failed",
        "upload",
        "failed",
        "upload_widget",
        "viewed",
        "smartdocs_upload_widget",
        "upload_document_progress"
    )

    val UPLOAD_WIDGET_UPLOAD_CANCELLED = AnalyticsEvent(
        "upload:cancelled",
        "upload",
        "cancelled",
        "cancel_icon",
        "clicked",
        "smartdocs_upload_widget",
        "upload_document_progress"
    )

    /**
     * List widget events follow, all with "smartdocs_list_widget" as the sixth argument.
     */
    val LIST_WIDGET_WIDGET_LOADED = AnalyticsEvent(
        "list_widget:loaded",
        "list_widget",
        "loaded",
        "list_widget",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )

    val LIST_WIDGET_DOCUMENTS_LOADED = AnalyticsEvent(
        "documents_list:loaded",
        "documents_list",
        "loaded",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )

    val LIST_WIDGET_LOAD_FAILED = AnalyticsEvent(
        "documents_load:failed",
        "documents_load",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list_load_error"
    )

    /**
     * Unlike its neighbours, the action argument here is "selected" while the third argument is
     * "clicked".
     */
    val LIST_WIDGET_KEBAB_MENU_PRESSED = AnalyticsEvent(
        "kebab_menu:clicked",
        "kebab_menu",
        "clicked",
        "actions_drop_down",
        "selected",
        "smartdocs_list_widget",
        "document_list"
    )

    val LIST_WIDGET_TAP_ROW_OPEN_DETAILS = AnalyticsEvent(
        "document_detail:viewed",
        "document_detail",
        "viewed",
        "document",
        "clicked",
        "smartdocs_list_widget",
        "document_detail"
    )

    val LIST_WIDGET_TAP_PREVIEW = AnalyticsEvent(
        "document_preview:loaded",
        "document_preview",
        "loaded",
        "document_preview",
        "clicked",
        "smartdocs_list_widget",
        "document_preview"
    )

    /**
     * Edit success and failure report against "document_list"/"viewed"; the cancelled variant
     * below uses "cancel_button"/"clicked".
     */
    val LIST_WIDGET_DOC_EDIT_SUCCESSFUL = AnalyticsEvent(
        "document_edit:completed",
        "document_edit",
        "completed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_detail"
    )
    val LIST_WIDGET_DOC_EDIT_FAILED = AnalyticsEvent(
        "document_edit:failed",
        "document_edit",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_detail"
    )
    val LIST_WIDGET_DOC_EDIT_CANCELLED = AnalyticsEvent(
        "document_edit:cancelled",
        "document_edit",
        "cancelled",
        "cancel_button",
        "clicked",
        "smartdocs_list_widget",
        "document_detail"
    )

    val LIST_WIDGET_DOC_DELETED = AnalyticsEvent(
        "document_delete:completed",
        "document_delete",
        "completed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    val LIST_WIDGET_DOC_DELETION_FAILED = AnalyticsEvent(
        "document_delete:failed",
        "document_delete",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    /**
     * Unlike the completed and failed deletions, which end with "document_list", this one ends
     * with "document_delete_confirmation".
     */
    val LIST_WIDGET_DOC_DELETION_CANCELLED = AnalyticsEvent(
        "document_delete:cancelled",
        "document_delete",
        "cancelled",
        "cancel_button",
        "clicked",
        "smartdocs_list_widget",
        "document_delete_confirmation"
    )
    val LIST_WIDGET_FOLDER_CREATION_SUCCESSFUL = AnalyticsEvent(
        "folder_creation:completed",
        "folder_creation",
        "completed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    val LIST_WIDGET_FOLDER_CREATION_FAILED = AnalyticsEvent(
        "folder_creation:failed",
        "folder_creation",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    /**
     * Each folder cancel event ends with its own dialog argument ("folder_creation_alert",
     * "folder_deletion_confirmation", "folder_rename_alert"), unlike the matching success and
     * failure events.
     */
    val LIST_WIDGET_FOLDER_CREATION_CANCELLED = AnalyticsEvent(
        "folder_creation:cancelled",
        "folder_creation",
        "cancelled",
        "cancel_button",
        "clicked",
        "smartdocs_list_widget",
        "folder_creation_alert"
    )
    /**
     * The third arguments here are "deleted" and, for rename, "renamed" rather than "completed",
     * so reports that group by outcome need those words too.
     */
    val LIST_WIDGET_FOLDER_DELETION_SUCCESSFUL = AnalyticsEvent(
        "folder_delete:deleted",
        "folder_delete",
        "deleted",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    val LIST_WIDGET_FOLDER_DELETION_FAILED = AnalyticsEvent(
        "folder_delete:failed",
        "folder_delete",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    val LIST_WIDGET_FOLDER_DELETION_CANCELLED = AnalyticsEvent(
        "folder_delete:cancelled",
        "folder_delete",
        "cancelled",
        "cancel_button",
        "clicked",
        "smartdocs_list_widget",
        "folder_deletion_confirmation"
    )
    val LIST_WIDGET_FOLDER_RENAME_SUCCESSFUL = AnalyticsEvent(
        "folder_rename:renamed",
        "folder_rename",
        "renamed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    val LIST_WIDGET_FOLDER_RENAME_FAILED = AnalyticsEvent(
        "folder_rename:failed",
        "folder_rename",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    val LIST_WIDGET_FOLDER_RENAME_CANCELLED = AnalyticsEvent(
        "folder_rename:cancelled",
        "folder_rename",
        "cancelled",
        "cancel_button",
        "clicked",
        "smartdocs_list_widget",
        "folder_rename_alert"
    )

    /**
     * The progress event uses "spinner" as its element, while completion and failure report
     * against the document list.
     */
    val LIST_WIDGET_FOLDER_DOWNLOAD_PROGRESS = AnalyticsEvent(
        "folder_download:started",
        "folder_download",
        "started",
        "spinner",
        "viewed",
        "smartdocs_list_widget",
        "folder_download_spinner"
    )

    val LIST_WIDGET_FOLDER_DOWNLOAD_SUCCESSFUL = AnalyticsEvent(
        "folder_download:completed",
        "folder_download",
        "completed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )
    val LIST_WIDGET_FOLDER_DOWNLOAD_FAILED = AnalyticsEvent(
        "folder_download:failed",
        "folder_download",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )

    /**
     * The document download has progress and failure events but no completed one in this set.
     */
    val LIST_WIDGET_DOWNLOAD_PROGRESS = AnalyticsEvent(
        "document_download:started",
        "document_download",
        "started",
        "spinner",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )

    val LIST_WIDGET_DOWNLOAD_FAILED = AnalyticsEvent(
        "document_download:failed",
        "document_download",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_list"
    )

    val LIST_WIDGET_MERGE_COMPLETED = AnalyticsEvent(
        "document_merge:completed",
        "document_merge",
        "completed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_merge"
    )

    val LIST_WIDGET_MERGE_FAILED = AnalyticsEvent(
        "document_merge:failed",
        "document_merge",
        "failed",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_merge"
    )

    /**
     * Unlike the other cancel events, merge cancellation uses "document_list"/"viewed" rather than
     * "cancel_button"/"clicked".
     */
    val LIST_WIDGET_MERGE_CANCELLED = AnalyticsEvent(
        "document_merge:cancelled",
        "document_merge",
        "cancelled",
        "document_list",
        "viewed",
        "smartdocs_list_widget",
        "document_merge"
    )
    val LIST_WIDGET_MERGE_RENAMED = AnalyticsEvent(
        "merged_doc:renamed",
        "merged_doc",
        "renamed",
        "merged_doc_edit",
        "clicked",
        "smartdocs_list_widget",
        "document_merge"
    )
    val LIST_WIDGET_MERGE_ORIENTATION_CHANGED = AnalyticsEvent(
        "merged_doc_orientation:changed",
        "merged_doc_orientation",
        "changed",
        "orientation_picker",
        "clicked",
        "smartdocs_list_widget",
        "document_merge"
    )

    /**
     * The merge rename, orientation and page-size events all share "clicked" and the
     * "document_merge" last argument.
     */
    val LIST_WIDGET_MERGE_PAGE_SIZE_CHANGED = AnalyticsEvent(
        "merged_doc_page_size:changed",
        "merged_doc_page_size",
        "changed",
        "page_size_picker",
        "clicked",
        "smartdocs_list_widget",
        "document_merge"
    )


    /**
     * Rewrites the additional properties inside eventData in place, then sends the event to the
     * delegate and logs it. The prefix step runs even when no delegate is set.
     */
    private fun trackEvent(
        eventName: String,
        eventData: HashMap<String, Any?>?,
        widgetId: String,
        widgetVersion: String
    ) {
        // With null eventData no rewriting happens, and the delegate still receives null as the
        // data.
        eventData?.apply {
            // Runs only when the key exists with a non-null value. The unchecked cast means a
            // value that is not a Map throws ClassCastException here. For example,
            // {"additional_properties": {"count": 2}} becomes {"additional_properties":
            // {"fdp_count": 2}}.
            this["additional_properties"]?.let { eventAdditionalProperties ->
                val prefixedEventAdditionalProperties = HashMap<String, Any>()
                (eventAdditionalProperties as Map<String, Any>).forEach { (eventAdditionalPropertyKey, eventAdditionalPropertyValue) ->

                    prefixedEventAdditionalProperties.put(
                        "$fdpKeyPrefix$eventAdditionalPropertyKey",
                        eventAdditionalPropertyValue
                    )
                }
                // Replacing the entry with a newly built map leaves the original properties map
                // untouched. Calling this twice on the same map would add the prefix twice.
                this["additional_properties"] = prefixedEventAdditionalProperties
            }
        }

        // The context map is built fresh for each call, from the widget id and version passed in.
        analyticsDelegate?.let {
            it.trackEvent(eventName, eventData, createContext(widgetId, widgetVersion))
        }
        // The message uses the same null check as the send above. It logs the data after the
        // prefixes are added, so the log matches what the delegate received.
        LoggerHelper.logInfo(
            analyticsDelegate?.let { "Analytics event $eventName triggered, eventData $eventData" }
                ?: "Analytics Delegate was null"
        )
    }

    /**
     * Callers must pass one of the predefined events and a widget id; additional properties are
     * optional.
     */
    fun trackAnalyticsEvent(
        analyticsEvent: AnalyticsEvent,
        additionalProperties: Map<String, Any>? = null,
        widgetId : String
    ) {
        // The name is read before any properties are attached, but it is taken straight from the
        // event, so attaching properties does not change it.
        val eventName = analyticsEvent.eventName
        // setAdditionalProperties is called on the shared event instance, so whatever it stores
        // there is seen by every later caller of the same event.
        additionalProperties?.let {
            analyticsEvent.setAdditionalProperties(it)
        }
        // The copy is shallow, so trackEvent replacing the "additional_properties" entry changes
        // only this copy's key and not the map held by the event. The version argument is a fixed
        // literal rather than a caller input.
        trackEvent(
            eventName,
            HashMap<String, Any?>(analyticsEvent.eventData),
            widgetId,
            "9.2.2"
        )
    }

    /**
     * Builds a new two-entry map for each call, keyed by paramWidgetId and paramWidgetVersion, so
     * the delegate never shares a context between events.
     */
    private fun createContext(widgetId: String, widgetVersion: String): Map<String, Any> {
        val context = HashMap<String, Any>()
        context[paramWidgetId] = widgetId
        context[paramWidgetVersion] = widgetVersion
        return context
    }

}
