package VideoHandle;

/** Stand-in for the EpMedia editor's input file (the editor is not served), with an optional clip. */
public class EpMedia {

    final String path;
    /** Start and length of the part to use, in seconds; a negative length means the whole file. */
    float clipStart;
    float clipLength = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    public void clip(float start, float length) {
        clipStart = start;
        clipLength = length;
    }
}
