/*
 * Holds the speed screen's views as final public fields, each set once from the matching
 * constructor argument; the subclass supplies them and screen code reads them directly. The base
 * ViewDataBinding receives the component, root and observed-field count unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityAudioSpeedBinding, in the order that binding passes the views.
 */
public abstract class AudioSpeedBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final ImageView ivAudioSpeedBack;

    /**
     * Typed as TextView, so the subclass must pass a TextView here.
     */
    public final TextView ivAudioSpeedConfirm;

    public final ImageView ivAudioSpeedPlay;

    public final ImageView ivSpeedSoundAdd;

    public final ImageView ivSpeedSoundReduce;

    public final ImageView ivToneAdd;

    public final ImageView ivToneReduce;

    /**
     * The three seek bars come in the order sbProgress, sbSpeed, sbTone; swapping those arguments
     * in the call would bind the wrong bar to each field.
     */
    public final SeekBar sbProgress;

    public final SeekBar sbSpeed;

    public final SeekBar sbTone;

    public final TextView tvTotalTime;

    public final TextView tvName;

    public final TextView tvPath;

    public final TextView tvCurTime;

    public final TextView tvSpeedValue;

    public final TextView tvToneValue;

    /**
     * Same-typed arguments such as the seven TextViews cannot be told apart by type checks, so
     * only their position ties each view to its field.
     */
    public AudioSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivAudioSpeedBack, TextView ivAudioSpeedConfirm, ImageView ivAudioSpeedPlay, ImageView ivSpeedSoundAdd, ImageView ivSpeedSoundReduce, ImageView ivToneAdd, ImageView ivToneReduce, SeekBar sbProgress, SeekBar sbSpeed, SeekBar sbTone, TextView tvTotalTime, TextView tvName, TextView tvPath, TextView tvCurTime, TextView tvSpeedValue, TextView tvToneValue) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAudioSpeedBack = ivAudioSpeedBack;
        this.ivAudioSpeedConfirm = ivAudioSpeedConfirm;
        this.ivAudioSpeedPlay = ivAudioSpeedPlay;
        this.ivSpeedSoundAdd = ivSpeedSoundAdd;
        this.ivSpeedSoundReduce = ivSpeedSoundReduce;
        this.ivToneAdd = ivToneAdd;
        this.ivToneReduce = ivToneReduce;
        this.sbProgress = sbProgress;
        this.sbSpeed = sbSpeed;
        this.sbTone = sbTone;
        this.tvTotalTime = tvTotalTime;
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvCurTime = tvCurTime;
        this.tvSpeedValue = tvSpeedValue;
        this.tvToneValue = tvToneValue;
    }
}
