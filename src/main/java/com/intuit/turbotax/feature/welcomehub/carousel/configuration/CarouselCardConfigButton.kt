package com.intuit.turbotax.feature.welcomehub.carousel.configuration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The config used to define the label and action for the carousel card call to action button.
 * @param text The text to display on the call to action button of the carousel card
 * @param action An enum-like string identifying which action to perform when the call to action button is clicked
 */
@Parcelize
class CarouselCardConfigButton(
    @SerializedName("text") var text: String,
    @SerializedName("action") var action: String
): Parcelable
