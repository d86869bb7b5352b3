package stark.common.basic.media;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;

/** Stand-in for the maker's media loader (its library is not served): walks the shared storage. */
public class MediaLoader {

    private static final List<String> AUDIO_SUFFIXES = Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr");

    /** Every audio file found on the shared storage. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File file : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                f -> f.isFile() && AUDIO_SUFFIXES.contains(FileUtils.getFileExtension(f).toLowerCase(Locale.US)), true)) {
            AudioBean bean = new AudioBean();
            bean.setPath(file.getPath());
            bean.setName(file.getName());
            bean.setDuration(MediaUtil.getDuration(file.getPath()));
            bean.setDateModified(file.lastModified() / 1000);
            list.add(bean);
        }
        return list;
    }
}
