/*
 * Parses a container pane that holds an ordered list of layouts, each of which can hold further
 * primitives, including nested panes. During parse the pane marks itself current in the shared
 * Dialog and extends the dialog's path with its name, so nested content is parsed under that path;
 * it then restores the previous path. After parsing, hasHeaderTitle and hasStateLandingTable look
 * at fixed positions in the layout tree for a text block styled "lndtblheadtitle".
 * addImageRowWithImage attaches an image header control to the layout that the dialog holds under
 * this pane's name.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.ImageTextHeaderControl;

import java.util.ArrayList;

import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveString;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.isNotNull;

public class Pane extends Premitive {
    /**
     * Type code used by Premitive.getNewControlType and by hasStateLandingTable to recognise a
     * nested pane.
     */
    public static final int TYPE = 15;

    public static final String STYLE_SOLID_GRAY = "solid_gray";

    String skuList, feature;
    ArrayList<Layout> layoutList = null;

    ViewData viewData;

    @Override
    public Pane parse(final JsonElement je, final Dialog dialog) {
        super.parse(je, dialog);
        dialog.setCurrentPane(name);
        final String currentPath = dialog.getCurrentPath();
        // With a current path of "root" and a pane named "p1", the layouts parsed below see
        // "root_p1".
        dialog.updateCurrentPath(currentPath + "_" + name);
        final JsonObject layoutdata = je.getAsJsonObject().getAsJsonObject("data");
        feature = getAsPrimitiveString(layoutdata.get("feature"));
        skuList  = getAsPrimitiveString(layoutdata.get("skuList"));
        final JsonArray array = layoutdata.getAsJsonArray("layout");
        if (array != null){
            layoutList = new ArrayList<>();
            for (int i= 0, size =  array.size(); i < size; i++ ){
                final JsonElement layoutJE = array.get(i);
                // Null entries in the layout array are skipped, so layoutList can be shorter than
                // the array.
                if (isNotNull(layoutJE)) {
                    final Layout layout = new Layout();
                    layout.parse(layoutJE, dialog);
                    layoutList.add(layout);
                }
            }
        }
        // Restoring the saved path after the loop keeps sibling panes from inheriting this pane's
        // suffix.
        dialog.updateCurrentPath(currentPath);
        return this;
    }

    @Override
    public String toString() {
        String str = "\nPane ( " + name + ") :{";
        str += ( "\n\tLayout: " );
        // layoutList is null when no layout array was parsed.
        for (int i = 0 ; layoutList != null && i < layoutList.size(); i++) {
            str += layoutList.get(i).toString();
        }
        str += "\n}";
        return str;
    }

    @Override
    public Premitive parseView(final JsonElement je, final Dialog dialog) {
        if (isNotNull(je)) {
            viewData = new ViewData();
            viewData.parseViewData(je, dialog);
        }
        return this;
    }

    @Override
    public int getWidth() {
        return -1;
    }

    public String getStyle() {
        // viewData is set only by parseView with non-null view JSON, so that call must come first.
        return viewData.style;
    }

    public boolean hasHeaderTitle() {
        // Requires at least five layouts and checks the first primitive of layout 1: if it is a
        // separator, the title is expected at the start of layout 3; if it is a text block, that
        // block itself must carry the title style.
        if (layoutList != null && layoutList.size() > 4) {
            Layout l = layoutList.get(1);
            if (l.layoutList.size() >= 1) {
                Premitive pt = l.layoutList.get(0);
                if (pt.pT == Separator.TYPE) {
                    l = layoutList.get(3);
                    if (l.layoutList.size() >= 1) {
                        pt = l.layoutList.get(0);
                        if (pt.pT == TextBlock.TYPE) {
                            final TextBlock tb = (TextBlock) pt;
                            // Only the style of the text block's first block is compared.
                            if ("lndtblheadtitle".equals(tb.getBlocks().get(0).getStyle())) {
                                return true;
                            }
                        }
                    }
                }
                else if (pt.pT == TextBlock.TYPE) {
                    final TextBlock tb = (TextBlock) pt;
                    if ("lndtblheadtitle".equals(tb.getBlocks().get(0).getStyle())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public boolean hasStateLandingTable(){

        // The pattern sought is a nested pane as the first primitive of layout 0 that has exactly
        // three layouts, whose first primitives are a space, a space and a title-styled text
        // block.
        if (layoutList != null && layoutList.size() >= 2) {

            // First pane should be of type 15
            Layout l = layoutList.get(0);
            if (l.layoutList.size() >= 1) {

                Premitive pt = l.layoutList.get(0);
                if (pt.pT == TYPE){

                    Pane p = (Pane) pt;
                    if(p.layoutList != null && p.layoutList.size() == 3) {
                        // Layout 1 should start with type 6
                        Layout ll = p.layoutList.get(0);
                        // An absent or empty inner layout list yields null, which ends the check
                        // with false.
                        pt = ll.layoutList == null || ll.layoutList.isEmpty() ? null : ll.layoutList.get(0);

                        if(pt != null && pt.pT == Space.TYPE) {
                            // Layout 2 should start with type 6
                            ll = p.layoutList.get(1);
                            pt = ll.layoutList == null || ll.layoutList.isEmpty() ? null : ll.layoutList.get(0);
                            if(pt != null && pt.pT == Space.TYPE) {
                                // Layout 3 should start with type 1
                                ll = p.layoutList.get(2);
                                pt = ll.layoutList == null || ll.layoutList.isEmpty() ? null : ll.layoutList.get(0);
                                if(pt != null && pt.pT == TextBlock.TYPE) {

                                    final TextBlock tb = (TextBlock) pt;
                                    if ("lndtblheadtitle".equals(tb.getBlocks().get(0).getStyle())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        return false;
    }

    // Sets an image/text header control on this pane's layout when its first layout starts with a text block
    public void addImageRowWithImage(final int imageId, final Dialog dialog) {
        if (layoutList != null && layoutList.size() > 0) {

            // The target layout comes from the dialog's map, keyed by this pane's name, not from
            // layoutList.
            final com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.Layout layout = dialog.getLayoutFromMap(name);

            final ImageTextHeaderControl control = new ImageTextHeaderControl();
            control.setImageId(imageId);

            Layout l = layoutList.get(0);
            Premitive p = l.layoutList.get(0);

            // Captions come from the first primitive of the first layout; the control is attached
            // only when that primitive is a text block, and otherwise nothing changes.
            if (p.pT == TextBlock.TYPE) {
                control.setCaptions((TextBlock)p);
                layout.setSymenticControl(control);
            }
        }
    }

    /**
     * Adds the pane's "style" string on top of the base sizing data.
     */
    class ViewData extends Premitive.ViewData {
        String style;

        ViewData() {
            super();
        }

        @Override
        public Pane.ViewData parseViewData(final JsonElement je, final Dialog dialog) {
            super.parseViewData(je, dialog);
            style = getAsPrimitiveString(je.getAsJsonObject().get("style"));
            return this;
        }
    }
}
