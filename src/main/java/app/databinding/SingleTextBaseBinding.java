/*
 * Exposes a single TextView as a final field, assigned once in the constructor;
 * SingleTextItemBinding passes in its root view here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {



    public final TextView textView;

    public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }



}
