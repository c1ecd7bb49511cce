/*
 * Enumerates action names, each constant pairing a Kotlin name with the exact string id it stands
 * for. Ids mix casing styles and punctuation, and some ids repeat another constant's name or
 * differ from another id only in letter case.
 */
package com.intuit.turbotax.mobile.tto.shell.model

/**
 * For several constants the id differs from the name. For example, valueOf("SET_NAV") yields
 * SET_NAV, whose id is "setNav", while the constant whose id is "SET_NAV" is SET_NAV_MYTT.
 * Name-based and id-based lookups therefore return different constants.
 */
enum class Action(val id: String) {
    PAGE_FULLY_RENDERED("PAGE_FULLY_RENDERED"),
    PAGE_RENDERED("PAGE_RENDERED"),
    SET_NAV("setNav"),
    SET_NAV_ITEM("SET_NAV_ITEM"),
    SET_NAV_MYTT("SET_NAV"),
    SET_INCOME("SET_INCOME"),
    SET_REFUND("SET_REFUND"),
    SET_PRODUCT_ID("SET_PRODUCT_ID"),
    SET_PRODUCT("setProduct"),
    SET_SESSION_SERVER_DATA("setSessionServerData"),
    SRS_SESSION_CREATED("[TTOApp] SRS_SESSION_CREATED"),
    TOPIC_CHANGED("TOPIC_CHANGED"),
    EXTERNAL_FUEGO_PROCESS("EXTERNAL_FUEGO_PROCESS"),
    FIRST_EXPERIENCE_READY("FIRST_EXPERIENCE_READY"),
    CUSTOMER_INTERACTION("CUSTOMER_INTERACTION"),
    MY_EXPERTS_ACTIVE_TAB_CHANGED("MY_EXPERTS_ACTIVE_TAB_CHANGED"),
    LAUNCH_APP_SETTINGS("LaunchAppSettings"),
    SIGNOUT("SignOut"),
    SHELL_SIGNOUT("SHELL_SIGNOUT"),
    SET_SCREEN_INFO("setScreenInfo"),
    HANDLE_MODAL_SHOW("HandleModalShow"),
    OPEN_EXTERNAL_LINK("OpenExternalLink"),
    /**
     * This id equals the name of OPEN_EXTERNAL_LINK, whose own id is "OpenExternalLink".
     * DOWNLOAD_PDF and DOWNLOAD_PDF_PUBSUB follow the same pattern.
     */
    OPEN_EXTERNAL_LINK_PUBSUB("OPEN_EXTERNAL_LINK"),
    SESSION_EVENT("HandleSessionEvent"),
    DOWNLOAD_PDF("DownloadPDF"),
    DOWNLOAD_PDF_PUBSUB("DOWNLOAD_PDF"),
    PRINT_WEBVIEW("PRINT_WEBVIEW"),
    TTM_JUMP_TO_TOPIC_BY_ID("TTM_JUMP_TO_TOPIC_BY_ID"),
    FS_HUB_READY("FS-HUB/READY"),
    HIDE_PRIVATE_DATA("HidePrivateData"),
    SHOW_PRIVATE_DATA("ShowPrivateData"),
    FIX_REJECT("FIX_REJECT"),
    BEGIN_AMEND("BEGIN_AMEND"),
    TURBO_POSTFILE("TurboPostfile"),
    RETURN_HANDOFF_CONSENT("onReturnHandoffConsent"),
    SHAREY("Sharey"),
    DYNAMIC_WIDGET_CLOSED("TTO_DYNAMIC_WIDGET_CLOSED"),
    OIHS_OPEN("OIHS_OPEN"),
    SET_USER("setUser"),
    AMEND("AMEND"),
    ADD_STATE("STATE"),
    SET_SCREEN_ID("SET_SCREEN_ID"),
    OPEN_DRAWER_WIDGET("PAW_TOGGLE_DRAWER_WIDGET"),
    LAUNCH_OCR("launchOcr"),
    /**
     * Differs from HIDE_PRIVATE_DATA's id only by letter case, so telling them apart by id needs a
     * case-sensitive comparison. The same holds for the show, modal, session, sharey and postfile
     * pairs.
     */
    HIDE_PRIVATE_DATA_BRIDGED_EXTENSIONS("hidePrivateData"),
    SHOW_PRIVATE_DATA_BRIDGED_EXTENSIONS("showPrivateData"),
    HANDLE_MODAL_SHOW_BRIDGED_ACTION("handleModalShow"),
    SESSION_EVENT_BRIDGED_ACTION("handleSessionEvent"),
    PAYMENT_COMPLETE_BRIDGED_ACTION("paymentComplete"),
    FDP_EXTERNAL_OAUTH_SCHEME_BRIDGED_ACTION("fdp109xExternalOAuthScheme"),
    SHAREY_BRIDGED_ACTION("sharey"),
    TURBO_POSTFILE_BRIDGED_ACTION("turboPostFile"),

    CAN_PRESENT_TOPIC("canPresentTopic"),
    PRESENT_TOPIC("presentTopic"),
    DONE("done"),
    CANCEL("cancel"),
    LAUNCH_NATIVE_CHAT("LAUNCH_NATIVE_CHAT"),
}
