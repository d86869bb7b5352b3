/*
 * Binds the music screen, whose LinearLayout root holds a GLTextureView, a RecyclerView, and back
 * and confirm controls. The constructor maps the views by id, passes them to MusicBindingBase,
 * clears the root's tag, records the binding on the root and calls invalidateAll; executeBindings
 * only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;
import com.stark.photomovie.render.GLTextureView;

public class MusicBinding extends MusicBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivMusicBack, 1);
    viewIndexMap.put(R.id.ivMusicConfirm, 2);
    viewIndexMap.put(R.id.container, 3);
    viewIndexMap.put(R.id.glTextureView, 4);
    viewIndexMap.put(R.id.rvMusic, 5);
  }

  public long dirtyFlags = -1L;

  public MusicBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five ids numbered 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private MusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Takes container from slot 3, glTextureView from 4, ivMusicBack from 1, ivMusicConfirm from 2
    // and rvMusic from 5.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (GLTextureView) bindings[4],
        (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock makes this write visible to hasPendingBindings and executeBindings, which read and
    // write the flag under the same monitor.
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
