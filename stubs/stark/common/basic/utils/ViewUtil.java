package stark.common.basic.utils;

import android.widget.TextView;

/** Stand-in for the maker's view helper (its library is not served). */
public class ViewUtil {

    public static void setViewText(TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }
}
