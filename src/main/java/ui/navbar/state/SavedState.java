/*
 * Parcelable holder for a text, a selected index and a count, written to and rebuilt from a
 * Parcel.
 */
package ui.navbar.state;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedState implements Parcelable {

    public String text;
    public int selectedIndex;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them back, so both
        // must change together.
        dest.writeString(this.text);
        dest.writeInt(this.selectedIndex);
        dest.writeInt(this.count);
    }

    /**
     * Creates an empty state whose fields are filled in before writing.
     */
    public SavedState() {

    }

    public SavedState(Parcel in) {
        this.text = in.readString();
        this.selectedIndex = in.readInt();
        this.count = in.readInt();
    }

    /**
     * Parcel uses this creator to rebuild instances and arrays when the state is restored.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };

}
