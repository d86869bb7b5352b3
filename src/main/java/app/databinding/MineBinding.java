/*
 * Binds the mine screen: it finds four StkTextViews and a RelativeLayout inside the ScrollView
 * root and stores them as final fields through MineBindingBase. dirtyFlags is its only state and
 * is guarded by the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.jiany.sheng.R;

import stark.common.basic.view.StkTextView;

public class MineBinding extends MineBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivMineSetting, 1);
    viewIndexMap.put(R.id.ivMinePrivacy, 2);
    viewIndexMap.put(R.id.ivMineFeedback, 3);
    viewIndexMap.put(R.id.ivMineAboutUs, 4);
    viewIndexMap.put(R.id.container5, 5);
  }

  public long dirtyFlags = -1L;

  public MineBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: slot 5 (container5) becomes container, then slots 4, 3, 2 and 1 become ivMineAboutUs,
    // ivMineFeedback, ivMinePrivacy and ivMineSetting, the reverse of their viewIndexMap order.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (StkTextView) bindings[4],
        (StkTextView) bindings[3], (StkTextView) bindings[2], (StkTextView) bindings[1]);
    ((ScrollView) bindings[0]).setTag(null);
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

  /**
   * The binding is built with zero local fields, so there is no observed object whose change needs
   * a rebind.
   */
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
