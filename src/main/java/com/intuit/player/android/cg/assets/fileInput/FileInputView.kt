/*
 * Shows a read-only field and a browse button for choosing a file. hydrate sets the labels, and
 * each click launches the picker fragment in the given scope. processUri then checks the file size
 * against the data's limits. On failure it shows only an error view; on success it passes the
 * Base64 data, size and name to the binding setters and shows the name. fileName is kept between
 * calls, so the field is redrawn with the last valid file.
 */
package com.intuit.player.android.cg.assets.fileInput

import android.content.Context
import android.net.Uri
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.FileInputBinding
import com.intuit.player.android.extensions.into
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class FileInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    internal var fileName: String? = null
    internal val binding: FileInputBinding = FileInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The layout must contain a fragment container that holds a FileInputFragment, or this cast
     * throws.
     */
    internal val fragment: FileInputFragment = binding.fileInputFragment.getFragment<Fragment>() as FileInputFragment

    @Suppress("UsePropertyAccessSyntax")
    public fun hydrate(fileInput: FileInput, scope: CoroutineScope) {
        binding.fileInputLabel.apply {
            setTextAppearance(R.style.Body2)
            text = fileInput.data.defaultLabel
        }
        populateAndStyleInput(fileInput.data.placeholder)
        binding.fileInputButton.apply {
            text = fileInput.data.messages.actionBrowseLabel
            setOnClickListener {
                scope.launch {
                    // When no mimeType is set, the click does nothing.
                    val type = fileInput.data.mimeType ?: return@launch
                    val uri = fragment.launchFilePicker(arrayOf(type))
                    if (uri != null) {
                        processUri(fileInput.data, uri)
                    }
                }
            }
        }
    }

    /**
     * A selected file name takes precedence over the placeholder hint. TYPE_NULL stops the
     * keyboard from editing the field.
     */
    private fun populateAndStyleInput(placeholder: String?) {
        binding.fileInputSelector.apply {
            val selectedFileName = fileName
            when {
                selectedFileName != null -> {
                    inputText = selectedFileName
                }

                placeholder != null -> {
                    hintText = placeholder
                }
            }
            setInputType(InputType.TYPE_NULL)
        }
    }

    /**
     * View changes go through runOnUiThread, and are dropped when the fragment has no activity.
     * The size and name setters run on the calling thread.
     */
    public fun processUri(data: FileInput.Data, uri: Uri) {
        val fileSize = getFileSize(context, uri)
        val validationMessageView: CGDSValidationView? = validateFileSize(context, data, fileSize)

        // On a size error only the message is shown; otherwise the file is encoded and its details are bound
        validationMessageView?.let {
            fragment.activity?.runOnUiThread {
                it.into(binding.fileInputValidation)
            }
        } ?: run {
            fragment.activity?.runOnUiThread {
                binding.fileInputValidation.visibility = GONE
                getBase64Encoding(context, uri)?.let {
                    data.bindingSetters.response.setData?.invoke(it)
                }
            }
            data.bindingSetters.setFileSize?.invoke(fileSize)
            // Set only after the size passes, so a rejected file leaves the earlier name shown.
            fileName = getFileName(context, uri)
            data.bindingSetters.setFileName?.invoke(fileName)
            fragment.activity?.runOnUiThread {
                populateAndStyleInput(data.placeholder)
            }
        }
    }
}
