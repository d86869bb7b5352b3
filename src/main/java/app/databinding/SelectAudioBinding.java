/*
 * Binds the audio selection screen: it finds a back ImageView, a container, a no-data TextView and
 * the audio RecyclerView under a LinearLayout root and passes them to SelectAudioBindingBase. No
 * variables are bound, so dirtyFlags alone tracks whether a rebind is outstanding.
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

public class SelectAudioBinding extends SelectAudioBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivSelectAudioBack, 1);
    viewIndexMap.put(R.id.container, 2);
    viewIndexMap.put(R.id.ivNoData, 3);
    viewIndexMap.put(R.id.rvSelectAudio, 4);
  }

  public long dirtyFlags = -1L;

  public SelectAudioBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus ids 1 to 4. The count is one more than the largest index in
    // viewIndexMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private SelectAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // container comes from slot 2, noDataText from 3, backButton from 1 and audioList from 4.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[1], (RecyclerView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
