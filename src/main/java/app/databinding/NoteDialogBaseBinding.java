/*
 * Holds the note dialog's cancel and confirm icons, its RecyclerView and title TextView as final
 * fields, set once by the constructor from views NoteDialogBinding casts out of its bindings
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NoteDialogBaseBinding extends ViewDataBinding {



    public final ImageView ivNoteCancel;

    public final ImageView ivNoteConfirm;

    public final RecyclerView rvNote;

    public final TextView tvNoteTitle;

    public NoteDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoteCancel, ImageView ivNoteConfirm, RecyclerView rvNote, TextView tvNoteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoteCancel = ivNoteCancel;
        this.ivNoteConfirm = ivNoteConfirm;
        this.rvNote = rvNote;
        this.tvNoteTitle = tvNoteTitle;
    }



}
