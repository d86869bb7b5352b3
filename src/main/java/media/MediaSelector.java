/*
 * Walks the external storage root with its subfolders, keeps each file whose extension is in the
 * list for the asked type, and wraps its path in a SelectMediaEntity.
 */
package media;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Finds the pictures (type 1) or the videos (type 2) on the device's shared storage. */
public class MediaSelector {

    private static final List<String> PICTURE_SUFFIXES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp");
    private static final List<String> VIDEO_SUFFIXES = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Type 1 picks the picture list; every other value, not only 2, picks the videos.
        List<String> suffixes = type == 1 ? PICTURE_SUFFIXES : VIDEO_SUFFIXES;
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File file : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                f -> f.isFile() && suffixes.contains(FileUtils.getFileExtension(f).toLowerCase(Locale.US)), true)) {
            list.add(new SelectMediaEntity(file.getPath()));
        }
        return list;
    }
}
