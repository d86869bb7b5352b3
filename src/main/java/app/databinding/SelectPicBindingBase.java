/*
 * Exposes the picture selection screen's back button, confirm text, container, no-data text and
 * picture list as public final fields assigned in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectPicBindingBase extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView confirmText;

  public final RelativeLayout container;

  public final TextView noDataText;

  public final RecyclerView picList;

  /**
   * The two TextView parameters, noDataText and confirmText, sit at positions two and four.
   * Swapping them would still compile but mix up the views.
   */
  public SelectPicBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView noDataText, ImageView backButton, TextView confirmText,
      RecyclerView picList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noDataText = noDataText;
    this.backButton = backButton;
    this.confirmText = confirmText;
    this.picList = picList;
  }
}
