/*
 * A dialog anchored at the bottom of the screen with cancel and confirm buttons. Both buttons
 * close it, and only confirm calls the listener set through setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.databinding.DeleteDialogBaseBinding;

import com.jiany.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet asking whether to delete; confirm closes it and tells the listener.
 */
public class DeleteDialog extends BaseSmartDialog<DeleteDialogBaseBinding> implements View.OnClickListener {

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog first for either button, so it is already gone when the listener runs.
        dismiss();
        // Without a listener set, confirm simply closes the dialog.
        if (v.getId() == R.id.ivDeleteConfirm && listener != null) {
            listener.onConfirm();
        }
    }

    private DeleteDialogListener listener;

    public void setListener(DeleteDialogListener listener) {
        this.listener = listener;
    }

    public interface DeleteDialogListener {
        void onConfirm();
    }
}
