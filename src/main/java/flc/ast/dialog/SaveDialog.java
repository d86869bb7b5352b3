/*
 * Asks the user for a name, either for a new audio file (type 14) or for a rename in the video
 * work folder (type 15). setType, called before the dialog is shown, picks the title, the hint and
 * the folder that is checked. Confirm accepts the text only if it is not empty and not already
 * used in that folder, and then dismisses and passes the name to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import app.databinding.SaveBaseBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;

import java.io.File;
import java.util.List;

import util.StoragePaths;

import stark.common.basic.base.BaseSmartDialog;

import watcher.InputLengthWatcher;

public class SaveDialog extends BaseSmartDialog<SaveBaseBinding> implements View.OnClickListener {

    public SaveDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // For any other type the layout's own title and hint stay in place.
        switch (currentType) {
            case 14:
                mDataBinding.tvSaveTitle.setText(R.string.audio_name);
                mDataBinding.etSaveContent.setHint(R.string.et_audio_tips);
                break;
            case 15:
                mDataBinding.tvSaveTitle.setText(R.string.rename_name);
                mDataBinding.etSaveContent.setHint(R.string.et_rename_tips);
                break;
        }
        EditText etSaveContent = mDataBinding.etSaveContent;
        // The watcher is given this field and the number 20.
        etSaveContent.addTextChangedListener(new InputLengthWatcher(etSaveContent, 20));
        mDataBinding.ivSaveCancel.setOnClickListener(this);
        mDataBinding.ivSaveConfirm.setOnClickListener(this);
    }

    private int currentType;

    public void setType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSaveCancel:
                dismiss();
                break;
            case R.id.ivSaveConfirm:
                String currentContent = mDataBinding.etSaveContent.getText().toString();
                // An empty entry leaves the dialog open. Types 14 and 15 show their hint as a
                // toast, and other types show nothing.
                if (TextUtils.isEmpty(currentContent)) {
                    int id = 0;
                    switch (currentType) {
                        case 14:
                            id = R.string.et_audio_tips;
                            break;
                        case 15:
                            id = R.string.et_rename_tips;
                            break;
                    }
                    if (id != 0) ToastUtils.showShort(id);
                } else {
                    boolean nameTaken = false;
                    String audioPath = "";
                    switch (currentType) {
                        case 14:
                            audioPath = StoragePaths.getRootPath() + "/appAudio";
                            break;
                        case 15:
                            audioPath = StoragePaths.getRootPath() + "/work/video";
                            break;
                    }
                    // Reject a name that is already used by a file in the target folder
                    List<File> listFiles = FileUtils.listFilesInDir(audioPath);
                    for (File file : listFiles) {
                        // Null entries in the listing are skipped.
                        if (file == null) continue;
                        // The check compares the file name without its extension against the
                        // typed text.
                        String name = FileUtils.getFileNameNoExtension(file.getPath());
                        // The match is exact and case-sensitive, with no trimming. For example, an
                        // existing song.mp3 blocks "song", but "Song" or " song" is accepted.
                        if (name.equals(currentContent)) {
                            nameTaken = true;
                            break;
                        }
                    }
                    // A taken name keeps the dialog open; only a new name closes it and reaches
                    // the listener.
                    if (nameTaken) {
                        ToastUtils.showShort(R.string.rename_tips);
                    } else {
                        dismiss();
                        if (listener != null) {
                            listener.onSave(currentContent);
                        }
                    }
                }
                break;
        }
    }

    private OnSaveListener listener;

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }

    public interface OnSaveListener {
        void onSave(String save);
    }
}
