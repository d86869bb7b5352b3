/*
 * Keeps the music album item's root StkLinearLayout as container; the constructor also receives
 * the image, more, name and size views from MusicAlbumItemBinding but assigns only container.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class MusicAlbumBaseBinding extends ViewDataBinding {



    public final StkLinearLayout container;

    public MusicAlbumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivMusicAlbumImage, StkLinearLayout container, TextView tvMusicAlbumMore, TextView tvMusicAlbumName, TextView tvMusicAlbumSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }



}
