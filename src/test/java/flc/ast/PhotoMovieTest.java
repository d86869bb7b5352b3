/*
 * End-to-end tests of the Works tab's photo movies. The tests write solid-colour PNGs to external
 * storage, grant media access, pick the photos in SelectPicActivity and open one of three tools.
 * They then save to the works folder and check the preview's type and video path, and check the
 * video's length with ffprobe and the colour of chosen pixels and the pitch of its sound with
 * ffmpeg. Other tests drive a row's "more" dialog to rename, save and delete. works() and picker()
 * set the shared fields that the other helpers read; they run ffmpeg and ffprobe as processes
 * through TestSupport.
 */
package flc.ast;

import static flc.ast.TestSupport.ffmpeg;
import static flc.ast.TestSupport.lastToast;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.seconds;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import adapter.SelectPicAdapter;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MusicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.TransitionActivity;
import util.StoragePaths;

/** Photo movies from the Works tab's tiles to the video, its preview and its row; the rows' "more". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoMovieTest {

    /**
     * Set by works(); save() and the row helpers read it.
     */
    private HomeActivity home;
    /**
     * The Works tab's list of saved movies, also set by works().
     */
    private RecyclerView grid;
    /**
     * Set by picker(); the music test checks at the end that it is finishing.
     */
    private SelectPicActivity picker;
    /** The photos' colours in the picker's order, the movie's. */
    private int[] shown;

    @Test
    public void musicMovieCarriesThePickedTrackAndConfirmGoesHome() throws IOException {
        // Two photos are made and picked.
        MusicActivity tool = movie(R.id.ivMusicMusic, MusicActivity.class, Color.RED, Color.BLUE);
        // Picks the track at position 2, which the test expects to be music_3.
        tap(tool.findViewById(R.id.rvMusic), 2);
        // The tap raises a dialog; the test waits until it no longer shows.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Before a real save, checks that saving with a photo missing fails.
        failsWithAPhotoGone(tool, R.id.ivMusicConfirm);
        PreviewActivity preview = save(tool, R.id.ivMusicConfirm, 8);
        // Two photos give a 5 s movie, within 0.2 s.
        assertEquals(5, seconds(video()), 0.2);
        // The movie's pitch must be within 5 Hz of music_3's, which shows that the picked track
        // was mixed in.
        assertEquals(hertz(new File("src/main/res/raw/music_3.mp3")), hertz(video()), 5);
        preview.findViewById(R.id.ivPreviewConfirm).performClick();
        // Confirm finishes the preview, the tool and the picker, and only home stays.
        assertTrue(preview.isFinishing() && tool.isFinishing() && picker.isFinishing() && !home.isFinishing());
    }

    @Test
    public void transitionMovieJoinsThePhotosWithThePickedTransition() throws IOException {
        TransitionActivity tool = movie(R.id.ivMusicCut, TransitionActivity.class, Color.RED, Color.BLUE, Color.GREEN);
        // Picks the transition at position 3.
        tap(tool.findViewById(R.id.rvTransition), 3);
        failsWithAPhotoGone(tool, R.id.ivTransitionConfirm);
        save(tool, R.id.ivTransitionConfirm, 9);
        // Three photos with transitions give 7 s.
        assertEquals(7, seconds(video()), 0.2);
        // halfway through the first slide up: the first photo above, the second below
        assertNear(shown[0], pixel(2.5, 240));
        assertNear(shown[1], pixel(2.5, 720));
    }

    @Test
    public void filterMovieShowsThePickedFilter() throws IOException {
        FilterActivity tool = movie(R.id.ivMusicFilter, FilterActivity.class, Color.RED);
        // Picks the filter at position 1.
        tap(tool.findViewById(R.id.rvFilter), 1);
        save(tool, R.id.ivFilterConfirm, 10);
        // One photo gives 3 s.
        assertEquals(3, seconds(video()), 0.2);
        // The filtered red photo must come out as the grey rgb(76, 76, 76), within 24 per channel.
        assertNear(Color.rgb(76, 76, 76), pixel(1, 480));
    }

    @Test
    public void pickerNeedsTheMediaPermissionAndAPickedPhoto() throws IOException {
        // An empty works folder, with the home screen on the Works tab.
        works();
        // Tapped before any grant, so the picker must not start.
        home.findViewById(R.id.ivMusicMusic).performClick();
        Intent asked = shadowOf(home).getNextStartedActivity();
        // Either nothing starts or something other than the picker does.
        assertTrue(asked == null || !asked.getComponent().getClassName().equals(SelectPicActivity.class.getName()));
        // picker grants the permission and opens the picker with one red photo.
        picker(R.id.ivMusicMusic, Color.RED);
        tap(picker.findViewById(R.id.rvSelectPic), 0);
        // A second tap on the same photo unpicks it, so confirm has nothing picked: a toast shows
        // and no screen starts.
        tap(picker.findViewById(R.id.rvSelectPic), 0);
        picker.findViewById(R.id.ivSelectPicConfirm).performClick();
        assertEquals(picker.getString(R.string.select_pic_tips), lastToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void renameKeepsTheExtensionRefusesEmptyOrTakenNamesAndTheRowFollows() {
        works("a.mp4", "b.mp4");
        more("a.mp4", R.id.tvMoreRename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etSaveContent);
        View confirm = dialog.findViewById(R.id.ivSaveConfirm);
        // An empty name is refused with et_rename_tips.
        confirm.performClick();
        assertEquals(home.getString(R.string.et_rename_tips), lastToast());
        // "b" plus the kept ".mp4" clashes with b.mp4, so rename_tips shows and the dialog stays
        // open.
        name.setText("b");
        confirm.performClick();
        assertEquals(home.getString(R.string.rename_tips), lastToast());
        assertTrue(dialog.isShowing());
        // a failed rename (no folder "AC") says so and leaves the row on its file
        name.setText("AC/DC");
        confirm.performClick();
        // The failure toast arrives after background work, so the looper is run until it shows.
        waitFor(() -> home.getString(R.string.handle_failure).equals(lastToast()));
        assertNotNull(row("a.mp4"));
        more("a.mp4", R.id.tvMoreRename);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSaveContent)).setText("c");
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
        // The row reappears as c.mp4, because the extension is kept.
        waitFor(() -> row("c.mp4") != null);
        assertFalse(new File(worksDir(), "a.mp4").exists());
        // the row previews its new file (type 11), whose confirm only closes the preview
        row("c.mp4").performClick();
        PreviewActivity preview = next(home, PreviewActivity.class);
        // Type 11 is the type a works row opens the preview with.
        assertEquals(11, PreviewActivity.previewType);
        assertEquals(new File(worksDir(), "c.mp4").getPath(), shadowOf((VideoView) preview.findViewById(R.id.gsy_vv)).getVideoPath());
        preview.findViewById(R.id.ivPreviewConfirm).performClick();
        assertTrue(preview.isFinishing() && !home.isFinishing());
    }

    @Test
    public void saveCopiesToMusicAndDeletingTheLastRowShowsTheEmptyView() {
        works("a.mp4", "b.mp4");
        more("a.mp4", R.id.tvMoreSave);
        // Save copies the file into the public Music folder and reports save_success4.
        waitFor(() -> home.getString(R.string.save_success4).equals(lastToast()));
        // The copy keeps the one-second length that works() gave it.
        assertEquals(1, seconds(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "a.mp4")), 0.1);
        // b.mp4 goes first, so the empty view must stay hidden until a.mp4, the last row, is
        // deleted.
        for (String name : new String[]{"b.mp4", "a.mp4"}) {
            more(name, R.id.tvMoreDelete);
            ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteConfirm).performClick();
            assertFalse(new File(worksDir(), name).exists());
            assertNull(row(name));
            assertEquals(name.equals("a.mp4"), home.findViewById(R.id.ivNoData).getVisibility() == View.VISIBLE);
        }
        // With no rows left, the grid itself is hidden.
        assertEquals(View.GONE, grid.getVisibility());
    }

    private static File worksDir() {
        // The folder the Works grid lists and the tools save into.
        return new File(StoragePaths.getAppDataPath(), "work/video");
    }

    /** The movie the preview shows. */
    private static File video() {
        return new File(PreviewActivity.previewPath);
    }

    /** One-second movies with the names in the works folder, then the Works tab, listing them. */
    private void works(String... names) {
        worksDir().mkdirs();
        // Each name gets a one-second 64x64 red clip made from ffmpeg's colour source.
        for (String name : names) ffmpeg("-f", "lavfi", "-i", "color=c=red:s=64x64:d=1", new File(worksDir(), name).getPath());
        home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.tvHomeWorks).performClick();
        grid = home.findViewById(R.id.rvMusicAlbum);
        // The grid fills in the background, so the looper runs until it has one row per name (none
        // when no names are given).
        waitFor(() -> grid.getChildCount() == names.length);
    }

    /** Opens the tile's picker with photos of the colours on the device, named by their order. */
    private void picker(int tile, int... colours) throws IOException {
        for (int i = 0; i < colours.length; i++) {
            // Each photo is a 90x160 image in one colour, saved as 0.png, 1.png and so on in the
            // order of colours.
            Bitmap photo = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), i + ".png"))) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        TestSupport.grantMedia();
        home.findViewById(tile).performClick();
        picker = next(home, SelectPicActivity.class);
        RecyclerView list = picker.findViewById(R.id.rvSelectPic);
        // Waits until the picker lists every photo.
        waitFor(() -> list.getChildCount() == colours.length);
    }

    /** Picks every photo for the tile's tool, which opens showing the first. */
    private <T extends Activity> T movie(int tile, Class<T> screen, int... colours) throws IOException {
        works();
        picker(tile, colours);
        RecyclerView list = picker.findViewById(R.id.rvSelectPic);
        shown = new int[colours.length];
        for (int i = 0; i < colours.length; i++) {
            tap(list, i);
            // Maps picker row i back to its colour through the file name's first digit; a row
            // showing "1.png" gets colours[1]. This only holds for fewer than ten photos.
            shown[i] = colours[new File(((SelectPicAdapter) list.getAdapter()).getItem(i).getPath()).getName().charAt(0) - '0'];
        }
        picker.findViewById(R.id.ivSelectPicConfirm).performClick();
        T tool = next(picker, screen);
        // The tool is ready once its glTextureView shows a drawable.
        waitFor(() -> ((ImageView) tool.findViewById(R.id.glTextureView)).getDrawable() != null);
        return tool;
    }

    /**
     * Saves the movie: the preview opens with the type, playing the video saved in the works
     * folder, and the Works grid, empty before, lists it after the broadcast.
     */
    private PreviewActivity save(Activity tool, int confirm, int type) {
        // The grid must be empty before saving, because movie() called works() with no names.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivNoData).getVisibility());
        tool.findViewById(confirm).performClick();
        // Saving runs off the main thread, so the looper runs until a screen is started.
        waitFor(() -> shadowOf(tool).peekNextStartedActivity() != null);
        PreviewActivity preview = next(tool, PreviewActivity.class);
        assertEquals(type, PreviewActivity.previewType);
        // The saved video must sit directly in the works folder.
        assertEquals(worksDir(), video().getParentFile());
        assertEquals(video().getPath(), shadowOf((VideoView) preview.findViewById(R.id.gsy_vv)).getVideoPath());
        // The grid only lists the new file after the broadcast, so the test waits for its row.
        waitFor(() -> row(video().getName()) != null);
        assertEquals(View.GONE, home.findViewById(R.id.ivNoData).getVisibility());
        return preview;
    }

    /** With a picked photo gone, saving says it failed and opens no preview; then the photo is back. */
    private static void failsWithAPhotoGone(Activity tool, int confirm) {
        // 1.png is the second photo, so this helper needs a movie of at least two photos.
        File photo = new File(Environment.getExternalStorageDirectory(), "1.png");
        File away = new File(photo.getPath() + ".away");
        assertTrue(photo.renameTo(away));
        tool.findViewById(confirm).performClick();
        waitFor(() -> tool.getString(R.string.handle_failure).equals(lastToast()));
        assertNull(shadowOf(tool).getNextStartedActivity());
        // Puts the photo back, so the save that follows can succeed.
        assertTrue(away.renameTo(photo));
    }

    /** The grid's row that shows the name, or null (a removed row may still be fading out). */
    private View row(String name) {
        // Lets pending adapter changes reach the grid before its children are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            // A row with NO_POSITION belongs to a removed item that is still animating out, so it
            // is skipped.
            if (grid.getChildAdapterPosition(row) != RecyclerView.NO_POSITION
                    && name.equals(((TextView) row.findViewById(R.id.tvMusicAlbumName)).getText().toString())) return row;
        }
        return null;
    }

    /** Opens the row's "more" and taps the action, which the dialog shows. */
    private void more(String name, int action) {
        row(name).findViewById(R.id.tvMusicAlbumMore).performClick();
        View button = ShadowDialog.getLatestDialog().findViewById(action);
        // The action must be visible in this dialog before it is tapped.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertNear(int expected, int actual) {
        // Compares blue, green and red (shifts 0, 8 and 16), each within 24; alpha is ignored.
        for (int shift = 0; shift < 24; shift += 8) assertEquals(expected >> shift & 255, actual >> shift & 255, 24);
    }

    /** The colour of the movie's pixel at the middle of row y at the time in seconds. */
    private static int pixel(double at, int y) throws IOException {
        // -ss seeks to the time, crop=1:1:270:y keeps the one pixel at x 270 in row y, and rgb24
        // raw output leaves three bytes.
        byte[] rgb = decoded("-ss", String.valueOf(at), "-i", video().getPath(), "-frames:v", "1",
                "-vf", "format=rgb24,crop=1:1:270:" + y, "-f", "rawvideo");
        // & 255 turns the signed bytes into 0 to 255.
        return Color.rgb(rgb[0] & 255, rgb[1] & 255, rgb[2] & 255);
    }

    /** The pitch of the media's sound over its first 2 s, counting zero crossings. */
    private static double hertz(File media) throws IOException {
        // Decodes the first 2 s as mono 8 kHz signed 16-bit little-endian samples.
        ShortBuffer pcm = ByteBuffer.wrap(decoded("-i", media.getPath(), "-t", "2", "-ac", "1", "-ar", "8000", "-f", "s16le"))
                .order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        int crossings = 0;
        for (int i = 1; i < pcm.limit(); i++) {
            // Counts each sign change between neighbouring samples.
            if ((pcm.get(i - 1) < 0) != (pcm.get(i) < 0)) crossings++;
        }
        // A sine crosses zero twice per period, so 3520 crossings in 16000 samples (2 s) give 3520
        // / 2 * 8000 / 16000 = 880 Hz.
        return crossings / 2.0 * 8000 / pcm.limit();
    }

    /** What ffmpeg writes with the arguments. */
    private static byte[] decoded(String... args) throws IOException {
        // The output file lies next to, not inside, the works folder.
        File out = new File(worksDir().getParentFile(), "decoded");
        String[] all = Arrays.copyOf(args, args.length + 1);
        // The output path goes last, where ffmpeg takes it; the helper's -y lets each call
        // overwrite it.
        all[args.length] = out.getPath();
        ffmpeg(all);
        return Files.readAllBytes(out.toPath());
    }
}
