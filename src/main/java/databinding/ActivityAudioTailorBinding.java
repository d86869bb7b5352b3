/*
 * Binds the cut screen's layout to AudioTailorBaseBinding with no variables. mapBindings finds the
 * seven views by their ids, and the constructor casts each one into its typed field. dirtyFlags
 * tracks whether a rebind is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.TrackView;
import com.jiany.sheng.R;

/**
 * Has no bound data, so rebinding only clears the pending flag.
 */
public class ActivityAudioTailorBinding extends AudioTailorBaseBinding {

    /**
     * Ids map to slots 1 to 7; the root LinearLayout takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.ivAudioTailorBack, 2);
        viewIds.put(R.id.ivAudioTailorConfirm, 3);
        viewIds.put(R.id.ivAudioTailorPlay, 4);
        viewIds.put(R.id.trackView, 5);
        viewIds.put(R.id.tvAudioTailorStartTime, 6);
        viewIds.put(R.id.tvAudioTailorEndTime, 7);
    }

    /**
     * Begins with every bit set, so hasPendingBindings reports true from the start until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityAudioTailorBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 8: the root in slot 0 plus the seven ids in viewIds. The resulting
        // array is then handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ActivityAudioTailorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast has to match the view type in the layout. If it doesn't, construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],  (ImageView) bindings[2],  (TextView) bindings[3],  (ImageView) bindings[4],  (TrackView) bindings[5],  (TextView) bindings[6],  (TextView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so that DataBindingUtil.getBinding can find it
        // again from the view.
        setRootTag(root);

        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means a rebind is pending; only this single bit is ever set here.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Runs under the same lock as invalidateAll, so a pending flag is never half-cleared.
            this.dirtyFlags = 0;
        }
    }
}
