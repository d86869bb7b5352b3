/*
 * Keeps the video selection screen's back button, confirm text, container, no-data text and video
 * list as public final fields, each set once by the constructor after ViewDataBinding is
 * initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectVideoBindingBase extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView confirmText;

  public final RelativeLayout container;

  public final TextView noDataText;

  public final RecyclerView videoList;

  /**
   * SelectVideoBinding passes slots 2, 3, 1, 5 and 4, in this parameter order.
   */
  public SelectVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView noDataText, ImageView backButton, TextView confirmText,
      RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noDataText = noDataText;
    this.backButton = backButton;
    this.confirmText = confirmText;
    this.videoList = videoList;
  }
}
