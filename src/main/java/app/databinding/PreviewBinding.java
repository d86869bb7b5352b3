/*
 * Binds the preview screen: a StandardGSYVideoPlayer and back and confirm controls are found by id
 * under a LinearLayout root and stored through PreviewBindingBase. A rebind is requested at
 * construction, and executeBindings marks it done by zeroing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jiany.sheng.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PreviewBinding extends PreviewBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivPreviewBack, 1);
    viewIndexMap.put(R.id.gsy_vv, 2);
    viewIndexMap.put(R.id.ivPreviewConfirm, 3);
  }

  public long dirtyFlags = -1L;

  public PreviewBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three mapped ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The player comes from slot 2 (gsy_vv), the back ImageView from slot 1 and the confirm
    // TextView from slot 3.
    super(bindingComponent, root, 0, (StandardGSYVideoPlayer) bindings[2], (ImageView) bindings[1],
        (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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

  /**
   * Returns true from construction until executeBindings runs, since invalidateAll leaves the flag
   * at 1.
   */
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
