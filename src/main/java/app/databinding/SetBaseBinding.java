/*
 * Gives typed access to the metronome settings dialog's two option labels and its cancel and
 * confirm buttons. A concrete binding passes them in and they are kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the metronome settings dialog.
 */
public abstract class SetBaseBinding extends ViewDataBinding {

    public final TextView tvSetFlashLamp;

    public final TextView tvSetVibration;

    public final TextView ivSetCancel;

    public final TextView ivSetConfirm;

    /**
     * All four arguments are TextViews and are stored in order; a swap would quietly exchange two
     * options or two buttons.
     */
    public SetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSetFlashLamp, TextView tvSetVibration, TextView ivSetCancel, TextView ivSetConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSetFlashLamp = tvSetFlashLamp;
        this.tvSetVibration = tvSetVibration;
        this.ivSetCancel = ivSetCancel;
        this.ivSetConfirm = ivSetConfirm;
    }
}
