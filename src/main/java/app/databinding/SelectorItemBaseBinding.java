/*
 * Common base for selector item bindings, with three constructors that differ only in parameter
 * types, so calls with differently typed views compile. Java picks the overload from the static
 * types of the casts. Each forwards only the component, root and local field count to
 * ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class SelectorItemBaseBinding extends ViewDataBinding {



    public SelectorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView icon, ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SelectorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView icon, LinearLayout selector, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SelectorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout selector, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
    }



}
