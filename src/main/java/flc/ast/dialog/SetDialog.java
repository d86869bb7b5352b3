/*
 * A bottom dialog with two toggles, flash lamp and vibration. The setters seed both flags before
 * the dialog is shown, and each tap flips a flag along with its selected look. Confirm dismisses
 * and reports both flags, while cancel only dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.databinding.SetBaseBinding;

import com.jiany.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

public class SetDialog extends BaseSmartDialog<SetBaseBinding> implements View.OnClickListener {

    public SetDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // The selected state mirrors the flags set before the dialog was shown.
        mDataBinding.tvSetFlashLamp.setSelected(hasOpenFlash);
        mDataBinding.tvSetVibration.setSelected(hasOpenVibrate);
        mDataBinding.ivSetCancel.setOnClickListener(this);
        mDataBinding.ivSetConfirm.setOnClickListener(this);
        mDataBinding.tvSetFlashLamp.setOnClickListener(this);
        mDataBinding.tvSetVibration.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSetCancel:
                // Flags already flipped are not reset here; they keep their new values in this
                // instance.
                dismiss();
                break;
            case R.id.ivSetConfirm:
                dismiss();
                if (listener != null) {
                    listener.onSetConfirm(hasOpenFlash, hasOpenVibrate);
                }
                break;
            case R.id.tvSetFlashLamp:
                // The flag and the view's selected state change together, so the view always shows
                // what confirm will report.
                hasOpenFlash = !hasOpenFlash;
                mDataBinding.tvSetFlashLamp.setSelected(hasOpenFlash);
                break;
            case R.id.tvSetVibration:
                hasOpenVibrate = !hasOpenVibrate;
                mDataBinding.tvSetVibration.setSelected(hasOpenVibrate);
                break;
        }
    }

    private boolean hasOpenFlash;

    public void setFlashLamp(boolean hasOpenFlash) {
        this.hasOpenFlash = hasOpenFlash;
    }

    private boolean hasOpenVibrate;

    public void setVibration(boolean hasOpenVibrate) {
        this.hasOpenVibrate = hasOpenVibrate;
    }

    private OnSetConfirmListener listener;

    public void setListener(OnSetConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnSetConfirmListener {
        void onSetConfirm(boolean hasOpenFlash, boolean hasOpenVibrate);
    }

}
