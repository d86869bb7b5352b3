/*
 * Holds the audio selection screen's list, back button, container and no-data text as public final
 * fields, filled once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectAudioBindingBase extends ViewDataBinding {
  public final RecyclerView audioList;

  public final ImageView backButton;

  public final RelativeLayout container;

  public final TextView noDataText;

  /**
   * Parameter order differs from field order. SelectAudioBinding fills the parameters by position
   * as container, noDataText, backButton, audioList.
   */
  public SelectAudioBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView noDataText, ImageView backButton, RecyclerView audioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noDataText = noDataText;
    this.backButton = backButton;
    this.audioList = audioList;
  }
}
