/*
 * Binds the home screen's layout: the frame that holds the pages and the four tab text views are
 * read by id into slots 1 to 5 and handed to the base class. With no variables, binding work is
 * limited to tracking dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

public class ActivityHomeBinding extends HomeBaseBinding {

    /**
     * Ids map to slots 1 to 5; the root LinearLayout takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.flHomeContainer, 1);
        viewIds.put(R.id.tvHomeTools, 2);
        viewIds.put(R.id.tvHomeWorks, 3);
        viewIds.put(R.id.tvHomeMetronome, 4);
        viewIds.put(R.id.tvHomeMine, 5);
    }

    public long dirtyFlags = -1L;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],  (TextView) bindings[2],  (TextView) bindings[3],  (TextView) bindings[4],  (TextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so later lookups from the view return it.
        setRootTag(root);

        // Marks the binding dirty and asks for a rebind right after the views are set.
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
        // Accepts any id without storing a value, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; after it hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
