/*
 * Inflates a separator image and sizes it from a style name supplied by the data manager. The data
 * manager's width becomes the image's minimum width. The style sets the line height: three named
 * solid rules map to dimension resources, any other non-empty name gives a one-pixel line, and an
 * empty style keeps the layout's own sizing.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;

public class ViewSeparator extends BaseVisualTemplate{
    
    public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface{
        String getStyle();
        int getHeight();
        int getWidth();
    }
    
    private ViewSeparator.DataManagerInterface dm;
    /**
     * Style names are compared exactly, case included, against getStyle in applyStyle.
     */
    private final String SOLID_RULE_01 = "rule1solid";
    private final String SOLID_RULE_02 = "rule2solid";
    private final String SOLID_RULE_03 = "rule3solid";
    
    public ViewSeparator(Context context, BaseVisualTemplate.DataManagerInterface dm, int columnWith) {
        super(context, dm);
        this.dm = (DataManagerInterface) dm;
    }
    
    @Override
    public View addViewToLayout(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler) {
        View view = null;
        ImageView separatorImage;
        // Create an inflater
        LayoutInflater linf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        view = linf.inflate(R.layout.vt_l_separator_layout, null);  
        
        separatorImage = (ImageView) view.findViewById(R.id.separator);  
        // The tag goes on the inflated root, while the accessibility label goes on the image
        // inside it.
        view.setTag(dm.getTag());
        CommonUtil.setAccessibilityLabel(separatorImage, dm.getTag());
        // This is set before applyStyle. The match-parent width applied there is a layout width
        // and does not clear this minimum.
        separatorImage.setMinimumWidth(dm.getWidth());
        String style = dm.getStyle();
        applyStyle(style, separatorImage);
                
        if(container != null) {
            container.addView(view);
        }   
        return view;
    }
    
    /**
     * Replaces the image's layout params whenever the style is non-empty, so params from the
     * inflated layout are kept only for an empty or null style. Heights come from
     * getDimensionPixelSize, which converts the dimension to whole pixels.
     */
    private void applyStyle(String style, ImageView si) {
        if(!TextUtils.isEmpty(style)) {
            if(TextUtils.equals(style, SOLID_RULE_01)) {
                int height = context.getResources().getDimensionPixelSize(R.dimen.solid_rule_1_height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                si.setLayoutParams(params);
            }else if(TextUtils.equals(style, SOLID_RULE_02)) {
                int height = context.getResources().getDimensionPixelSize(R.dimen.solid_rule_2_height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                si.setLayoutParams(params);

            }else if(TextUtils.equals(style, SOLID_RULE_03)) {
                int height = context.getResources().getDimensionPixelSize(R.dimen.solid_rule_3_height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                si.setLayoutParams(params);

            }else {
                // Any other name, for example rule4solid, falls through to a fixed line one pixel
                // high.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                si.setLayoutParams(params);
            }
        }
    }
 
}
