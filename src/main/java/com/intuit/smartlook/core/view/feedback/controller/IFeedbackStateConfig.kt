/*
 * Gives default Int values for the chip text, stroke and background colors and for snackbarText
 * and subtitleText. Each getter asks the matching function of the live-literal object, which
 * returns 0 unless live literals are enabled and that value is changed, so implementers override
 * only what they need.
 */
package com.intuit.smartlook.core.view.feedback.controller

interface IFeedbackStateConfig {

    val feedbackChipsTextColor: Int
        get() = `LiveLiterals$IFeedbackStateConfigKt`.`Int$fun_getFeedbackChipsTextColor$class_IFeedbackStateConfig`()

    val feedbackChipsStrokeColor: Int
        get() = `LiveLiterals$IFeedbackStateConfigKt`.`Int$fun_getFeedbackChipsStrokeColor$class_IFeedbackStateConfig`()

    val feedbackChipsBackgroundColor: Int
        get() = `LiveLiterals$IFeedbackStateConfigKt`.`Int$fun_getFeedbackChipsBackgroundColor$class_IFeedbackStateConfig`()

    val snackbarText: Int
        get() = `LiveLiterals$IFeedbackStateConfigKt`.`Int$fun_getSnackbarText$class_IFeedbackStateConfig`()

    val subtitleText: Int
        get() = `LiveLiterals$IFeedbackStateConfigKt`.`Int$fun_getSubtitleText$class_IFeedbackStateConfig`()
}
