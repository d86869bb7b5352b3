/*
 * Binds the metronome screen, whose ScrollView root holds a BeatView, eight ImageViews, a TextView
 * and a RelativeLayout, all found by id through viewIndexMap. Construction maps the views, tags
 * the root and marks everything dirty; executeBindings has no expressions to apply and only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jiany.sheng.R;
import com.stark.beat.lib.core.BeatView;

public class MetronomeBinding extends MetronomeBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(R.id.beatView, 1);
    viewIndexMap.put(R.id.ivMetronomeNote, 2);
    viewIndexMap.put(R.id.ivMetronomeTimbre, 3);
    viewIndexMap.put(R.id.ivMetronomeBeat, 4);
    viewIndexMap.put(R.id.ivMetronomeSet, 5);
    viewIndexMap.put(R.id.ivMetronomeIcon, 6);
    viewIndexMap.put(R.id.tvMetronomeBpmCount, 7);
    viewIndexMap.put(R.id.ivMetronomeReduce, 8);
    viewIndexMap.put(R.id.ivMetronomePlay, 9);
    viewIndexMap.put(R.id.ivMetronomeAdd, 10);
    viewIndexMap.put(R.id.container5, 11);
  }

  public long dirtyFlags = -1L;

  public MetronomeBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots, because the highest index in viewIndexMap is 11 and slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexMap));
  }

  private MetronomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow id names alphabetically: beatView (slot 1), container5 (11), then
    // ivMetronomeAdd (10) through ivMetronomeTimbre (3), with tvMetronomeBpmCount (7) last.
    super(bindingComponent, root, 0, (BeatView) bindings[1], (RelativeLayout) bindings[11],
        (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[6],
        (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[8],
        (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[7]);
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

  /**
   * With no variables or observed fields, nothing is pushed into the views. Clearing dirtyFlags
   * under the lock makes hasPendingBindings return false afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
