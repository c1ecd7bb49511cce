/*
 * Renders an input group's label, value views and actions into an inflated layout, then reflects
 * the group's errorsAndWarnings entry in a validation banner and in each child input. hydrate
 * renders the values once and passes those same view instances to setHighlight. When
 * errorsAndWarnings is present, setHighlight fills and shows the banner and hands the validation
 * to every ValidatedInputView child. When it is absent, it hides the banner and passes null to
 * each child.
 */
package com.intuit.player.android.cg.assets.inputGroup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.ValidatedInputView
import com.intuit.player.android.cg.assets.databinding.InputGroupBinding
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.android.extensions.into

internal class InputGroupView(context: Context) : FrameLayout(context) {
    /**
     * Inflated with attachToRoot true, so the group's layout becomes this frame's child and the
     * binding stays valid for the view's lifetime.
     */
    private val binding = InputGroupBinding.inflate(LayoutInflater.from(context), this, true)

    fun hydrate(inputGroup: InputGroup) {
        with(inputGroup) {
            inputGroup.data.label?.render(R.style.Body2_Medium)
                .into(binding.inputGroupLabelContainer)

            // Kept in a list so setHighlight can push the highlight into exactly these rendered
            // instances.
            val inputValues = inputGroup.data.values.map { it.render() }
            inputValues.into(binding.inputGroupValues)

            inputGroup.data.actions.map { it.render(R.style.ActionControl) }
                .into(binding.inputGroupActions)

            setHighlight(inputGroup, inputValues)
        }
    }

    private fun setHighlight(inputGroup: InputGroup, inputValues: List<View?>) {
        inputGroup.errorsAndWarnings?.let { severestValidation ->
            binding.inputGroupValidation.apply {
                visibility = VISIBLE
                label = severestValidation.message
                description = severestValidation.helperMessage

                setTag(
                    R.id.data_automation_id,
                    inputGroup.asset.id + "-highlight-label"
                )
                setIconTag(
                    R.id.data_automation_id,
                    inputGroup.asset.id + "-dismiss"
                )

                // Only a warning gets a dismiss callback; any other severity is shown as an error
                // and no onDismiss is assigned here.
                if (severestValidation.severity == ValidationSeverity.warning) {
                    status = ValidationStatus.WARNING
                    onDismiss = {
                        severestValidation.dismiss?.invoke()
                    }
                } else {
                    status = ValidationStatus.ERROR
                }
            }
            // Children that are not ValidatedInputView are skipped by the safe cast; here this is
            // the InputGroupView, because let does not rebind it.
            inputValues.forEach {
                (it as? ValidatedInputView)
                    ?.setHighlightFromParent(severestValidation, this, inputGroup.player)
            }
        } ?: run {
            // Passing null to each child tells it there is no group-level validation.
            binding.inputGroupValidation.visibility = GONE

            inputValues.forEach {
                (it as? ValidatedInputView)?.setHighlightFromParent(
                    null,
                    this@InputGroupView,
                    inputGroup.player
                )
            }
        }
    }
}
