/*
 * Binds a music selector list item: an icon ImageView, a selector LinearLayout and a name TextView
 * inside a LinearLayout root. The public constructor maps the root into four slots. The private
 * one passes slots 1 to 3 to SelectorItemBaseBinding, clears the root's tag and registers the
 * root, and invalidateAll schedules a rebind that only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

public class MusicSelectorItemBinding extends SelectorItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivMusicIcon, 1);
        viewIds.put(R.id.llMusicSelector, 2);
        viewIds.put(R.id.tvMusicName, 3);
    }

    public long dirtyFlags = -1L;

    public MusicSelectorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private MusicSelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With static types ImageView, LinearLayout, TextView, this call resolves to the
        // SelectorItemBaseBinding overload that takes ImageView first.
        super(bindingComponent, root, 0,

                (ImageView) bindings[1],  (LinearLayout) bindings[2],  (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // reset in executeBindings; 1 marks a rebind as due.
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
