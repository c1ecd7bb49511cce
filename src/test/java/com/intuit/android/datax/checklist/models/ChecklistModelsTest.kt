package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.network.model.ChecklistItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ChecklistModelsTest {

    private fun item(id: String, category: String) = ChecklistItem(
        checkListItemId = id,
        name = "EmploymentIncome",
        description = "W-2",
        status = "NEW",
        category = category,
        expectedForms = emptyList(),
        supportingItems = emptyList()
    )

    /** The checklist header shows completed out of total; no items still shows a sliver. */
    @Test
    fun progressIsCompletedShareOrSliverWhenEmpty() {
        assertEquals(0.75f, ChecklistProgressBar(3, 4).progress, 0.0001f)
        assertEquals(0.023f, ChecklistProgressBar(0, 0).progress, 0.0001f)
    }

    /** Moving an item walks a tree of categories whose children point back at their parent. */
    @Test
    fun directoryTreeGroupsItemsUnderCategoriesWithParents() {
        val wages = item("1", "WAGES_AND_SALARIES")
        val root = ChecklistDirectoryNode.buildDirectoryTree(
            mapOf(ChecklistItemCategory.WAGES_AND_SALARIES to listOf(wages))
        )

        assertNull(root.parent)
        val category = root.children.single()
        assertEquals("Wages and salaries", category.checklistCategory)
        assertSame(root, category.parent)
        val leaf = category.children.single()
        assertEquals(wages, leaf.checklistItem)
        assertSame(category, leaf.parent)
    }

    /** A dividend income item applies its documents as the dividend form, like its form names say. */
    @Test
    fun dividendIncomeAppliesAsDividendForm() {
        assertEquals("1099-DIV", ChecklistItemType.getApplyDocType(ChecklistItemType.DividendIncome))
    }
}
