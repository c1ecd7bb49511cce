/*
 * Hosts an Activity Result launcher for the system document picker and turns its callback into a
 * suspending call. launchFilePicker starts the picker, then waits on a channel that the result
 * callback feeds, so the caller resumes with the chosen Uri.
 */
package com.intuit.player.android.cg.assets.fileInput

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.intuit.player.android.cg.assets.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

public class FileInputFragment : Fragment() {

    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    private val fileContract = ActivityResultContracts.OpenDocument()
    /**
     * A Channel built with no capacity is a rendezvous, so each send waits until launchFilePicker
     * is receiving.
     */
    internal val uri = Channel<Uri?>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity Result callers must be registered before the fragment is started, which is why
        // this happens in onCreate. OpenDocument gives null when the user cancels.
        launcher = registerForActivityResult(fileContract) { fileUri ->
            CoroutineScope(Dispatchers.Main).launch {
                uri.send(fileUri)
            }
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_file_input, container, false)

    /**
     * Suspends until the picker returns, then yields the Uri, or null if nothing was picked. It
     * needs onCreate to have run, or launcher is still uninitialised.
     */
    public suspend fun launchFilePicker(mimeType: Array<String>): Uri? {
        launcher.launch(mimeType)
        return uri.receive()
    }
}
