/*
 * A bottom dialog that shows a scrolling wheel of beat counts from 1 to 16. setBeat, called before
 * the dialog is shown, picks the starting position. Each wheel selection overwrites currentBeats,
 * and confirm dismisses the dialog and reports that value to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import adapter.IntegerPickerAdapter;

import app.databinding.NoteDialogBaseBinding;

import com.jiany.sheng.R;

import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class BeatDialog extends BaseSmartDialog<NoteDialogBaseBinding> implements View.OnClickListener {

    public BeatDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_note;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // The layout is shared with NoteDialog, so the title is replaced here.
        mDataBinding.tvNoteTitle.setText(R.string.beats_name);
        mDataBinding.ivNoteCancel.setOnClickListener(this);
        mDataBinding.ivNoteConfirm.setOnClickListener(this);

        List<Integer> beats = new ArrayList<>();
        for (int i = 1; i <= 16; i++)
            beats.add(i);
        // If currentBeats is not between 1 and 16, for example 0 when setBeat was never called,
        // the wheel starts at 1. currentBeats keeps its old value unless the wheel reports a
        // selection.
        int curSelectIndex = 0;
        for (int i = 0; i < beats.size(); i++) {
            // The Integer from the list is unboxed, so this compares values, not references.
            if (beats.get(i) == currentBeats) {
                curSelectIndex = i;
                break;
            }
        }
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), 1, false, 0, 0.5f, true);
        mDataBinding.rvNote.setLayoutManager(pickerLayoutManager);
        IntegerPickerAdapter adapter = new IntegerPickerAdapter();
        mDataBinding.rvNote.setAdapter(adapter);
        adapter.setList(beats);
        pickerLayoutManager.scrollToPosition(curSelectIndex);
        pickerLayoutManager.onSelectedItemListener = new PickerLayoutManager.OnSelectedItemListener() {
            @Override
            public void onSelectedItem(View view, int pos) {
                currentBeats = adapter.getItem(pos);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivNoteCancel:
                dismiss();
                break;
            case R.id.ivNoteConfirm:
                // Cancel and confirm both dismiss, but only confirm reports the value, and only
                // when a listener is set.
                dismiss();
                if (listener != null) {
                    listener.onBeatConfirm(currentBeats);
                }
                break;
        }
    }

    /**
     * Defaults to 0 until setBeat or a wheel selection changes it.
     */
    private int currentBeats;

    public void setBeat(int currentBeats) {
        this.currentBeats = currentBeats;
    }

    private OnBeatConfirmListener listener;

    public void setListener(OnBeatConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnBeatConfirmListener {
        void onBeatConfirm(int beats);
    }

}
