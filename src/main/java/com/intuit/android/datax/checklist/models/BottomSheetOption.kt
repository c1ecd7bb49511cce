/*
 * Describes each entry a bottom sheet can show: an optional leading icon, an optional trailing
 * icon, a label given as a string resource or as raw text, an accessibility description resource
 * and a click handler. The sealed hierarchy fixes the resources per subclass, so callers supply
 * only the click action, except ChecklistCategory, which also takes its label text and whether to
 * show a chevron.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.R

/**
 * Label rule: subclasses set option to a string resource, except ChecklistCategory, which leaves
 * option null and supplies customOption; optionImageRes is null for ChecklistOtherDocs and
 * ChecklistCategory.
 */
sealed class BottomSheetOption(
    val optionImageRes: Int?,
    val actionImageRes: Int? = null,
    val option: Int? = null,
    val customOption: String? = null,
    val contentDescription: Int,
    open val onClick: () -> Unit
) {

    /**
     * Each subclass passes its onClick both as an override and to the base constructor, so reading
     * onClick through the base type returns the subclass value.
     */
    class Camera(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = R.drawable.ic_camera,
        actionImageRes = null,
        option = R.string.snap_photo,
        contentDescription = R.string.snap_photo,
        onClick = onClick
    )

    class PhotoLibrary(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = R.drawable.ic_image,
        actionImageRes = null,
        option = R.string.photo_library,
        contentDescription = R.string.photo_library,
        onClick = onClick
    )

    class Folder(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = R.drawable.ic_folder,
        actionImageRes = null,
        option = R.string.choose_files,
        contentDescription = R.string.choose_files,
        onClick = onClick
    )

    class View(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = R.drawable.ic_view,
        actionImageRes = null,
        option = R.string.view,
        contentDescription = R.string.view,
        onClick = onClick
    )

    class Rename(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = R.drawable.ic_edit,
        actionImageRes = null,
        option = R.string.rename,
        contentDescription = R.string.rename,
        onClick = onClick
    )

    /**
     * Move always carries a trailing chevron, while ChecklistCategory carries one only when
     * showChevron is true.
     */
    class Move(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = R.drawable.ic_folder_move,
        actionImageRes = R.drawable.ic_chevron_right,
        option = R.string.move,
        contentDescription = R.string.move,
        onClick = onClick
    )

    /**
     * ChecklistOtherDocs has neither icon and shows just the other_docs label.
     */
    class ChecklistOtherDocs(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = null,
        actionImageRes = null,
        option = R.string.other_docs,
        contentDescription = R.string.other_docs,
        onClick = onClick
    )

    /**
     * The label comes from customOption, which may be null, while contentDescription stays the
     * generic checklist resource; for example, showChevron = true gives actionImageRes =
     * ic_chevron_right.
     */
    class ChecklistCategory(
        customOption: String? = null,
        showChevron: Boolean,
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = null,
        actionImageRes = if (showChevron) R.drawable.ic_chevron_right else null,
        option = null,
        customOption = customOption,
        contentDescription = R.string.checklist,
        onClick = onClick
    )

    /**
     * Like the other icon-and-label entries, Delete reuses its label resource as its content
     * description.
     */
    class Delete(
        override val onClick: () -> Unit,
    ) : BottomSheetOption(
        optionImageRes = R.drawable.ic_delete,
        actionImageRes = null,
        option = R.string.delete,
        contentDescription = R.string.delete,
        onClick = onClick
    )
}
