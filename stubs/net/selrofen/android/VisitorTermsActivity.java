// Stand-in for the Glance co-browse/screen-share SDK: the terms screen. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the session terms text passed in the intent. */
public class VisitorTermsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String url = getIntent() == null ? null : getIntent().getStringExtra("termsUrl");
        text.setText(url == null ? "" : url);
        setContentView(text);
    }
}
