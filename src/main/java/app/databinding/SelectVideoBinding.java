/*
 * Binds the video selection screen: it finds a back ImageView, a container, no-data and confirm
 * TextViews and the video RecyclerView under a LinearLayout root, then passes them to
 * SelectVideoBindingBase. Construction ends with invalidateAll, and executeBindings only resets
 * dirtyFlags because the layout binds no data.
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

public class SelectVideoBinding extends SelectVideoBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivSelectVideoBack, 1);
    viewIndexMap.put(R.id.container, 2);
    viewIndexMap.put(R.id.ivNoData, 3);
    viewIndexMap.put(R.id.rvSelectVideo, 4);
    viewIndexMap.put(R.id.ivSelectVideoConfirm, 5);
  }

  public long dirtyFlags = -1L;

  public SelectVideoBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five ids whose highest index is 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private SelectVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow id names alphabetically: container (2), ivNoData (3), ivSelectVideoBack
    // (1), ivSelectVideoConfirm (5), rvSelectVideo (4).
    super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so the binding can be recovered from that view.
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
