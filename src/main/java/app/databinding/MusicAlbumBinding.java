/*
 * Binds the music album screen: it finds views by id under a NestedScrollView root, passes them
 * into MusicAlbumBindingBase fields, then tags the binding onto the root and invalidates it. The
 * layout declares nothing to bind, so the dirty flag cycle through invalidateAll and
 * executeBindings is its whole update path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;

public class MusicAlbumBinding extends MusicAlbumBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivMusicMusic, 1);
    viewIndexMap.put(R.id.ivMusicCut, 2);
    viewIndexMap.put(R.id.ivMusicFilter, 3);
    viewIndexMap.put(R.id.ivNoData, 4);
    viewIndexMap.put(R.id.rvMusicAlbum, 5);
    viewIndexMap.put(R.id.container5, 6);
  }

  public long dirtyFlags = -1L;

  public MusicAlbumBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus ids mapped to 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private MusicAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (ivMusicCut) fills cutButton, slot 3 filterButton, slot 1 musicButton, slot 4
    // noDataText and slot 5 albumList; container5 from slot 6 goes first.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[6], (ImageView) bindings[2],
        (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4],
        (RecyclerView) bindings[5]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
