/*
 * Binds the format convert screen's layout: mapBindings collects the root and ten views by id into
 * an eleven-slot array, and the private constructor casts each slot to its view type and passes
 * them to the base class in order. The binding has no variables, so its only state is dirtyFlags,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;

public class ActivityFormatConvertBinding extends FormatConvertBaseBinding {

    /**
     * Ids map to slots 1 to 10; the root LinearLayout takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.ivFormatConvertBack, 2);
        viewIds.put(R.id.ivFormatConvertConfirm, 3);
        viewIds.put(R.id.tvFormatConvertName, 4);
        viewIds.put(R.id.tvFormatConvertSize, 5);
        viewIds.put(R.id.tvFormatConvertDuration, 6);
        viewIds.put(R.id.tvFormatConvertTime, 7);
        viewIds.put(R.id.ivFormatConvertPlay, 8);
        viewIds.put(R.id.sbFormatConvert, 9);
        viewIds.put(R.id.rvFormatConvert, 10);
    }

    public long dirtyFlags = -1L;

    public ActivityFormatConvertBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 is the highest slot, 10 for rvFormatConvert, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private ActivityFormatConvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],  (ImageView) bindings[2],  (TextView) bindings[3],  (TextView) bindings[4],  (TextView) bindings[5],  (TextView) bindings[6],  (TextView) bindings[7],  (ImageView) bindings[8],  (SeekBar) bindings[9],  (RecyclerView) bindings[10]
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
        // Together with the 1L above, this makes hasPendingBindings true until the scheduled pass
        // runs executeBindings.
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
        // Every variable id is reported as handled and nothing is stored.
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
