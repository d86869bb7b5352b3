package stark.common.basic.utils;

/** Stand-in for the maker's progress helper (its library is not served). */
public class ProgressConvertUtil {

    /** Maps progress 0..maxProgress linearly onto min..max. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
