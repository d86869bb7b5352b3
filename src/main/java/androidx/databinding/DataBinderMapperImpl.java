/*
 * Resolves layout resource ids and root tags to binding factories for the app's bound layouts. A
 * static block fills two tables through put: layout id to constructor reference, and root tag
 * string to layout id. getLayoutId turns a tag into an id, and getDataBinder turns that id into a
 * new binding over the inflated root, so both tables must be kept in step for each layout.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.jiany.sheng.R;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityAudioRecordBinding;
import app.databinding.ActivityAudioSpeedBinding;
import app.databinding.ActivityAudioSynthesisBinding;
import app.databinding.ActivityFilterBinding;
import app.databinding.ActivityFormatConvertBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityTransitionBinding;
import app.databinding.AudioRecordBinding;
import app.databinding.DeleteDialogBinding;
import app.databinding.DialogSaveBinding;
import app.databinding.DialogSetBinding;
import app.databinding.DialogTimbreBinding;
import app.databinding.HomeToolsBinding;
import app.databinding.MetronomeBinding;
import app.databinding.MineBinding;
import app.databinding.MoreDialogBinding;
import app.databinding.MusicAlbumBinding;
import app.databinding.MusicAlbumItemBinding;
import app.databinding.MusicBinding;
import app.databinding.MusicSelectorItemBinding;
import app.databinding.NoteDialogBinding;
import app.databinding.PicFilterItemBinding;
import app.databinding.PreviewBinding;
import app.databinding.SelectAudioBinding;
import app.databinding.SelectPicBinding;
import app.databinding.SelectVideoBinding;
import app.databinding.SingleTextItemBinding;
import databinding.ActivityAudioTailorBinding;

/**
 * What the data binding compiler would generate: maps each bound layout, and the tag its root
 * carries ("layout/<name>_0"), to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches the two-argument constructors of the binding classes, so each constructor reference
     * fits without a wrapper class.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Filled only in the static block, so lookups after class loading see the complete tables.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    /**
     * Keys are root tags such as "layout/activity_home_0", values the matching layout ids.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Binding class names do not always follow the layout names, for example fragment_home
        // uses HomeToolsBinding and activity_music uses MusicBinding, so this list is the only
        // link between them.
        put(R.layout.activity_audio_record, "activity_audio_record", ActivityAudioRecordBinding::new);
        put(R.layout.activity_audio_speed, "activity_audio_speed", ActivityAudioSpeedBinding::new);
        put(R.layout.activity_audio_synthesis, "activity_audio_synthesis", ActivityAudioSynthesisBinding::new);
        put(R.layout.activity_audio_tailor, "activity_audio_tailor", ActivityAudioTailorBinding::new);
        put(R.layout.activity_filter, "activity_filter", ActivityFilterBinding::new);
        put(R.layout.activity_format_convert, "activity_format_convert", ActivityFormatConvertBinding::new);
        put(R.layout.activity_home, "activity_home", ActivityHomeBinding::new);
        put(R.layout.activity_music, "activity_music", MusicBinding::new);
        put(R.layout.activity_preview, "activity_preview", PreviewBinding::new);
        put(R.layout.activity_select_audio, "activity_select_audio", SelectAudioBinding::new);
        put(R.layout.activity_select_pic, "activity_select_pic", SelectPicBinding::new);
        put(R.layout.activity_select_video, "activity_select_video", SelectVideoBinding::new);
        put(R.layout.activity_transition, "activity_transition", ActivityTransitionBinding::new);
        put(R.layout.dialog_delete, "dialog_delete", DeleteDialogBinding::new);
        put(R.layout.dialog_more, "dialog_more", MoreDialogBinding::new);
        put(R.layout.dialog_note, "dialog_note", NoteDialogBinding::new);
        put(R.layout.dialog_save, "dialog_save", DialogSaveBinding::new);
        put(R.layout.dialog_set, "dialog_set", DialogSetBinding::new);
        put(R.layout.dialog_timbre, "dialog_timbre", DialogTimbreBinding::new);
        put(R.layout.fragment_home, "fragment_home", HomeToolsBinding::new);
        put(R.layout.fragment_metronome, "fragment_metronome", MetronomeBinding::new);
        put(R.layout.fragment_mine, "fragment_mine", MineBinding::new);
        put(R.layout.fragment_music, "fragment_music", MusicAlbumBinding::new);
        put(R.layout.item_audio_record, "item_audio_record", AudioRecordBinding::new);
        put(R.layout.item_music_album, "item_music_album", MusicAlbumItemBinding::new);
        put(R.layout.item_music_selector, "item_music_selector", MusicSelectorItemBinding::new);
        put(R.layout.item_pic_filter, "item_pic_filter", PicFilterItemBinding::new);
        put(R.layout.item_single_text, "item_single_text", SingleTextItemBinding::new);
    }

    /**
     * Registering the same layout id twice replaces the earlier factory and tag, since both tables
     * overwrite on put.
     */
    private static void put(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get returns null for an absent key, which the next line checks.
        Factory factory = FACTORIES.get(layoutId);
        // Layouts that are not registered, such as item_select_media, yield null rather than an
        // exception.
        return factory == null ? null : factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // only layouts with a <merge> root bind several views, and this app has none
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup, and a missing tag leaves layoutId null; both return 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the data binding _all id; every other id maps to null here.
        return localId == 0 ? "_all" : null;
    }
}
