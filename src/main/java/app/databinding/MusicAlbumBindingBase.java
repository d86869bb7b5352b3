/*
 * Exposes the music album screen's views as public final fields, each set once in the constructor:
 * a container, three ImageView buttons, a no-data TextView and the album RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MusicAlbumBindingBase extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView cutButton;

  public final ImageView filterButton;

  public final ImageView musicButton;

  public final TextView noDataText;

  public final RecyclerView albumList;

  /**
   * MusicAlbumBinding's slot casts are written against this positional order: container, cut,
   * filter, music, noData, list. The three ImageView parameters share a type, so reordering them
   * would still compile but swap views.
   */
  public MusicAlbumBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView cutButton, ImageView filterButton, ImageView musicButton,
      TextView noDataText, RecyclerView albumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cutButton = cutButton;
    this.filterButton = filterButton;
    this.musicButton = musicButton;
    this.noDataText = noDataText;
    this.albumList = albumList;
  }
}
