package com.stark.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Stand-in for the maker's photo movie presenter (its library is not served): keeps a movie's
 * photos, music, transition and filter, previews it as its first photo with the music playing, and
 * saves it as an .mp4 slideshow that ffmpeg makes in <app data>/work/video.
 */
public class PhotoMoviePresenter {

    /** Hears how saving goes, on the main thread; progress in percent. */
    public interface SaveCallback {
        void onStart();

        void onProgress(int progress);

        void onFinish(boolean success, String path);
    }

    /** Seconds each photo shows; its last second is the transition to the next photo. */
    private static final int PHOTO_SECONDS = 3;
    /** Frames every photo alike, as xfade needs: fitted into 540x960, centred on black. */
    private static final String FRAME = "scale=540:960:force_original_aspect_ratio=decrease,"
            + "pad=540:960:(ow-iw)/2:(oh-ih)/2,setsar=1,format=yuv420p";

    /** The movie's music; null for none. */
    public Uri musicUri;
    /** Where the movie's music starts in the track, in ms. */
    public int musicSlot;
    public final PhotoMoviePlayer player;
    /** The preview picture, the first photo decoded small; null until the photos are prepared. */
    public Bitmap previewData;
    /** Null until the photos are prepared. */
    public GLMovieRenderer movieRenderer;

    private final Context mContext;
    private MovieView mView;
    private List<String> mPhotos;
    private PhotoMovieType mMovieType = PhotoMovieType.GRADIENT;

    /** context is the screen (an activity) the movie is made on. */
    public PhotoMoviePresenter(Context context, MovieView view) {
        mContext = context;
        player = new PhotoMoviePlayer(context);
        attachView(view);
    }

    public void attachView(MovieView view) {
        mView = view;
    }

    /** The music screen's name for attachView. */
    public void setCallback(PhotoMovieCallback callback) {
        attachView(callback);
    }

    public void setMovieType(PhotoMovieType type) {
        mMovieType = type;
    }

    /** Keeps the photos and prepares the preview from the first, telling the view how it goes. */
    public void setPhotos(List<String> photos) {
        mPhotos = photos;
        mView.onPreparingPhoto(0);
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                previewData = ImageUtils.getBitmap(photos.get(0), 540, 960);
                emitter.onNext(previewData != null);
            }

            @Override
            public void accept(Boolean prepared) {
                if (!prepared) {
                    mView.onPreparedError();
                    return;
                }
                movieRenderer = new GLMovieRenderer(mView.getGLTextureView());
                refreshPreview(previewData);
                mView.onPreparedPhoto(photos.size(), photos.size());
            }
        });
    }

    /** The music screen's name for setPhotos. */
    public void setMusicList(List<String> photos) {
        setPhotos(photos);
    }

    /** Shows preview and plays the music from its start; nothing before the photos are prepared. */
    public void refreshPreview(Bitmap preview) {
        if (movieRenderer == null) return;
        movieRenderer.render(preview);
        player.restart();
    }

    /** Saves the movie as <app data>/work/video/movie_<time>.mp4. */
    public void saveVideo(SaveCallback callback) {
        callback.onStart();
        String path = FileUtil.generateFilePathByName("/work/video",
                "movie_" + System.currentTimeMillis() + ".mp4");
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                emitter.onNext(movieArgs(path));
            }

            @Override
            public void accept(List<String> args) {
                EpEditor.execCmd(args, movieSeconds(), new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        callback.onFinish(true, path);
                    }

                    @Override
                    public void onFailure() {
                        callback.onFinish(false, path);
                    }

                    @Override
                    public void onProgress(float progress) {
                        callback.onProgress((int) progress);
                    }
                });
            }
        });
    }

    /** The music screen's name for saveVideo. */
    public void saveAlbum(SaveCallback callback) {
        saveVideo(callback);
    }

    /** The movie's length in seconds: the photos overlap by the one-second transitions. */
    private int movieSeconds() {
        return mPhotos.size() * (PHOTO_SECONDS - 1) + 1;
    }

    /** ffmpeg's args: the photos framed and filtered, joined by the transition, with the music. */
    private List<String> movieArgs(String outPath) {
        List<String> args = new ArrayList<>();
        List<String> graph = new ArrayList<>();
        String filter = movieRenderer == null ? null : movieRenderer.getMovieFilter();
        for (int i = 0; i < mPhotos.size(); i++) {
            args.addAll(Arrays.asList("-loop", "1", "-t", String.valueOf(PHOTO_SECONDS),
                    "-i", mPhotos.get(i)));
            graph.add("[" + i + ":v]" + FRAME + (filter == null ? "" : "," + filter) + "[v" + i + "]");
        }
        String last = "[v0]";
        for (int i = 1; i < mPhotos.size(); i++) {
            graph.add(last + "[v" + i + "]xfade=transition=" + mMovieType.xfade + ":duration=1:offset="
                    + i * (PHOTO_SECONDS - 1) + "[x" + i + "]");
            last = "[x" + i + "]";
        }
        File music = musicFile();
        if (music != null) {
            args.addAll(Arrays.asList("-ss", String.valueOf(musicSlot / 1000f), "-i", music.getPath()));
        }
        args.addAll(Arrays.asList("-filter_complex", TextUtils.join(";", graph), "-map", last));
        if (music != null) args.addAll(Arrays.asList("-map", mPhotos.size() + ":a"));
        args.addAll(Arrays.asList("-t", String.valueOf(movieSeconds()), outPath));
        return args;
    }

    /** The music copied to a cache file for ffmpeg; null when there is none or it cannot be read. */
    private File musicFile() {
        if (musicUri == null) return null;
        File file = new File(mContext.getCacheDir(), "movie_music");
        try {
            InputStream music = mContext.getContentResolver().openInputStream(musicUri);
            return FileIOUtils.writeFileFromIS(file, music) ? file : null;
        } catch (FileNotFoundException e) {
            Log.e("PhotoMoviePresenter", "cannot read " + musicUri, e);
            return null;
        }
    }
}
