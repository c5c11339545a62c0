/*
 * Exposes the friend-search screen's search field and button, its result list and its note row as
 * typed fields. Several fields are named differently from the constructor parameters that fill
 * them, so the constructor's assignments are the reference when tracing a field back to its layout
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class FriendSearchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addNoteButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView friendRecycler;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.EditText noteEdit;
    @NonNull
    public final android.widget.LinearLayout noteLayout;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final android.widget.LinearLayout searchLayout;

    /**
     * Names change on store: addNote becomes addNoteButton, note becomes noteText, search becomes
     * searchEdit, searchBtn becomes searchButton, and searchUi becomes searchLayout. The name
     * label, toolbar and toolbar content are passed but not stored.
     */
    public FriendSearchLayoutBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, android.widget.TextView addNote,
                                        androidx.recyclerview.widget.RecyclerView friendRecycler, CustomFontTextView nameToolbar,
                                        android.widget.TextView note, android.widget.EditText noteEdit,
                                        android.widget.LinearLayout noteLayout, android.widget.EditText search,
                                        android.widget.TextView searchBtn, android.widget.LinearLayout searchUi,
                                        androidx.appcompat.widget.Toolbar toolbar,
                                        androidx.constraintlayout.widget.ConstraintLayout toolbarContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNoteButton = addNote;
        this.friendRecycler = friendRecycler;
        this.noteText = note;
        this.noteEdit = noteEdit;
        this.noteLayout = noteLayout;
        this.searchEdit = search;
        this.searchButton = searchBtn;
        this.searchLayout = searchUi;
    }
}
