/*
 * Defines the known action roles and resolves raw role and value strings to one of them.
 */
package com.intuit.player.android.cg.assets.action

import java.util.Locale

enum class ActionRoles constructor(val value: String, val style: Int? = null) {
    upsell("upsell"),
    primary("primary"),
    no_role("no role"),
    secondary("secondary"),
    tertiary("tertiary"),
    btn_link("btn-link"),
    any_role("any role"),
    back("back"),
    link("link");

    companion object {
        @Suppress("HardCodedStringLiteral")
        val implicitMap = mapOf(
            "next" to primary,
            "prev" to back,
            "cancel" to secondary,
            "navyes" to primary,
            "navno" to secondary
        )

        fun List<Action>.sortedByRole(): List<Action> {
            // Orders by each role's position in declaration order; a role not found gives -1 and
            // sorts first, and ties keep their input order.
            return this.sortedBy { values().indexOf(it.data.role) }
        }

        @JvmName("sortedByRoleOf")
        fun sortedByRole(actions: List<Action>): List<Action> = actions.sortedByRole()

        fun getActionRole(role: String?, value: String?): ActionRoles {
            // An explicit role must match a constant name exactly and case-sensitively, so
            // "btn_link" resolves but "btn-link" does not.
            role?.takeIf { isKnown(it) }?.let {
                return ActionRoles.valueOf(it)
            }
            // Without a known explicit role, fall back to the role implied by the value
            return implicitMap[value?.lowercase(Locale.getDefault())] ?: if (role != null) any_role else no_role
        }

        private fun isKnown(explicitRole: String) = try {
            ActionRoles.valueOf(explicitRole)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
