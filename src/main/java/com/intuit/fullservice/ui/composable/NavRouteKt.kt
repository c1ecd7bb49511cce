/*
 * Provides a SavedStateHandle lookup that fails on absent arguments, and the list of top-level
 * routes.
 */
@file:JvmName("NavRouteKt")

package com.intuit.fullservice.ui.composable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Returns the stored value as T; a missing key and a stored null both throw
 * IllegalArgumentException naming the key.
 */
fun <T> SavedStateHandle.getOrThrow(key: String): T =
    get<T>(key) ?: throw IllegalArgumentException("Mandatory argument $key missing in arguments.")

val widgetRoutes: List<NavRoute<out ViewModel>> = listOf(
    LoadingRoute,
    DefaultRoute,
    TtoRoute,
    MyTTRoute,
    NextStepsRoute,
    CheckListWebviewRoute,
    CheckListNativeRoute,
    DocumentsRoute,
    MoreRoute,
    HelpRoute,
    ChatRoute,
    ChatBotRoute,
    WebWidgetRoute,
    SettingsRoute,
    UrlWebviewContainerRoute,
    SecurityRoute,
    DeveloperOptionsRoute,
    PhotoCaptureRoute,
    PriceCartRoute,
    PlayerDemoRoute,
    DocumentPreviewRoute,
    WebviewDrawerRoute,
    ConsumerOnboardingRoute,
    Voucher100Route

)
