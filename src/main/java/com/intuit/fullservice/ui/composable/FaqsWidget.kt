/*
 * Shows an FAQ section as a title above a card that holds a lazy list of questions, each of which
 * can be toggled open to show its answer. FaqsWidget stacks FaqTitle over FaqList, and FaqList
 * builds one FaqItemView for each Faq. Each item collects its starting expanded flag from the
 * Faq's isFaqExpanded stream, keeps its own local copy, and writes every toggle back through
 * setFaqExpanded. That local flag drives both the arrow's rotation and ExpandableFaqAnswer's enter
 * and exit animations.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.body2Bold
import com.intuit.fullservice.ui.composable.theme.body2Light
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

@Composable
@PreviewLightDark
fun PreviewFaqsWidget() {
    // Previews the widget with four sample entries in both light and dark themes.
    FaqsWidget(listOf(Faq.FAQ1, Faq.FAQ2, Faq.FAQ3, Faq.FAQ4))
}

@Composable
fun FaqsWidget(faqList: List<Faq>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FaqTitle()
        FaqList(faqList)
    }
}

@Composable
fun FaqTitle() {
    Text(
        text = stringResource(id = R.string.faq),
        modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
        style = MaterialTheme.typography.h6
    )
}

@Composable
fun FaqList(faqList: List<Faq>) {
    Card(modifier = Modifier.padding(start = 18.dp, end = 18.dp)) {
        LazyColumn {
            items(faqList) { faq ->
                FaqItemView(faq)
            }
        }
    }
}

@Composable
fun FaqItemView(faq: Faq) {
    // Only the first collected value matters here, because the keyless remember below reads it
    // once when the item first enters composition.
    val expanded by faq.isFaqExpanded.collectAsStateLifeCycle()
    // Seeded once from the Faq's flag; later emissions from isFaqExpanded do not overwrite it, so
    // after the first composition only the button's onClick changes it.
    var expandedRemember by remember {
        mutableStateOf(expanded)
    }
    // Created once per item with its current and target states equal, so an item that starts
    // expanded shows the arrow already rotated instead of animating into place.
    val transitionState = remember {
        MutableTransitionState(expandedRemember).apply {
            targetState = expandedRemember
        }
    }
    // Reassigned on every recomposition, so flipping expandedRemember gives the remembered
    // transition a new target and starts the arrow animation.
    transitionState.targetState = expandedRemember
    val transition = updateTransition(transitionState, label = "")
    // Maps the flag to an angle over 1000 ms: true gives 180 degrees (arrow up) and false gives 0
    // (arrow down).
    val arrowRotationDegree by transition.animateFloat(
        {
            tween(durationMillis = 1000)
        }, label = ""
    ) {
        if (it) 180f else 0f
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 4f weight against the button's 1f splits the row width 4:1 between the question and
        // the arrow.
        Text(
            text = stringResource(id = faq.question),
            modifier = Modifier
                .padding(16.dp)
                .weight(4f)
                .align(Alignment.CenterVertically),
            style = MaterialTheme.typography.body2Bold
        )
        // Flips the local flag first, then pushes the new value to the Faq so its stored state
        // matches what is shown.
        IconButton(
            onClick = {
                expandedRemember = !expandedRemember
                faq.setFaqExpanded(expandedRemember)
            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .rotate(arrowRotationDegree),
            content = {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "Arrow Down Animation"
                )
            }
        )
    }
    val answer = stringResource(id = faq.answer)
    // The answer's visibility follows the local flag, not the collected value.
    ExpandableFaqAnswer(expandedRemember, answer)
    Divider()
}

@Composable
fun ExpandableFaqAnswer(
    expanded: Boolean = true,
    answer: String
) {
    // Opening is fast at 100 ms and starts at 30% alpha; remember keeps the same transition
    // objects across recompositions.
    val enter = remember {
        expandVertically(
            animationSpec = tween(durationMillis = 100),
            expandFrom = Alignment.Top
        ) + fadeIn(animationSpec = tween(durationMillis = 100), initialAlpha = 0.3f)
    }
    // Closing takes 1000 ms, the same as the arrow's rotation, so the arrow and the collapse
    // finish together.
    val exit = remember {
        shrinkVertically(
            animationSpec = tween(durationMillis = 1000),
            shrinkTowards = Alignment.Top
        ) + fadeOut(animationSpec = tween(durationMillis = 1000), targetAlpha = 0f)
    }
    AnimatedVisibility(
        visible = expanded,
        enter = enter,
        exit = exit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sits inside the animated block, so this divider between the question and the answer
            // appears and disappears with the answer.
            Divider()
            Text(
                text = answer,
                modifier = Modifier.padding(24.dp),
                style = MaterialTheme.typography.body2Light
            )
        }
    }
}
