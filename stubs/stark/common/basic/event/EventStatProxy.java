package stark.common.basic.event;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad and statistics service, which is not rebuilt: it shows no ad and
 * sends nothing, it only logs the events the pages report.
 */
public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Where a page would show its ad. */
    public void statEvent5(Activity activity, ViewGroup adContainer) {
        Log.d("EventStatProxy", "ad slot of " + activity.getClass().getSimpleName());
    }

    /** A page of the given type started. */
    public void statPage(int pageType) {
        Log.d("EventStatProxy", "page " + pageType);
    }
}
