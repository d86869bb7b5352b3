package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/** Stand-in for the maker's private-to-public file copier (its library is not served). */
public class FileP2pUtil {

    /** Copies the file into the public Music folder and returns the copy's Uri, or null on failure. */
    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), new File(path).getName());
        if (!FileUtils.copy(new File(path), dest)) return null;
        MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        return Uri.fromFile(dest);
    }
}
