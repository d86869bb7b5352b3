/*
 * Binds the audio speed screen to AudioSpeedBinding. Its views are a progress seek bar with start
 * and end time texts, a play icon, and speed and tone seek bars each flanked by reduce and add
 * icons. mapBindings fills an 18-slot array once, and the private constructor hands 17 of those
 * views to the superclass and clears the root's tag. invalidateAll then schedules a pass that only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jiany.sheng.R;

public class ActivityAudioSpeedBinding extends AudioSpeedBinding {

    /**
     * Slots 1 to 17 for the screen's views; the size of 18 passed to mapBindings must stay one
     * above the highest slot, since slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivAudioSpeedBack, 1);
        viewIds.put(R.id.ivAudioSpeedConfirm, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.tvAudioSpeedName, 4);
        viewIds.put(R.id.tvAudioSpeedSize, 5);
        viewIds.put(R.id.sbAudioSpeedTime, 6);
        viewIds.put(R.id.tvAudioSpeedStartTime, 7);
        viewIds.put(R.id.tvAudioSpeedEndTime, 8);
        viewIds.put(R.id.ivAudioSpeedPlay, 9);
        viewIds.put(R.id.tvSpeedSoundCount, 10);
        viewIds.put(R.id.ivSpeedSoundReduce, 11);
        viewIds.put(R.id.sbSpeedSound, 12);
        viewIds.put(R.id.ivSpeedSoundAdd, 13);
        viewIds.put(R.id.tvToneCount, 14);
        viewIds.put(R.id.ivToneReduce, 15);
        viewIds.put(R.id.sbTone, 16);
        viewIds.put(R.id.ivToneAdd, 17);
    }

    public long dirtyFlags = -1L;

    public ActivityAudioSpeedBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built inside the this(...) argument because nothing may run before the
        // super call, and the private constructor reads many slots from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private ActivityAudioSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow AudioSpeedBinding's parameter order, so slots appear out of sequence, e.g.
        // 3, 1, 2, 9; the confirm view in slot 2 is cast to TextView.
        super(bindingComponent, root, 0,

                (RelativeLayout) bindings[3],  (ImageView) bindings[1],  (TextView) bindings[2],  (ImageView) bindings[9],  (ImageView) bindings[13],  (ImageView) bindings[11],  (ImageView) bindings[17],  (ImageView) bindings[15],  (SeekBar) bindings[6],  (SeekBar) bindings[12],  (SeekBar) bindings[16],  (TextView) bindings[8],  (TextView) bindings[4],  (TextView) bindings[5],  (TextView) bindings[7],  (TextView) bindings[10],  (TextView) bindings[14]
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
