package extract;

/**
 * Hears how an audio extraction goes: progress in percent, then the written file or why it failed.
 */
public interface AudioExtractListener {
    /**
     * AudioExtractorImpl truncates the editor's float progress, so 99.9 arrives as 99.
     */
    void onProgress(int percent);

    void onSuccess(String path);

    void onFailure(String message);
}
