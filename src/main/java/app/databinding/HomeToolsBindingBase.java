/*
 * Gives typed access to the tools page's container and its six tile images. A concrete binding
 * finds the views and hands them to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of HomeToolsBinding: the ad container and the six tool tiles.
 */
public abstract class HomeToolsBindingBase extends ViewDataBinding {

    public final RelativeLayout container;

    public final ImageView ivHomeAudioExtraction;

    public final ImageView ivHomeAudioRecord;

    public final ImageView ivHomeAudioSpeed;

    public final ImageView ivHomeAudioSynthesis;

    public final ImageView ivHomeAudioTailor;

    public final ImageView ivHomeFormatConversion;

    /**
     * The six tiles share the ImageView type and are stored in argument order. A subclass that
     * passes them in a different order still compiles but connects clicks to the wrong tiles.
     */
    public HomeToolsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ImageView ivHomeAudioExtraction, ImageView ivHomeAudioRecord, ImageView ivHomeAudioSpeed, ImageView ivHomeAudioSynthesis, ImageView ivHomeAudioTailor, ImageView ivHomeFormatConversion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivHomeAudioExtraction = ivHomeAudioExtraction;
        this.ivHomeAudioRecord = ivHomeAudioRecord;
        this.ivHomeAudioSpeed = ivHomeAudioSpeed;
        this.ivHomeAudioSynthesis = ivHomeAudioSynthesis;
        this.ivHomeAudioTailor = ivHomeAudioTailor;
        this.ivHomeFormatConversion = ivHomeFormatConversion;
    }
}
