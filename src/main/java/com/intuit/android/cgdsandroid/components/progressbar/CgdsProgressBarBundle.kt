/*
 * Builds a Jetpack Compose layout that stacks an optional icon, an optional group header, a list
 * of labelled progress bars and an optional footer in one column. CgdsProgressBarBundle draws the
 * icon, delegates the header and bars to LabelAndProgress, then adds the footer. LabelAndProgress
 * sends each ProgressBar either to a row layout or to a column layout, depending on its
 * arrangement. Both layouts pass progress and totalProgress unchanged to CgdsProgressBar. The
 * previews render the bundle under CgdsTurbotaxTheme with different mixes of header, footer, icon,
 * alignment and arrangement.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.common.CgdsExperimentalApi
import com.intuit.android.cgds.components.icon.CgdsSymbols
import com.intuit.android.cgds.components.icon.Icon
import com.intuit.android.cgds.components.theme.Black01
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body02Medium
import com.intuit.android.cgds.components.theme.headline04Bold
import com.intuit.android.cgds.components.theme.sizes
import com.intuit.android.cgdsandroid.components.progressbar.ProgressBarArrangement.Horizontal
import com.intuit.android.cgdsandroid.components.progressbar.ProgressBarArrangement.Vertical
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Cgds's implementation for a range of single bars used to show progress to the user.
 *
 * @param progressBars a collection of individual progress bars to display
 * @param horizontalAlignment horizontal alignment of the bundle's content
 * @param groupLabel optional comment / header information appearing above the range of progress bars
 * @param additionalInfo optional comment / footer information appearing below the range of progress bars
 * @param primaryIcon composable for the optional icon, defaults to an empty composable, which shows no icon
 */
@CgdsExperimentalApi
@Composable
fun CgdsProgressBarBundle(
    progressBars: ImmutableList<ProgressBar>,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    groupLabel: String? = null,
    additionalInfo: String? = null,
    primaryIcon: @Composable () -> Unit = {},
) {
    // The outer column puts size5 spacing between icon, header-and-bars block and footer, which is
    // wider than the size2 spacing used inside LabelAndProgress.
    Column(
        verticalArrangement = Arrangement.spacedBy(sizes.size5.dp, Alignment.Top),
        horizontalAlignment = horizontalAlignment
    ) {
        // Called first so the icon sits above everything else; the default empty lambda emits
        // nothing.
        primaryIcon()
        // The same horizontalAlignment is passed on so the header and bars line up with the icon
        // and footer.
        LabelAndProgress(groupLabel, progressBars, horizontalAlignment)
        // The footer is drawn only when additionalInfo is non-null; an empty string still produces
        // an empty Text.
        additionalInfo?.let {
            Text(
                text = additionalInfo,
                style = body02Medium()
            )
        }
    }
}

/**
 * Draws the optional bold header, then one layout per ProgressBar, in list order, in a tighter
 * size2-spaced column; an empty list leaves only the header.
 */
@Composable
private fun LabelAndProgress(
    groupLabel: String?,
    progressBars: ImmutableList<ProgressBar>,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
){
    Column(
        verticalArrangement = Arrangement.spacedBy(sizes.size2.dp, Alignment.Top),
        horizontalAlignment = horizontalAlignment
    ) {
        groupLabel?.let {
            Text(
                text = groupLabel,
                style = headline04Bold()
            )
        }
        // A bar whose arrangement is Horizontal becomes a label-and-bar row; any other
        // arrangement, such as Vertical, becomes a label stacked above its bar.
        progressBars.forEach {
            if (it.arrangement == ProgressBarArrangement.Horizontal) {
                //Row Arrangement
                HorizontalArrangedProgressbar(it)
            } else {
                //Column Arrangement
                VerticalArrangedProgressbar(it)
            }
        }
    }
}
/**
 * LabelAndProgress calls this with the bar only, so the label and bar here always use the default
 * centered alignment within this inner column.
 */
@Composable
private fun VerticalArrangedProgressbar(
    bar: ProgressBar,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(sizes.size5.dp, Alignment.Top),
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = bar.label,
            style = body02Medium()
        )
        // The raw progress and totalProgress values are forwarded unchanged; how they become a
        // fill amount is up to CgdsProgressBar.
        CgdsProgressBar(
            progress = bar.progress,
            totalProgress = bar.totalProgress
        )
    }
}

@Composable
private fun HorizontalArrangedProgressbar(
    bar: ProgressBar
) {
    // The weights split the width left after the size3 gap 0.2 to 0.8; with 300dp remaining, the
    // label gets 60dp and the bar 240dp.
    Row(
        horizontalArrangement = Arrangement.spacedBy(sizes.size3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A long label wraps inside its 20% slot instead of pushing the bar aside.
        Text(
            text = bar.label,
            modifier = Modifier.weight(0.2f),
            style = body02Medium()
        )
        // The Box gives the bar its 80% slot and pins it to the start of that slot.
        Box(
            modifier = Modifier.weight(0.8f),
            contentAlignment = Alignment.TopStart
        ) {
            CgdsProgressBar(
                progress = bar.progress,
                totalProgress = bar.totalProgress
            )
        }
    }
}
/**
 * Shows three vertical bars at 75, 24 and 50 out of 100, with header and footer but no icon.
 */
@Preview(name = "Multi progress bar group")
@Composable
fun MultiProgressBarGroupPreview() {
    CgdsTurbotaxTheme {
        CgdsProgressBarBundle(
            groupLabel = "Label",
            additionalInfo = "Additional info",
            progressBars = persistentListOf(
                ProgressBar(
                    label = "Label 1",
                    progress = 75,
                    totalProgress = 100,
                    arrangement = Vertical
                ),
                ProgressBar(
                    label = "Label 2",
                    progress = 24,
                    totalProgress = 100,
                    arrangement = Vertical
                ),
                ProgressBar(
                    label = "Label 3",
                    progress = 50,
                    totalProgress = 100,
                    arrangement = Vertical
                )
            ),
            primaryIcon = {}
        )
    }
}
/**
 * Shows a single vertical bar under a 40dp clock icon, without header or footer.
 */
@Preview(name = "Single progress bar group")
@Composable
fun SingleProgressBarGroupPreview() {
    CgdsTurbotaxTheme {
        CgdsProgressBarBundle(
            progressBars = persistentListOf(
                ProgressBar(
                    label = "Label 1",
                    progress = 75,
                    totalProgress = 100,
                    arrangement = Vertical
                ),
            ),
            primaryIcon =  {
                Icon(
                    vector = CgdsSymbols.Clock,
                    modifier = Modifier.size(40.dp),
                    tint = Black01
                )
            }
        )
    }
}
/**
 * Uses Alignment.Start, so the header, the bar block and the footer line up along the leading
 * edge.
 */
@Preview(name = "Left alignment single progress bar group")
@Composable
fun LeftAlignmentSingleProgressBarGroupPreview() {
    CgdsTurbotaxTheme {
        CgdsProgressBarBundle(
            horizontalAlignment = Alignment.Start,
            groupLabel = "Big group label",
            additionalInfo = "Additional info",
            progressBars = persistentListOf(
                ProgressBar(
                    label = "Label 1",
                    progress = 75,
                    totalProgress = 100,
                    arrangement = Vertical
                ),
            )
        )
    }
}
/**
 * Builds the ProgressBar without label or arrangement, so it relies on that class's defaults.
 */
@Preview(name = "Single progress bar with no label group")
@Composable
fun SingleProgressBarWithNoLabelGroupPreview() {
    CgdsTurbotaxTheme {
        CgdsProgressBarBundle(
            progressBars = persistentListOf(
                ProgressBar(
                    progress = 75,
                    totalProgress = 100,
                ),
            ),
        )
    }
}
/**
 * Same as the previous preview, but passes CenterHorizontally explicitly, which matches the
 * bundle's default.
 */
@Preview(name = "Single progress bar with no group label")
@Composable
fun SingleProgressBarWithNoGroupLabelPreview() {
    CgdsTurbotaxTheme {
        CgdsProgressBarBundle(
            horizontalAlignment = Alignment.CenterHorizontally,
            progressBars = persistentListOf(
                ProgressBar(
                    progress = 75,
                    totalProgress = 100,
                ),
            ),
        )
    }
}
/**
 * The only preview with a Horizontal bar, so the label sits beside its bar in a row.
 */
@Preview(name = "Horizontal single progress bar with no label group")
@Composable
fun HorizontalSingleProgressBarWithNoLabelGroupPreview() {
    CgdsTurbotaxTheme {
        CgdsProgressBarBundle(
            progressBars = persistentListOf(
                ProgressBar(
                    label = "Label",
                    progress = 75,
                    totalProgress = 100,
                    arrangement = Horizontal
                )
            )
        )
    }
}
