/*
 * Builds a view that shows a table of summary rows followed by a strip of actions. getTemplateView
 * reads "values", "modelUUIDs" and "totals" from mObjectMap and hands the first value's asset and
 * the model list to a SummaryGroupResolverManager. It then returns a parent layout that holds the
 * table and the bottom actions. The table is filled only when the resolver's listener passes the
 * resolved jobs to createTable. createTable adds a header row, one row per job with that job's own
 * action buttons, and an optional totals footer whose cells fill in as resolve callbacks return.
 * Column widths from config are kept in sizes, and the header cells, value cells and action cells
 * all use them.
 */
package com.intuit.common.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.intuit.common.assets.summary.SummaryGroupResolverJob;
import com.intuit.common.assets.summary.SummaryGroupResolverManager;
import com.intuit.common.assets.summary.SummaryResolverListener;
import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.util.LogUtil;
import com.intuit.common.views.CTOBaseView;
import com.intuit.player.utils.StyleAttributes;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class loads collection of summary assets into rows of asset + actions
 */
public class SCPlayerSummaryCollectionAsset extends CTOBaseView {

    /**
     * Table that createTable fills. It is created in getTemplateView, so createTable must run
     * after that call, and it appends to whichever table was created last.
     */
    TableLayout layout;
    /**
     * Pixel widths by column position, converted from config "columnWidthInDPs". When null, every
     * cell keeps its natural width.
     */
    float[] sizes = null;

    public SCPlayerSummaryCollectionAsset(final Context context, PlayerAsset asset, SCPlayerAssetDescriptor SCPlayerAssetDescriptor, SCPlayerViewDescriptor SCPlayerViewDescriptor) {
        super(context, asset, SCPlayerAssetDescriptor, SCPlayerViewDescriptor);

    }


    @Override
    public View getTemplateView() {

        // A new table is made on each call. Rows added earlier by createTable stay on the previous
        // table.
        layout = new TableLayout(mContext);
        //use linear layout and add the table
        LinearLayout parentLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(lParams);
        parentLayout.setOrientation(LinearLayout.VERTICAL);

        // When there is no object map, an empty parent layout is returned, with no table and no
        // actions.
        if (mObjectMap != null) {
            String binding = (String) mObjectMap.get("binding");
            final ArrayList<HashMap<String, Object>> valuesList = (ArrayList<HashMap<String, Object>>) mObjectMap.get("values");
            final ArrayList<String> models = (ArrayList<String>) mObjectMap.get("modelUUIDs");
            final HashMap<String, Object> totals = (HashMap<String, Object>) mObjectMap.get("totals");
            TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(tableParams);
            layout.setStretchAllColumns(true);


            // The resolver gets only the first entry's asset, together with the whole model list.
            // With no values, no table rows are ever built.
            if (valuesList.size() > 0) {
                HashMap<String, Object> summaryGroupAsset = (HashMap<String, Object>) valuesList.get(0).get("asset");


                SummaryGroupResolverManager resolverManager = new SummaryGroupResolverManager(this, models, summaryGroupAsset, new SummaryResolverListener() {
                    @Override
                    public void resolutionComplete(ArrayList<SummaryGroupResolverJob> resolvedJobs) {
                        // This log call runs before the null check below, so a null job list
                        // is logged as "null".
                        LogUtil.i("FUEGO_PLAYER",  String.valueOf(resolvedJobs));
                        //Populate the table.
                        if(resolvedJobs!=null) {
                            // totals is captured from the object map here, so the footer is built
                            // from the same map that started resolution.
                            createTable(resolvedJobs, totals);
                        }

                    }
                });
                // Rows appear only once the listener above receives the resolved jobs.
                resolverManager.startResolver();

            }
            // These params replace the table params set above, so the table fills the width of the
            // vertical parent and wraps its content in height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParams);
            parentLayout.addView(layout);
            // The table is added before the actions, so its rows always sit above the action
            // strip, even when they are filled later.
            addActions(parentLayout, mObjectMap);

        }


        return parentLayout;
    }

    /**
     * Expects at least one job, because the header labels and the footer roles are both read from
     * the first job. An empty list throws IndexOutOfBoundsException.
     */
    void createTable(ArrayList<SummaryGroupResolverJob> resolvedJobs, HashMap<String, Object> totals) {
        final ArrayList<String> tableHeaderLabels = resolvedJobs.get(0).getResolvedLabels();

        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);


        // Each entry must parse as an integer number of dp, or parseInt throws
        // NumberFormatException.
        ArrayList<String> columnWidthInDPs = (ArrayList<String>) config.get("columnWidthInDPs");
        // Cleared on every call so that widths from an earlier config never carry over.
        sizes = null;

        if (columnWidthInDPs != null) {
            final int noOfColumns = columnWidthInDPs.size();
            sizes = new float[noOfColumns];
            int k = 0;
            for (String width : columnWidthInDPs) {
                // Example: ["120","80"] gives sizes of length 2, so only the first two columns of
                // each row get fixed widths.
                sizes[k++] = UIUtil.convertDPtoPixels(mContext, Integer.parseInt(width));
            }
        }

        // HEADER
        ArrayList<String> elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "header");
        // The header row is styled with the element hierarchy plus the suffix "header". Its cells
        // use that hierarchy plus "text".
        TableRow row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);


        int colIndex = 0;
        for (String colLabel : tableHeaderLabels) {
            int styleId = UIUtil.resolveStyle(mContext, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text"));
            StyleAttributes attr = UIUtil.getStyleAttributes(mContext, styleId);
            final TextView textView = new TextView(UIUtil.getStyledElement(mContext, styleId));
            UIUtil.applyStyleToTextView(mContext, textView, attr);
            // A positive wordsInOneLine makes the helper insert line breaks into the label.
            if (attr.wordsInOneLine > 0) {
                colLabel = UIUtil.insertNewLineCharAtString(colLabel, attr.wordsInOneLine);
            }
            textView.setText(colLabel);

            // Use specified SIZE for each columns
            if (sizes != null && sizes.length > colIndex) {
                // colIndex advances only when a width is applied. With 2 widths and 3 labels, the
                // third label keeps its natural width.
                textView.setWidth((int) sizes[colIndex++]);
            }

            row.addView(textView);
        }

        // The header row goes first, then a thin divider, and then the job rows.
        layout.addView(row);

        TextView divider = UIUtil.createThinDivider(mContext);

        layout.addView(divider);

        // Maps an action's displayed label text to a drawable name. The lookup below uses the text
        // as it is shown.
        final HashMap<String, String> actionDrawables = (HashMap<String, String>) config.get("action_drawables");
        TableRow.LayoutParams layoutParams;

        //Add Rows
        int rowColIndex = 0;
        //for each model
        for (final SummaryGroupResolverJob job : resolvedJobs) {
            // Reset for each job so that every row starts again at the first width. After the
            // value cells, this index also picks the width of the action cell.
            rowColIndex = 0;

            //divider between channels
            divider = UIUtil.createThinDivider(mContext);
            //one row per model
            elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "rows");


            // One row per resolved job. The divider created just above is added only after this
            // job's row or rows.
            row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);

            //one text view per resolved value of the model
            for (String resolvedValue : job.getResolvedValues()) {

                // Style is resolved again for each cell, from the row hierarchy plus "text".
                int styleId = UIUtil.resolveStyle(mContext, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text"));
                StyleAttributes attr = UIUtil.getStyleAttributes(mContext, styleId);

                final TextView textView = new TextView(UIUtil.getStyledElement(mContext, styleId));
                //set the individual field value in each text view
                UIUtil.applyStyleToTextView(mContext, textView, attr);
                if (attr.wordsInOneLine > 0) {
                    resolvedValue = UIUtil.insertNewLineCharAtString(resolvedValue, attr.wordsInOneLine);
                }
                textView.setText(resolvedValue);

                // Use specified SIZE for each columns
                if (sizes != null && sizes.length > rowColIndex) {
                    // Works the same way as the header: values beyond the number of widths keep
                    // their natural width.
                    textView.setWidth((int) sizes[rowColIndex++]);
                }

                row.addView(textView);

            }
            //appending actions

            ArrayList<String> actionsElementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "actions");
            // The container for this row's action buttons. The params set next give it weight 1.0
            // within the row.
            final LinearLayout actionLayout = UIUtil.getStyledLinearLayout(mContext, actionsElementHierarchySuffixed);

            layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
            actionLayout.setLayoutParams(layoutParams);



            ArrayList<HashMap<String, Object>> jobActions = job.getActions();
            int actionCounter = 0;
            // Each action becomes a horizontal button layout that holds an optional icon followed
            // by its label text.
            for (final HashMap<String, Object> action : jobActions) {

                final HashMap<String, Object> label = (HashMap<String, Object>) action.get("label");
                final TextView textView = getText(label, UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed, "text"));
                // The counter is incremented before the divider check below, so dividers go only
                // between buttons. With 3 actions, dividers follow the first and second buttons
                // but not the third.
                actionCounter++;
                final LinearLayout buttonLayout = new LinearLayout(mContext);
                buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

                layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                buttonLayout.setLayoutParams(layoutParams);

                if (actionDrawables != null) {
                    // An icon is added only when a drawable name exists for this label and the
                    // helper returns a Drawable for it.
                    String drawable = actionDrawables.get(textView.getText().toString());

                    if (drawable != null) {
                        Drawable iconDrawable = UIUtil.getAndroidDrawable(mContext, drawable);

                        if (iconDrawable != null) {
                            //framing imageview
                            final ImageView imageView = UIUtil.getStyledImageView(mContext, UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed, "drawable"));

                            // setBackground exists only from API 16 (Jelly Bean) on, so older
                            // devices use setBackgroundDrawable.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                imageView.setBackgroundDrawable(iconDrawable);
                            } else {
                                imageView.setBackground(iconDrawable);
                            }
                            imageView.setScaleType(ImageView.ScaleType.CENTER);


                            buttonLayout.addView(imageView);
                        }
                    }
                }
                buttonLayout.addView(textView);
                // A click first sets this job's model as the current model. The action's value
                // runs only in the callback, so it acts on the row's own model.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlayerManagerImpl.getInstance().setCurrentModel(new JSResultCallback() {
                            @Override
                            public void onJSResult(String dataObject) {
                                executeAction((String) action.get("value"));
                            }
                        }, job.getModel());


                    }
                });

                actionLayout.addView(buttonLayout);

                View actionDivider = UIUtil.getStyledDividerView(mContext, UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed, "divider"));
                // The divider is added only when the helper returns a view.
                if (actionDivider != null && actionCounter < jobActions.size()) {
                    actionLayout.addView(actionDivider);
                }

            }


            // Outside the phone form factor, the actions share the value row as an extra cell. On
            // phones they go in a separate hidden row that a tap on the value row reveals.
            if (!formFactor.equalsIgnoreCase("phone")) {
                // Example: with 3 widths and 2 value cells, rowColIndex is 2 here, so the action
                // cell gets sizes[2].
                if (sizes != null && sizes.length > rowColIndex) {

                    ViewGroup.LayoutParams params = actionLayout.getLayoutParams();
                    params.width = (int) sizes[rowColIndex++];
                    actionLayout.setLayoutParams(params);
                }

                row.addView(actionLayout);

                layout.addView(row);

            } else { //hidden action row adding for phones only.
                layout.addView(row);
                // This cast holds because the params were set as TableRow.LayoutParams when the
                // action layout was created.
                TableRow.LayoutParams layoutPar = (TableRow.LayoutParams) actionLayout.getLayoutParams();
                // Spans two columns so the hidden actions are not squeezed into the first cell.
                layoutPar.span = 2; // Column span the layout.
                layoutPar.gravity = Gravity.CENTER_HORIZONTAL;

                final TableRow actionRow = new TableRow(mContext);
                actionRow.setLayoutParams(rowParams);

                actionRow.addView(actionLayout);
                // Starts hidden. Only the row click below toggles it between GONE and VISIBLE.
                actionRow.setVisibility(View.GONE);
                layout.addView(actionRow);

                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionRow != null && actionRow.getVisibility() == View.GONE) {
                            actionRow.setVisibility(View.VISIBLE);
                        } else if (actionRow != null && actionRow.getVisibility() == View.VISIBLE) {
                            actionRow.setVisibility(View.GONE);
                        }
                    }


                });


            }

            // Closes this job's block, whether it is one row or a row plus its hidden action row.
            layout.addView(divider);

        }


        elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "footer");
        // The footer is built only when totals exist. It adds a label row, then one cell per role,
        // then a divider.
        if (totals != null) {
            final HashMap<String, Object> summaryTotalAsset = (HashMap<String, Object>) totals.get("asset");
            final HashMap<String, Object> label = (HashMap<String, Object>) summaryTotalAsset.get("label");

            row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);

            final TextView textView = UIUtil.getStyledTextView(mContext, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text"));
            textView.setText(getTextValue(label, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text")).toString());
            row.addView(textView);
            layout.addView(row);

            // Roles come from the first job only. If a role appears twice, both cells are added,
            // but the map keeps only the later one, so only that cell receives text.
            ArrayList<String> roles = resolvedJobs.get(0).getRoles();

            final HashMap<String, TextView> totalsRowTextViews = new HashMap<>();
            row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);
            // The role cells start empty and are filled asynchronously by the resolve callbacks
            // below.
            for (String role : roles) {
                final TextView tv = UIUtil.getStyledTextView(mContext, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text"));
                totalsRowTextViews.put(role, tv);
                row.addView(tv);
            }


            divider = UIUtil.createThinDivider(mContext);
            layout.addView(row);
            layout.addView(divider);

            ArrayList<HashMap<String, Object>> fields = (ArrayList<HashMap<String, Object>>) summaryTotalAsset.get("values");


            if (fields != null) {
                // Only fields that have a label, a metaData "rel" and a value start a resolve.
                for (HashMap<String, Object> field : fields) {
                    HashMap<String, Object> asset = (HashMap<String, Object>) field.get("asset");
                    HashMap<String, Object> fieldLabel = (HashMap<String, Object>) asset.get("label");
                    String rel = null;
                    HashMap<String, Object> metaData = (HashMap<String, Object>) asset.get("metaData");
                    if (metaData != null) {
                        rel = (String) metaData.get("rel");
                    }
                    // A final copy of rel, so the callback below can use it.
                    final String relFinal = rel;

                    if (fieldLabel != null && relFinal != null) {
                        getTextValue(fieldLabel, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text")).toString();

                        final HashMap<String, Object> value = (HashMap<String, Object>) asset.get("value");
                        if (value != null) {
                            // The value's text is the name that is passed to resolve.
                            String attrName = getTextValue(value, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text")).toString();


                            // The callback puts the resolved value into the cell whose role equals
                            // rel. A rel that matches no role is ignored.
                            PlayerManagerImpl.getInstance().resolve(new JSResultCallback() {
                                @Override
                                public void onJSResult(String dataObject) {
                                    String attrValue = (String) UIUtil.getDataObjectValue(dataObject);
                                    LogUtil.i("FUEGO_PLAYER", "summary field label: " + attrValue);
                                    final TextView textView = totalsRowTextViews.get(relFinal);
                                    if (textView != null) {
                                        textView.setText(attrValue);
                                    }
                                }


                            }, attrName);
                        } else {
                            TextView view = totalsRowTextViews.get(rel);

                        }

                    }
                }
            }


        }
    }

    /**
     * Builds the strip of actions shown under the table, from the asset map's "actions" list.
     * Unlike the row actions, a click runs the action's value without first setting a current
     * model. A null actions list throws in the loop.
     */
    public void addActions(LinearLayout parentLayout, final HashMap<String, Object> assetMap) {

        ArrayList<String> elementHierarchySuffixed;

        LinearLayout actionsLayout;

        //Actions
        elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "actions");
        actionsLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
        UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "drawable");

        final ArrayList<HashMap<String, Object>> actions = (ArrayList<HashMap<String, Object>>) assetMap.get("actions");

        for (final HashMap<String, Object> action : actions) {
            final HashMap<String, Object> label = (HashMap<String, Object>) action.get("label");


            // The label text is styled with the actions hierarchy plus "text".
            final TextView textView = getText(label, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text"));
            HashMap<String, Object> labelAssetMap = (HashMap<String, Object>) label.get("asset");
            // The content description comes from the label's own asset map.
            UIUtil.setContentDescriptionID(labelAssetMap, textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executeAction((String) action.get("value"));
                }
            });


            actionsLayout.addView(textView);


        }

        // Added last, after the table, so the strip stays at the bottom of the parent layout.
        parentLayout.addView(actionsLayout);
    }
}
