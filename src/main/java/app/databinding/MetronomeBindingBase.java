/*
 * Gives typed access to the metronome page's views: the beat view from the beat library, an ad
 * container, eight image buttons and the bpm text. A concrete binding passes them into the
 * constructor, which keeps each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.beat.lib.core.BeatView;

/**
 * Base of MetronomeBinding; ivMetronomeRotate is the turning icon and tvMetronomeBpm the bpm count.
 */
public abstract class MetronomeBindingBase extends ViewDataBinding {

    public final BeatView beatView;

    public final RelativeLayout adContainer;

    public final ImageView ivMetronomeAdd;

    public final ImageView ivMetronomeBeat;

    public final ImageView ivMetronomeRotate;

    public final ImageView ivMetronomeNote;

    public final ImageView ivMetronomePlay;

    public final ImageView ivMetronomeReduce;

    public final ImageView ivMetronomeSet;

    public final ImageView ivMetronomeTimbre;

    public final TextView tvMetronomeBpm;

    /**
     * Eight consecutive arguments are ImageViews and are assigned in the order given. A subclass
     * has to keep this exact order, because a swapped button still compiles but is wired to the
     * wrong field.
     */
    public MetronomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BeatView beatView, RelativeLayout adContainer, ImageView ivMetronomeAdd, ImageView ivMetronomeBeat, ImageView ivMetronomeRotate, ImageView ivMetronomeNote, ImageView ivMetronomePlay, ImageView ivMetronomeReduce, ImageView ivMetronomeSet, ImageView ivMetronomeTimbre, TextView tvMetronomeBpm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beatView = beatView;
        this.adContainer = adContainer;
        this.ivMetronomeAdd = ivMetronomeAdd;
        this.ivMetronomeBeat = ivMetronomeBeat;
        this.ivMetronomeRotate = ivMetronomeRotate;
        this.ivMetronomeNote = ivMetronomeNote;
        this.ivMetronomePlay = ivMetronomePlay;
        this.ivMetronomeReduce = ivMetronomeReduce;
        this.ivMetronomeSet = ivMetronomeSet;
        this.ivMetronomeTimbre = ivMetronomeTimbre;
        this.tvMetronomeBpm = tvMetronomeBpm;
    }
}
