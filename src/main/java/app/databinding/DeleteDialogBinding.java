/*
 * Binds the delete dialog layout, whose root is a StkLinearLayout, to DeleteDialogBaseBinding.
 * mapBindings fills three slots in one pass, and the private constructor passes the cancel and
 * confirm TextViews to the base class. The binding is then flagged dirty; with no variables,
 * executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DeleteDialogBinding extends DeleteDialogBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Confirm is slot 1 and cancel slot 2, while the base constructor takes cancel first,
        // hence bindings[2] before bindings[1].
        viewIds.put(R.id.ivDeleteConfirm, 1);
        viewIds.put(R.id.ivDeleteCancel, 2);
    }

    public long dirtyFlags = -1L;

    public DeleteDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (TextView) bindings[2],  (TextView) bindings[1]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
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
