/*
 * Turns an engine response or a group-info map into a CTOBaseView. It looks up a view descriptor
 * for the group's type and id, then constructs the descriptor's class reflectively. The last built
 * view is kept in mBaseView, and setApplicability and updateUI forward to it, so a view must be
 * built before either is called.
 */
package com.intuit.common.builder;

import android.content.Context;

import com.intuit.common.model.CTOModelBuilder;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.player.PlayerViewDataSource;
import com.intuit.common.util.Constants;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.ResponseHelper;
import com.intuit.common.views.CTOBaseView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class CTOViewBuilderImpl implements CTOViewBuilder {
	
	private CTOBaseView mBaseView;
	private Context mContext;

	public CTOViewBuilderImpl(Context context) {
		mContext = context;
	}

	@Override
	public PlayerViewDataSource buildViewWithDetails(String jsonViewFromEngine) {
        LogUtil.i("FUEGO_PLAYER", "JSON FROM ENGINE: " + jsonViewFromEngine);
        // The data string is parsed and groupInfo read before the success check; only a successful
        // response goes on to be built, otherwise null is returned.
        String data = ResponseHelper.getDataStr(jsonViewFromEngine);
        HashMap<String, Object> jsonMap = (HashMap<String, Object>) ResponseHelper.getMap(data);
        HashMap<String, Object> groupInfo = (HashMap<String,Object>) jsonMap.get(Constants.ATTR_ELEMENT_GROUPINFO);
        return ResponseHelper.wasSuccessful(jsonViewFromEngine) ? buildViewWithDetails(groupInfo) : null;
	}
	
	/* (non-Javadoc)
	 * @see com.intuit.common.builder.CTOViewBuilder#buildViewWithDetails
	 * (java.util.HashMap)
	 */
	@Override
	public PlayerViewDataSource buildViewWithDetails(HashMap<String,Object> groupInfo)
	{
		SCPlayerViewDescriptor gd = CTOModelBuilder.getInstance(mContext).resolveControllerByType((String)groupInfo.get("type"), (String)groupInfo.get("id"));
		// Cleared first so that a missing descriptor or a failed construction returns null rather
		// than the view from an earlier build.
		mBaseView = null;
		
		if (gd!=null)
		{
			try {
				Class<?> clazz = Class.forName(gd.getClazz());
				
				// The class named by the descriptor must have a public constructor taking Context,
				// HashMap and SCPlayerViewDescriptor, in that order.
				Constructor<?> ctor =
				            clazz.getConstructor(Context.class,HashMap.class, SCPlayerViewDescriptor.class);
				
				mBaseView = (CTOBaseView) ctor.newInstance(new Object[] { mContext, groupInfo, gd });
			} catch (InstantiationException e) {
				// Any reflection failure only prints the stack trace, and mBaseView stays null.
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		return mBaseView;
	}

	/* (non-Javadoc)
	 * @see com.intuit.common.builder.CTOViewBuilder#setApplicability
	 * (java.util.Map)
	 */
	@Override
	public void setApplicability(Map<String, Object> data) {
		Map<String, Object> applicability = (HashMap<String, Object>) data.get("applicability");
		
		// An absent or empty applicability map leaves the view untouched; the same rule holds for
		// ui_updates in updateUI.
		if (applicability!=null && applicability.size()>0)
		{
			mBaseView.setApplicability(applicability);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.intuit.common.builder.CTOViewBuilder#updateUI
	 * (java.util.Map)
	 */
	@Override
	public void updateUI(Map<String, Object> data) {
		Map<String, Object> applicability = (HashMap<String, Object>) data.get("ui_updates");
		
		if (applicability!=null && applicability.size()>0)
		{
			mBaseView.updateUI(applicability);
		}
		
	}
	
	@Override
	public String validationExpressionType(String type, String format) 
	{
		// No expression type is ever supplied; callers always get null.
		return null;
	}
	
	

}
