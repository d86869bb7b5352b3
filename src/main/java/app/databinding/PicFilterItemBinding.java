/*
 * Binds a picture filter list item: a StkFrameLayout root holding a RoundImageView, a name
 * TextView and a selector LinearLayout. mapBindings collects four slots, and the private
 * constructor passes the image, selector and name to SelectorItemBaseBinding. invalidateAll then
 * schedules a rebind that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public class PicFilterItemBinding extends SelectorItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivPicFilterShowImage, 1);
        viewIds.put(R.id.tvPicFilterName, 2);
        viewIds.put(R.id.llPicFilterSelector, 3);
    }

    public long dirtyFlags = -1L;

    public PicFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PicFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The static types RoundImageView, LinearLayout, TextView select the base overload
        // declared with exactly those types; the selector from slot 3 is passed before the name
        // from slot 2.
        super(bindingComponent, root, 0,

                (RoundImageView) bindings[1],  (LinearLayout) bindings[3],  (TextView) bindings[2]
        );
        ((StkFrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view after its tag is cleared, so the view can be
        // mapped back to this binding.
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
