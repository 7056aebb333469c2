/*
 * Saves and restores two lists through a Parcel: a string list, and a typed list read with
 * androidx.fragment.app.b.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedListState implements Parcelable {
   public static final Parcelable.Creator<SavedListState> CREATOR = new StateParcelCreator(2);
   public final ArrayList entries;
   public final ArrayList tags;

   public SavedListState(Parcel parcel) {
      // The string list must be read before the typed list because writeToParcel writes them in
      // that order; changing the order on only one side breaks restoring.
      ArrayList readStringList = parcel.createStringArrayList();
      ArrayList readTypedList = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
      this.tags = readStringList;
      this.entries = readTypedList;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      parcel.writeStringList(this.tags);
      parcel.writeTypedList(this.entries);
   }
}
