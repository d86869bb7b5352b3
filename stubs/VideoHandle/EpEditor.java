package VideoHandle;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the EpMedia editor (not served): hands each job to the ffmpeg program on a
 * background thread and reports progress, success or failure on the main thread.
 */
public class EpEditor {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Joins the inputs, each clipped as set, one after the other. */
    public static void audioConcat(List<? extends EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < medias.size(); i++) {
            addInput(args, medias.get(i));
            filter.append(String.format(Locale.US, "[%d:a]aresample=44100,aformat=channel_layouts=stereo[a%d];", i, i));
            joined.append(String.format(Locale.US, "[a%d]", i));
        }
        filter.append(joined).append("concat=n=").append(medias.size()).append(":v=0:a=1[out]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", outPath));
        run(args, 1, 0, listener);
    }

    /** Writes the input with its tempo and pitch applied. */
    public static void audioExec(EpAudio audio, String outPath, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        addInput(args, audio);
        StringBuilder filter = new StringBuilder(String.format(Locale.US,
                "aresample=44100,asetrate=%f,aresample=44100", 44100 * audio.pitch));
        // atempo takes 0.5..2 at a time, so a larger change is split into steps
        double tempo = audio.tempo / audio.pitch;
        while (tempo < 0.5 || tempo > 2) {
            double step = tempo < 0.5 ? 0.5 : 2;
            filter.append(String.format(Locale.US, ",atempo=%f", step));
            tempo /= step;
        }
        filter.append(String.format(Locale.US, ",atempo=%f", tempo));
        args.addAll(Arrays.asList("-vn", "-af", filter.toString(), outPath));
        run(args, audio.tempo, 0, listener);
    }

    /** Writes the sound of the input in the format that the output's extension names. */
    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-i", inPath, "-vn", outPath)), 1, 0, listener);
    }

    private static void addInput(List<String> args, EpMedia media) {
        if (media.clipLength >= 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(media.clipStart), "-t", String.valueOf(media.clipLength)));
        }
        args.addAll(Arrays.asList("-i", media.path));
    }

    /**
     * Runs ffmpeg with the caller's args (inputs, filters, output); the progress is the share of
     * outSeconds, the output's expected length, written so far.
     */
    public static void execCmd(List<String> args, double outSeconds, OnEditorListener listener) {
        run(args, 1, outSeconds, listener);
    }

    /**
     * Runs ffmpeg with args; the progress is the share of the output's expected length written so
     * far: outSeconds, or when that is 0 the inputs' length over speed (how much faster the output
     * plays than the inputs).
     */
    private static void run(List<String> args, float speed, double outSeconds, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner", "-progress", "pipe:1"));
        command.addAll(args);
        new Thread(() -> {
            boolean ok;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                double inputSeconds = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher m = DURATION.matcher(line);
                    if (m.find()) {
                        inputSeconds += Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
                    } else if (line.startsWith("out_time_us=") && (outSeconds > 0 || inputSeconds > 0) && !line.endsWith("N/A")) {
                        double written = Long.parseLong(line.substring(12)) / 1e6;
                        double total = outSeconds > 0 ? outSeconds : inputSeconds / speed;
                        float percent = (float) Math.min(100, written / total * 100);
                        MAIN.post(() -> listener.onProgress(percent));
                    }
                }
                ok = process.waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                Log.e("EpEditor", "ffmpeg did not run", e);
                ok = false;
            }
            boolean success = ok;
            MAIN.post(() -> {
                if (success) listener.onSuccess();
                else listener.onFailure();
            });
        }).start();
    }
}
