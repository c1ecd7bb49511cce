/*
 * Adds to the generic field view model what a text layout needs: content type, length limit, end
 * icon, autofill hint and a settable editor action.
 */
package com.intuit.iip.common.form.fields.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.intuit.iip.common.form.fields.IFieldViewModel

interface ITextFieldViewModel : IFieldViewModel<String> {
    val contentType: ContentType
    override val hint: Int?
    val maxLength: Int?
    val icon: LiveData<Int>
    val autofillHint: AutofillHint
    val editorAction: MutableLiveData<EditorAction>
    fun imeDone()
}
