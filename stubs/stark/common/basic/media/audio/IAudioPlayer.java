package stark.common.basic.media.audio;

/** Stand-in for the maker's audio player interface (its library is not served); times in ms. */
public interface IAudioPlayer {

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    void seekTo(int millis);

    boolean isPlaying();

    void setSpeed(float speed);

    void setPitch(float pitch);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** The play time and the total, in ms; the first report of each play is 0. */
        void onUpdatePlayTime(int cur, int total);
    }
}
