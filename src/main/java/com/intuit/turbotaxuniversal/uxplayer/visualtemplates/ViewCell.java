/*
 * Builds the view for one interview cell from its data manager, choosing by item count. One item
 * becomes either a nested vertical row container or a single primitive template. Several items are
 * each built into a freshly inflated column container, which is then added to the row. Zero items
 * yields a placeholder TextView. getCellItem maps a primitive's type constant to the matching
 * VisualTemplateFactory view type, and the static hasAnyRelaventItems scans the same constants to
 * tell whether a cell holds anything beyond spacing.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.CheckBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ComboBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EmptyCell;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ExternalContent;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.HelpSummary;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ListBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.MultipleCopy;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Radio;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Separator;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ULink;

public class ViewCell extends BaseVisualTemplate {
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface {
        int numberOfCellItems();

        int getCellItemType(int index);

        Premitive getPremitive(int i);

        boolean isLayout(int i);

        LayoutVerticalRowContainer.DataManagerInterface getLayout(int i);

        String getTagName();

    }

    ViewCell.DataManagerInterface dm;
    /**
     * Passed unchanged to every primitive template made by getCellItem; nested layouts are built
     * without it.
     */
    int columWidth;

    LinearLayout horizontalColumnContainerView;

    public ViewCell(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int columnWidth) {
        super(context, dmInterface);
        // Throws ClassCastException at once if the caller passes a manager built for a different
        // template.
        this.dm = (ViewCell.DataManagerInterface) dmInterface;
        columWidth = columnWidth;
    }

    public View addViewToLayout(Context context, ViewGroup verticalRowContainerLayout, ViewGroup layout, final PlayerControler playerControler) {

        View visualTemplate = null;
        Premitive p = null;

        // Works from the count alone: a count of 1 never inflates the column container, so a
        // single item sits directly in the caller's row container.
        int numberOfCellItems = dm.numberOfCellItems();
        if (numberOfCellItems == 1) {
            // The factory gets verticalRowContainerLayout as the parent, and its result is
            // returned as this cell's view.
            if (dm.isLayout(0)) {
                // <cell><layout>...</layout></cell>
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context, VisualTemplateFactory.VIEWTYPES.LAYOUT_VERTICAL_ROW_CONTAINER, dm.getLayout(0), verticalRowContainerLayout, layout, playerControler);
            } else {
                // Single premitive Item
                p = dm.getPremitive(0);

                int celltype = dm.getCellItemType(0);
                // Nothing is added here; the row container is passed on to the factory, and
                // whatever getCellItem returns becomes the cell's view, including null for an
                // unrecognized type.
                visualTemplate = getCellItem(verticalRowContainerLayout, layout, playerControler, p, celltype);
            }
        } else if (numberOfCellItems > 1) {

            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; it joins the row only at the addView below.
            LinearLayout columnContainer = (LinearLayout) li.inflate(R.layout.vt_l_horizontal_column_container, null);
            visualTemplate = columnContainer;

            // Clears any children the inflated layout declares itself, so the container holds
            // exactly this cell's items in index order.
            columnContainer.removeAllViews();

            for (int i = 0; i < numberOfCellItems; i++) {

                if (dm.isLayout(i)) {

                    // Each item gets columnContainer as its row container, so for items
                    // [TextBlock, EditBox] both land inside that one container in that order. The
                    // factory's return value is not kept because the caller receives the
                    // container.
                    VisualTemplateFactory.getVisualTemplate(context, VisualTemplateFactory.VIEWTYPES.LAYOUT_VERTICAL_ROW_CONTAINER, dm.getLayout(i), columnContainer, layout, playerControler);

                } else {
                    p = dm.getPremitive(i);

                    int celltype = dm.getCellItemType(i);
                    getCellItem(columnContainer, layout, playerControler, p, celltype);
                }
            }

            // Only this branch attaches its own view, so verticalRowContainerLayout must be
            // non-null here or addView throws NullPointerException.
            verticalRowContainerLayout.addView(visualTemplate);
        } else {
            LogUtil.e("TTO Parser", "Not Handled");
            // The placeholder is returned but not added to any container; for a tag "cell" it
            // reads "cell : is not handled".
            String tag = dm.getTagName();
            TextView tv = new TextView(context);
            tv.setText(tag + " : is not handled");
            visualTemplate = tv;
        }

        return visualTemplate;
    }

    /**
     * The row container passed in is either the caller's row or the multi-item column container,
     * and context is the inherited field. Each case casts p to the target template's interface, so
     * a primitive whose reported type does not match its class fails with ClassCastException. An
     * unknown type is only logged, and null is returned.
     */
    private View getCellItem(ViewGroup verticalRowContainerLayout, ViewGroup layout, final PlayerControler playerControler, Premitive p, int celltype) {

        View visualTemplate = null;

        switch (celltype) {
            // Space and EmptyCell both render as a space.
            case Space.TYPE:
            case EmptyCell.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_SPACE, (ViewSpace.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case Image.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_IMAGE, (ViewImage.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case TextBlock.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_TEXT_BLOCK, (ViewTextBlock.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case Answer.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_ANSWER, (ViewAnswer.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case HelpSummary.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_HELP_SUMMARY, (ViewHelpSummary.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case ULink.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_ULINK, (ViewULink.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case EditBox.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_EDITBOX, (ViewEditBox.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case ComboBox.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_COMBO, (ViewComboBox.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case Radio.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_RADIO, (ViewRadio.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case CheckBox.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_CHECKBOX, (ViewCheckBox.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case Separator.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_SEPARATOR, (ViewSeparator.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case ListBox.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_LISTBOX, (ViewListBox.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case ExternalContent.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context,
                        VisualTemplateFactory.VIEWTYPES.VIEW_EXTERNAL_CONTENT, (ViewExternalContent.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            case MultipleCopy.TYPE:
                visualTemplate = VisualTemplateFactory.getVisualTemplate(context, VisualTemplateFactory.VIEWTYPES.VIEW_MULTIPLE_COPY, (ViewMultipleCopy.DataManagerInterface) p, verticalRowContainerLayout, layout, columWidth, playerControler);
                break;
            default:
                LogUtil.e("TTO Parser", "there is an empty cell here");
                break;
        }

        return visualTemplate;
    }


    /**
     * Returns true at the first item of a content type, and false for an empty cell or one made
     * only of Space, Separator and EmptyCell. The scan is ordered: [Space, TextBlock] gives true
     * at index 1, while [Space, unknown, TextBlock] gives false at index 1 without reaching the
     * TextBlock.
     */
    public static boolean hasAnyRelaventItems(Context context, ViewCell.DataManagerInterface dm, PlayerControler playerControler) {
        //FIXME, this logic is more complicate especially when ViewCell has data field which needs user to fill in, we should also check the visibility
        int numberOfCellItems = dm.numberOfCellItems();
        int celltype = -1;
        for (int i = 0; i < numberOfCellItems; i++) {
            celltype = dm.getCellItemType(i);
            switch (celltype) {
                // spacing and separators are skipped
                case Space.TYPE:
                case Separator.TYPE:
                case EmptyCell.TYPE:
                    break;
                case TextBlock.TYPE:
                case ULink.TYPE:
                case Answer.TYPE:
                case Image.TYPE:
                case CheckBox.TYPE:
                case Radio.TYPE:
                case EditBox.TYPE:
                case ComboBox.TYPE:
                case ListBox.TYPE:
                case MultipleCopy.TYPE:
                case ExternalContent.TYPE:
                case HelpSummary.TYPE:
                    // Every type that getCellItem renders, apart from the three spacing types, is
                    // listed here. So a cell counted as relevant always has an item that
                    // getCellItem maps to a template.
                    return true;
                default:
                    // an unknown cell type ends the search
                    return false;
            }
        }
        return false;

    }
}
