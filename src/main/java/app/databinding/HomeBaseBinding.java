/*
 * Gives typed access to the home screen's page holder and its four tab labels. A concrete binding
 * passes the views into the constructor, which stores them in final fields for the activity to
 * use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the page holder and the four tabs.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {

    public final FrameLayout flHomeContainer;

    public final TextView tvHomeTools;

    public final TextView tvHomeWorks;

    public final TextView tvHomeMetronome;

    public final TextView tvHomeMine;

    /**
     * All four tabs are TextViews, so the argument order alone decides which label ends up in
     * which field; a swap compiles but mixes up the tabs.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHomeContainer, TextView tvHomeTools, TextView tvHomeWorks, TextView tvHomeMetronome, TextView tvHomeMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeTools = tvHomeTools;
        this.tvHomeWorks = tvHomeWorks;
        this.tvHomeMetronome = tvHomeMetronome;
        this.tvHomeMine = tvHomeMine;
    }
}
