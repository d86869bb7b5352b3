/*
 * A bottom dialog with a wheel of every BeatSoundType constant in declaration order. setTimbre,
 * called before the dialog is shown, picks the starting entry, each wheel selection overwrites
 * currentBeatSoundType, and confirm dismisses and reports it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import adapter.BeatSoundTypeAdapter;

import app.databinding.TimbreBaseBinding;

import com.jiany.sheng.R;
import com.stark.beat.lib.core.BeatSoundType;

import flc.ast.view.PickerLayoutManager;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class TimbreDialog extends BaseSmartDialog<TimbreBaseBinding> implements View.OnClickListener {

    public TimbreDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_timbre;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivTimbreCancel.setOnClickListener(this);
        mDataBinding.ivTimbreConfirm.setOnClickListener(this);

        // The wheel order follows the enum's declaration order.
        List<BeatSoundType> timbres = Arrays.asList(BeatSoundType.values());
        // A null or unset timbre leaves the index at 0, so the wheel starts on the first constant,
        // while currentBeatSoundType stays null until a selection is reported.
        int curSelectIndex = 0;
        for (int i = 0; i < timbres.size(); i++) {
            if (timbres.get(i) == currentBeatSoundType) {
                curSelectIndex = i;
                break;
            }
        }
        // Logs the starting index at error level under the TimbreDialog tag.
        Log.e("TimbreDialog", "startPos:" + curSelectIndex);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), 1, false, 0, 0.5f, true);
        mDataBinding.rvTimbre.setLayoutManager(pickerLayoutManager);
        BeatSoundTypeAdapter adapter = new BeatSoundTypeAdapter();
        mDataBinding.rvTimbre.setAdapter(adapter);
        adapter.setList(timbres);
        pickerLayoutManager.scrollToPosition(curSelectIndex);
        pickerLayoutManager.onSelectedItemListener = new PickerLayoutManager.OnSelectedItemListener() {
            @Override
            public void onSelectedItem(View view, int pos) {
                currentBeatSoundType = adapter.getItem(pos);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTimbreCancel:
                dismiss();
                break;
            // The listener may receive null if no timbre was set and the wheel never reported a
            // selection.
            case R.id.ivTimbreConfirm:
                dismiss();
                if (listener != null) {
                    listener.onTimbreConfirm(currentBeatSoundType);
                }
                break;
        }
    }

    /**
     * Null until setTimbre or a wheel selection assigns it.
     */
    private BeatSoundType currentBeatSoundType;

    public void setTimbre(BeatSoundType currentBeatSoundType) {
        this.currentBeatSoundType = currentBeatSoundType;
    }

    private OnTimbreConfirmListener listener;

    public void setListener(OnTimbreConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnTimbreConfirmListener {
        void onTimbreConfirm(BeatSoundType beatSoundType);
    }

}
