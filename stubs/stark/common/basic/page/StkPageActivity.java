package stark.common.basic.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the maker's settings, privacy policy, feedback and about pages (its library is not
 * served): a page that shows the title it was opened with.
 */
public class StkPageActivity extends Activity {

    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(20);
        title.setText(getIntent().getIntExtra(EXTRA_TITLE, 0));
        setContentView(title);
    }
}
