/*
 * Gives typed access to the timbre dialog's cancel and confirm text buttons and its list. A
 * concrete binding passes them into the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the timbre dialog.
 */
public abstract class TimbreBaseBinding extends ViewDataBinding {

    public final TextView ivTimbreCancel;

    public final TextView ivTimbreConfirm;

    public final RecyclerView rvTimbre;

    /**
     * The two leading TextViews are told apart only by position, so cancel must come before
     * confirm.
     */
    public TimbreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivTimbreCancel, TextView ivTimbreConfirm, RecyclerView rvTimbre) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTimbreCancel = ivTimbreCancel;
        this.ivTimbreConfirm = ivTimbreConfirm;
        this.rvTimbre = rvTimbre;
    }
}
