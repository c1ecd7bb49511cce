/*
 * Stateless helpers for the document screens. They turn sort options, menu actions and upload
 * channels into Android string resources, build dated archive names, parse date strings, map a
 * calendar date format to an input-field format, check a widget's store state for an authorization
 * config, and test names and search sources. Only isAuthZEnabled reads shared state, from
 * SmartDocsStore, and no method needs another to run first. The two resource-id lookups return -1
 * when nothing matches, so callers must check for -1 before resolving the id.
 */
package com.intuit.smartdocs.helpers

import android.content.Context
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOption
import com.intuit.fdp.android.documentservice.model.sortrequest.SortOrderType
import com.intuit.fdp.android.documentservice.model.sortrequest.SupportedSortAttribute
import com.intuit.smartdocs.R
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.uicomponents.edittext.IDSInputFormatType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object Utilities {

    /**
     * Method to get the title for the given sort option
     * @param sortOption holds the sort option and sort direction
     * **/
    fun getSortTitleFromSortOptions(sortOption: SortOption, context: Context): String {
        var title = ""
        if (sortOption.attribute == SupportedSortAttribute.DOCUMENT_NAME && sortOption.direction == SortOrderType.ASC) {
            title = context.getString(R.string.label_sort_document_name_ascending)
        } else if (sortOption.attribute == SupportedSortAttribute.DOCUMENT_NAME && sortOption.direction == SortOrderType.DESC) {
            title = context.getString(R.string.label_sort_document_name_descending)
        } else if (sortOption.attribute == SupportedSortAttribute.DOCUMENT_TYPE && sortOption.direction == SortOrderType.ASC) {
            title = context.getString(R.string.label_sort_document_type_ascending)
        } else if (sortOption.attribute == SupportedSortAttribute.DOCUMENT_TYPE && sortOption.direction == SortOrderType.DESC) {
            title = context.getString(R.string.label_sort_document_type_descending)
        } else if (sortOption.attribute == SupportedSortAttribute.TAX_YEAR && sortOption.direction == SortOrderType.ASC) {
            title = context.getString(R.string.label_sort_tax_year_oldest)
        } else if (sortOption.attribute == SupportedSortAttribute.TAX_YEAR && sortOption.direction == SortOrderType.DESC) {
            title = context.getString(R.string.label_sort_tax_year_newest)
        } else if (sortOption.attribute == SupportedSortAttribute.UPLOAD_DATE && sortOption.direction == SortOrderType.ASC) {
            title = context.getString(R.string.label_sort_upload_date_oldest)
        } else {
            // This branch is reached for UPLOAD_DATE with DESC and also for any
            // attribute/direction pair not tested above, so a new sort attribute gets the
            // upload-date-newest label without any warning.
            title = context.getString(R.string.label_sort_upload_date_newest)
        }
        return title
    }

    /**
     * Method to return the Archive file name
     * **/
    fun getArchiveFilename(folderName: String): String {
        // The formatter uses the device's default locale and time zone, so a folder "Receipts"
        // gives "Receipts-" followed by a four-digit year, two-digit month and two-digit day,
        // underscore-separated, then ".zip".
        val currentDate = SimpleDateFormat("yyyy_MM_dd").format(Date())
        return "$folderName-$currentDate.zip"
    }

    /**
     * Method to get formatted date from String
     * @param format specifies the format of the date String
     * @param dateInString is the date String which needs to be parsed
     * **/
    fun getFormattedDateFromString(
        format: String,
        dateInString: String
    ): Date? {
        try {
            // Locale.ENGLISH makes month and day names parse the same way on any device locale.
            // Only ParseException is caught, so an invalid pattern in format throws from the
            // constructor. Text left over after a successful match is ignored by parse.
            return SimpleDateFormat(format, Locale.ENGLISH).parse(dateInString)
        } catch (e: ParseException) {
            LoggerHelper.logError("Exception while parsing date in String :- ${e.message}")
            return null
        }
    }


    /**
     * Middle endian is month-day-year and little endian is day-month-year. Every other
     * CalendarDateFormat value falls through to big endian, which puts the year first.
     */
    fun getIDSDateFormatFromCalendarDateFormat(dateFormat:CalendarDateFormat) : IDSInputFormatType {
        return when(dateFormat) {
            CalendarDateFormat.MM_DD_YYYY -> IDSInputFormatType.dateMiddleEndian
            CalendarDateFormat.DD_MM_YYYY -> IDSInputFormatType.dateLittleEndian
            else -> {
                IDSInputFormatType.dateBigEndian
            }
        }
    }

    /**
     * Method to fetch the default string to be set on click of kebab menu for Folder or Document
     *  @param folderAction specifies the default action for Folder
     *  @param documentAction specifies the default action for Document
     *  @param isDocumentClick specifies if action has been taken on the document or not
     * **/
    fun getDefaultMenuString(
        folderAction: FolderAction?,
        documentAction: DocumentAction?,
        isDocumentClick: Boolean,
        batchAction: BatchActions? = null,
        isBatchAction: Boolean = false
    ): Int {
        // This is the sentinel for "no string". It is returned whenever the chosen branch logs a
        // warning, for example for a null action.
        val stringValue: Int = -1
        // The order of checks sets priority: a document click wins even when isBatchAction is
        // true, and the folder branch runs only when both flags are false.
        if (isDocumentClick) {
            when (documentAction) {
                DocumentAction.EDIT -> {
                    return R.string.edit_menu
                }
                DocumentAction.DELETE -> {
                    return R.string.delete_menu
                }
                DocumentAction.DOWNLOAD -> {
                    return R.string.download_menu
                }
                DocumentAction.PREVIEW -> {
                    return R.string.label_menu_view
                }
                DocumentAction.SHARE_WITH_EXPERT -> {
                    return R.string.label_share_with_expert
                }
                else -> {
                    LoggerHelper.logWarn("Invalid option obtained for Document action")
                }
            }
        } else if (isBatchAction){
            when (batchAction) {
                BatchActions.DELETE -> {
                    return R.string.delete_menu
                }
                BatchActions.DOWNLOAD -> {
                    return R.string.download_menu
                }
                BatchActions.SHARE_WITH_EXPERT -> {
                    return R.string.label_share_with_expert
                }
                else -> {
                    // The batch branch logs the same Document-action warning text, so the log
                    // alone cannot tell a bad batch action from a bad document action.
                    LoggerHelper.logWarn("Invalid option obtained for Document action")
                }
            }
        }
        else {
            when (folderAction) {
                FolderAction.RENAME -> {
                    return R.string.menu_rename
                }
                FolderAction.DELETE -> {
                    return R.string.delete_menu
                }
                FolderAction.DOWNLOAD -> {
                    return R.string.download_menu
                }
                FolderAction.SHARE_WITH_EXPERT -> {
                    return R.string.label_share_with_expert
                }
                else -> {
                    LoggerHelper.logWarn("Invalid option obtained for Folder action")
                }
            }
        }
        return stringValue
    }

    /**
     * Method to get the string id for the channel through which the document is uploaded
     * **/
    fun getUploadChannelStringId(uploadChannel: DocumentSelectionOption): Int {
        // Any DocumentSelectionOption other than these three is logged and yields -1, the same
        // sentinel that getDefaultMenuString uses.
        when (uploadChannel) {
            DocumentSelectionOption.CAMERA -> {
                return R.string.take_a_photo
            }
            DocumentSelectionOption.GALLERY -> {
                return R.string.photo_library
            }
            DocumentSelectionOption.FILES -> {
                return R.string.get_from_cloud
            }
            else -> {
                LoggerHelper.logWarn("Invalid option sent as Upload channel")
                return -1
            }
        }
    }

    /**
     * Method to check if AuthZ exists in the Input props of the given widget
     * **/
    fun isAuthZEnabled(widgetId: String): Boolean {
        // For an unknown widget the state can be null. The safe calls then give null, and the
        // is-check below returns false.
        val state = SmartDocsStore.state(widgetId)
        // The result is true only when the "authZConfig" value is an AuthorizationAttributes
        // instance. A missing key or a value of any other type gives false.
        return state?.inputProps?.get("authZConfig") is AuthorizationAttributes
    }

    fun hasSpecialCharacters(nameString: String):Boolean {
        // Inside the character class each listed character stands for itself. find() succeeds if
        // any one of them occurs anywhere, so "a/b" gives true and "ab" gives false.
        val specialChars = "[<>/:&?*|]"
        val pattern: Pattern = Pattern.compile(specialChars)
        val validationMatcher: Matcher = pattern.matcher(nameString)
        return validationMatcher.find()
    }

    internal fun isLargeFile(source: Source):Boolean {
        // Only the first source locator is checked. A null or empty locator list, or a null
        // largeFile flag, gives false. The elvis operator binds tighter than &&, so the default
        // applies only to the flag.
        return source.systemAttributes?.sourceLocators?.isNotEmpty() == true && source.systemAttributes?.sourceLocators?.get(0)?.largeFile ?: false
    }

    internal fun anyNull(vararg elements: Any?): Boolean {
        // The result is true if at least one argument is null. With no arguments it returns false.
        return elements.any { it == null }
    }

    internal fun allNull(vararg elements: Any?): Boolean {
        // all() over an empty vararg is true, so allNull() with no arguments returns true.
        return elements.all { it == null }
    }
}
