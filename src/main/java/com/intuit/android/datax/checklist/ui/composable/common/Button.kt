/*
 * Three themed buttons for the checklist screens, plus previews that wrap each one in
 * CgdsTurbotaxTheme. Each button reads its sizes, radii and colors from DDMSThemeContext when it
 * composes. BackButton is a clickable row with a chevron and a back label, PrimaryButton is a
 * filled full-width surface with centered text, and SecondaryButton is an outlined full-width
 * button that also takes a caller modifier. None of them keeps state, and each passes onClick
 * straight through.
 */
package com.intuit.android.datax.checklist.ui.composable.common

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
import com.intuit.android.datax.checklist.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun BackButton(onClick: () -> Unit) {
    val theme = DDMSThemeContext.current
    // The clip comes before clickable in the chain, so the touch area and its press indication
    // follow the rounded corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(theme.radius.radius60.dp))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(theme.size.size1.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chevron has no description of its own, so screen readers announce the back label
        // once.
        Image(
            painter = painterResource(
                id = R.drawable.ic_chevron_left
            ),
            contentDescription = null,
            modifier = Modifier.size(theme.size.size6.dp),
        )
        Text(
            text = stringResource(R.string.back),
            color = theme.color.textSecondary,
            style = body02Medium(),
        )
    }
}

@Preview
@Composable
private fun BackPreview() {
    CgdsTurbotaxTheme {
        BackButton {}
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrimaryButton(
    text: String,
    surfaceColor: Color = DDMSThemeContext.current.color.teal100,
    onClick: () -> Unit,
) {
    val theme = DDMSThemeContext.current
    // This onClick overload of Surface is the experimental Material API, which is why the function
    // opts in above.
    Surface(
        onClick = onClick,
        color = surfaceColor,
        modifier = Modifier
            .height(theme.size.size9.dp)
            .clip(RoundedCornerShape(theme.radius.radius20.dp))
            .fillMaxWidth(),
    ) {
        // The Box fills the fixed-height surface, so the label is centered both vertically and
        // horizontally.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = theme.color.pageBackgroundPrimary,
                style = body02Demi(),
            )
        }
    }
}

@Preview
@Composable
private fun PrimaryButtonPreview() {
    CgdsTurbotaxTheme {
        // A Magenta surface shows the surfaceColor override in place of the teal default.
        PrimaryButton(text = "Continue", surfaceColor = Color.Magenta) {}
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    val theme = DDMSThemeContext.current
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(theme.size.size9.dp)
            .fillMaxWidth(),
        border = BorderStroke(theme.size.outline.dp, theme.color.teal100),
        contentPadding = PaddingValues(theme.size.size0.dp),
    ) {
        Text(
            text = text,
            color = theme.color.teal100,
            style = body02Demi(),
        )
    }
}

@Preview
@Composable
private fun SecondaryButtonPreview() {
    CgdsTurbotaxTheme {
        SecondaryButton(text = "Save and Exit") {}
    }
}
