/*
 * Presents the question-and-answer asset as a modal. Every header-level slot resolves to one
 * header container. Actions are split between the modal's back and dismiss callbacks and its
 * button row.
 */
package com.intuit.player.android.cg.assets.questionAnswer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles.Companion.sortedByRole
import com.intuit.player.android.cg.assets.databinding.ModalComponentBinding
import com.intuit.player.android.extensions.into

internal class QuestionAnswerModal(context: Context) : QuestionAnswerContainers(context) {
    private val binding =
        ModalComponentBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // Bottom padding leaves spacing_lg below the modal content.
            root.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_lg))
        }

    override val preHeaderContainer: ViewGroup
        get() = binding.root.headerContainer
    override val titleImageContainer: ViewGroup
        get() = binding.root.headerContainer
    override val titleContainer: ViewGroup
        get() = binding.root.headerContainer

    override val contentContainer: ViewGroup
        get() = binding.root.bodyContainer
    override val actionContainer: ViewGroup
        get() = binding.root.buttonContainer

    override val footerContainer: ViewGroup
        get() = binding.root.footerContainer

    /**
     * Gravity is ignored; both subtitle sizes are appended to the shared header container after
     * the header, title image and title, in hydrate's call order.
     */
    override fun addSmallSubtitle(view: View, gravity: Int) {
        binding.root.headerContainer.addView(view)
    }

    override fun addLargeSubtitle(view: View, gravity: Int) {
        binding.root.headerContainer.addView(view)
    }

    override fun RenderableAsset.renderIntoView(
        data: QuestionAnswer.Data
    ) {
        // Only Action entries are kept, ordered by role, before being split into callbacks and
        // buttons below.
        val actions = data.actions.filterIsInstance<Action>().sortedByRole()
        binding.root.decorateHeader()

        // The first action whose value is Prev becomes the back handler, wrapped in a lambda that
        // calls its run; with no match the handler is null.
        binding.root.onBackPressed = (actions.firstOrNull {
            it.data.value == "Prev"
        }?.data?.run?.let { run -> { run() } })
        binding.root.onDismissButtonPressed = (actions.firstOrNull {
            it.data.value == "Dismiss"
        }?.data?.run?.let { run -> { run() } })

        // Example: values Prev, Next, Dismiss give one Next button; every Prev or Dismiss action
        // is kept out of the button row, even ones not bound above.
        actions.filter { action ->
            action.data.value != "Prev" && action.data.value != "Dismiss"
        }.map { action ->
            this.render(action, action.data.role.style)
        }.into(actionContainer)
    }
}
