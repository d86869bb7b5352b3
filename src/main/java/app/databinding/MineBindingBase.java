/*
 * Holds the mine screen's container and four StkTextViews as public final fields. Each is assigned
 * once from the constructor arguments after ViewDataBinding is set up with the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class MineBindingBase extends ViewDataBinding {
  public final RelativeLayout container;

  public final StkTextView ivMineAboutUs;

  public final StkTextView ivMineFeedback;

  public final StkTextView ivMinePrivacy;

  public final StkTextView ivMineSetting;

  /**
   * Parameters must stay in this order, since MineBinding passes slots 5, 4, 3, 2 and 1 by
   * position.
   */
  public MineBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, StkTextView ivMineAboutUs, StkTextView ivMineFeedback,
      StkTextView ivMinePrivacy, StkTextView ivMineSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMineAboutUs = ivMineAboutUs;
    this.ivMineFeedback = ivMineFeedback;
    this.ivMinePrivacy = ivMinePrivacy;
    this.ivMineSetting = ivMineSetting;
  }
}
