package progress;

/**
 * The bar positions of speed and pitch, the inverse of ProgressConvertUtil.progress2value with the
 * bars of AudioSpeedActivity: speed 0.5..2 on 15 steps, pitch 0.1..2 on 19 steps.
 */
public class ProgressMapper {

    public static int speedToProgress(float speed) {
        return toProgress(speed, 0.5f, 2f, 15);
    }

    public static int pitchToProgress(float pitch) {
        return toProgress(pitch, 0.1f, 2f, 19);
    }

    private static int toProgress(float value, float min, float max, int maxProgress) {
        // Not clamped: values outside min..max give positions outside 0..maxProgress. For example,
        // speed 1.0 gives round(0.5 / 1.5 * 15) = 5, and pitch 1.0 gives round(0.9 / 1.9 * 19) =
        // 9.
        return Math.round((value - min) / (max - min) * maxProgress);
    }
}
