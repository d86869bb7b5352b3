/*
 * Holds the audio synthesis screen's container, back and save controls, list and add control as
 * final fields. Each is set once in the constructor from views that ActivityAudioSynthesisBinding
 * casts out of its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AudioSynthesisBaseBinding extends ViewDataBinding {



    public final RelativeLayout container;

    public final ImageView ivBack;

    /**
     * A TextView, not an ImageView, matching the slot 2 cast in the subclass.
     */
    public final TextView ivSave;

    public final RecyclerView rvList;

    public final TextView tvAdd;

    public AudioSynthesisBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivBack, TextView ivSave, RecyclerView rvList, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.rvList = rvList;
        this.tvAdd = tvAdd;
    }



}
