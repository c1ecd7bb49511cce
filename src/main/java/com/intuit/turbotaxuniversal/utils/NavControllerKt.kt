package com.intuit.turbotaxuniversal.utils

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.navigation.AnimationType

/**
 * Navigates to a destination from the current navigation graph with animation. This extension
 * overrides existing navigation.
 *
 * @param resId An [action][androidx.navigation.NavAction] id or a
 * direct destination id to navigate to.
 * @param args Arguments to pass to the destination.
 */
fun NavController.navigateWithAnimation(
    @IdRes resId: Int,
    args: Bundle? = null,
    animationType: AnimationType,
    loggingDelegate: ILoggingDelegate
) {
    // A destination or action missing from the current graph throws IllegalArgumentException; it
    // is logged and navigation is skipped rather than crashing.
    try {
        navigate(
            resId,
            args,
            getNavOptionsWithAnimations(
                animationType,
                getExistingNavOptions(resId)
            )
        )
    } catch (e: IllegalArgumentException) {
        loggingDelegate.log(
            LogLevelType.error,
            "NavController_Failed to navigate:${e.message}",
            emptyMap()
        )
    }
}

/**
 * Navigates to a destination from the current navigation graph with animation and combining
 * existing navigation.
 *
 * @param navDirections which has an [action][NavDestination.getAction] to navigate with or
 * a destination id to navigate directly to.
 */
fun NavController.navigateWithAnimation(
    navDirections: NavDirections,
    animationType: AnimationType,
    loggingDelegate: ILoggingDelegate
) {
    // The action id is used to look up options declared on the action, so its popUpTo and
    // singleTop settings survive alongside the animations.
    try {
        navigate(
            directions = navDirections,
            getNavOptionsWithAnimations(
                animationType,
                getExistingNavOptions(navDirections.actionId)
            )
        )
    } catch (e: IllegalArgumentException) {
        loggingDelegate.log(
            LogLevelType.error,
            "NavController_Failed to navigate:${e.message}",
            emptyMap()
        )
    }
}

/**
 * Fetches existing nav options for the given [destinationId] or action id.
 *
 * @param destinationId Id or action id that contains the existing nav options
 */
private fun NavController.getExistingNavOptions(destinationId: Int): NavOptions? {
    // Falls back to the graph root when the back stack is empty, so actions declared on the graph
    // are still found.
    val currentDestination = currentBackStackEntry?.destination ?: graph
    val action = currentDestination.getAction(destinationId)

    // Null when resId is a plain destination id rather than an action; then only the animations
    // apply.
    return action?.navOptions
}

/**
 * Create [NavOptions] with animations depending on [AnimationType]
 */
private fun getNavOptionsWithAnimations(
    animationType: AnimationType,
    navOptions: NavOptions? = null
): NavOptions {
    // Starts from a fresh builder and copies only popUpTo and singleTop, so any animations
    // declared on the action are replaced by the ones chosen below.
    val navOptionsBuilder = NavOptions.Builder()
    navOptions?.run {
        // Zero means no popUpTo target, so it is not copied.
        if (this.popUpToId != 0) {
            navOptionsBuilder.setPopUpTo(this.popUpToId, this.isPopUpToInclusive())
        }
        navOptionsBuilder.setLaunchSingleTop(shouldLaunchSingleTop())
    }
    return when (animationType) {
        AnimationType.SLIDE -> navOptionsBuilder
            .setEnterAnim(R.anim.show_from_bottom)     // animation when slide in
            .setExitAnim(R.anim.convo_ui_pre_fade_out) // animation when slide out
            .setPopExitAnim(R.anim.hide_to_bottom)     // animation when back is pressed
            .build()
        // DEFAULT sets all four animations, while SLIDE sets no pop enter animation.
        AnimationType.DEFAULT -> navOptionsBuilder
            .setEnterAnim(R.anim.slide_in_right)   // animation when slide in
            .setExitAnim(R.anim.slide_out_left)    // animation when slide out
            .setPopEnterAnim(R.anim.slide_in_left) // animation when back is pressed
            .setPopExitAnim(R.anim.slide_out_right).build()
        else -> navOptionsBuilder.build()
    }
}

/**
 * Navigates to a destination from the current navigation graph with animation. This extension
 * overrides existing navigation.
 *
 * @param resId An [action][androidx.navigation.NavAction] id or a
 * direct destination id to navigate to.
 */
fun NavController.navigateWithAnimation(
    @IdRes resId: Int,
    animationType: AnimationType,
    loggingDelegate: ILoggingDelegate
) {
    // Same as the args overload with no arguments.
    navigateWithAnimation(
        resId = resId,
        args = null,
        animationType = animationType,
        loggingDelegate = loggingDelegate
    )
}
