/*
 * Binds the filter screen's layout: mapBindings finds the root and five views by id, which the
 * constructor hands to the base class in slot order. It has no variables or observed fields, so a
 * rebind only resets dirtyFlags.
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
import com.stark.photomovie.render.GLTextureView;

public class ActivityFilterBinding extends FilterBaseBinding {

    /**
     * Ids map to slots 1 to 5; the root LinearLayout takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.glTextureView, 2);
        viewIds.put(R.id.ivFilterBack, 3);
        viewIds.put(R.id.ivFilterConfirm, 4);
        viewIds.put(R.id.rvFilter, 5);
    }

    /**
     * Starts with every bit set; the constructor replaces this with 1 through invalidateAll, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 6 is one more than the highest id slot, so slot 5 for rvFilter still
        // fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],  (GLTextureView) bindings[2],  (ImageView) bindings[3],  (TextView) bindings[4],  (RecyclerView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a pass of pending bindings; hasPendingBindings stays true until
        // executeBindings runs.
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
