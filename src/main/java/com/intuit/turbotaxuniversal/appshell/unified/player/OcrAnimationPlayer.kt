/*
 * Shows a three-step OCR instruction sequence in place of the navigation host. runOcrAnimations
 * inflates the first step layout into the content frame and hides the navigation host. Each time
 * OCRAnimationHandler reports that a step finished, the next step is run the same way. After the
 * third step, runNextAnimation returns null, so showAnimation restores the navigation host and the
 * final callback fires. mAnimationStep and the two view groups are the shared state across these
 * calls. Each step also publishes a VIEWED beacon.
 */
package com.intuit.turbotaxuniversal.appshell.unified.player

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.appshell.animation.OCRAnimationCallbacks
import com.intuit.turbotaxuniversal.appshell.animation.OCRAnimationHandler

class OcrAnimationPlayer(
	private val activity: Activity,
	finalCallback: OCRAnimationCallbacks,
	private val eventPublisher: SegmentAnalyticsInterface,
) {
	/**
	 * Looked up in init and replaceable through the setter. showAnimation reads both groups on
	 * every step, so a swap takes effect at the next step.
	 */
	private var viewGroupToHide: ViewGroup
	private var viewGroupToShow : ViewGroup
	private val mLayoutInflater: LayoutInflater =
		activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
	private val mAnimationRunHandler: OCRAnimationHandler

	init {
		viewGroupToHide = activity.findViewById(R.id.nav_host_fragment)
		viewGroupToShow = activity.findViewById(R.id.image_module_content_frame)
		// The completion callback drives the sequence. Each finished step starts the next one, and
		// finalCallback is notified only after a null view has restored the hidden group.
		mAnimationRunHandler = OCRAnimationHandler(
			object : OCRAnimationCallbacks {
				override fun onAnimationCompleted() {
					val view = runNextAnimation()
					showAnimation(view)
					if (view == null) {
						finalCallback.onAnimationCompleted()
					}
				}
			},
			eventPublisher,
		)
	}

	/**
	 * It is incremented before it is read, so the first run gives 1. It is never reset, so a
	 * second runOcrAnimations after the end reaches 5, shows nothing and does not call
	 * finalCallback.
	 */
	private var mAnimationStep = 0

	fun getViewGroupToHide(): ViewGroup {
		return viewGroupToHide
	}

	fun setViewGroupToHide(viewGroupToHide: ViewGroup) {
		this.viewGroupToHide = viewGroupToHide
	}

	fun getViewGroupToShow(): ViewGroup {
		return viewGroupToShow
	}

	fun setViewGroupToShow(viewGroupToShow: ViewGroup) {
		this.viewGroupToShow = viewGroupToShow
	}

	/**
	 * Only the first step starts here. Later steps are started from the handler's completion
	 * callback.
	 */
	fun runOcrAnimations() {
		val firstAnimationView = runNextAnimation()
		showAnimation(firstAnimationView)
	}
	private fun runNextAnimation(): View? {
		var animationViewToShow: View? = null

		// For example, 3 becomes 4 after the last step, and no branch matches.
		mAnimationStep++
		when (mAnimationStep) {
			1 -> {
				animationViewToShow = mLayoutInflater.inflate(R.layout.ocr_inst_step_1, null)
				mAnimationRunHandler.animateStep1(animationViewToShow, activity)
				beaconAnimationStep(mAnimationStep)
			}

			2 -> {
				animationViewToShow = mLayoutInflater.inflate(R.layout.ocr_inst_step_2, null)
				mAnimationRunHandler.animateStep2(animationViewToShow)
				beaconAnimationStep(mAnimationStep)
			}

			3 -> {
				animationViewToShow = mLayoutInflater.inflate(R.layout.ocr_inst_step_3, null)
				mAnimationRunHandler.animateStep3(animationViewToShow, activity)
				beaconAnimationStep(mAnimationStep)
			}
		}

		// This is null for any step outside 1 to 3, which callers treat as the end of the
		// sequence.
		return animationViewToShow
	}
	private fun showAnimation(animationViewToShow: View?) {
		// Cleared first so the frame never holds more than one step view.
		viewGroupToShow.removeAllViews()

		// A view overlays the animation on the hidden group, while null swaps the two groups back.
		if (animationViewToShow != null) {
			viewGroupToHide.visibility = View.GONE
			viewGroupToShow.visibility = View.VISIBLE
			viewGroupToShow.addView(animationViewToShow)
		} else {
			viewGroupToHide.visibility = View.VISIBLE
			viewGroupToShow.visibility = View.GONE
		}
	}
	private fun beaconAnimationStep(stepNumber: Int) {
		sendBeaconsToSegment(stepNumber)
	}
	private fun sendBeaconsToSegment(stepNumber: Int) {
		// Step 2, for example, produces "ocr-instructions-step-2".
		val screen = "ocr-instructions-step-$stepNumber"
		val extras =
			mapOf(
				"screen" to screen,
				"scope_area" to Ocr.SCOPE_AREA_OCR,
			)

		eventPublisher.publish(
			BeaconConstants.EventType.VIEWED,
			extras,
		)
	}

}
