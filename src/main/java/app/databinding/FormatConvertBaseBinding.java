/*
 * Gives code typed, direct access to the views of the convert screen: a name, size, duration and
 * time readout, a play button, a seek bar and a list. A concrete binding locates each view and
 * passes it through the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the convert screen.
 */
public abstract class FormatConvertBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final ImageView ivFormatConvertBack;

    /**
     * A TextView despite the iv prefix, so it belongs among the text slots when the views are
     * matched to arguments.
     */
    public final TextView ivFormatConvertConfirm;

    public final TextView tvFormatConvertName;

    public final TextView tvFormatConvertSize;

    public final TextView tvFormatConvertDuration;

    public final TextView tvFormatConvertTime;

    public final ImageView ivFormatConvertPlay;

    public final SeekBar sbFormatConvert;

    public final RecyclerView rvFormatConvert;

    /**
     * Fields are filled in the order the arguments arrive. Five TextViews sit next to each other
     * in that order, so swapping two still compiles but puts the wrong readout under the wrong
     * field name.
     */
    public FormatConvertBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivFormatConvertBack, TextView ivFormatConvertConfirm, TextView tvFormatConvertName, TextView tvFormatConvertSize, TextView tvFormatConvertDuration, TextView tvFormatConvertTime, ImageView ivFormatConvertPlay, SeekBar sbFormatConvert, RecyclerView rvFormatConvert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivFormatConvertBack = ivFormatConvertBack;
        this.ivFormatConvertConfirm = ivFormatConvertConfirm;
        this.tvFormatConvertName = tvFormatConvertName;
        this.tvFormatConvertSize = tvFormatConvertSize;
        this.tvFormatConvertDuration = tvFormatConvertDuration;
        this.tvFormatConvertTime = tvFormatConvertTime;
        this.ivFormatConvertPlay = ivFormatConvertPlay;
        this.sbFormatConvert = sbFormatConvert;
        this.rvFormatConvert = rvFormatConvert;
    }
}
