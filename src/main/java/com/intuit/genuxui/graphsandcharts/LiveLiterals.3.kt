package com.intuit.genuxui.graphsandcharts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Editable literals of PercentileGraphRenderer; each getter returns the default unless live literals are enabled.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/PercentileGraphRenderer.kt")
@OptIn(InternalComposeApi::class)
internal object `LiveLiterals$PercentileGraphRendererKt` {
    /**
     * The key string in this annotation must match, character for character, the key passed to
     * liveLiteral in the getter below. If the two differ, an edited value is stored under a key
     * this getter never reads.
     */
    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-\$set-isSpacingBufferReady\$\$branch\$if\$fun-drawDataSet\$class-PercentileGraphRenderer",
        offset = 2145
    )
    /**
     * Returns the Boolean literal for isSpacingBufferReady in drawDataSet. With live literals off,
     * it is the plain default true.
     */
    fun `Boolean$arg_0$call_$set_isSpacingBufferReady$$branch$if$fun_drawDataSet$class_PercentileGraphRenderer`(): Boolean {
        // The enabled flag is checked on every call, so the fast path never allocates or looks
        // anything up. The State is created only once the flag is on.
        return if (!isLiveLiteralsEnabled) {
            // This default is read only on the disabled path, or once to seed liveLiteral. After a
            // State is cached here, changing the backing var no longer affects what this getter
            // returns.
            Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer
        } else {
            (State_Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Boolean\$arg-0\$call-\$set-isSpacingBufferReady\$\$branch\$if\$fun-drawDataSet\$class-PercentileGraphRenderer",
                    Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer
                ).also { State_Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Each getter in this object follows the same pattern. The annotation's key and offset name
     * the literal's place in the source, and the getter either returns the backing default or a
     * cached State created from that default on first use.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4022
    )
    /**
     * Index literal for the first buffer read in the barTopRadius expression of drawValues. The
     * default is 2.
     */
    fun `Int$arg_0$call_get$$this$call_minus$$this$call_div$val_barTopRadius$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        // Once the State is cached, .value is read on every call. Edits made through the State
        // take effect without touching the backing var.
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * The key has no "call-get" segment, so this is the divisor in the barTopRadius expression,
     * not an index.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4050
    )
    /**
     * Divisor for barTopRadius, default 2. With the defaults, an entry difference of 20 gives a
     * radius of 10. A value of 0 here would make that Int division throw.
     */
    fun `Int$arg_0$call_div$val_barTopRadius$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Index literal for the subtracted buffer read in barTopRadius, default 0. Paired with the
     * default index 2 above, the expression takes entry 2 minus entry 0.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$arg-0\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4044
    )
    /**
     * Returns 0 unless an edited value has been stored under this key.
     */
    fun `Int$arg_0$call_get$arg_0$call_minus$$this$call_div$val_barTopRadius$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$arg-0\$call-minus\$\$this\$call-div\$val-barTopRadius\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Offset added to the loop index before the isInBoundsLeft check, default 2. The check reads
     * the entry two places past j.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-0\$call-isInBoundsLeft\$\$this\$call-not\$cond\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4199
    )
    /**
     * Keep this offset within the stride of 4 used by the j increments below. Otherwise the bounds
     * check reads an entry that belongs to the next bar.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_0$call_isInBoundsLeft$$this$call_not$cond$if$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-0\$call-isInBoundsLeft\$\$this\$call-not\$cond\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Step added to j in the branch that skips a bar, default 4. It should equal the step at the
     * end of the loop body, so both paths keep j on the start of a four-entry group.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$set-j\$branch\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4227
    )
    /**
     * Default 4, matching the step used by the loop-body increment of j.
     */
    fun `Int$arg_0$call_plus$set_j$branch$if$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$set-j\$branch\$if\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * The three drawRect offsets, 1, 2 and 3, together with j itself, pick the four consecutive
     * entries passed to drawRect in branch if-3.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5202
    )
    /**
     * Offset for drawRect's second argument, default 1.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_1$call_drawRect$branch$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Offset for drawRect's third argument, default 2.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5227
    )
    /**
     * Returns 2 unless it has been edited.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_2$call_drawRect$branch$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Offset for drawRect's fourth argument, default 3. This is the last entry of the four-entry
     * group, so it must stay below the stride of 4.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5272
    )
    /**
     * Returns 3 unless it has been edited.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_3$call_drawRect$branch$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRect\$branch\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * The drawRoundRect offsets mirror the drawRect ones, 1, 2 and 3. They are separate keys, so
     * editing one set leaves the other unchanged.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4829
    )
    /**
     * Offset for drawRoundRect's second argument, default 1.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_1$call_drawRoundRect$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-1\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Offset for drawRoundRect's third argument, default 2.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4870
    )
    /**
     * Returns 2 unless it has been edited.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_2$call_drawRoundRect$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-2\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Offset for drawRoundRect's fourth argument, default 3.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4911
    )
    /**
     * Returns 3 unless it has been edited.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$arg_3$call_drawRoundRect$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$arg-3\$call-drawRoundRect\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Loop-end step for j, default 4. With j starting at 0, successive groups start at 0, 4, 8 and
     * so on.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$set-j\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5572
    )
    /**
     * This is a separate key from the skip-branch step, so the two can be edited apart. If they
     * disagree, the skip and non-skip paths advance j by different amounts.
     */
    fun `Int$arg_0$call_plus$set_j$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$set-j\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * The value compared for equality in isSingleColor, default 1.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-EQEQ\$val-isSingleColor\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4425
    )
    /**
     * Returns 1 unless it has been edited.
     */
    fun `Int$arg_1$call_EQEQ$val_isSingleColor$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$val-isSingleColor\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * The value compared in the else-condition of if-2 in the loop body, default 0.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-EQEQ\$else\$cond\$if-2\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4468
    )
    /**
     * Returns 0 unless it has been edited.
     */
    fun `Int$arg_1$call_EQEQ$else$cond$if_2$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$else\$cond\$if-2\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Threshold in the greater-than test guarding branch if-3, default 0.0f. Only values strictly
     * above it pass the test, so a value of exactly 0 does not enter the branch.
     */
    @LiveLiteralInfo(
        key = "Float\$arg-1\$call-greater\$cond\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 5101
    )
    /**
     * Returns 0.0f unless it has been edited.
     */
    fun `Float$arg_1$call_greater$cond$if_3$body$loop$fun_drawValues$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-1\$call-greater\$cond\$if-3\$body\$loop\$fun-drawValues\$class-PercentileGraphRenderer",
                    Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Multiplier for the first dash interval in the path effect of drawHighlightBarLabel, default
     * 3.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$0\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7478
    )
    /**
     * Returns 3 unless it has been edited.
     */
    fun `Int$arg_0$call_times$0$vararg$arg_0$call_floatArrayOf$arg_0$call_$init$$arg_0$call_setPathEffect$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-times\$0\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Multiplier for the second dash interval, default 3. With both multipliers at 3, the dash and
     * the gap are equal in length.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-times\$1\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7493
    )
    /**
     * Returns 3 unless it has been edited.
     */
    fun `Int$arg_0$call_times$1$vararg$arg_0$call_floatArrayOf$arg_0$call_$init$$arg_0$call_setPathEffect$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-times\$1\$vararg\$arg-0\$call-floatArrayOf\$arg-0\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Second argument of the path effect constructor, default 0.0f. It is the phase for the dash
     * intervals above.
     */
    @LiveLiteralInfo(
        key = "Float\$arg-1\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7497
    )
    /**
     * Returns 0.0f unless it has been edited.
     */
    fun `Float$arg_1$call_$init$$arg_0$call_setPathEffect$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-1\$call-\$init\$\$arg-0\$call-setPathEffect\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Right-hand side of the less-or-equal test at the top of drawValues, default 0.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-lessOrEqual\$cond\$if\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 3942
    )
    /**
     * Returns 0 unless it has been edited.
     */
    fun `Int$arg_1$call_lessOrEqual$cond$if$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-lessOrEqual\$cond\$if\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Initial value of j in drawValues, default 0.
     */
    @LiveLiteralInfo(
        key = "Int\$val-j\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4068
    )
    /**
     * Returns 0 unless it has been edited.
     */
    fun `Int$val_j$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_val_j_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_val_j_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$val-j\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_val_j_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_val_j_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Initial value of pos in drawValues, default 0.
     */
    @LiveLiteralInfo(
        key = "Int\$val-pos\$fun-drawValues\$class-PercentileGraphRenderer",
        offset = 4088
    )
    /**
     * Returns 0 unless it has been edited.
     */
    fun `Int$val_pos$fun_drawValues$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_val_pos_fun_drawValues_class_PercentileGraphRenderer
        } else {
            (State_Int_val_pos_fun_drawValues_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$val-pos\$fun-drawValues\$class-PercentileGraphRenderer",
                    Int_val_pos_fun_drawValues_class_PercentileGraphRenderer
                ).also { State_Int_val_pos_fun_drawValues_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Index literal in the dashX expression of drawHighlightBarLabel, default 2.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-plus\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6480
    )
    /**
     * Returns 2 unless it has been edited.
     */
    fun `Int$arg_0$call_plus$arg_0$call_get$$this$call_minus$$this$call_div$arg_0$call_plus$val_dashX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-plus\$arg-0\$call-get\$\$this\$call-minus\$\$this\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Divisor in the dashX expression, default 2. With the defaults, a span of 30 between entries
     * adds 15 to the base.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6516
    )
    /**
     * Int division, so an odd span loses its half. A value of 0 here would make the division
     * throw.
     */
    fun `Int$arg_0$call_div$arg_0$call_plus$val_dashX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-div\$arg-0\$call-plus\$val-dashX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Width in dp passed to convertDpToPixel for dashWidth, default 1.0f. The pixel value then
     * scales with screen density.
     */
    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-convertDpToPixel\$val-dashWidth\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7255
    )
    /**
     * Returns 1.0f unless it has been edited.
     */
    fun `Float$arg_0$call_convertDpToPixel$val_dashWidth$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-convertDpToPixel\$val-dashWidth\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * First Float argument in the when-branch constructor inside the let block for tmp0_container,
     * default 0.0f.
     */
    @LiveLiteralInfo(
        key = "Float\$branch\$when\$arg-0\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7041
    )
    /**
     * Returns 0.0f unless it has been edited.
     */
    fun `Float$branch$when$arg_0$call_$init$$fun_$anonymous$$arg_0$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$branch\$when\$arg-0\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Second Float argument of the same constructor, default 0.0f.
     */
    @LiveLiteralInfo(
        key = "Float\$branch\$when\$arg-1\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7063
    )
    /**
     * Returns 0.0f unless it has been edited.
     */
    fun `Float$branch$when$arg_1$call_$init$$fun_$anonymous$$arg_0$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$branch\$when\$arg-1\$call-\$init\$\$fun-\$anonymous\$\$arg-0\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Text piece at position 0 of the rankString template, default a single space.
     */
    @LiveLiteralInfo(
        key = "String\$0\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7751
    )
    /**
     * Returns a single space unless it has been edited.
     */
    fun `String$0$str$val_rankString$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): String {
        return if (!isLiveLiteralsEnabled) {
            String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "String\$0\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Text piece at position 2 of the rankString template, default "%". With the defaults, a rank
     * of 90 gives " 90%".
     */
    @LiveLiteralInfo(
        key = "String\$2\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 7770
    )
    /**
     * Returns "%" unless it has been edited.
     */
    fun `String$2$str$val_rankString$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): String {
        return if (!isLiveLiteralsEnabled) {
            String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "String\$2\$str\$val-rankString\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Divisor used inside the labelX calculation, before coerceAtLeast, default 2.0f. It subtracts
     * half of a width.
     */
    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-minus\$arg-0\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8711
    )
    /**
     * Returns 2.0f unless it has been edited.
     */
    fun `Float$arg_0$call_div$arg_0$call_minus$$this$call_minus$arg_0$call_coerceAtLeast$$$this$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-minus\$arg-0\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Index literal in the coerceAtMost bound for labelX, default 2.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-minus\$arg-0\$call-get\$\$this\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8948
    )
    /**
     * Returns 2 unless it has been edited.
     */
    fun `Int$arg_0$call_minus$arg_0$call_get$$this$call_minus$arg_0$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-minus\$arg-0\$call-get\$\$this\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Factor in the coerceAtMost bound for labelX, default 0.95f. It keeps the label within 95
     * percent of the measured span, for example within 95 of 100.
     */
    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-times\$arg-0\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8972
    )
    /**
     * Returns 0.95f unless it has been edited.
     */
    fun `Float$arg_0$call_times$arg_0$call_minus$arg_0$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-times\$arg-0\$call-minus\$arg-0\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Divisor in the labelY offset, default 2.0f. It adds half of a height.
     */
    @LiveLiteralInfo(
        key = "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 9107
    )
    /**
     * Returns 2.0f unless it has been edited.
     */
    fun `Float$arg_0$call_div$arg_0$call_minus$$this$call_plus$val_labelY$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Float {
        return if (!isLiveLiteralsEnabled) {
            Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Float\$arg-0\$call-div\$arg-0\$call-minus\$\$this\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Index literal read for labelY, default 3.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$arg-0\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 9126
    )
    /**
     * Returns 3 unless it has been edited.
     */
    fun `Int$arg_0$call_get$arg_0$call_plus$val_labelY$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$arg-0\$call-plus\$val-labelY\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Start index for the first getTextBounds call, default 0. Measurement begins at the first
     * character of the string.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-getTextBounds\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8416
    )
    /**
     * Returns 0 unless it has been edited.
     */
    fun `Int$arg_1$call_getTextBounds$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-getTextBounds\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Start index for the second getTextBounds call, default 0. It has a separate key from the
     * first call.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-getTextBounds-1\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8498
    )
    /**
     * Returns 0 unless it has been edited.
     */
    fun `Int$arg_1$call_getTextBounds_1$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-getTextBounds-1\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Index literal in the coerceAtLeast bound for labelX, default 0.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-get\$\$\$this\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 8576
    )
    /**
     * Returns 0 unless it has been edited.
     */
    fun `Int$arg_0$call_get$$$this$call_coerceAtLeast$$$this$call_coerceAtMost$val_labelX$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-get\$\$\$this\$call-coerceAtLeast\$\$\$this\$call-coerceAtMost\$val-labelX\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Value compared against the remainder in the filterIndexed predicate, default 1. With modulus
     * 4, the predicate keeps indices 1, 5, 9 and so on.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-1\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6743
    )
    /**
     * Returns 1 unless it has been edited.
     */
    fun `Int$arg_1$call_EQEQ$fun_$anonymous$$arg_0$call_filterIndexed$$$this$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-1\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Modulus in the filterIndexed predicate, default 4. This matches the four-entry stride used
     * in drawValues.
     */
    @LiveLiteralInfo(
        key = "Int\$arg-0\$call-rem\$arg-0\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
        offset = 6738
    )
    /**
     * A value of 0 here would make the remainder throw.
     */
    fun `Int$arg_0$call_rem$arg_0$call_EQEQ$fun_$anonymous$$arg_0$call_filterIndexed$$$this$call_let$val_tmp0_container$fun_drawHighlightBarLabel$class_PercentileGraphRenderer`(): Int {
        return if (!isLiveLiteralsEnabled) {
            Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
        } else {
            (State_Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ?: liveLiteral(
                    "Int\$arg-0\$call-rem\$arg-0\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filterIndexed\$\$\$this\$call-let\$val-tmp0_container\$fun-drawHighlightBarLabel\$class-PercentileGraphRenderer",
                    Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer
                ).also { State_Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer = it })
                .value
        }
    }

    /**
     * Backing defaults start here. Each one seeds its State the first time its getter runs with
     * live literals on.
     */
    private var Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    private var Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    private var Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    private var Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    private var Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        4

    private var Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        1

    private var Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    private var Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        3

    private var Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        1

    private var Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        2

    private var Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        3

    private var Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        4

    private var Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        1

    private var Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    private var Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer: Boolean =
        true

    private var Int_val_j_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    private var Int_val_pos_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    private var Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: Float =
        0.0f

    private var Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        1.0f

    private var Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        2

    private var Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        2

    private var Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        4

    private var Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        1

    private var Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.0f

    private var Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.0f

    private var Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        3

    private var Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        3

    private var Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.0f

    private var String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: String =
        " "

    private var String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: String =
        "%"

    private var Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        2.0f

    private var Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        2

    private var Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        0.95f

    private var Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Float =
        2.0f

    private var Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        3

    private var Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        0

    private var Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        0

    private var Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: Int =
        0

    private var Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer: Int =
        0

    /**
     * The State caches start as null. A non-null value means liveLiteral has already run for that
     * key, and later getter calls reuse it.
     */
    private var State_Int_arg_0_call_get_arg_0_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_get__this_call_minus__this_call_div_val_barTopRadius_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_get___this_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_0_call_isInBoundsLeft__this_call_not_cond_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_set_j_branch_if_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRect_branch_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_1_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_2_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get_arg_3_call_drawRoundRect_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_plus_set_j_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_1_call_EQEQ_val_isSingleColor_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_1_call_EQEQ_else_cond_if_2_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Boolean_arg_0_call__set_isSpacingBufferReady__branch_if_fun_drawDataSet_class_PercentileGraphRenderer: State<Boolean>? =
        null

    private var State_Int_val_j_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_val_pos_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Float_arg_1_call_greater_cond_if_3_body_loop_fun_drawValues_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_Float_arg_0_call_convertDpToPixel_val_dashWidth_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_Int_arg_0_call_plus_arg_0_call_get__this_call_minus__this_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_div_arg_0_call_plus_val_dashX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_rem_arg_0_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_1_call_EQEQ_fun__anonymous__arg_0_call_filterIndexed___this_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Float_branch_when_arg_0_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_Float_branch_when_arg_1_call__init__fun__anonymous__arg_0_call_let_val_tmp0_container_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_Int_arg_0_call_times_0_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_0_call_times_1_vararg_arg_0_call_floatArrayOf_arg_0_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Float_arg_1_call__init__arg_0_call_setPathEffect_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_String_0_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<String>? =
        null

    private var State_String_2_str_val_rankString_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<String>? =
        null

    private var State_Float_arg_0_call_div_arg_0_call_minus__this_call_minus_arg_0_call_coerceAtLeast___this_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_Int_arg_0_call_minus_arg_0_call_get__this_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Float_arg_0_call_times_arg_0_call_minus_arg_0_call_coerceAtMost_val_labelX_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_Float_arg_0_call_div_arg_0_call_minus__this_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Float>? =
        null

    private var State_Int_arg_0_call_get_arg_0_call_plus_val_labelY_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_1_call_getTextBounds_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_1_call_getTextBounds_1_fun_drawHighlightBarLabel_class_PercentileGraphRenderer: State<Int>? =
        null

    private var State_Int_arg_1_call_lessOrEqual_cond_if_fun_drawValues_class_PercentileGraphRenderer: State<Int>? =
        null
}
