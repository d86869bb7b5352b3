package VideoHandle;

/** Stand-in for the EpMedia editor's audio input (the editor is not served): tempo and pitch factors. */
public class EpAudio extends EpMedia {

    float tempo = 1;
    float pitch = 1;

    public EpAudio(String path) {
        super(path);
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }
}
