/*
 * Holds the audio record screen's views as final fields that code using the binding reads
 * directly; a subclass casts each view from its bindings array and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AudioRecordBaseBinding extends ViewDataBinding {



    public final RelativeLayout container;

    public final ImageView ivBack;

    /**
     * A TextView, filled from slot 4 of ActivityAudioRecordBinding.
     */
    public final TextView ivNoData;

    public final RecyclerView rvList;

    public AudioRecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivBack, TextView ivNoData, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.rvList = rvList;
    }



}
