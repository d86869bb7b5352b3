/*
 * Binds a music album list item whose root is a StkLinearLayout holding a RoundImageView and three
 * TextViews. mapBindings collects five slots, and the private constructor passes the root as
 * container along with the other views. invalidateAll marks the binding dirty; rebinding only
 * resets dirtyFlags because there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class MusicAlbumItemBinding extends MusicAlbumBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivMusicAlbumImage, 1);
        viewIds.put(R.id.tvMusicAlbumMore, 2);
        viewIds.put(R.id.tvMusicAlbumName, 3);
        viewIds.put(R.id.tvMusicAlbumSize, 4);
    }

    public long dirtyFlags = -1L;

    public MusicAlbumItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MusicAlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 1 is passed before the root in slot 0 because the base constructor
        // lists the image first.
        super(bindingComponent, root, 0,

                (RoundImageView) bindings[1],  (StkLinearLayout) bindings[0],  (TextView) bindings[2],  (TextView) bindings[3],  (TextView) bindings[4]
        );
        // Clears the root's tag through the container field, which is the same view as
        // bindings[0], once mapping is done.
        this.container.setTag(null);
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
