package com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressConnector
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressStep

/**
 * The stepped-progress component lists the steps a user must complete to finish a multi-step process.
 *
 * Components are constructed with a list of [SteppedProgressComponent]s, which is a sealed class.
 * This list must satisfy all the constraints listed in [checkComponentListValidity].
 *
 * @param context Context passed from calling activity.
 * @param components List of components to render in proper order
 * @param orientation Vertical or horizontal. Default is vertical
 * @param size Medium or small. Default is medium
 * @param preferTooltipsForHorizontalHeaders Only relevant in horizontal orientation. If true, use TooltipCompats in the header [View]s,
 * from [HorizontalStepProperties.headerView]. Otherwise, use the [View]s as-is.
 */
class CGDSSteppedProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * List of components to render in order. Interleave [SteppedProgressStep]s and [SteppedProgressConnector]s
     * in sequential order according to the stepped-progress steps.
     */
    var components: List<SteppedProgressComponent> = listOf()
        set(it) {
            // An invalid list is logged and dropped, so the field keeps its previous value and no
            // re-render happens. Callers get no exception, so they should use
            // checkComponentListValidity if they need to know the outcome.
            try {
                // The list is checked against the orientation current at the time of assignment.
                // Changing orientation later does not re-run the check, so a list valid only for
                // horizontal can end up rendered vertically.
                checkValidity(it, orientation)
                field = it
                render()
            } catch (e: IllegalStateException) {
                Log.e(
                    CGDSSteppedProgress::class.simpleName,
                    "Error setting components list. " + e.message
                )
            }
        }

    /**
     * Vertical or horizontal. Default is vertical
     */
    var orientation: Orientation = Orientation.VERTICAL
        set(value) {
            field = value
            render()
        }

    /**
     * Medium or small. Default is medium.
     */
    var size: Size = Size.MEDIUM
        set(value) {
            field = value
            render()
        }

    /**
     * Only relevant in horizontal orientation. If true, use TooltipCompats in the header [View]s,
     * from [HorizontalStepProperties.headerView]. Otherwise, use the [View]s as-is.
     */
    var preferTooltipsForHorizontalHeaders = false
        set(value) {
            field = value
            render()
        }


    /**
     * This flag is true only inside the secondary constructor.
     */
    private var delayRendering = false

    /**
     * Create a stepped-progress with constructor properties
     * [components] will be checked for validity, see [checkValidity]
     *
     * @param context Context passed from calling activity.
     * @param components List of components to render in proper order
     * @param orientation Vertical or horizontal. Default is vertical
     * @param size Medium or small. Default is medium
     * @param preferTooltipsForHorizontalHeaders Only relevant in horizontal orientation. If true, use TooltipCompats in the header [View]s,
     * from [HorizontalStepProperties.headerView]. Otherwise, use the [View]s as-is.
     */
    constructor(
        context: Context,
        components: List<SteppedProgressComponent>,
        orientation: Orientation,
        size: Size,
        preferTooltipsForHorizontalHeaders: Boolean = false
    ) : this(context) {
        // Each property setter calls render. While this flag is set, render returns early, so the
        // four assignments below do not rebuild the child view four times.
        delayRendering = true

        // Set property and custom setters of each property will each call render. To avoid rendering multiple times,
        // delay rendering until they are all set. Then call it once at the end.
        // Orientation is assigned before components, so their check runs against the orientation
        // argument, not the default VERTICAL. A horizontal list with mixed vertical content passes.
        this.orientation = orientation
        this.components = components
        this.size = size
        this.preferTooltipsForHorizontalHeaders = preferTooltipsForHorizontalHeaders

        // The flag must be cleared before the final render, because render does nothing while it
        // is set.
        delayRendering = false
        // This is the only render for this constructor. It uses the final values of all four
        // properties.
        render()
    }

    private fun render() {
        if (delayRendering) return

        // Exactly one child is kept. The previous progress view is discarded and a fresh one is
        // built from the current properties on every render.
        removeAllViews()
        addView(
            when (orientation) {
                Orientation.VERTICAL -> VerticalSteppedProgress(
                    context, components, size
                )
                // Only the horizontal view receives preferTooltipsForHorizontalHeaders. Changing
                // that flag while vertical still triggers a full rebuild, even though the output
                // cannot change.
                Orientation.HORIZONTAL ->
                    HorizontalSteppedProgress(
                        context, components, size, preferTooltipsForHorizontalHeaders
                    )
            }
        )
    }

    /**
     * Orientation of stepped-progress
     */
    enum class Orientation {
        VERTICAL, HORIZONTAL
    }

    /**
     * Size of steppped-progress
     */
    enum class Size {
        MEDIUM, SMALL
    }

    /**
     * Types of connectors that must be used to render stepped-progress
     */
    enum class ConnectorType {
        COMPLETE, NOT_COMPLETE, PARTIAL
    }

    /**
     * Shared state indicator properties
     */
    enum class IndicatorState {
        COMPLETE, ACTIVE, NOT_COMPLETE
    }

    /**
     * Properties for a medium indicator.
     *
     * @param [iconName] Name of icon to be shown in indicator. If name is invalid, a blank icon will render. If using a number,
     * set the value of this property to "egds-number-medium"
     *
     * @param [number] If using an icon, keep this value null. Otherwise, in order to render, [iconName]
     * should have value egds-number-medium
     */
    data class MediumIndicatorProperties(
        val number: Int? = null,
        val iconName: String? = null
    )

    /**
     * Properties for a vertical step
     *
     * @param [stepIndicatorAlignedView] The label / headline view that is shown to the right of the step indicator. It should
     * be aligned with the indicator itself
     *
     * @param [mainContentView] The main content of the component is usually a paragraph of text beneath the headline, but it
     * can be used as a space for buttons, etc. It is underneath the headline view
     */
    data class VerticalStepProperties(
        val stepIndicatorAlignedView: View? = null,
        val mainContentView: View? = null
    )

    /**
     * Properties for a horizontal step
     *
     * @param [headerView] The label / headline view that is shown to the right of the step indicator. It should
     * be aligned with the indicator itself
     *
     */
    data class HorizontalStepProperties(val headerView: View? = null)

    /**
     * A sealed class of step, which represent a progress step, and connector which represents the line between two steps
     */
    sealed class SteppedProgressComponent {
        /**
         * A step that shows the current or an upcoming step in the process. Has an icon / number,
         * as well as other customizable properties.
         * @param [state] Can be one of [IndicatorState.COMPLETE], [IndicatorState.ACTIVE], or [IndicatorState.NOT_COMPLETE]
         * @param [mediumIndicatorProperties] [MediumIndicatorProperties]
         * @param [verticalStepProperties] [VerticalStepProperties]
         */
        data class SteppedProgressStep(
            val state: IndicatorState,
            val mediumIndicatorProperties: MediumIndicatorProperties = MediumIndicatorProperties(),
            val verticalStepProperties: VerticalStepProperties = VerticalStepProperties(),
            val horizontalStepProperties: HorizontalStepProperties = HorizontalStepProperties()
        ) : SteppedProgressComponent()

        /**
         * The line connecting two [SteppedProgressStep]s. Progress can be no progress, incomplete but beginning,
         * or complete. Must alternate between [SteppedProgressComponent]s with
         * [SteppedProgressStep]
         * @param [type] Can be one of [ConnectorType.COMPLETE], [ConnectorType.PARTIAL], or [ConnectorType.NOT_COMPLETE]
         */
        data class SteppedProgressConnector(val type: ConnectorType) : SteppedProgressComponent()
    }

    internal companion object {
        /**
         * Check validity of list of progress step components. Requirements of validity:
         *
         * - Components list cannot be empty
         * - Components list must start and end with [SteppedProgressStep]
         * - Components list must alternate between Step and Connector, starting with Step first
         * - If one [SteppedProgressStep] has a [VerticalStepProperties] view, all [SteppedProgressStep]s must have one.
         *   This constraint only exists when component is vertically oriented.
         *
         * @return True if components are valid
         */
        fun checkComponentListValidity(
            componentsToCheck: List<SteppedProgressComponent>,
            orientation: Orientation
        ): Boolean {
            // This wraps checkValidity so callers get a Boolean instead of having to catch
            // IllegalStateException. An empty list returns false.
            return try {
                checkValidity(componentsToCheck, orientation)
                true
            } catch (e: IllegalStateException) {
                false
            }
        }

        /**
         * See [checkComponentListValidity] for more info
         */
        private fun checkValidity(componentsToCheck: List<SteppedProgressComponent>, orientation: Orientation) {
            // An empty list is rejected first, because the start/end and alternation rules would
            // pass trivially on it.
            if (componentsToCheck.isEmpty())
                throw IllegalStateException("Components list can't be empty")

            // Indices alternate by parity: even indices must be steps and odd indices connectors.
            // An even-length list therefore fails here at its last index, so a list like [step,
            // connector] is rejected before the start/end check is reached.
            componentsToCheck.forEachIndexed { index, component ->
                if (index % 2 == 1 && component !is SteppedProgressConnector || index % 2 == 0 && component !is SteppedProgressStep)
                    throw IllegalStateException("Components list must alternate \"step, connector, step, connector, ...\"")
                // With the parity rule above, index 0 is always a step already. This check can
                // only trip on the last element, which happens when the list has an even length.
                if ((index == 0 || index == componentsToCheck.size - 1) && component !is SteppedProgressStep)
                    throw IllegalStateException("Components list must start and end with a step component")
            }

            // The all-or-none content rule is applied only to vertical orientation. A horizontal
            // list with mixed vertical content passes.
            if (orientation == Orientation.VERTICAL) {
                componentsToCheck.filterIsInstance<SteppedProgressStep>().let {
                    // A list where no step has vertical content passes, as does one where every
                    // step has some. Only a mix fails. A step counts as having content if either
                    // of its two vertical views is non-null.
                    if (it.any { step -> hasVerticalContentViews(step) } && !it.all { step -> hasVerticalContentViews(step) }) {
                        throw IllegalStateException(
                            "If one step in a vertical stepped-progress component contains a content view, all steps must contain a content view"
                        )
                    }
                }
            }
        }

        /**
         * A step needs only one of its two vertical views set to count as having content.
         */
        private fun hasVerticalContentViews(step: SteppedProgressStep) = with(step.verticalStepProperties) {
            stepIndicatorAlignedView != null || mainContentView != null
        }
    }
}
