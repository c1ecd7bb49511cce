/*
 * Renders the discount-management screen in Jetpack Compose. ManageDiscountScreen reads the view
 * model's flows for progress, discounts, the applied-code result, add-code visibility and the
 * error flag, then hands plain values and callbacks to the stateless ManageDiscountContent. That
 * content builds a LazyColumn: an optional back button, the title, the add-code button or card,
 * and then either an error panel or the applied and unapplied discount cards. Each DiscountItem
 * row keeps a local expanded flag, seeded from the item's isExpanded flow and written back through
 * setItemExpanded; that flag drives both the arrow rotation and ExpandDiscountItem's animated
 * detail panel. User actions leave this code only through the callbacks passed in; the only state
 * kept here is remembered local UI state and each item's expansion flag.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.models.AppliedDiscountUI
import com.intuit.cgcommerce.pricepreview.models.ComposeColour
import com.intuit.cgcommerce.pricepreview.models.DiscountItemUI
import com.intuit.cgcommerce.pricepreview.models.DiscountUI
import com.intuit.cgcommerce.pricepreview.models.PriorityCodeItemUI
import com.intuit.cgcommerce.pricepreview.models.SegmentItemUI
import com.intuit.cgcommerce.pricepreview.ui.PriceDiscountViewModel
import com.intuit.cgcommerce.pricepreview.ui.composable.common.OnTopLoadingScreen
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.body2Bold
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.h6Bold
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.menuText
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.menuTextSemiBold
import com.intuit.cgcommerce.pricepreview.utils.platform.collectAsStateLifeCycle
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * Stateful entry point that links the view model to the UI. It reads every value through a
 * property delegate, so each new emission recomposes this function and passes fresh values to
 * ManageDiscountContent.
 */
@Composable
fun ManageDiscountScreen(
    viewModel: PriceDiscountViewModel,
    onBackButtonClick: () -> Unit,
    onAddCodeBtnClick: () -> Unit,
    onApplyBtnClick: (String) -> Unit,
    onValueChange: () -> Unit,
    onToggleDiscount: (String, Boolean) -> Unit,
    onRetryClicked: () -> Unit,
    isShowBackButtonOnManageDiscountScreen: Boolean
) {
    // Both SideEffect blocks run after every successful composition of this function, in the order
    // they are declared. onStartScreenRendering is therefore applied after composition as well,
    // immediately before onScreenRendered.
    SideEffect { viewModel.onStartScreenRendering() }
    val showProgress by viewModel.showProgress.collectAsStateLifeCycle()
    val discounts by viewModel.discounts.collectAsStateLifeCycle()
    val appliedDiscount by viewModel.appliedDiscount.collectAsStateLifeCycle()
    val showAddCodeCard by viewModel.isAddCodeBtnClicked.collectAsStateLifeCycle()
    val showErrorScreen by viewModel.showErrorScreen.collectAsStateLifeCycle()
    // This can be null when no software keyboard controller is provided. It is passed down so that
    // pressing Apply can hide the keyboard, and the safe call below skips hiding when it is null.
    val keyboardController = LocalSoftwareKeyboardController.current
    SideEffect { viewModel.onScreenRendered() }
    ManageDiscountContent(
        discounts,
        appliedDiscount,
        showAddCodeCard,
        showErrorScreen,
        keyboardController,
        onBackButtonClick,
        onAddCodeBtnClick,
        onApplyBtnClick,
        onValueChange,
        onToggleDiscount,
        onRetryClicked,
        isShowBackButtonOnManageDiscountScreen
    )
    // The overlay is emitted after the content and only while showProgress is true. The list stays
    // composed underneath it, so the scroll position and the card's local text are kept while
    // loading.
    if (showProgress) {
        OnTopLoadingScreen()
    }
}

/**
 * Stateless layout. It reads no view model, which means it can be driven entirely by parameters.
 * The item order is back button, title, add-code area, then either the error panel or the two
 * discount cards.
 */
@Composable
fun ManageDiscountContent(
    discounts: DiscountUI?,
    appliedDiscount: AppliedDiscountUI,
    showAddCodeCard: Boolean,
    showErrorScreen: Boolean,
    keyboardController: SoftwareKeyboardController?,
    onBackButtonClick: () -> Unit,
    onAddBtnClick: () -> Unit,
    onApplyClick: (String) -> Unit,
    onValueChange: () -> Unit,
    onToggleDiscount: (String, Boolean) -> Unit,
    onRetryClicked: () -> Unit,
    isShowBackButtonOnManageDiscountScreen: Boolean
) {
    LazyColumn(
        Modifier
            .fillMaxHeight()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // When the flag is false, the back-button item is left out of the list altogether rather
        // than being hidden.
        if (isShowBackButtonOnManageDiscountScreen) {
            item {
                BackButton(onBackButtonClick)
            }
        }

        item {
            MyDiscountTitle()
        }

        // A single list item holds both states. The button animates out through
        // AnimatedVisibility, while the card appears and disappears at once. When showAddCodeCard
        // turns false, the card leaves composition and its remembered text and error flag are
        // discarded, so reopening the card starts with an empty field.
        item {
            AnimatedVisibility(!showAddCodeCard) { AddCodeButton(onAddBtnClick) }
            if (showAddCodeCard) {
                // The callback is wrapped so the keyboard is hidden before the entered code is
                // forwarded.
                AddCodeCard(appliedDiscount, {
                    keyboardController?.hide()
                    onApplyClick(it)
                }, onValueChange)
            }
        }


        // The error panel replaces both discount cards rather than being added to them. Pressing
        // retry only calls onRetryClicked; the panel stays visible until showErrorScreen becomes
        // false.
        if (showErrorScreen) {
            item {
                ErrorScreen(
                    text = {
                        Column {
                            Text(text = stringResource(R.string.error_loading_offers), fontWeight = FontWeight.Bold)
                            Text(text = stringResource(R.string.error_loading_offers_prompt))
                        }
                    },
                    buttonText = stringResource(R.string.retry),
                    onButtonClick = onRetryClicked
                )
            }
        } else {
            item {
                // When discounts is null, the item still exists but draws nothing. The adapter
                // built from onToggleDiscount becomes the per-item CTA callback, and it receives
                // the item's id.
                discounts?.let { AppliedDiscountsCard(it.appliedDiscounts, ManageDiscountAppliedToggle(onToggleDiscount)) }
            }

            item {
                discounts?.let { UnappliedDiscountsCard(it.unappliedDiscounts, ManageDiscountUnappliedToggle(onToggleDiscount)) }
            }
        }
    }
}

@Composable
fun MyDiscountTitle() {
    // IntrinsicSize.Max sets the row's height to its tallest child, which lets fillMaxHeight on
    // the title take that height. The tag icon is then centred vertically against it.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.my_discounts),
            modifier = Modifier
                .fillMaxHeight(),
            style = MaterialTheme.typography.h6Bold.copy(fontSize = 26.sp)
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_tag),
            contentDescription = stringResource(R.string.manage_discounts),
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun AddCodeButton(onAddBtnClick: () -> Unit) {
    OutlinedButton(
        onClick = { onAddBtnClick() },
        border = BorderStroke(2.dp, DDMSThemeContext.current.color.teal100),
        shape = RoundedCornerShape(4.dp)
    ) {
        Text(
            text = stringResource(R.string.add_code),
            style = MaterialTheme.typography.menuTextSemiBold
        )
    }
}

/**
 * Card for typing a discount code and applying it. The error flag is recalculated from
 * appliedDiscount on every composition. It is true only for AppliedDiscountUI.Error, so null and
 * any other result clear it.
 */
@Composable
fun AddCodeCard(appliedDiscount: AppliedDiscountUI?, onApplyClick: (String) -> Unit, onValueChange: () -> Unit) {
    var isError = remember { mutableStateOf(false) }
    isError.value = appliedDiscount is AppliedDiscountUI.Error
    Card(elevation = 4.dp) {
        Column(
            modifier = Modifier
        ) {
            Text(
                text = stringResource(R.string.add_code).uppercase(), modifier = Modifier
                    .background(DDMSThemeContext.current.color.gray600)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.menuTextSemiBold
            )
            // Remembered inside the card, so the typed text survives recompositions for as long as
            // the card stays composed.
            var enteredCode = remember { mutableStateOf(TextFieldValue()) }
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each keystroke stores the new value locally and then calls onValueChange without
                // passing the text. The code reaches the caller only when Apply is pressed.
                OutlinedTextField(
                    value = enteredCode.value,
                    onValueChange = {
                        enteredCode.value = it
                        onValueChange()
                    },
                    isError = isError.value,
                    singleLine = true,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(16.dp))
                val oab_color_resid = DDMSThemeContext.current.color.teal100
                // Apply sends the raw current text exactly as typed, including an empty string or
                // surrounding spaces. fillMaxHeight, together with the row's intrinsic height,
                // makes the button as tall as the text field.
                OutlinedButton(
                    onClick = {
                        onApplyClick(enteredCode.value.text)
                    },
                    border = BorderStroke(2.dp, oab_color_resid),
                    shape = RoundedCornerShape(4.dp),
                    modifier = Modifier.fillMaxHeight()
                ) {
                    Text(
                        text = stringResource(R.string.apply),
                        style = MaterialTheme.typography.menuTextSemiBold
                    )
                }
            }

            // The invalid-code line is present only while the last result is an Error. The next
            // result that is not an Error removes it.
            if (isError.value) {
                TextFieldError()
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Shows nothing when the list is empty. Otherwise it draws a header, a divider, and then each item
 * followed by its own divider, so the card ends with a divider.
 */
@Composable
fun AppliedDiscountsCard(
    discountList: List<DiscountItemUI>,
    onCtaBtnClick: (String) -> Unit
) {
    if (discountList.isNotEmpty()) {
        Card(elevation = 4.dp) {
            Column(
                modifier = Modifier
            ) {
                Text(
                    text = stringResource(R.string.applied_discounts).uppercase(),
                    modifier = Modifier
                        .background(color = DDMSThemeContext.current.color.green500)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.menuTextSemiBold.copy(fontWeight = FontWeight.Bold),
                    color = DDMSThemeContext.current.color.uiPositive
                )
                Divider(color = DDMSThemeContext.current.color.trackPrimary)
                for (i in discountList.indices) {
                    // Keying by id ties each row's remembered expansion state and transition to
                    // its discount rather than to its position. The state therefore moves with the
                    // item if the list is reordered.
                    key(discountList[i].id) {
                        DiscountItem(discountList[i], true, onCtaBtnClick)
                    }
                    Divider(color = DDMSThemeContext.current.color.trackPrimary)
                }
            }
        }
    }
}

/**
 * One discount row followed by its expandable detail panel. isApplied decides the leading icon and
 * whether the expand toggle is offered.
 */
@Composable
fun DiscountItem(
    discount: DiscountItemUI,
    isApplied: Boolean,
    onCtaBtnClick: (String) -> Unit
) {
    val isItemExpanded by discount.isExpanded.collectAsStateLifeCycle()
    // The local flag is seeded once, from the flow's value at first composition. Because remember
    // has no key, later emissions of isExpanded change isItemExpanded but do not reset this flag.
    val isExpanded = remember { mutableStateOf(isItemExpanded) }
    // The transition state is created once from the seeded flag, and its target is never changed
    // afterwards.
    val expandedState: MutableTransitionState<Boolean> = remember {
        MutableTransitionState(isExpanded.value).apply { targetState = isExpanded.value }
    }
    val transition = updateTransition(expandedState, "")
    // The rotation follows the local expanded state rather than the transition state
    val arrowRotationDegree by transition.animateFloat(transitionSpec = { tween() }, label = "") {
        if (isExpanded.value) 180f else 0f
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Expired unapplied items show the alert icon and applied items show the check icon.
        // Unexpired unapplied items have no leading icon. isExpired is ignored once the item is
        // applied.
        if (discount.isExpired && !isApplied) {
            Icon(
                painter = painterResource(id = R.drawable.ic_alert_fill),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
                DDMSThemeContext.current.color.uiAttention
            )
        } else if (isApplied) {
            Icon(
                painter = painterResource(id = R.drawable.ic_circle_check_fill),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(top = 16.dp, end = 8.dp, bottom = 16.dp),
                DDMSThemeContext.current.color.green200
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null displayName falls back to the generic discount-code string.
            val displayName = discount.displayName ?: stringResource(R.string.discount_code)
            Text(
                text = displayName,

                modifier = Modifier.fillMaxHeight(),
                style = MaterialTheme.typography.body2Bold
            )
            // Only PriorityCodeItemUI items carry a subtitle line.
            if (discount is PriorityCodeItemUI) {
                Text(
                    text = discount.subTitle,
                    color = DDMSThemeContext.current.color.textPrimary,
                    style = MaterialTheme.typography.menuText
                )
            }
        }
        // Every unapplied row gets a toggle, but applied rows get one only when isExpandable is
        // set. An applied row that is not expandable keeps its panel in whatever state it was
        // seeded with.
        if (discount.isExpandable || !isApplied) {
            IconButton(
                onClick = {
                    isExpanded.value = !isExpanded.value
                    discount.setItemExpanded(isExpanded.value)
                },
                modifier = Modifier
                    .rotate(arrowRotationDegree)
                    .align(Alignment.CenterVertically)
            ) {
                Icon(
                    imageVector = Icons.Filled.ExpandMore,
                    contentDescription = stringResource(R.string.expand),
                    tint = DDMSThemeContext.current.color.teal100
                )
            }
        }
        // weight(1f) fills the remaining width, which right-aligns the formatted amount at the
        // row's end.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = discount.discountFormatted,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body2Bold
        )
    }
    // Emitted after the row, so the panel appears below it in the card's Column.
    ExpandDiscountItem(isExpanded.value, discount, onCtaBtnClick)
}

/**
 * Same structure as AppliedDiscountsCard, except it uses the unapplied title block and has no
 * divider under the title. It also draws nothing for an empty list.
 */
@Composable
fun UnappliedDiscountsCard(
    discountList: List<DiscountItemUI>,
    onCtaBtnClick: (String) -> Unit
) {
    if (discountList.isNotEmpty()) {
        Card(elevation = 4.dp) {
            Column(
                modifier = Modifier
            ) {
                UnappliedDiscountCardTitle()
                for (i in discountList.indices) {
                    key(discountList[i].id) {
                        DiscountItem(discountList[i], false, onCtaBtnClick)
                    }
                    Divider(color = DDMSThemeContext.current.color.trackPrimary)
                }
            }
        }
    }
}

@Composable
fun UnappliedDiscountCardTitle() {
    // A grey header block with the title and info icon on one row and the explanatory subtitle
    // beneath.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(DDMSThemeContext.current.color.gray600)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.unapplied_discounts),
                modifier = Modifier.padding(
                    end = 12.dp
                ),
                style = MaterialTheme.typography.menuTextSemiBold.copy(fontWeight = FontWeight.Bold)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_info_circle_filled),
                contentDescription = stringResource(R.string.expand),
                tint = DDMSThemeContext.current.color.teal100,
                modifier = Modifier.size(20.dp)
            )
        }
        Text(
            text = stringResource(R.string.unapplied_discount_subtitle),
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.menuText
        )
    }
}

/**
 * Animated detail panel for one discount. Opening takes 100 ms, both expanding and fading in from
 * 30% alpha, while closing takes 1000 ms, shrinking and fading to zero. Remembering the
 * transitions reuses the same objects across recompositions.
 */
@Composable
fun ExpandDiscountItem(
    expanded: Boolean,
    discount: DiscountItemUI,
    onCtaBtnClick: (String) -> Unit,
) {
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(100),
            expandFrom = Alignment.Top
        ).plus(
            fadeIn(
                animationSpec = tween(100),
                initialAlpha = 0.3f
            )
        )
    }
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(1000),
            shrinkTowards = Alignment.Top
        ).plus(
            fadeOut(
                animationSpec = tween(1000),
                targetAlpha = 0f
            )
        )
    }
    AnimatedVisibility(visible = expanded, enter = enterTransition, exit = exitTransition) {
        val ui = discount
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // Only SegmentItemUI items show a description and an italic validity line. Other item
            // types show only the CTA button.
            if (ui is SegmentItemUI) {
                Text(text = ui.description)
                Text(
                    text = ui.validityDate,
                    modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
                    color = DDMSThemeContext.current.color.textPrimary,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.menuText
                )
            }
            // The CTA passes the item's id back to the caller. The button border takes its colour
            // from the item's ctaColor, while the label text is always teal100.
            OutlinedButton(
                onClick = {
                    onCtaBtnClick(ui.id)
                },
                border = BorderStroke(
                    2.dp,
                    composeColourToDDMSTokenColour(ui.ctaColor)
                ),
                shape = RoundedCornerShape(4.dp)
            ) {
                // ctaText is passed to stringResource, so it holds a string resource id rather
                // than display text.
                Text(
                    text = stringResource(ui.ctaText),
                    color = DDMSThemeContext.current.color.teal100,
                    style = MaterialTheme.typography.menuTextSemiBold
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Inline message shown under the code field. With weights of 3 to 1 against the trailing spacer,
 * the message row takes three quarters of the width, for example 270 dp of a 360 dp row.
 */
@Composable
fun TextFieldError() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .weight(3f)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_error),
                contentDescription = "Error",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = DDMSThemeContext.current.color.uiNegative
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.invalid_code),
                color = DDMSThemeContext.current.color.uiNegative,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.body1
            )
        }
        Spacer(modifier = Modifier.weight(1f, true))
    }
}

/**
 * Only the text button is clickable; the icon next to it does not respond to taps. The zero start
 * padding places the label directly against the icon.
 */
@Composable
fun BackButton(onBackButtonClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "back",
            tint = DDMSThemeContext.current.color.teal100,
        )
        TextButton(onClick = { onBackButtonClick() }, contentPadding = PaddingValues(start = 0.dp)) {
            Text(
                text = stringResource(R.string.back),
                style = MaterialTheme.typography.menuTextSemiBold,
                color = DDMSThemeContext.current.color.teal100
            )
        }
    }
}

/**
 * Maps a ComposeColour value to the matching theme colour. Because the when is used as an
 * expression with no else branch, it must cover every ComposeColour value, so a newly added value
 * will not compile until it is mapped here.
 */
@Composable
fun composeColourToDDMSTokenColour(colour: ComposeColour): Color {
    return when (colour) {
        ComposeColour.TEAL100 -> DDMSThemeContext.current.color.teal100
        ComposeColour.RED100 -> DDMSThemeContext.current.color.red100
    }
}
