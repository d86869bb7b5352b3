/*
 * Binds the picture selection screen: mapBindings finds five views by id under a LinearLayout
 * root, and the constructor casts them and forwards them to SelectPicBindingBase. The root is then
 * tagged with this binding and a rebind is requested. The only mutable state is dirtyFlags, read
 * and written under the binding's lock.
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

public class SelectPicBinding extends SelectPicBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivSelectPicBack, 1);
    viewIndexMap.put(R.id.container, 2);
    viewIndexMap.put(R.id.ivNoData, 3);
    viewIndexMap.put(R.id.rvSelectPic, 4);
    viewIndexMap.put(R.id.ivSelectPicConfirm, 5);
  }

  public long dirtyFlags = -1L;

  public SelectPicBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 and ids 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private SelectPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (ivSelectPicConfirm) is cast to TextView and lands in confirmText, and slot 4
    // (rvSelectPic) lands in picList.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[4]);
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
    // Clearing the flag ends the pending state begun by invalidateAll; nothing else is applied to
    // the views.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
