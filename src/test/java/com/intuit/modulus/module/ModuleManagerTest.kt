/*
 * Checks that ModuleManager gives each item the view type of the module registered for the item's
 * class, and returns that same module for the view type. It also checks that a second module for
 * one item class is refused.
 */
package com.intuit.modulus.module

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.modulus.item.ModuleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Each kind of list item is drawn by the one module bound to its class. */
class ModuleManagerTest {

    class TextItem : ModuleItem
    class ImageItem : ModuleItem

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    class TextModule : Module<TextItem, Holder>() {
        /**
         * These are never called here, since the tests create no views.
         */
        override fun onCreateViewHolder(parent: ViewGroup): Holder = throw UnsupportedOperationException()
        override fun onBindViewHolder(moduleViewHolder: Holder, moduleItem: TextItem) {}
    }

    class ImageModule : Module<ImageItem, Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup): Holder = throw UnsupportedOperationException()
        override fun onBindViewHolder(moduleViewHolder: Holder, moduleItem: ImageItem) {}
    }

    @Test
    fun itemsGetTheViewTypeOfTheModuleBoundToTheirClass() {
        val textModule = TextModule()
        val imageModule = ImageModule()
        val manager = ModuleManager()
        manager.addModules(listOf(textModule, imageModule))

        // View types follow the order given to addModules, and ImageModule is second, so its type
        // is 1.
        assertEquals(1, manager.getViewType(ImageItem()))
        assertSame(textModule, manager.getModule(manager.getViewType(TextItem())))
    }

    /**
     * Registering TextModule twice is expected to throw IllegalThreadStateException.
     */
    @Test(expected = IllegalThreadStateException::class)
    fun twoModulesForOneItemClassAreRejected() {
        ModuleManager().addModules(listOf(TextModule(), TextModule()))
    }
}
