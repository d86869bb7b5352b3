package stark.common.basic.media.audio;

/** Stand-in for the maker's audio format list (its library is not served). */
public enum AudioFormat {
    MP3("mp3"),
    WAV("wav"),
    AAC("aac"),
    FLAC("flac"),
    OGG("ogg"),
    M4A("m4a");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
