/*
 * Inflates a dedicated import layout and drives it from a Transition asset. `hydrate` shows or
 * hides the cycling data switcher, plays the Lottie animation only from frame 0 to
 * IMPORT_ANIMATION_END_FRAME, and cycles import headers on a main-dispatcher coroutine scope.
 * `cleanup` cancels that scope and stops the switcher. The animation's end, cancel and failure
 * paths all call cleanup, and only end and failure then run the asset's onComplete. A cancelled
 * scope starts no new coroutines, so once cleanup has run, a later hydrate on the same instance
 * cycles no headers.
 */
package com.intuit.player.android.cg.assets.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.intuit.player.android.cg.assets.BindingInterface
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.TransitionImportLayoutBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Passed as delayTime to repeatUpdate between header changes.
 */
private const val CYCLING_IMPORT_HEADER_DELAY = 10000L

/**
 * The end frame of the portion of the import transition animation that is played.
 */
private const val IMPORT_ANIMATION_END_FRAME = 180

internal class ImportTransition(context: Context) : BindingInterface<Transition> {
    internal val binding: TransitionImportLayoutBinding =
        TransitionImportLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            // The header text style is set once, at inflation, not on each hydrate.
            cyclingImportHeaderTextview.setTextAppearance(R.style.Headline3)
        }

    /**
     * The Main dispatcher keeps header text updates on the UI thread, and the Job lets cleanup
     * cancel every header loop at once.
     */
    val cyclingScope = CoroutineScope(Job() + Dispatchers.Main)

    override val root: LinearLayout
        get() = binding.root

    override fun hydrate(asset: Transition) {
        val binding = binding
        val data = asset.data

        // With no values the switcher is hidden with GONE, yet still gets an empty list so setData
        // never receives null.
        binding.cyclingDataTextswitcher.apply {
            visibility =
                if (data.cyclingData?.values?.isNotEmpty() == true) View.VISIBLE
                else View.GONE

            binding.cyclingDataTextswitcher.setData(data.cyclingData?.values ?: emptyList())
        }

        binding.transitionLottieAnimationView.apply {
            setAnimationFromUrl(asset.data.animationRef)
            // Only frames 0 through 180 play, so onAnimationEnd fires at frame 180 rather than at
            // the file's last frame.
            setMinAndMaxFrame(0, IMPORT_ANIMATION_END_FRAME)
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cleanup runs before onComplete so cycling stops before the caller moves on.
                    this@ImportTransition.cleanup()
                    data.transitionFunctions?.onComplete?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    this@ImportTransition.cleanup()
                }
            })
            contentDescription = this.context.getString(R.string.transition_import_form_animation)
            // A failed animation load is treated like a finished one: cycling stops and the
            // transition still completes.
            setFailureListener {
                this@ImportTransition.cleanup()
                data.transitionFunctions?.onComplete?.invoke()
            }
            playAnimation()
        }

        // Header cycling starts only when cyclingImportHeader has values. Each update writes the
        // entry at the index repeatUpdate supplies into the header TextView.
        data.cyclingImportHeader?.values?.let { headers ->
            cyclingScope.launch {
                repeatUpdate(
                    data = headers,
                    delayTime = CYCLING_IMPORT_HEADER_DELAY
                ) { data, index ->
                    this@ImportTransition.binding.cyclingImportHeaderTextview.text =
                        data[index]
                }
            }
        }
    }

    /**
     * After this runs, cyclingScope stays cancelled for the rest of this instance's life.
     */
    fun cleanup() {
        cyclingScope.cancel()
        binding.cyclingDataTextswitcher.cleanup()
    }
}
