/*
 * Screen-level view that inflates a vertical container and fills it with one component per name in
 * the view descriptor's "renderingRoute" list, using resolveComponent. It then appends footer
 * actions built from mActions and places the result in a ScrollView inside the sc_body area of the
 * inherited baseViewGroup.
 */
package com.intuit.common.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.util.LogUtil;
import com.intuit.player.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SCGenericView extends CTOBaseGroupView {

    public SCGenericView(Context context, HashMap<String, Object> objectMap, SCPlayerViewDescriptor SCPlayerViewDescriptor) {
        super(context, objectMap, SCPlayerViewDescriptor);
    }

    public View getTemplateView() {
        // The content is built only on the first call; later calls reuse view.
        if(view == null){
            view = (LinearLayout)mInflater.inflate(R.layout.sc_generic_view, null);
            ArrayList<String> renderingRoute = (ArrayList<String>)mSCPlayerViewDescriptor.getConfiguration().get("renderingRoute");
            // Names with no mapped component, or whose construction fails, yield null and are
            // skipped, so the list order is the on-screen order.
            for(String type:renderingRoute){
                View childCompView = resolveComponent(type);
                if(childCompView == null){
                    LogUtil.i("FUEGO_PLAYER", type + " type asset is not in present in this view");
                    continue;
                }
                ((ViewGroup)view).addView(childCompView);
            }

            View actionView = setFooterActions(mActions);
            if(actionView != null){
                ((ViewGroup)view).addView(actionView);
            }
        }

        ScrollView viewContainer = new ScrollView(mContext);
        viewContainer.setVerticalScrollBarEnabled(false);
        viewContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        viewContainer.addView(view);
        ((ViewGroup)baseViewGroup.findViewById(R.id.sc_body)).addView(viewContainer);
        return baseViewGroup;
    }
}
