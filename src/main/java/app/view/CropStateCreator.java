/*
 * Rebuilds CropView.SavedState objects from a Parcel, passing null as the constructor's second
 * argument, and allocates typed arrays of the requested size.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;

import solmenia.app.triplens.widget.CropView;

public final class CropStateCreator implements Parcelable.Creator<CropView.SavedState> {
	@Override
	public CropView.SavedState createFromParcel(Parcel in) {
		return new CropView.SavedState(in,  null);
	}

	@Override
	public CropView.SavedState[] newArray(int size) {
		return new CropView.SavedState[size];
	}
}
