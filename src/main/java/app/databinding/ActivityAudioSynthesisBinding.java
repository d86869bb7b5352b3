/*
 * Binds the audio synthesis screen's back, save and add controls and its RecyclerView to
 * AudioSynthesisBaseBinding. One mapBindings pass fills a six-slot array whose slot 0 is the root
 * LinearLayout. The private constructor assigns the other slots to fields, then invalidateAll
 * requests a rebind whose executeBindings only zeroes dirtyFlags.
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

public class ActivityAudioSynthesisBinding extends AudioSynthesisBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivAudioSynthesisBack, 1);
        viewIds.put(R.id.ivAudioSynthesisSave, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.tvAudioSynthesisAdd, 4);
        viewIds.put(R.id.rvAudioSynthesis, 5);
    }

    public long dirtyFlags = -1L;

    public ActivityAudioSynthesisBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityAudioSynthesisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: container from slot 3, back from slot 1,
        // save from slot 2 cast as TextView, list from slot 5 and add from slot 4.
        super(bindingComponent, root, 0,

                (RelativeLayout) bindings[3],  (ImageView) bindings[1],  (TextView) bindings[2],  (RecyclerView) bindings[5],  (TextView) bindings[4]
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
            // Any non-zero value, including the initial -1, reports pending work until
            // executeBindings runs.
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
