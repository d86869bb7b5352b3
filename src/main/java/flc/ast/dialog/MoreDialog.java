/*
 * A bottom action sheet for a saved item that offers speed, save, convert, tailor, rename, delete
 * and synthesize. setType, called before the dialog is shown, decides which rows are visible. Each
 * row dismisses the dialog and calls the matching listener method, and the cancel icon only
 * dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.databinding.DialogMoreBinding;

import com.jiany.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {

    public MoreDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // Type 12 shows speed, save, convert and tailor; type 13 hides speed, synthesis, convert
        // and tailor, leaving save, rename and delete. Any other type leaves the layout's own
        // visibility.
        switch (currentType) {
            case 12:
                mDataBinding.tvMoreSpeed.setVisibility(View.VISIBLE);
                mDataBinding.tvMoreSave.setVisibility(View.VISIBLE);
                mDataBinding.tvMoreConvert.setVisibility(View.VISIBLE);
                mDataBinding.tvMoreTailor.setVisibility(View.VISIBLE);
                break;
            case 13:
                mDataBinding.tvMoreSpeed.setVisibility(View.GONE);
                mDataBinding.tvMoreSynthesis.setVisibility(View.GONE);
                mDataBinding.tvMoreConvert.setVisibility(View.GONE);
                mDataBinding.tvMoreTailor.setVisibility(View.GONE);
                break;
        }
        // Listeners are attached to every row whether or not it is visible; rows set to GONE take
        // no taps.
        mDataBinding.ivMoreCancel.setOnClickListener(this);
        mDataBinding.tvMoreSpeed.setOnClickListener(this);
        mDataBinding.tvMoreSave.setOnClickListener(this);
        mDataBinding.tvMoreConvert.setOnClickListener(this);
        mDataBinding.tvMoreTailor.setOnClickListener(this);
        mDataBinding.tvMoreRename.setOnClickListener(this);
        mDataBinding.tvMoreDelete.setOnClickListener(this);
        mDataBinding.tvMoreSynthesis.setOnClickListener(this);
    }

    /**
     * Defaults to 0, which matches neither case in initView.
     */
    private int currentType;

    public void setType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses first; with no listener set, a tap just closes the dialog.
        int id = v.getId();
        if (id == R.id.ivMoreCancel) dismiss();
        else if (id == R.id.tvMoreSpeed) {
            dismiss();
            if (listener != null) listener.speed();
        } else if (id == R.id.tvMoreSave) {
            dismiss();
            if (listener != null) listener.save();
        } else if (id == R.id.tvMoreConvert) {
            dismiss();
            if (listener != null) listener.convert();
        } else if (id == R.id.tvMoreTailor) {
            dismiss();
            if (listener != null) listener.tailor();
        } else if (id == R.id.tvMoreRename) {
            dismiss();
            if (listener != null) listener.rename();
        } else if (id == R.id.tvMoreDelete) {
            dismiss();
            if (listener != null) listener.delete();
        } else if (id == R.id.tvMoreSynthesis) {
            dismiss();
            if (listener != null) listener.synthesize();
        }


    }

    private OnMoreActionListener listener;

    public void setListener(OnMoreActionListener listener) {
        this.listener = listener;
    }

    /**
     * One callback per row, chosen by the tapped view's id in onClick.
     */
    public interface OnMoreActionListener {
        void speed();

        void save();

        void convert();

        void tailor();

        void rename();

        void delete();

        void synthesize();
    }

}
