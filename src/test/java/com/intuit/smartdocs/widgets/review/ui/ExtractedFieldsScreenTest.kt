/*
 * Checks that editing an extracted field and tapping Update sends the new value to the update API.
 * The screen is composed in a Robolectric activity and driven through its semantics tree. The
 * nodes helpers walk the window's views to each Compose root and flatten its unmerged semantics.
 * The test picks nodes by action or text and invokes those actions directly, idling the main
 * looper after each step so recomposition and posted work finish.
 */
package com.intuit.smartdocs.widgets.review.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.google.gson.internal.LinkedTreeMap
import com.intuit.fdp.android.documentservice.model.ApiResponse
import com.intuit.smartdocs.widgets.review.model.DocumentExtractionFieldData
import com.intuit.smartdocs.widgets.review.model.ProcessedExtractedData
import com.intuit.smartdocs.widgets.review.remote.UpdateFieldsApi
import com.intuit.smartdocs.widgets.review.viewmodel.FieldListViewModel
import com.intuit.smartdocs.widgets.review.viewmodel.FieldListViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtractedFieldsScreenTest {

    /** Editing a field and tapping Update sends the edited value for the document. */
    @Test
    fun updateSubmitsTheEditedField() {
        val sent = mutableListOf<Map<String, *>>()
        // Records each payload and answers with success; the document id and the flag are ignored.
        val api = object : UpdateFieldsApi {
            override suspend fun updateFieldValues(payload: Map<String, *>, documentId: String, isIdx3Document: Boolean): ApiResponse<*> {
                sent.add(payload)
                return ApiResponse.Success<Unit>()
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Creates the view model in the activity's ViewModelStore with the fake API. Later lookups
        // of FieldListViewModel by class in that store return this instance.
        ViewModelProvider(activity, FieldListViewModelFactory("doc-1", false, api))[FieldListViewModel::class.java]
        // One extracted value, wages = "100", grouped under "w2"; the field data points at it
        // through fieldKey "wages".
        val values = LinkedTreeMap<String?, Any?>().apply { put("wages", "100") }
        val data = ProcessedExtractedData(
            mutableListOf(DocumentExtractionFieldData("f1", "Wages", "100", fieldType = "integer", fieldKey = "wages")),
            hashMapOf("w2" to values)
        )
        activity.setContent {
            ExtractedFieldsScreen(ExtractedFieldsScreenParams("review", "doc-1", "W2"), processedExtractedData = data) {}
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The first node that accepts text is the wages field, the only field. Setting "200"
        // through SetText acts as typing.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("200"))
        shadowOf(Looper.getMainLooper()).idle()
        // Clicks, through its OnClick action, the first node whose text includes "Update".
        nodes(activity.window.decorView).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Update" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Expects exactly one payload whose "w2" map holds "200" for "wages": the edited value,
        // not the original "100".
        assertEquals(listOf("200"), sent.map { (it["w2"] as Map<*, *>)["wages"] })
    }

    /**
     * Descends ViewGroups child by child. A view that is a Compose root switches to its semantics
     * tree instead.
     */
    private fun nodes(view: View): List<SemanticsNode> = when {
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the tree depth-first, each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
