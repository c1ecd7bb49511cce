// Stands in for the in-house player library (com.intuit.player.android.ui): a fragment that shows
// the flows of its PlayerViewModel.
package com.intuit.player.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.extensions.into
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.player.android.lifecycle.PlayerViewModel
import kotlinx.coroutines.launch

abstract class PlayerFragment : Fragment(), ManagedPlayerState.Listener {
    abstract val playerViewModel: PlayerViewModel

    private var scrollView: ScrollView? = null
    private var canvas: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        return ScrollView(inflater.context).apply {
            addView(frame)
            scrollView = this
            canvas = frame
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerViewModel.state.collect { state ->
                    when (state) {
                        ManagedPlayerState.NotStarted -> onNotStarted()
                        ManagedPlayerState.Pending -> onPending()
                        is ManagedPlayerState.Running -> onRunning(state)
                        is ManagedPlayerState.Error -> onError(state)
                        is ManagedPlayerState.Done -> onDone(state)
                    }
                }
            }
        }
        playerViewModel.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollView = null
        canvas = null
    }

    /** Starts the flows again from the first. */
    fun reset() {
        playerViewModel.recycle()
        playerViewModel.start()
    }

    override fun onNotStarted() {
        canvas?.let { null.into(it) }
    }

    override fun onPending() {
        canvas?.let { ProgressBar(it.context).into(it) }
    }

    override fun onRunning(inProgressState: ManagedPlayerState.Running) {
        val target = canvas ?: return
        scrollView?.isFillViewport = inProgressState.asset is RenderableAsset.ViewportAsset
        inProgressState.asset?.render(playerViewModel.context ?: target.context).into(target)
    }

    override fun onError(errorState: ManagedPlayerState.Error) {
        canvas?.let { TextView(it.context).apply { text = errorState.exception.message }.into(it) }
    }

    override fun onDone(doneState: ManagedPlayerState.Done) {}
}
