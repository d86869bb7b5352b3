/*
 * Gives code typed, direct access to the views of the filter movie screen. A subclass finds the
 * views and passes them in. The constructor hands the binding component, the root and the
 * observed-field count to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.photomovie.render.GLTextureView;

/**
 * Views of the filter movie screen.
 */
public abstract class FilterBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final GLTextureView glTextureView;

    public final ImageView ivFilterBack;

    /**
     * Typed as a TextView even though its name starts with iv, so any caller must treat it as
     * text, not an image.
     */
    public final TextView ivFilterConfirm;

    public final RecyclerView rvFilter;

    public FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, GLTextureView glTextureView, ImageView ivFilterBack, TextView ivFilterConfirm, RecyclerView rvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.glTextureView = glTextureView;
        this.ivFilterBack = ivFilterBack;
        this.ivFilterConfirm = ivFilterConfirm;
        this.rvFilter = rvFilter;
    }
}
