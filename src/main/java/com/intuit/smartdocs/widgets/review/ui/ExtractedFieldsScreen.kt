/*
 * Shows a review sheet that lists the fields extracted from a document and lets the user edit them
 * and send them back. ExtractedFieldsScreen either renders the data it is given or hands off to
 * HandleExtraction, which gets a DocumentReviewViewModel (building one if needed) and waits for
 * its fetched data. Both paths end in SuccessStateComposable, which loads the raw payload into a
 * FieldListViewModel and keeps one editable state per field for ExtractedFieldComposable. Valid
 * edits are written into that view model, and the Update action submits them. A shared
 * isLoadingState flag is created at the top, set by the update flow's states, and shows the
 * loading indicator.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import com.intuit.smartdocs.ui.theme.EditTextValueColor
import com.intuit.smartdocs.widgets.review.model.DocumentExtractionFieldData
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import com.intuit.smartdocs.widgets.review.remote.FetchDocumentService
import com.intuit.smartdocs.widgets.review.remote.RegistryService
import com.intuit.smartdocs.widgets.review.remote.UpdateFieldsService
import com.intuit.smartdocs.widgets.review.repository.DocumentExtractionRepositoryImpl
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCaseImpl
import com.intuit.smartdocs.widgets.review.viewmodel.DocumentReviewViewModel
import com.intuit.smartdocs.widgets.review.viewmodel.FieldListViewModel
import com.intuit.smartdocs.widgets.review.viewmodel.FieldListViewModelFactory
import com.intuit.uicomponents.compose.ComposeIDSLoadingIndicator

/**
 * Defaults to null, so every reader must handle a missing view model; ExtractedFieldComposable
 * reads it only through safe calls.
 */
internal val LocalReviewViewModel: ProvidableCompositionLocal<DocumentReviewViewModel?> =
    compositionLocalOf { null }

/**
 * The onSuccessfulFieldUpdate callback reaches the update handling only on the passed-data path;
 * the fetch path in HandleExtraction passes an empty lambda instead.
 */
@Composable
internal fun ExtractedFieldsScreen(
    extractedFieldsScreenParams: ExtractedFieldsScreenParams,
    documentReviewViewModel: DocumentReviewViewModel? = null,
    processedExtractedData: ProcessedExtractedData? = null,
    onSuccessfulFieldUpdate: () -> Unit
) {
    LoggerHelper.logDebug("smartdocs/review In Field list... ")
    // Only the caller's view model, which may be null, is put into the local here; a view model
    // that HandleExtraction builds later is not placed in it, so fields on the fetch path see
    // whatever this provides.
    CompositionLocalProvider(LocalReviewViewModel provides documentReviewViewModel) {
        // Remembered so the flag survives recomposition; SuccessStateComposable's update effect
        // sets it true on Loading and false on Success or Error.
        val isLoadingState = remember {
            mutableStateOf(false)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_bottomsheet_grabber),
                contentDescription = "BottomSheet Grabber",
                modifier = Modifier.padding(4.dp)
            )
            // The indicator is added above the content rather than replacing it, so the field list
            // stays composed underneath while an update runs.
            if(isLoadingState.value){
                LoadingScreen()
            }
            if (processedExtractedData != null) { // field list data passed... Show the list
                LoggerHelper.logDebug("smartdocs/review input data present.Displaying list.. ")
                SuccessStateComposable(processedExtractedData, extractedFieldsScreenParams, isLoadingState, onSuccessfulFieldUpdate)
            } else { // Fetch the data
                LoggerHelper.logDebug("smartdocs/review Fetching data... ")
                // The params type is non-null, so constructViewModelIfNull always has params to
                // fall back on from this call.
                HandleExtraction(documentReviewViewModel, extractedFieldsScreenParams, isLoadingState)
            }
        }

    }

}

@Composable
private fun HandleExtraction(
    documentReviewViewModel: DocumentReviewViewModel?,
    extractedFieldsScreenParams: ExtractedFieldsScreenParams,
    isLoadingState: MutableState<Boolean>
) {
    // Returns the passed view model unchanged, or builds one from the params when it is null.
    val vm = constructViewModelIfNull(documentReviewViewModel, extractedFieldsScreenParams)
    // The initial value of Loading means the first frame shows the indicator before the flow emits
    // anything.
    val result =
        vm.docExtractionDataFlow.collectAsState(UiState.Loading)
    // This call sits directly in the composable body, so it runs on each recomposition of
    // HandleExtraction, not just once.
    vm.getDocumentExtractionData()
    // A Success whose response is null draws nothing, and an Error is only logged, so in both
    // cases the sheet shows just the grabber image.
    when (val state = result.value) {
        is UiState.Loading -> {
            LoadingScreen()
        }

        is UiState.Success<ProcessedExtractedData?> -> {
            val response = state.response
            if (response != null) {
                // The empty lambda means a successful field update on this path does not notify
                // the screen's caller.
                SuccessStateComposable(response, extractedFieldsScreenParams, isLoadingState,  {})
            }

        }

        is UiState.Error<*> -> {
            LoggerHelper.logDebug("Error in fetching extracted data. Reason : ${state.errorMessage}")
        }
        else -> {
        }
    }
}


@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SuccessStateComposable(
    processedExtractedData: ProcessedExtractedData,
    extractedFieldsScreenParams: ExtractedFieldsScreenParams,
    isLoadingState: MutableState<Boolean>,
    onSuccessfulFieldUpdate: () -> Unit
) {
    // Starts at ALL; this state is handed to ReviewOptionsFilter, which displays it and lets the
    // user change it.
    val selectedOption = remember { mutableStateOf(FieldListFilters.ALL) }
    // The "pci" input prop from the widget's stored state chooses test mode for
    // UpdateFieldsService. A null widgetId, missing state, missing key or non-Boolean value all
    // give false; for example, a prop stored as the string "true" fails the Boolean cast and
    // yields false.
    val isTest = extractedFieldsScreenParams.widgetId?.let {
        val map = SmartDocsStore.state(it)?.inputProps
        (map?.get("pci") as? Boolean) ?: false
    } ?: false
    // viewModel() runs the factory only when no FieldListViewModel exists yet for the current
    // ViewModelStoreOwner. After that the existing instance is returned and these constructor
    // arguments are ignored.
    val fieldListViewModel: FieldListViewModel = viewModel(
        factory = FieldListViewModelFactory(
            extractedFieldsScreenParams.docId,
            false,
            UpdateFieldsService(extractedFieldsScreenParams.widgetId, isTest)
        )
    )
    // When rawData is null the payload is not set and only an error is logged; the visible list is
    // still built from extractedData below.
    val rawValues = processedExtractedData.rawData
    if (rawValues != null) {
        // Being in the composable body, this runs on every recomposition and hands the same
        // payload to the view model again each time.
        fieldListViewModel.setFieldListPayload(rawValues, processedExtractedData.extractedData)
    } else {
        LoggerHelper.logError("[Review widget] List of values is null")
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(8.dp)
    ) {
        // Starts false, so Reset and Update are disabled until an edit passes validation. Edits
        // set it from the edited field's validity, and Reset clears it.
        val isSubmitEnabled = remember { mutableStateOf(false) }
        // Creates five constraint references; backBtn and submitBtn have empty constraint blocks,
        // so only the header, filter row and list are positioned relative to others.
        val (submitBtn, header, backBtn, fieldsList, headerContent) = createRefs()
        val keyboardController = LocalSoftwareKeyboardController.current

        // This branch runs in an effect keyed on the update state, so the logging, analytics and
        // callback fire once per new state. The initial null falls
        // through to the empty branch.
        val fieldsUpdateState = fieldListViewModel.fieldsUpdateFlow.collectAsState(initial = null).value
        LaunchedEffect(fieldsUpdateState) {
        when (fieldsUpdateState) {
            is UiState.Success<*> -> {
                // Hide keyboard on success
                keyboardController?.hide()
                LoggerHelper.logDebug("Fields updated successfully")
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.REVIEW_WIDGET_UPDATE_FIELD_VALUES_SUCCESSFUL, null, "smartdocs/review")
                // The caller's callback runs before the loading flag is cleared, within the same
                // effect pass.
                onSuccessfulFieldUpdate()
                isLoadingState.value = false
            }

            is UiState.Error<*> -> {
                LoggerHelper.logDebug("Fields updation failed")
                AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.REVIEW_WIDGET_UPDATE_FIELD_VALUES_FAILED, null, "smartdocs/review")
                isLoadingState.value = false
            }

            is UiState.Loading -> {
                LoggerHelper.logDebug("Fields update in progress")
                // Setting the flag makes ExtractedFieldsScreen draw LoadingScreen above this
                // content until a Success or Error state arrives.
                isLoadingState.value = true
            }

            else -> {
            }
        }
        }

        // The same colour is used for both actions, at 0.3 alpha while disabled and full alpha
        // once enabled.
        val buttonTextColor = colorResource(R.color.sd_createBtnColor)
        // remember has no keys, so the states are built once from the first processedExtractedData
        // and are kept even if later data differs. A null value becomes a single space, so a field
        // with value null starts with the text " ".
        val extractedFieldsStateList = remember {
            processedExtractedData.extractedData.map {
                mutableStateOf(
                    TextFieldState(
                        text = it.value ?: " ", isError = false, label = it.label,
                        fieldKey = it.fieldKey,
                        fieldType = it.fieldType,
                        id = it.id
                    )
                )
            }
        }
        Text(
            text = stringResource(id = R.string.label_reset),
            modifier = Modifier
                .clickable(enabled = isSubmitEnabled.value) {
                    // handleReset rewrites only the text field states; it makes no call on
                    // fieldListViewModel, so values already passed to setFieldValue are left as
                    // they are.
                    handleReset(extractedFieldsStateList, processedExtractedData)
                    isSubmitEnabled.value = false
                }
                .constrainAs(backBtn) {

                }
                .padding(4.dp),
            color = if (!isSubmitEnabled.value)
                buttonTextColor.copy(alpha = 0.3f) else buttonTextColor.copy(alpha = 1.0f),
            fontWeight = FontWeight.Medium
        )
        Text(
            text = stringResource(id = R.string.label_update),
            modifier = Modifier
                .clickable(enabled = isSubmitEnabled.value) {
                    // The result comes back through fieldsUpdateFlow and is handled by the
                    // LaunchedEffect above, which drives the loading flag and success callback.
                    fieldListViewModel.updateFields()
                }
                .constrainAs(submitBtn) {

                }
                .padding(4.dp),
            color = if (!isSubmitEnabled.value)
                buttonTextColor.copy(alpha = 0.3f) else buttonTextColor.copy(alpha = 1.0f),
            fontWeight = FontWeight.Medium
        )
        Text(
            text = stringResource(id = R.string.label_review_document), modifier = Modifier
                .constrainAs(header) {
                    // Linking start to the reset text and end to the update text places the title
                    // between the two actions.
                    start.linkTo(backBtn.end)
                    end.linkTo(submitBtn.start)
                }
                .padding(4.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.constrainAs(headerContent) {
                // The filter row sits under the title and is aligned with the start of the field
                // list rather than the parent.
                top.linkTo(header.bottom)
                start.linkTo(fieldsList.start)
            },
        ) {
            ReviewOptionsFilter(selectedOption)
        }

        LazyColumn(
            modifier = Modifier
                .constrainAs(fieldsList) {
                    top.linkTo(headerContent.bottom)
                    start.linkTo(parent.start)
                }
                .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 370.dp)
        ) {
            // Each item gets its own MutableState from the list, so edits write straight into the
            // entry that handleReset later restores. The label lambda is empty, so fields show no
            // label.
            items(extractedFieldsStateList) {
                ExtractedFieldComposable({
                }, it, isSubmitEnabled, fieldListViewModel)
            }
        }
    }

}

/**
 * Pairs each state with data.extractedData by index, so both must be in the same order and the
 * data must have at least as many entries; a shorter list throws IndexOutOfBoundsException. The
 * list built by remember from the same data meets this.
 */
private fun handleReset(
    extractedFieldsStateList: List<MutableState<TextFieldState>>,
    data: ProcessedExtractedData
) {
    extractedFieldsStateList.forEachIndexed { index, state ->
        val fieldData = data.extractedData[index]
        state.value = TextFieldState(
            text = fieldData.value ?: " ",
            isError = false,
            label = fieldData.label,
            fieldKey = fieldData.fieldKey,
            fieldType = fieldData.fieldType,
            id = fieldData.id
        )

    }
}

/**
 * Tapping the row sets isShowingFilterBottomSheet, and the sheet is composed only while that flag
 * is true. The sheet state and coroutine scope are remembered here and passed to
 * ReviewOptionsBottomSheet together with the flag and the current selection.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ReviewOptionsFilter(selectedOption: MutableState<FieldListFilters>) {
    val isShowingFilterBottomSheet = remember { mutableStateOf(false) }
    val bottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // selectable with selected fixed at false serves only as the click target that opens the
    // sheet.
    Row(modifier = Modifier.selectable(
        selected = false,
        onClick = {
            isShowingFilterBottomSheet.value = true
        }
    ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_slider),
            contentDescription = stringResource(id = R.string.label_review_options_filter),
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 8.dp, bottom = 12.dp)
        )
        // The R.string.label_show text is substituted into the label_show_formatted template, and
        // the selected filter's own string follows in grey.
        Text(text = stringResource(id = R.string.label_show_formatted, stringResource(id = R.string.label_show)))
        Text(
            text = stringResource(id = selectedOption.value.resId), color = Color.Gray
        )
    }


    if (isShowingFilterBottomSheet.value) {
        ReviewOptionsBottomSheet(
            selectedOption,
            bottomSheetState,
            scope,
            isShowingFilterBottomSheet
        )
    }
}


/**
 * Renders one editable field bound to textFieldState. Each change is validated through
 * fieldListViewModel.isValidField; the result sets the field's error state and the shared
 * isEnabled flag, and only valid text is written back with setFieldValue. When the field gains
 * focus, its id is reported to the review view model from LocalReviewViewModel.
 */
@Composable
private fun ExtractedFieldComposable(
    label: @Composable () -> Unit,
    textFieldState: MutableState<TextFieldState>,
    isEnabled: MutableState<Boolean>,
    fieldListViewModel: FieldListViewModel,
) {

    // isEnabled reflects only this field's latest validity, so a valid edit here enables Update
    // even if another field still shows an error.
    val onValueChange: (String) -> Unit = {
        AnalyticsHelper.trackAnalyticsEvent(AnalyticsHelper.REVIEW_WIDGET_FIELD_VALUE_EDITED, null, "smartdocs/review")
        textFieldState.value = textFieldState.value.copy(
            text = it,
            isError = !fieldListViewModel.isValidField(it, textFieldState.value.fieldType)
        )

        val isEmptyOrErrorInputExists = textFieldState.value.isError
        isEnabled.value = isEmptyOrErrorInputExists.not()
        // an invalid field disables the form and is not stored in the view model
        if (!isEmptyOrErrorInputExists) {
            val updateDataInViewModel = fieldListViewModel.setFieldValue(
                textFieldState.value.fieldKey,
                textFieldState.value.text
            )
            // The copy is positional: setFieldValue's return value goes into TextFieldState's
            // sixth constructor parameter, and the first five keep their current values.
            textFieldState.value = textFieldState.value.let {
                it.copy(it.text, it.isError, it.label, it.fieldKey, it.fieldType, updateDataInViewModel)
            }
        }
    }
    // The match is exact and case-sensitive: "integer" gets the number keyboard, while "Integer",
    // any other type or null gets the text keyboard.
    val options =
        if (listOf("integer", "long", "float", "double").contains(textFieldState.value.fieldType)) {
            KeyboardOptions(keyboardType = KeyboardType.Number)
        } else {
            KeyboardOptions(keyboardType = KeyboardType.Text)
        }
    // Null when the caller passed no review view model; focus reporting is then skipped.
    val reviewViewModel = LocalReviewViewModel.current
    LoggerHelper.logDebug("smartdocs/review: reviewViewModel = $reviewViewModel")
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextField(value = textFieldState.value.text, onValueChange = {
            onValueChange(it)
        }, modifier = Modifier
            .onFocusChanged {

            }
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // Runs only when focus is gained; a field with a null id reports nothing.
                    val id = textFieldState.value.id
                    if (id != null) {
                        reviewViewModel?.dataHandler?.fieldSelected(id)
                    }
                }

            }
            .wrapContentHeight(), isError = textFieldState.value.isError,
            label = label,
            keyboardOptions = options,
            singleLine = true,
            textStyle = LocalTextStyle.current.copy(
                color = EditTextValueColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Left
            ),
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.White)
        )
        // The message and icon appear under the field whenever the last edit failed isValidField.
        if (textFieldState.value.isError) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.sd_ic_error),
                    contentDescription = "Error",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp)
                )
                Spacer(Modifier.width(2.dp))
                Text(
                    text = stringResource(id = R.string.error_review_invalid_value),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    color = Color.Red,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Left
                )
            }
        }
    }

}


@Preview
@Composable
private fun PreviewExtractionField() {

    // Uses placeholder ids and test mode off for UpdateFieldsService, only to get a
    // FieldListViewModel for the preview.
    val reviewViewModel: FieldListViewModel = viewModel(
        factory = FieldListViewModelFactory(
            "sample id",
            false,
            UpdateFieldsService("sample-widget-id", false)
        )
    )
    ExtractedFieldComposable({}, remember {
        mutableStateOf(
            TextFieldState(
                text = "Sample text",
                isError = false,
                label = "Sample label"
            )
        )
    }, isEnabled = remember {
        mutableStateOf(true)
    }, fieldListViewModel = reviewViewModel)

}


@Preview(heightDp = 700)
@Composable
private fun PreviewSuccessStateComposable() {
    val list = mutableListOf<DocumentExtractionFieldData>()
    // Builds 70 fields with ids "0" to "69"; odd indices get the "integer" type and the number
    // keyboard, so index 3 is numeric and index 4, with a null type, uses text.
    repeat(70) {
        list.add(
            DocumentExtractionFieldData(
                id = it.toString(),
                label = "Label: $it",
                value = "Value : $it",
                fieldType = if (it % 2 != 0) "integer" else null,
                fieldKey = "Key: $it"
            )
        )
    }
    val data = ProcessedExtractedData(list)
    val params = ExtractedFieldsScreenParams("smartdocs/preview", "a89d3ab1-9d4b-43d7-8a37-c7a95966151b", "W2")
    val state = remember {
        mutableStateOf(false)
    }
    // The loading flag starts false, so the preview shows the list without the indicator.
    SuccessStateComposable(data, params, state) {}
}

@Preview
@Composable
private fun PreviewLoadingScreen() {
    LoadingScreen()
}

@Composable
private fun LoadingScreen() {
    // Fills the available space and pins a 48dp indicator at the top centre, inset by 48dp.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(48.dp),
        contentAlignment = Alignment.TopCenter) {
        ComposeIDSLoadingIndicator(modifier = Modifier.size(48.dp))
    }
}


// Builds the review view model from the params when none was passed
@Composable
private fun constructViewModelIfNull(
    model: DocumentReviewViewModel?,
    params: ExtractedFieldsScreenParams?
): DocumentReviewViewModel {
    var reviewViewModel = model
    // A view model is built only when none was passed and params exist; a passed view model is
    // returned without touching the params.
    if (reviewViewModel == null && params != null) {
        // Same "pci" lookup as in SuccessStateComposable: a missing state, key or non-Boolean
        // value gives false.
        val isTest = params.widgetId.let {
            val map = SmartDocsStore.state(it)?.inputProps
            (map?.get("pci") as? Boolean) ?: false
        }
        reviewViewModel = params.let {
            // Chains the fetch and registry services into the repository, then the use case, then
            // the view model factory, with params.documentType as the factory's second argument.
            // As with any viewModel() call, an existing instance for the owner is reused and the
            // factory is skipped.
            viewModel(
                factory = DocumentReviewViewModel.DocumentReviewViewModelFactory(
                    DocumentReviewUseCaseImpl(
                        DocumentExtractionRepositoryImpl(
                            FetchDocumentService(
                                params.widgetId,
                                params.docId,
                                isTest
                            ),
                            RegistryService(params.widgetId,isTest)
                        )
                    ),
                    it.documentType
                )
            )
        }

    }
    // Reached only when both the model and the params are null.
    if (reviewViewModel == null) {
        throw IllegalArgumentException("Either view model or params should be passed")
    }
    return reviewViewModel
}
