/*
 * Lets a type carry an extra, replaceable list of modifiers.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.cg.assets.modifier.Modifier

interface Modifiable {
	var additionalModifiers: List<Modifier>
}
