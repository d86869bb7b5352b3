/*
 * Binds the transition screen, which holds a GLTextureView, a RecyclerView, and back and confirm
 * controls, onto TransitionBaseBinding's fields. mapBindings walks the root once into a six-slot
 * array, and the private constructor casts slots 1 to 5 into fields. The binding is then marked
 * dirty so the framework runs executeBindings, which only resets the flags.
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

public class ActivityTransitionBinding extends TransitionBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivTransitionBack, 1);
        viewIds.put(R.id.ivTransitionConfirm, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.glTextureView, 4);
        viewIds.put(R.id.rvTransition, 5);
    }

    public long dirtyFlags = -1L;

    public ActivityTransitionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityTransitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The GLTextureView in slot 4 is passed second, right after the container in slot 3, to
        // match TransitionBaseBinding's parameter list.
        super(bindingComponent, root, 0,

                (RelativeLayout) bindings[3],  (GLTextureView) bindings[4],  (ImageView) bindings[1],  (TextView) bindings[2],  (RecyclerView) bindings[5]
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
