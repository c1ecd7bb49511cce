/*
 * Checks that the upload options sheet survives activity recreation. The sheet is shown under a
 * tag, the activity is recreated, and the sheet found again by that tag must show the camera label
 * on its photo option.
 */
package com.intuit.smartdocs.views

import androidx.appcompat.app.AppCompatActivity
import com.intuit.smartdocs.databinding.UploadOptionsBottomSheetBinding
import com.intuit.smartdocs.helpers.DocumentOptionSelectListener
import com.intuit.smartdocs.helpers.DocumentSelectionOption
import com.intuit.smartdocs.helpers.Utilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionBottomDialogFragmentTest {

    /** A rotation while the upload options are shown recreates the sheet, which shows the options again. */
    @Test
    fun uploadOptionsSheetIsRecreatedAfterARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val listener = object : DocumentOptionSelectListener {
            override fun onOptionSelect(option: DocumentSelectionOption) {}
        }
        // showNow commits at once, so the sheet is already in the fragment manager before the
        // recreation.
        ActionBottomDialogFragment(listener, "upload").showNow(controller.get().supportFragmentManager, "options")

        // Destroys and recreates the activity. The fragment manager restores its fragments, so the
        // one found below is a new instance.
        controller.recreate()

        val recreated = controller.get().supportFragmentManager.findFragmentByTag("options") as ActionBottomDialogFragment
        // The expected string is resolved through the recreated fragment. requireView throws if
        // the sheet built no view.
        assertEquals(recreated.getString(Utilities.getUploadChannelStringId(DocumentSelectionOption.CAMERA)),
            UploadOptionsBottomSheetBinding.bind(recreated.requireView()).takeAPhoto.text.toString())
    }
}
