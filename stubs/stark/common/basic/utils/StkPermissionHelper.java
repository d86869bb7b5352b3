package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's permission helper (its library is not served): turns its own permission
 * names into Android's and asks through utilcodex's PermissionUtils, so the callback runs only when
 * Android reports every permission granted; when one is refused the description is shown.
 */
public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                helper.mPermissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                helper.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions.toArray(new String[0])).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                if (mDesc != null) ToastUtils.showShort(mDesc);
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
