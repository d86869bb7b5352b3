package flc.ast.activity;

import android.view.View;

import app.databinding.PreviewBindingBase;

import com.blankj.utilcode.util.ActivityUtils;
import com.jiany.sheng.R;

import flc.ast.BaseAc;

/**
 * Plays a movie: one just made (previewType 8 music, 9 transition, 10 filter), whose confirm
 * returns to the home screen, or one opened from the works list (11), whose confirm closes this
 * screen.
 */
public class PreviewActivity extends BaseAc<PreviewBindingBase> {

    /** Both must be set before this activity starts. */
    public static int previewType;
    /**
     * Both fields are static, so they keep the last values set until something sets them again.
     */
    public static String previewPath;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.previewBack.setOnClickListener(this);
        mDataBinding.previewConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.gsyVv.setVideoPath(previewPath);
        mDataBinding.gsyVv.start();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPreviewConfirm) {
            // 11 means the movie was opened from the works list; any other value returns home.
            if (previewType == 11) {
                finish();
            } else {
                // Also closes the photo picker and the screen that made the movie.
                ActivityUtils.finishToActivity(HomeActivity.class, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back is handled here and never reaches onClickCallback.
        if (v.getId() == R.id.ivPreviewBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }
}
