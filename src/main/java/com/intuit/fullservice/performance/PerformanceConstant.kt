/*
 * Compile-time string keys that name timed steps of the widget's lifecycle: loading, webview
 * setup, PDF handling, image capture, session recording and teardown. Each key is the shared
 * prefix, an underscore and a step name, so `WIDGET_INITIALIZE` resolves to
 * "FullService_initialize_widget". Being `const`, the values are inlined at every use site, so a
 * change here only takes effect once the callers are recompiled.
 */
package com.intuit.fullservice.performance

object PerformanceConstant {
    /**
     * Changing this prefix renames every key below at once.
     */
    const val COMMON_PREFIX = "FullService"
    const val WIDGET_INITIALIZE = "${COMMON_PREFIX}_initialize_widget"
    const val WIDGET_GET_ADVERTISING_ID = "${COMMON_PREFIX}_get_advertising_id"
    const val WIDGET_GET_APP_DATA = "${COMMON_PREFIX}_get_app_data"
    const val WIDGET_GET_APP_CONFIGURATION = "${COMMON_PREFIX}_get_app_configuration"
    const val WIDGET_RECEIVE_APP_INSTALL = "${COMMON_PREFIX}_receive_app_install"
    const val WIDGET_DOWNLOAD_PDF = "${COMMON_PREFIX}_download_pdf"
    const val WIDGET_CHECK_IS_PDF = "${COMMON_PREFIX}_check_is_pdf"
    const val WIDGET_USER_RETRIEVAL = "${COMMON_PREFIX}_user_retrieval"
    const val WIDGET_LOAD_SHELL_CONFIG = "${COMMON_PREFIX}_load_shell_config"
    const val WIDGET_CREATE_AND_LOAD_WEBVIEW = "${COMMON_PREFIX}_create_and_load_webview_widget"
    const val WIDGET_LOAD_PDF = "${COMMON_PREFIX}_load_pdf"
    const val WIDGET_DOC_PREVIEW = "${COMMON_PREFIX}_doc_preview"
    /**
     * Unlike the other keys, this one carries a slash-separated suffix, giving
     * "FullService_load_widget_FullServiceAndroid/native-widget-activity".
     */
    const val WIDGET_LOAD = "${COMMON_PREFIX}_load_widget_FullServiceAndroid/native-widget-activity"
    const val WIDGET_CAPTURE_IMAGE = "${COMMON_PREFIX}_image_capture"
    const val WIDGET_UNLOAD = "${COMMON_PREFIX}_unload_widget"
    const val WIDGET_DESTROY = "${COMMON_PREFIX}_destroy_widget"
    const val WIDGET_IMAGE_CAPTURE_HANDLE_OCR = "${COMMON_PREFIX}_image_capture_handle_ocr"
    const val WIDGET_EXPERT_MATCHED = "${COMMON_PREFIX}_expert_matched"
    const val WIDGET_ENGAGEMENT_CREATED = "${COMMON_PREFIX}_engagement_created"
    const val WIDGET_CLICK_TOP_BAR_ACTION = "${COMMON_PREFIX}_click_top_bar_action"
    const val WIDGET_SETUP_SMS = "${COMMON_PREFIX}_setup_sms"

    /**
     * Finer-grained keys for the separate stages of creating, preparing, loading and scripting a
     * webview.
     */
    const val WIDGET_CREATE_WEBVIEW_INSTANCE = "${COMMON_PREFIX}_create_webview_instance"
    const val WIDGET_PREPARE_WEBVIEW_SESSION = "${COMMON_PREFIX}_prepare_webview_session"
    const val WIDGET_LOAD_WEBVIEW = "${COMMON_PREFIX}_load_webview"
    const val WIDGET_WEBVIEW_SETUP_LOAD_JS = "${COMMON_PREFIX}_webview_setup_load_js"

    /**
     * Keys for initialising session recording, subscribing its pub/sub listener, and resuming and
     * releasing the widget.
     */
    const val WIDGET_SMARTLOOK_INIT = "${COMMON_PREFIX}_smartlook_init"
    const val WIDGET_SMARTLOOK_PUBSUB_SUBSCRIBE = "${COMMON_PREFIX}_smartlook_pubsub_subscribe"
    const val WIDGET_RESUME = "${COMMON_PREFIX}_resume_widget"
    const val WIDGET_RELEASE = "${COMMON_PREFIX}_release_widget"
}
