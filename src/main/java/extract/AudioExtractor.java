package extract;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Takes the sound track out of a video.
 */
public interface AudioExtractor {
    /** Writes the sound of videoPath in format to a temporary file and tells listener its path. */
    void extractAudio(String videoPath, AudioFormat format, AudioExtractListener listener);
}
