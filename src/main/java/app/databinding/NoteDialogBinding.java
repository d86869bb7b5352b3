/*
 * Binds the note dialog layout, whose root is a StkLinearLayout, to NoteDialogBaseBinding.
 * mapBindings scans the root once into five slots keyed by viewIds, and the private constructor
 * casts slots 1 to 4 into the base fields. invalidateAll flags the binding so the framework later
 * calls executeBindings, which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;

import stark.common.basic.view.container.StkLinearLayout;

public class NoteDialogBinding extends NoteDialogBaseBinding {

    /**
     * The title sits in slot 2 and confirm in slot 3, so the constructor passes bindings[1], [3],
     * [4], [2] to keep the base order of cancel, confirm, list, title.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivNoteCancel, 1);
        viewIds.put(R.id.tvNoteTitle, 2);
        viewIds.put(R.id.ivNoteConfirm, 3);
        viewIds.put(R.id.rvNote, 4);
    }

    public long dirtyFlags = -1L;

    public NoteDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private NoteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (ImageView) bindings[1],  (ImageView) bindings[3],  (RecyclerView) bindings[4],  (TextView) bindings[2]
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
