/*
 * Lists the screens this model can name as enum constants; their declared order sets each
 * constant's ordinal, starting at zero with LOADING.
 */
package com.intuit.turbotaxuniversal.tax.model

enum class TtoScreen {

    LOADING,
    NATIVE_DASHBOARD,
    MY_TT,
    TAX_HOME,
    DOCUMENTS,
    TIMELINE,
    FULL_SERVICE,
    FULL_SERVICE_NATIVE,
    PLAYER,
    VISUALIZE_TAXES,
    SEARCH,
    POINT_OF_NEED,
    SELF_HELP_VIEW,
    ASK_QUESTION,
    GTKM,
    NOTIFICATION_TRAY,
    RACE_MODE_ACTIVATION,
    RACE_MODE_CELEBRATION,
    PRICE_PREVIEW,
    FIRS_USE_EXPERIENCE,
    LOCAL_HTML_VIEW;
}
