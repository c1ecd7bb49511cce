/*
 * Parses a small JSON layout with Layout.parseView and checks the grid model plus the primitives
 * registered in the Dialog passed in. One row holds two cells, each with one item in its cL list;
 * the test reads the counts, each first item's type, the column widths, and finds the edit box by
 * name in the dialog. A second test parses a bare text block and renders it without data.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TTO player parser: a layout's rows and cells become the grid model the renderer draws. */
@RunWith(RobolectricTestRunner.class)
public class LayoutParseTest {

    @Test
    public void rowsAndCellsOfALayoutAreParsedIntoTheGrid() {
        // numCols gives the column count; each cell lists its items in cL with hA, vA and span,
        // and only the second item carries a width w.
        String json = "{\"numCols\":2,\"rows\":[{\"cells\":["
                + "{\"cL\":[{\"name\":\"tb_00\",\"pT\":1}],\"hA\":1,\"vA\":0,\"span\":1},"
                + "{\"cL\":[{\"name\":\"edt_00\",\"pT\":10,\"w\":{\"val\":12,\"type\":\"c\"}}],\"hA\":0,\"vA\":0,\"span\":1}"
                + "]}]}";
        // Collects the primitives the parse creates, so they can be looked up by name afterwards.
        Dialog dialog = new Dialog();

        Layout layout = new Layout().parseView(new JsonParser().parse(json), dialog);

        assertEquals(2, layout.getNumberOfCols());
        assertEquals(1, layout.getNumberOfRows());
        Row row = layout.getRawRow(0);
        assertEquals(2, row.getNumberOfCells());
        // The item type equals the pT of the cell's first item: 1 for tb_00, 10 for edt_00.
        assertEquals(1, row.getCell(0).getCellItemType(0));
        assertEquals(10, row.getCell(1).getCellItemType(0));
        // a "c" width of 12 is 60 wide; the text block has no width of its own
        assertEquals(Arrays.asList(0, 60), layout.getColumnWidths());
        assertTrue(dialog.getPremitiveByName("edt_00") instanceof EditBox);
    }

    @Test
    public void textBlockWithoutDataRendersAsEmptyText() {
        TextBlock textBlock = new TextBlock().parse(new JsonParser().parse("{\"name\":\"tb_00\",\"pT\":1}"), new Dialog());

        // No data and a null second argument still give empty text rather than null or an
        // exception.
        assertEquals("", textBlock.getText(RuntimeEnvironment.getApplication(), null).toString());
    }
}
