/*
 * Base class for the interview controls parsed from JSON. getNewControlType reads an element's
 * "pT" number and creates the matching subclass, and the caller then runs parse and parseView on
 * it. Both steps record the control's name and register it in the Dialog's control map under that
 * name. ViewData is an inner class that writes sizing data, pT and name back onto the control that
 * owns it.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveInt;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getNameFromJsonElement;

public abstract class Premitive {

    /**
     * pT is set by ViewData.parseViewData, not by parse.
     */
    public int pT;

    public String name;

    public Premitive parse(final JsonElement je, final Dialog dialog) {

        name = getNameFromJsonElement(je);

        if(je != null) {
            name = getNameFromJsonElement(je);
            if (dialog != null) {
                // Registering under the name lets other code find this control through the dialog.
                dialog.putInControlMap(name, this);
            }
        }

        return this;
    }

    public static Premitive getNewControlType(final JsonElement je){

        // A null or JSON-null element yields -1, which matches no case and falls to the default
        // branch.
        final int pT = getPTFromJsonElement(je);
        Premitive premitive = null;

        switch (pT) {
            case TextBlock.TYPE:
                premitive = new TextBlock();
                break;
            case ULink.TYPE:
                premitive = new ULink();
                break;
            case Answer.TYPE:
                premitive = new Answer();
                break;
            case Image.TYPE:
                premitive = new Image();
                break;
            case Space.TYPE:
                premitive = new Space();
                break;
            case CheckBox.TYPE:
                premitive = new CheckBox();
                break;
            case Radio.TYPE:
                premitive = new Radio();
                break;
            case EditBox.TYPE:
                premitive = new EditBox();
                break;
            case ComboBox.TYPE:
                premitive = new ComboBox();
                break;
            case ListBox.TYPE:
                premitive = new ListBox();
                break;
            case Pane.TYPE:
                premitive = new Pane();
                break;
            case Table.TYPE:
                premitive = new Table();
                break;
            case MultipleCopy.TYPE:
                premitive = new MultipleCopy();
                break;
            case Toggle.TYPE:
                premitive = new Toggle();
                break;
            case HelpSummary.TYPE:
                premitive = new HelpSummary();
                break;
            case Separator.TYPE:
                premitive = new Separator();
                break;
            case ExternalContent.TYPE:
                premitive = new ExternalContent();
                break;
            // Unknown type codes are logged and null is returned, so callers must handle a null
            // control.
            default:
                LogUtil.e("TTO Parser", "Handle Premitive with name " + pT);
                break;
        }

        return premitive;
    }

    private static int getPTFromJsonElement(final JsonElement je){

        int pT = -1;

        // The JsonNull check catches an explicit JSON null, which is not a Java null.
        if (je != null && !JsonNull.INSTANCE.equals(je)){
            final JsonElement jePt = je.getAsJsonObject().get("pT");
            pT = getAsPrimitiveInt(jePt);
        }

        return pT;
    }

    public int getType() {
        return pT;
    }

    public String getTag() {
        return name;
    }

    public abstract int getWidth();
    public abstract Premitive parseView(final JsonElement je, final Dialog dialog);

    /**
     * Non-static so that it can set the owning control's pT and name and register Premitive.this
     * rather than itself.
     */
    public class ViewData {
        Messure h, w;

        public ViewData parseViewData(final JsonElement je, final Dialog dialog) {

            name = getNameFromJsonElement(je);
            final JsonObject jo = je.getAsJsonObject();

            if (jo.has("h")){
                h = new Messure();
                h.parse(jo.get("h"));
            }

            if (jo.has("w")){
                w = new Messure();
                w.parse(jo.get("w"));
            }

            // The control's type code is taken from the view JSON here.
            pT = getAsPrimitiveInt(jo.get("pT"));

            if (je != null) {
                name = getNameFromJsonElement(je);
                if (dialog != null) {
                    dialog.putInControlMap(name,Premitive.this);
                }
            }

            return this;
        }

        public int getWidth() {
            // w exists only when the view JSON had a "w" key.
            return w.val;
        }

        public String getWidthType() {
            return w.type;
        }
    }
}
