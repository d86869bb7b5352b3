package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Stand-in for the maker's file helper (its library is not served). */
public class FileUtil {

    /**
     * The path of name in folder dir of the app's files folder (external first), with the folder
     * made; for example ("/appAudio", "a.mp3") gives ".../files/appAudio/a.mp3".
     */
    public static String generateFilePathByName(String dir, String name) {
        Context app = Utils.getApp();
        File root = app.getExternalFilesDir(null);
        File folder = new File(root != null ? root : app.getFilesDir(), dir);
        folder.mkdirs();
        return new File(folder, name).getPath();
    }
}
