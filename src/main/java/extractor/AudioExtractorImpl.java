/*
 * Implements AudioExtractor by running the editor library's audio format conversion on the video.
 * It forwards the editor's three callbacks to the listener: the output path on success, a message
 * naming the video on failure, and truncated progress.
 */
package extractor;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import extract.AudioExtractListener;
import extract.AudioExtractor;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Extracts the sound with the editor's format conversion into the app's cache folder, named after
 * the video.
 */
public class AudioExtractorImpl implements AudioExtractor {

    @Override
    public void extractAudio(String videoPath, AudioFormat format, AudioExtractListener listener) {
        // The output is the cache folder plus the video's base name plus the format suffix. For
        // example, /sdcard/a.mp4 with suffix mp3 gives cache/a.mp3. Two videos with the same base
        // name and format therefore map to the same path.
        String outPath = new File(Utils.getApp().getCacheDir(), FileUtils.getFileNameNoExtension(videoPath) + "." + format.getSuffix()).getPath();
        EpEditor.audioFormatConvert(videoPath, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess(outPath);
            }

            @Override
            public void onFailure() {
                listener.onFailure("cannot extract the sound of " + videoPath);
            }

            @Override
            public void onProgress(float progress) {
                // The cast truncates toward zero, so 99.7 is reported as 99.
                listener.onProgress((int) progress);
            }
        });
    }
}
