package holder;

import extract.AudioExtractor;

import extractor.AudioExtractorImpl;

/**
 * The extractor the screens share.
 */
public class ExtractorHolder {
    /**
     * One instance for the whole process, created when the class loads; every reader gets the same
     * object.
     */
    public static AudioExtractor extractor = new AudioExtractorImpl();
}
