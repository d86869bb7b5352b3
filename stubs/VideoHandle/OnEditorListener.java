package VideoHandle;

/** Stand-in for the EpMedia editor's listener (the editor is not served); progress in percent. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
