/*
 * Builds one page of the emoji panel and carries its emoji type across state saves. setEmojicons
 * pads the emoji list with empty cells so the backspace and send keys land as the last two cells
 * of the final row, then installs an adapter and a tap handler that passes every cell except
 * padding to the listener. The type goes into SavedState after the grid's own state and is read
 * back in the same order.
 */
package com.nearme.play.emojicon;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.GridView;

import com.nearme.play.emojicon.emoji.BackEmojicon;
import com.nearme.play.emojicon.emoji.Emojicon;
import com.nearme.play.emojicon.emoji.EmptyEmojicon;
import com.nearme.play.emojicon.emoji.SendEmojicon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One page of the emoji panel: its emoji in a grid whose last two cells are the backspace and the
 * send key; a tap on a cell goes to the click listener.
 */
public class EmojiconGridView extends GridView {
    private OnEmojiconClickedListener listener;
    private int emojiconType;

    public EmojiconGridView(Context context) {
        super(context);
    }

    public EmojiconGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Empty cells fill the page so that the two keys take the last two cells of its grid.
     */
    public void setEmojicons(int type, Emojicon[] emojicons, boolean useSystemDefault) {
        // Only kept so that onSaveInstanceState can store it and onRestoreInstanceState can bring
        // it back.
        emojiconType = type;
        List<Emojicon> cells = new ArrayList<>();
        if (emojicons != null) {
            cells.addAll(Arrays.asList(emojicons));
        }
        // A column count below 1, such as auto-fit's -1 before layout, counts as 1, so the modulo
        // below never divides by zero.
        int columns = Math.max(1, getNumColumns());
        // With 7 columns and 20 emoji, 20 + 2 = 22, so 6 empty cells are added to reach 28 cells,
        // and the two keys fill positions 26 and 27.
        while ((cells.size() + 2) % columns != 0) {
            cells.add(new EmptyEmojicon());
        }
        cells.add(new BackEmojicon(R.drawable.ic_keyboard_back));
        cells.add(new SendEmojicon(R.drawable.ic_keyboard_send));
        setAdapter(new EmojiconAdapter(getContext(), cells, useSystemDefault));
        setOnItemClickListener((parent, view, position, id) -> {
            Emojicon emojicon = (Emojicon) parent.getItemAtPosition(position);
            // Padding cells are ignored; the back and send cells reach the listener like any
            // emoji.
            if (listener != null && !(emojicon instanceof EmptyEmojicon)) {
                listener.onEmojiconClicked(emojicon);
            }
        });
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.emojiconType = emojiconType;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state, such as one saved before this class wrote its own, goes to the
        // superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        emojiconType = saved.emojiconType;
    }

    /**
     * The grid's own state (its scroll position) and the type of its emoji.
     */
    public static class SavedState extends BaseSavedState {
        int emojiconType;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // Read in the same order writeToParcel writes: the superclass state first, then the
            // type.
            emojiconType = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(emojiconType);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
