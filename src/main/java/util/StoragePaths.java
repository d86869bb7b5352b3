package util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** The app's own data folder: its external files folder, or its internal one when there is none. */
public class StoragePaths {

    public static String getAppDataPath() {
        Context app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is not available, so the internal
        // folder is used then.
        return (dir != null ? dir : app.getFilesDir()).getPath();
    }

    public static String getRootPath() {
        // The same folder as getAppDataPath.
        return getAppDataPath();
    }
}
