/*
 * Holds the transition screen's container, GLTextureView, back icon, confirm control and
 * RecyclerView as final fields. Each is assigned once in the constructor, in parameter order, from
 * views ActivityTransitionBinding casts out of its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.photomovie.render.GLTextureView;

public abstract class TransitionBaseBinding extends ViewDataBinding {



    public final RelativeLayout container;

    public final GLTextureView glTextureView;

    public final ImageView ivTransitionBack;

    /**
     * A TextView, filled from slot 2 of the subclass's bindings array.
     */
    public final TextView ivTransitionConfirm;

    public final RecyclerView rvTransition;

    public TransitionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, GLTextureView glTextureView, ImageView ivTransitionBack, TextView ivTransitionConfirm, RecyclerView rvTransition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.glTextureView = glTextureView;
        this.ivTransitionBack = ivTransitionBack;
        this.ivTransitionConfirm = ivTransitionConfirm;
        this.rvTransition = rvTransition;
    }



}
