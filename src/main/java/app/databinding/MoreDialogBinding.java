/*
 * Binds the more dialog, a cancel icon plus tailor, synthesis, convert, speed, save, rename and
 * delete text entries, to DialogMoreBinding. One mapBindings pass over the root fills nine slots.
 * The private constructor hands eight views to the superclass and clears the root
 * StkLinearLayout's tag, then invalidateAll schedules a pass that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

public class MoreDialogBinding extends DialogMoreBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivMoreCancel, 1);
        viewIds.put(R.id.tvMoreTailor, 2);
        viewIds.put(R.id.tvMoreSynthesis, 3);
        viewIds.put(R.id.tvMoreConvert, 4);
        viewIds.put(R.id.tvMoreSpeed, 5);
        viewIds.put(R.id.tvMoreSave, 6);
        viewIds.put(R.id.tvMoreRename, 7);
        viewIds.put(R.id.tvMoreDelete, 8);
    }

    public long dirtyFlags = -1L;

    public MoreDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private MoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 4, 8, 7, 6, 5, 3, 2 to fit DialogMoreBinding's parameter order.
        // Moving an id in viewIds without updating this list would hand the wrong TextView to a
        // field without any cast error.
        super(bindingComponent, root, 0,

                (ImageView) bindings[1],  (TextView) bindings[4],  (TextView) bindings[8],  (TextView) bindings[7],  (TextView) bindings[6],  (TextView) bindings[5],  (TextView) bindings[3],  (TextView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind leaves executeBindings to the framework rather than running it here.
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
