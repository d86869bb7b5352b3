/*
 * Binds the home tools screen: mapBindings finds six ImageViews and a RelativeLayout by id inside
 * the inflated ScrollView, and the constructor passes them on. The layout has no variables, so the
 * only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.jiany.sheng.R;

public class HomeToolsBinding extends HomeToolsBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.ivHomeAudioTailor, 1);
    viewIndexMap.put(R.id.ivHomeAudioExtraction, 2);
    viewIndexMap.put(R.id.ivHomeFormatConversion, 3);
    viewIndexMap.put(R.id.ivHomeAudioSpeed, 4);
    viewIndexMap.put(R.id.ivHomeAudioRecord, 5);
    viewIndexMap.put(R.id.ivHomeAudioSynthesis, 6);
    viewIndexMap.put(R.id.container5, 7);
  }

  /**
   * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows the value to 1.
   */
  public long dirtyFlags = -1L;

  public HomeToolsBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root ScrollView at 0 plus the seven ids in viewIndexMap, the highest of
    // which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private HomeToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 (container5) comes first because arguments follow id names alphabetically;
    // ivHomeAudioTailor, at slot 1, is second to last.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (ImageView) bindings[2],
        (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6],
        (ImageView) bindings[1], (ImageView) bindings[3]);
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
