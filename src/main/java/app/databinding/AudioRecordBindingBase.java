/*
 * Supplies two constructors for the audio record binding that differ only in parameter types, so a
 * subclass call picks one by the order of view types it passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioRecordBindingBase extends ViewDataBinding {
  public AudioRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioRecordMore, ImageView ivAudioRecordPlay, SeekBar sbAudioRecord,
      TextView tvAudioRecordDuration, TextView tvAudioRecordName, TextView tvAudioRecordSize,
      TextView tvAudioRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This constructor matches the call in AudioRecordBinding, whose arguments start with an
   * ImageView and then a SeekBar; the other constructor expects two ImageViews first.
   */
  public AudioRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioRecordPlay, SeekBar sbAudioRecord, TextView tvAudioRecordDuration,
      TextView tvAudioRecordMore, TextView tvAudioRecordName, TextView tvAudioRecordSize,
      TextView tvAudioRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
