/*
 * Renders a welcome greeting from the decoded asset data. It picks a morning, afternoon or evening
 * string resource from the hour of the day, then fills the greeting template with that word and
 * the user's name, or a localized guest name when none is given. The text passes through an HTML
 * conversion before it is drawn with the theme's body1 style.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import android.text.Html
import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import java.util.Calendar
import java.util.Date

const val GENUX_JPC_WELCOME_MESSAGE_ASSET_TYPE = "welcome-message"

val genUXWelcomeMessageAsset: FunctionalRenderableAsset = ComposableAsset(
    serializer = GenUXWelcomeMessageAssetData.serializer()
) { _, it ->
    val (value) = it

    @StringRes
    val localizedGreetingStringResId = calculateGreetingString()

    // The template takes two arguments in order: the localized time-of-day word, then the name.
    val welcomeMessage = stringResource(
        id = R.string.genos_welcome_message_greeting,
        stringResource(id = localizedGreetingStringResId),
        value?.name ?: stringResource(id = R.string.common_guest_name)
    )

    Text(
        convertToHTMLString(welcomeMessage).toString(),
        style = MaterialTheme.typography.body1
    )
}

/**
 * Swaps one fixed substring for another at every occurrence, and leaves the text unchanged when
 * there is no match. It then parses the result as HTML in compact mode and returns the styled
 * sequence.
 */
internal fun convertToHTMLString(text: String): CharSequence {
    val htmlBold = `LiveLiterals$GenUXWelcomeMessageAssetKt`.`String$arg_0$call_replace$arg_0$call_fromHtml$fun_convertToHTMLString`()
    val translatedBold = `LiveLiterals$GenUXWelcomeMessageAssetKt`.`String$arg_1$call_replace$arg_0$call_fromHtml$fun_convertToHTMLString`()
    val translatedMessage = text.replace(
        oldValue = htmlBold,
        newValue = translatedBold
    )
    return Html.fromHtml(
        translatedMessage,
        Html.FROM_HTML_MODE_COMPACT
    )
}

// Uses the given time's hour when present, otherwise the current hour of the day.
@StringRes
@Suppress("MagicNumber")
private fun calculateGreetingString(time: Date? = null): Int {
    // The only caller passes no time, so the device's current local hour (0–23) is used.
    val currentHour = time?.hours ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    val morningEnd = `LiveLiterals$GenUXWelcomeMessageAssetKt`.`Int$arg_1$call_less$cond$if$fun_calculateGreetingString`()
    val afternoonStart = `LiveLiterals$GenUXWelcomeMessageAssetKt`.`Int$$this$call_rangeTo$$this$call_contains$cond$if_1$fun_calculateGreetingString`()
    val afternoonEnd = `LiveLiterals$GenUXWelcomeMessageAssetKt`.`Int$arg_0$call_rangeTo$$this$call_contains$cond$if_1$fun_calculateGreetingString`()

    // The order of the checks matters: morning is tested first. Any hour that is neither below
    // morningEnd nor inside the inclusive afternoon range falls through to evening.
    return when {
        currentHour < morningEnd -> {
            R.string.genos_welcome_message_greeting_morning
        }
        currentHour in (afternoonStart..afternoonEnd) -> {
            R.string.genos_welcome_message_greeting_afternoon
        }
        else -> {
            R.string.genos_welcome_message_greeting_evening
        }
    }
}
