/*
 * Gives typed access to the cut screen's container, its back, confirm and play controls, the track
 * view and the start and end time labels. ActivityAudioTailorBinding supplies these views from its
 * mapped slots.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.TrackView;

/**
 * Views of the cut screen.
 */
public abstract class AudioTailorBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final ImageView ivBack;

    public final TextView ivConfirm;

    public final ImageView ivPlay;

    public final TrackView trackView;

    public final TextView tvStartTime;

    public final TextView tvEndTime;

    /**
     * Arguments are stored in the order given. ivConfirm, tvStartTime and tvEndTime are all
     * TextViews, so swapping any two of them would still compile.
     */
    public AudioTailorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivBack, TextView ivConfirm, ImageView ivPlay, TrackView trackView, TextView tvStartTime, TextView tvEndTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.trackView = trackView;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
    }
}
