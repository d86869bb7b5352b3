/*
 * Keeps references to the more dialog's cancel icon and seven action text views, each assigned
 * once in the constructor from the argument at the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of MoreDialogBinding: the cancel icon and the seven actions.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {

    public final ImageView ivMoreCancel;

    public final TextView tvMoreConvert;

    public final TextView tvMoreDelete;

    public final TextView tvMoreRename;

    public final TextView tvMoreSave;

    public final TextView tvMoreSpeed;

    public final TextView tvMoreSynthesis;

    public final TextView tvMoreTailor;

    /**
     * The eight views after _localFieldCount are positional; the seven TextViews share one type,
     * so passing them in another order would still type-check but bind the wrong actions.
     */
    public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoreCancel, TextView tvMoreConvert, TextView tvMoreDelete, TextView tvMoreRename, TextView tvMoreSave, TextView tvMoreSpeed, TextView tvMoreSynthesis, TextView tvMoreTailor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreCancel = ivMoreCancel;
        this.tvMoreConvert = tvMoreConvert;
        this.tvMoreDelete = tvMoreDelete;
        this.tvMoreRename = tvMoreRename;
        this.tvMoreSave = tvMoreSave;
        this.tvMoreSpeed = tvMoreSpeed;
        this.tvMoreSynthesis = tvMoreSynthesis;
        this.tvMoreTailor = tvMoreTailor;
    }
}
