/*
 * Gives typed access to the name dialog's title, its text input and its two text buttons. A
 * concrete binding passes them into the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the name dialog.
 */
public abstract class SaveBaseBinding extends ViewDataBinding {

    public final TextView tvSaveTitle;

    public final EditText etSaveContent;

    public final TextView ivSaveCancel;

    public final TextView ivSaveConfirm;

    /**
     * Three of the four views are TextViews, so argument order alone decides which one becomes the
     * title, cancel or confirm.
     */
    public SaveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSaveTitle, EditText etSaveContent, TextView ivSaveCancel, TextView ivSaveConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSaveTitle = tvSaveTitle;
        this.etSaveContent = etSaveContent;
        this.ivSaveCancel = ivSaveCancel;
        this.ivSaveConfirm = ivSaveConfirm;
    }
}
