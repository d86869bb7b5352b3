/*
 * Binds the audio record screen's layout to AudioRecordBaseBinding. The public constructor scans
 * the root once with mapBindings into a five-slot array, the private one casts the slots into the
 * base fields, and then the binding is marked dirty. With no variables or observable fields, a
 * rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;

public class ActivityAudioRecordBinding extends AudioRecordBaseBinding {

    /**
     * Maps view resource ids to slots in the bindings array; slot 0 belongs to the root layout, so
     * these start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivAudioRecordBack, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.rvAudioRecord, 3);
        viewIds.put(R.id.ivNoData, 4);
    }

    /**
     * Starts with all bits set, so the binding reads as pending even before invalidateAll sets it
     * to 1; executeBindings brings it back to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityAudioRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ActivityAudioRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slot order: the container from slot 2 comes
        // before the back icon from slot 1.
        super(bindingComponent, root, 0,

                (RelativeLayout) bindings[2],  (ImageView) bindings[1],  (TextView) bindings[4],  (RecyclerView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            this.dirtyFlags = 0;
        }

    }
}
