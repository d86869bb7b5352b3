package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * The file operations the screens use, on utilcodex's FileUtils. Names are given without their
 * extension, extensions without their dot, and folder names end with a separator.
 */
public class FileOps {

    /** The files and folders directly in dir; an empty list when dir is not a folder. */
    public static List<File> listFilesInDir(String dir) {
        return FileUtils.listFilesInDir(dir);
    }

    public static List<File> listFiles(String dir) {
        return listFilesInDir(dir);
    }

    public static boolean exists(String path) {
        return FileUtils.isFileExists(path);
    }

    public static File getFile(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    public static boolean deleteFile(String path) {
        return delete(path);
    }

    /** Renames the file in its own folder; false when the name is taken or the rename fails. */
    public static boolean rename(String path, String newName) {
        return FileUtils.rename(path, newName);
    }

    /** "/a/b/c.mp3" gives "/a/b/". */
    public static String getDirName(String path) {
        return FileUtils.getDirName(path);
    }

    /** "/a/b/c.mp3" gives "c". */
    public static String getFileName(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    /** "/a/b/c.mp3" gives "mp3". */
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static String getExtension(String path) {
        return getFileExtension(path);
    }

    /** The size as text, such as "1.25MB". */
    public static String getSize(File file) {
        return FileUtils.getSize(file);
    }

    public static String getFileSize(String path) {
        return FileUtils.getSize(path);
    }

    /** The size and the folder of the file, for a detail line. */
    public static String getFileInfo(String path) {
        return getFileSize(path) + "  " + getDirName(path);
    }

    /** Copies src to dest, replacing dest unless listener refuses; with isMove src is then deleted. */
    public static boolean copyFile(File src, File dest, FileUtils.OnReplaceListener listener, boolean isMove) {
        return isMove ? FileUtils.move(src, dest, listener) : FileUtils.copy(src, dest, listener);
    }

    public static boolean copyDir(File src, File dest, FileUtils.OnReplaceListener listener, boolean isMove) {
        return copyFile(src, dest, listener, isMove);
    }
}
