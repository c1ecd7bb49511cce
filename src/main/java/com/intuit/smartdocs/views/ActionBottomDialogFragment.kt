/*
 * Shows a bottom sheet of upload options for one widget and reports the option the user picks to a
 * listener. onCreate reads the channel list from the widget's store state, or falls back to
 * camera, gallery and files when the "uploadChannel" input prop is missing or not a list.
 * onCreateView then shows and labels the text view of each channel in that list. A tap turns the
 * view's tag into an option, reports it and dismisses the sheet, while a cancel reports NONE. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.intuit.smartdocs.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.smartdocs.UploadChannelConfig
import com.intuit.smartdocs.databinding.UploadOptionsBottomSheetBinding
import com.intuit.smartdocs.helpers.DocumentOptionSelectListener
import com.intuit.smartdocs.helpers.DocumentSelectionOption
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.helpers.ViewUtils
import com.intuit.smartdocs.statemgmt.SmartDocsStore

class ActionBottomDialogFragment() : BottomSheetDialogFragment(),
        View.OnClickListener {
    /**
     * Set only by the two-argument constructor; when it is null, selections and cancels are not
     * reported to anyone.
     */
    private var selectListener: DocumentOptionSelectListener? = null

    /**
     * The widget id is kept in the arguments, so the fragment manager can recreate this sheet with
     * its no-argument constructor; the listener cannot be, and a recreated sheet has none.
     */
    constructor(selectListener: DocumentOptionSelectListener?, widgetId: String) : this() {
        this.selectListener = selectListener
        arguments = bundleOf("widgetId" to widgetId)
    }

    /**
     * requireArguments throws if the sheet has no arguments, and the non-null assertion fails if
     * the key holds null.
     */
    private val widgetId get() = requireArguments().getString("widgetId")!!

    private var _binding: UploadOptionsBottomSheetBinding? = null
    /**
     * Reading this outside the onCreateView to onDestroyView span throws, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private var uploadChannels: List<UploadChannelConfig>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = SmartDocsStore.state(widgetId)
        // The cast yields null when the prop is absent or is not a List; the element type is not
        // checked at this point.
        val uploadChannelsConfig = store?.inputProps?.get("uploadChannel") as? List<UploadChannelConfig>
        // An empty list from the props is kept rather than replaced by the defaults, so no channel
        // view is shown.
        uploadChannels = uploadChannelsConfig
                ?: listOf(
                        UploadChannelConfig(uploadChannel = DocumentSelectionOption.CAMERA),
                        UploadChannelConfig(uploadChannel = DocumentSelectionOption.GALLERY),
                        UploadChannelConfig(uploadChannel = DocumentSelectionOption.FILES)
                )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = UploadOptionsBottomSheetBinding.inflate(inflater, container, false)
        updateLayout()
        return binding.root
    }

    private fun updateLayout() {
        // Views for channels not in the list keep the state the layout gives them.
        val channels = uploadChannels ?: return
        //check which option is required to show on bottom sheet.
        if (channels.any { it.uploadChannel == DocumentSelectionOption.CAMERA })
            initUploadChannel(binding.takeAPhoto, DocumentSelectionOption.CAMERA)
        if (channels.any { it.uploadChannel == DocumentSelectionOption.GALLERY })
            initUploadChannel(binding.photoLibrary, DocumentSelectionOption.GALLERY)
        if (channels.any { it.uploadChannel == DocumentSelectionOption.FILES })
            initUploadChannel(binding.getFromCloud, DocumentSelectionOption.FILES)
    }

    private fun initUploadChannel(
            textView: TextView,
            channelSelection: DocumentSelectionOption
    ) {
        val channels = uploadChannels ?: return
        val channel = getChannelDetails(channels, channelSelection)
        textView.visibility = View.VISIBLE
        // A label or drawable from the config overrides the default derived from the option; zero
        // for the other sides means no top, right or bottom drawable.
        textView.text = channel.label ?: getString(Utilities.getUploadChannelStringId(channelSelection))
        textView.setCompoundDrawablesWithIntrinsicBounds(
                channel.drawableId ?: ViewUtils.getUploadChannelDrawableId(channelSelection),
                0,
                0,
                0
        )
        // onClick reads the option from the view's tag, so each of these views needs a String tag
        // holding an integer option value.
        textView.setOnClickListener(this)
    }

    private fun getChannelDetails(channelList: List<UploadChannelConfig>, channel: DocumentSelectionOption):
            UploadChannelConfig {
        // Callers pass only options that any() has already found, so the index is not -1 here;
        // with duplicate entries the first one wins.
        val index = channelList.indexOfFirst { it.uploadChannel == channel }
        return channelList[index]
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back presses and outside taps come here, so the listener also hears back when nothing
        // was picked.
        selectListener?.onOptionSelect(DocumentSelectionOption.NONE)
    }

    override fun onClick(view: View) {
        // The tag is parsed as an Int; a value that matches no option, such as "7" if no option
        // has value 7, maps to NONE.
        val selectedUploadChannel = ((view as TextView).tag as String).toInt()
        val option = when (selectedUploadChannel) {
            DocumentSelectionOption.CAMERA.value -> DocumentSelectionOption.CAMERA
            DocumentSelectionOption.GALLERY.value -> DocumentSelectionOption.GALLERY
            DocumentSelectionOption.FILES.value -> DocumentSelectionOption.FILES
            else -> DocumentSelectionOption.NONE
        }
        selectListener?.onOptionSelect(option)
        // dismiss is not a cancel, so onCancel does not also report NONE after a pick.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
