/*
 * Keeps the preview screen's video player, back ImageView and confirm TextView as public final
 * fields, assigned once when the binding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class PreviewBindingBase extends ViewDataBinding {
  public final StandardGSYVideoPlayer gsyVv;

  public final ImageView previewBack;

  public final TextView previewConfirm;

  /**
   * Arguments arrive as player, back, confirm, matching PreviewBinding's slots 2, 1 and 3.
   */
  public PreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer gsyVv, ImageView previewBack, TextView previewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVv = gsyVv;
    this.previewBack = previewBack;
    this.previewConfirm = previewConfirm;
  }
}
