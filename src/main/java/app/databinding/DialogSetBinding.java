/*
 * Binds the settings dialog's layout: two option texts and two text buttons go from slots 1 to 4
 * to the base class, and the root StkLinearLayout in slot 0 has its tag cleared. The rest manages
 * dirtyFlags only, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogSetBinding extends SetBaseBinding {

    /**
     * Ids map to slots 1 to 4; the root StkLinearLayout takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvSetFlashLamp, 1);
        viewIds.put(R.id.tvSetVibration, 2);
        viewIds.put(R.id.ivSetCancel, 3);
        viewIds.put(R.id.ivSetConfirm, 4);
    }

    public long dirtyFlags = -1L;

    public DialogSetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private DialogSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view here is a TextView, so the slot order alone decides which field gets which
        // view.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],  (TextView) bindings[2],  (TextView) bindings[3],  (TextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view later.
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
        // The variable id is ignored and true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this pass hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
