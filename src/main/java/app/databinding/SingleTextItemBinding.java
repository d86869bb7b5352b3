/*
 * Binds a layout made of one TextView, handing it to SingleTextBaseBinding and marking the binding
 * dirty; rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextItemBinding extends SingleTextBaseBinding {
    public long dirtyFlags = -1L;

    public SingleTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets one slot and no id map, so only slot 0, the root, is filled and cast to
        // TextView; textView is therefore the root view itself.
        super(bindingComponent, root, 0,

                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the tag on that same root view before setRootTag attaches the binding to it.
        this.textView.setTag(null);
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
