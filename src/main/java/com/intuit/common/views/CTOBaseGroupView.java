/*
 * Provides the shared base for group views. It resolves the object map's "groups" entries into
 * view descriptors and fills the child field views lazily through an overridable hook. It applies
 * visibility by looking up each applicability key in the view tree. It also inflates a footer bar
 * whose buttons come from a list of actions, each tagged with its action name. One shared click
 * listener turns a click back into executeAction with that name, and subclasses supply the
 * template view itself.
 */
package com.intuit.common.views;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.intuit.common.model.CTOModelBuilder;
import com.intuit.common.model.FieldDescriptor;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.util.Views;
import com.intuit.player.R;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CTOBaseGroupView extends CTOBaseView {
	protected SCPlayerViewDescriptor mSCPlayerViewDescriptor;
	protected List<FieldDescriptor> mFieldDescriptorList;
	protected List<SCPlayerViewDescriptor> mSCPlayerViewDescriptorList;
	protected ViewGroup baseViewGroup = null;
	protected List<CTOBaseView> fieldViewList;

	public CTOBaseGroupView(Context context, HashMap<String, Object> objectMap,
			SCPlayerViewDescriptor SCPlayerViewDescriptor) {
		super(context, objectMap, SCPlayerViewDescriptor);
		this.mSCPlayerViewDescriptor = SCPlayerViewDescriptor;
		// The base layout is inflated with no parent, so it is not attached to any hierarchy here.
		baseViewGroup = (ViewGroup) mInflater.inflate(R.layout.sc_base_view,
				null);
	}

	/**
	 * Each "groups" entry must be a HashMap whose "type" is a String, and descriptors are added in
	 * list order. If "groups" is absent, the descriptor list is left as it was, which is null when
	 * never set.
	 */
	protected void buildGroupModel() {
		ArrayList<Object> groups = (ArrayList<Object>) mObjectMap.get("groups");
		if (groups != null) {
			mSCPlayerViewDescriptorList = new ArrayList<SCPlayerViewDescriptor>();
			for (Object groupMap : groups) {
				mSCPlayerViewDescriptorList.add(CTOModelBuilder
						.getInstance(mContext).resolveGroup(
								(String) ((HashMap<String,Object>) groupMap).get("type")));
			}
		}
	}

	@Override
	public List<CTOBaseView> getFieldViews() {
		// A null or empty list triggers addFieldViews on every call. With the default empty hook
		// the list never fills, so this returns null.
		if((fieldViewList == null) || (fieldViewList.size() == 0)){
			addFieldViews();
		}
		return fieldViewList;
	}
	
	/**
	 * Subclasses override this to populate fieldViewList; the default leaves it untouched.
	 */
	protected void addFieldViews(){
		
	}
	
	@Override
	public void setApplicability(Map<String, Object> applicabilityMap) {
		// The view must be a ViewGroup. Only the first match for each key gets its visibility from
		// isVisible on the key's String value, and keys with no match are ignored.
		Set<String> keys = applicabilityMap.keySet();
		for(String key : keys){
			List<View> foundViews = Views.find((ViewGroup)view, key);
			if(foundViews.size() > 0){
				foundViews.get(0).setVisibility(isVisible((String)applicabilityMap.get(key)));
			}
		}		
	}
	
	protected View setFooterActions(List<Action> actionsList){
		ArrayList<String> actionsElementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "actions");		
		// One listener serves every button, because it reads the action name from the clicked
		// view's tag.
		GroupActionListener listener = new GroupActionListener();
		View actionBarLayout = mInflater.inflate(R.layout.sc_action_bottom_bar, null);
		RelativeLayout navYesNoBar = (RelativeLayout) actionBarLayout.findViewById(R.id.navYesNoButtonBar);
		ViewGroup actionBar = (ViewGroup) actionBarLayout.findViewById(R.id.actionBottomBar);
		ViewGroup footerBar = (ViewGroup) actionBarLayout.findViewById(R.id.buttonBar);
		if (actionBar != null) {
			LinearLayout justifiedLayout = new LinearLayout(mContext);
			// Tracks whether any ordinary button was made, so the justified layout is added to the
			// footer only in that case.
			boolean addlayout = false;
			// These params are shared by every ordinary button, so layout rules accumulate. For
			// example, "prev" followed by "done" leaves both ALIGN_PARENT_LEFT and
			// CENTER_HORIZONTAL set on the justified layout.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			for (Action action : actionsList) {
				if (action == null)
					continue;
				// When swiping is used for paging, "prev" and "next" need no
				// buttons
				if (((action.getActionName().equalsIgnoreCase("next")) || (action
						.getActionName().equalsIgnoreCase("prev")))
						&& mPlayerAction.isUseSwipeForPrevNext()) {
					continue;
				}
				if (action.getActionName().equalsIgnoreCase("Add")
						&& mPlayerAction.isHideAddButtons()) {
					continue;
				}
				// Names are compared case-insensitively; every name other than NavNo or NavYes
				// becomes a plain Button in the footer.
				if((!action.getActionName().equalsIgnoreCase("NavNo")) && (!action.getActionName().equalsIgnoreCase("NavYes"))){
					actionBar.setVisibility(View.VISIBLE);
					footerBar.setVisibility(View.VISIBLE);
					Button button = new Button(mContext);
					LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					linearLayoutParams.setMargins(10, 5, 10, 5);
					button.setLayoutParams(linearLayoutParams);
					// The margins are raw values, while the horizontal padding is converted from
					// 45 dp.
					button.setPadding(UIUtil.getValueInDp(45, mContext), 0, UIUtil.getValueInDp(45, mContext), 0);
					button.setText(action.getActionLabel(UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "text")));
					UIUtil.setContentDescriptionID((HashMap<String,Object>) action.getActionMap().get("asset"), button);
					button.setTag(action.getActionName());
					button.setOnClickListener(listener);
					button.setTextColor(mContext.getResources().getColor(R.color.ctoplayer_white));
					button.setBackgroundResource(R.drawable.sc_footer_action_button);
					addlayout = true;
					// Every ordinary button goes into the same justified layout in list order;
					// this branch only chooses which rule is added to the shared params.
					if (action.getActionName().equalsIgnoreCase("prev")) {
						lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
						justifiedLayout.setLayoutParams(lp);
						justifiedLayout.addView(button);
					} else if (action.getActionName().equalsIgnoreCase("done")) {
						lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
						justifiedLayout.setLayoutParams(lp);
						justifiedLayout.addView(button);
					} else {
						lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						justifiedLayout.setLayoutParams(lp);
						justifiedLayout.addView(button);
					}
				}
				else{
					// NavNo and NavYes actions are dropped entirely unless the player action
					// enables yes/no buttons.
					if(mPlayerAction.isUseButtonsNavYesNavNo()){
						// The label and style hierarchy is the element hierarchy suffixed with
						// "actions", then "navyesno", then "text".
						ArrayList<String> navYesNoElementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(actionsElementHierarchySuffixed, "navyesno");
						actionBar.setVisibility(View.VISIBLE);	
						navYesNoBar.setVisibility(View.VISIBLE);
						ImageButton navNoButton = (ImageButton)navYesNoBar.findViewById(R.id.navNoActionButton);
						ImageButton navYesButton = (ImageButton)navYesNoBar.findViewById(R.id.navYesActionButton);
						TextView navNoText = (TextView)navYesNoBar.findViewById(R.id.navNoActionText);
						TextView navYesText = (TextView)navYesNoBar.findViewById(R.id.navYesActionText);
						Spannable actionLabel = action.getActionLabel(UIUtil.getSuffixedElementHierarchy(navYesNoElementHierarchySuffixed, "text"));
						
						// The action name, not the displayed label, picks the slot, so any label
						// text is shown on the matching button.
						if(action.getActionName().equalsIgnoreCase("NavNo")){
							navNoText.setText(actionLabel);
							UIUtil.styleTextView(mContext, navNoText, UIUtil.getSuffixedElementHierarchy(navYesNoElementHierarchySuffixed, "text"));
							UIUtil.setContentDescriptionID((HashMap<String,Object>) action.getActionMap().get("asset"), navNoButton);
							navNoButton.setTag(action.getActionName());
							navNoButton.setOnClickListener(listener);
						}
						else if(action.getActionName().equalsIgnoreCase("NavYes")){
							navYesText.setText(actionLabel);
							UIUtil.styleTextView(mContext, navYesText, UIUtil.getSuffixedElementHierarchy(navYesNoElementHierarchySuffixed, "text"));
							UIUtil.setContentDescriptionID((HashMap<String,Object>) action.getActionMap().get("asset"), navYesButton);
							navYesButton.setTag(action.getActionName());
							navYesButton.setOnClickListener(listener);
						}					
					}
				}									
			}

			if (addlayout) {
				footerBar.addView(justifiedLayout);
			}
		}
		return actionBarLayout;			
	}
	
	@Override
	public abstract View getTemplateView();
	
	/**
	 * Runs the action named by the clicked view's tag. The yes/no ImageButtons are also marked
	 * selected, while plain Buttons are not.
	 */
	private class GroupActionListener implements View.OnClickListener{

		@Override
		public void onClick(View view) {
			String action = (String)view.getTag();
			executeAction(action);
			if(view instanceof ImageButton){
				view.setSelected(true);
			}
		}
	}

}
