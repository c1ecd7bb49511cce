/*
 * Describes a selectable feedback chip: a display title, a separate title for tracking, and a
 * selection flag whose default comes from the live-literal object. equals, hashCode and toString
 * are written out by hand, and each draws its constants from that object, so their results depend
 * on what it returns. All three properties are var and feed hashCode, so changing one while the
 * chip is in a HashSet or is a map key makes it unreachable there.
 */
package com.intuit.smartlook.core.view.feedback.model

data class FeedbackChip(
    var title: String,
    var titleForTracking: String,
    var isSelected: Boolean = `LiveLiterals$FeedbackChipKt`.`Boolean$param_isSelected$class_FeedbackChip`()
) {

    companion object {
    }

    /**
     * Checks identity, type, title, titleForTracking, then isSelected, returning at the first
     * decisive step; each branch's Boolean result comes from the live-literal object, not a fixed
     * true or false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return `LiveLiterals$FeedbackChipKt`.`Boolean$branch$when$fun_equals$class_FeedbackChip`()
        if (other !is FeedbackChip) return `LiveLiterals$FeedbackChipKt`.`Boolean$branch$when_1$fun_equals$class_FeedbackChip`()

        if (title != other.title) return `LiveLiterals$FeedbackChipKt`.`Boolean$branch$when_2$fun_equals$class_FeedbackChip`()
        if (titleForTracking != other.titleForTracking) return `LiveLiterals$FeedbackChipKt`.`Boolean$branch$when_3$fun_equals$class_FeedbackChip`()
        if (isSelected != other.isSelected) return `LiveLiterals$FeedbackChipKt`.`Boolean$branch$when_4$fun_equals$class_FeedbackChip`()

        return `LiveLiterals$FeedbackChipKt`.`Boolean$fun_equals$class_FeedbackChip`()
    }

    override fun hashCode(): Int {
        // Combines the title and titleForTracking hashes with two multipliers from the
        // live-literal object and adds 1 when selected; equal chips hash alike only while those
        // multipliers stay the same between calls.
        return (((title.hashCode() * `LiveLiterals$FeedbackChipKt`.`Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_FeedbackChip`()) + titleForTracking.hashCode()) * `LiveLiterals$FeedbackChipKt`.`Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_FeedbackChip`()) + (if (isSelected) 1 else 0)
    }

    override fun toString(): String {
        // Text fragments between the property values also come from the live-literal object.
        return `LiveLiterals$FeedbackChipKt`.`String$0$str$fun_toString$class_FeedbackChip`() + `LiveLiterals$FeedbackChipKt`.`String$1$str$fun_toString$class_FeedbackChip`() + title + `LiveLiterals$FeedbackChipKt`.`String$3$str$fun_toString$class_FeedbackChip`() + `LiveLiterals$FeedbackChipKt`.`String$4$str$fun_toString$class_FeedbackChip`() + titleForTracking + `LiveLiterals$FeedbackChipKt`.`String$6$str$fun_toString$class_FeedbackChip`() + `LiveLiterals$FeedbackChipKt`.`String$7$str$fun_toString$class_FeedbackChip`() + isSelected + `LiveLiterals$FeedbackChipKt`.`String$9$str$fun_toString$class_FeedbackChip`()
    }
}
