/*
 * Builds the binding for an audio record item: mapBindings finds seven views by id under a
 * LinearLayout root, and the constructor casts them and hands them to the base class. dirtyFlags
 * is the only state; invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jiany.sheng.R;

public class AudioRecordBinding extends AudioRecordBindingBase {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * seven ids give an array of 8.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.tvAudioRecordMore, 1);
    viewIndexMap.put(R.id.ivAudioRecordPlay, 2);
    viewIndexMap.put(R.id.tvAudioRecordName, 3);
    viewIndexMap.put(R.id.tvAudioRecordSize, 4);
    viewIndexMap.put(R.id.tvAudioRecordDuration, 5);
    viewIndexMap.put(R.id.tvAudioRecordTime, 6);
    viewIndexMap.put(R.id.sbAudioRecord, 7);
  }

  public long dirtyFlags = -1L;

  public AudioRecordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
  }

  private AudioRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow id names in alphabetical order, not slot order, so the play ImageView at
    // slot 2 comes first. A cast that does not match the view's type in the layout throws
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (SeekBar) bindings[7],
        (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[6]);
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
