/*
 * Exposes the delete dialog's cancel and confirm TextViews as final fields, assigned once by the
 * constructor from views DeleteDialogBinding looks up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {



    public final TextView cancelView;

    public final TextView confirmView;

    public DeleteDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }



}
