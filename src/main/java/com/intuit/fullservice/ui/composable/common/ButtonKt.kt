/*
 * Shared Compose buttons: a back link row, a filled primary button and an outlined secondary
 * button, each with a preview wrapped in CgdsTurbotaxTheme. Sizes, radii and colours are read from
 * DDMSThemeContext.current while composing, so the buttons follow whichever theme values are in
 * scope.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body02Demi
import com.intuit.android.cgds.components.theme.body02Medium
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.R

@Composable
fun BackButton(onClick: () -> Unit) {
    // Clip comes before clickable so the press ripple stays inside the rounded corners; the gap
    // between chevron and label comes from the theme size scale.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(DDMSThemeContext.current.radius.radius60))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(DDMSThemeContext.current.size.size1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The chevron has no description of its own, so screen readers announce the back label
        // once.
        Image(
            painter = painterResource(R.drawable.ic_chevron_left),
            contentDescription = null,
            modifier = Modifier.size(DDMSThemeContext.current.size.size6.dp)
        )
        // This label is the only text a screen reader gets for the whole row.
        Text(
            stringResource(R.string.back),
            color = DDMSThemeContext.current.color.textSecondary,
            style = body02Medium()
        )
    }
}

@Preview
@Composable
private fun BackPreview() {
    CgdsTurbotaxTheme {
        BackButton { }
    }
}

@Preview
@Composable
private fun PrimaryButtonPreview() {
    CgdsTurbotaxTheme {
        PrimaryButton(text = "Continue") {}
    }
}

/**
 * The Surface overload that takes onClick is marked experimental in Material, which is why the
 * opt-in is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrimaryButton(
    text: String,
    surfaceColor: Color = DDMSThemeContext.current.color.teal100,
    onClick: () -> Unit
) {
    // The height is fixed at size9 and the width fills the parent; rounding comes from the clip,
    // not from Surface's shape parameter.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .height(DDMSThemeContext.current.size.size9.dp)
            .clip(RoundedCornerShape(DDMSThemeContext.current.radius.radius20))
            .fillMaxWidth(),
        color = surfaceColor,
    ) {
        // The Box fills the surface so the label stays centred whatever the fixed height is.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The label uses the page background colour so it contrasts with the filled surface.
            Text(
                text = text,
                color = DDMSThemeContext.current.color.pageBackgroundPrimary,
                style = body02Demi()
            )
        }
    }
}

@Preview
@Composable
private fun SecondaryButtonPreview() {
    CgdsTurbotaxTheme {
        SecondaryButton(text = "Continue") {}
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then the fixed height and full width are added after
    // it.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.then(
            Modifier
                .height(DDMSThemeContext.current.size.size9.dp)
                .fillMaxWidth()
        ),
        border = BorderStroke(
            DDMSThemeContext.current.size.outline.dp,
            DDMSThemeContext.current.color.teal100
        ),
        contentPadding = PaddingValues(DDMSThemeContext.current.size.size0.dp)
    ) {
        // The label colour matches the teal100 border; zero content padding gives the label the
        // full fixed height.
        Text(
            text = text,
            color = DDMSThemeContext.current.color.teal100,
            style = body02Demi()
        )
    }
}
