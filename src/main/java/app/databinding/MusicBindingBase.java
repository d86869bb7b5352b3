/*
 * Holds the music screen's container, GLTextureView, back ImageView, confirm TextView and
 * RecyclerView as public final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.photomovie.render.GLTextureView;

public abstract class MusicBindingBase extends ViewDataBinding {
  public final RelativeLayout container;

  public final GLTextureView glTextureView;

  public final ImageView ivMusicBack;

  public final TextView ivMusicConfirm;

  public final RecyclerView rvMusic;

  /**
   * ViewDataBinding is set up first with the component, the root and the local field count of 0
   * from MusicBinding. The five views are then stored in the order MusicBinding passes them.
   */
  public MusicBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, GLTextureView glTextureView, ImageView ivMusicBack,
      TextView ivMusicConfirm, RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.glTextureView = glTextureView;
    this.ivMusicBack = ivMusicBack;
    this.ivMusicConfirm = ivMusicConfirm;
    this.rvMusic = rvMusic;
  }
}
