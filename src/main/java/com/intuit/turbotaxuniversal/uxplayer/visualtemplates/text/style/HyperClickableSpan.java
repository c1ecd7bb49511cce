/*
 * A clickable text span that, when tapped, hands either a link string or a block of markup text to
 * an OnHelpTextClickedListner. Each constructor fills exactly one of the two and sets the other to
 * null.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates.text.style;

import android.content.Context;
import android.view.View;

import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class HyperClickableSpan extends TTUClickableSpan {

    private Context context;
    private String uri;
    private CharSequence html;
	private OnHelpTextClickedListner mListner;


    public HyperClickableSpan(Context context ,OnHelpTextClickedListner mListner ,String uri) {
        this.uri=uri;
        this.html=null;
        this.context = context;
		this.mListner=mListner;
    }

	public HyperClickableSpan(Context context ,OnHelpTextClickedListner mListner ,CharSequence html) {
		this.html=html;
		this.uri=null;
		this.context = context;
		this.mListner=mListner;
	}
    
    @Override
	public void onClick(View widget) {

		// A click does nothing when there is no listener, or when the first constructor was given
		// a null uri; uri is checked first.
		if(this.mListner!=null)
		{
			if(this.uri!=null)
			{
				this.mListner.onHelpTextClicked(uri);
				return;
			}
			if(this.html!=null)
			{
				this.mListner.onHelpTextClicked(html);
				return;
			}
		}
    }
}
