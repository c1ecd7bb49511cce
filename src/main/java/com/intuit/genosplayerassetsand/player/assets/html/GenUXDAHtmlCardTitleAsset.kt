/*
 * Defines a player asset that decodes its data into GenUXDAHtmlCardTitleAssetData and draws the
 * decoded value as one line of styled text inside a padded row. Rendering goes through CustomText,
 * which the preview also calls directly.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.foundations.body02Demi
import com.intuit.genuxui.foundations.with

/**
 * The lambda ignores its first argument, and a null value falls back to an empty string, so the
 * padded row still renders.
 */
val genUXDAHtmlCardTitleAsset: FunctionalRenderableAsset =
    ComposableAsset(serializer = GenUXDAHtmlCardTitleAssetData.serializer()) { _, uxdCardTitleAssetData ->
        CustomText(uxdCardTitleAssetData.value ?: "")
    }

@Composable
internal fun CustomText(text: String) {
    // Text starts at the leading edge and is centred vertically within the 16 dp horizontal and 8
    // dp vertical padding.
    Row(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = body02Demi.with(R.attr.ids_color_pepper_120)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewHtmlCardTitleAsset() {
    val annotatedString = AnnotatedString(
        text = "Card title",
        spanStyle = SpanStyle(
            textDecoration = TextDecoration.Underline
        )
    )
    // Calling toString on an AnnotatedString returns only its plain text, so the underline span
    // never reaches CustomText.
    val htmlString = annotatedString.toString()

    CustomText(text = htmlString)
}
