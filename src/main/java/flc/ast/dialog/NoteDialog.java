/*
 * A bottom dialog whose wheel offers the note values 1, 2, 4, 8 and 16. setNote, called before the
 * dialog is shown, seeds the starting value, and confirm dismisses and reports the value last
 * selected. It shares the dialog_note layout with BeatDialog but keeps the layout's own title.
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

public class NoteDialog extends BaseSmartDialog<NoteDialogBaseBinding> implements View.OnClickListener {

    public NoteDialog(Context context) {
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
        mDataBinding.ivNoteCancel.setOnClickListener(this);
        mDataBinding.ivNoteConfirm.setOnClickListener(this);

        // Only powers of two up to 16 are offered.
        List<Integer> notes = new ArrayList<>();
        notes.add(1);
        notes.add(2);
        notes.add(4);
        notes.add(8);
        notes.add(16);
        // A value outside the list, such as 3 or the default 0, leaves the wheel at 1, while
        // currentNotes keeps that value until the wheel reports a selection.
        int curSelectIndex = 0;
        for (int i = 0; i < notes.size(); i++) {
            // The Integer is unboxed here, so the values are compared, not the objects.
            if (notes.get(i) == currentNotes) {
                curSelectIndex = i;
                break;
            }
        }
        // The wheel starts at the current note, and every wheel change updates currentNotes, so
        // confirm reports the centred value.
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), 1, false, 0, 0.5f, true);
        mDataBinding.rvNote.setLayoutManager(pickerLayoutManager);
        IntegerPickerAdapter adapter = new IntegerPickerAdapter();
        mDataBinding.rvNote.setAdapter(adapter);
        adapter.setList(notes);
        pickerLayoutManager.scrollToPosition(curSelectIndex);
        pickerLayoutManager.onSelectedItemListener = new PickerLayoutManager.OnSelectedItemListener() {
            @Override
            public void onSelectedItem(View view, int pos) {
                currentNotes = adapter.getItem(pos);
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
                // The dialog closes before the listener is called; with no listener, confirm
                // behaves like cancel.
                dismiss();
                if (listener != null) {
                    listener.onNoteConfirm(currentNotes);
                }
                break;
        }
    }

    /**
     * Defaults to 0 until setNote or a wheel selection changes it.
     */
    private int currentNotes;

    public void setNote(int currentNotes) {
        this.currentNotes = currentNotes;
    }

    private OnNoteConfirmListener listener;

    public void setListener(OnNoteConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnNoteConfirmListener {
        void onNoteConfirm(int notes);
    }
}
