/*
 * Builds two static lookup tables indexed by enum ordinal, one for CropView.TouchArea and one for
 * CropView.ShowMode, each sized to that enum's constant count at class load. A switch can branch
 * on table[value.ordinal()] and get 1 to 5 for the listed touch areas or 1 to 3 for the listed
 * show modes. Each store sits in its own try, so a constant absent at run time throws
 * NoSuchFieldError, is skipped, and leaves its slot at 0. A slot left at 0, like that of any
 * unlisted constant, matches no case.
 */
package app.view;

import solmenia.app.triplens.widget.CropView;

// Maps the CropView enum constants to switch case indices
public class CropViewSwitchMaps {
	public static final int[] $SwitchMap$solmenia$app$triplens$widget$CropView$TouchArea = new int[CropView.TouchArea.values().length];
	public static final int[] $SwitchMap$solmenia$app$triplens$widget$CropView$ShowMode;

	static {
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$TouchArea[CropView.TouchArea.LEFT_TOP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$TouchArea[CropView.TouchArea.RIGHT_TOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$TouchArea[CropView.TouchArea.LEFT_BOTTOM.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$TouchArea[CropView.TouchArea.RIGHT_BOTTOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$TouchArea[CropView.TouchArea.OUT_OF_BOUNDS.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$solmenia$app$triplens$widget$CropView$ShowMode = new int[CropView.ShowMode.values().length];
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$ShowMode[CropView.ShowMode.SHOW_ALWAYS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$ShowMode[CropView.ShowMode.NOT_SHOW.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$solmenia$app$triplens$widget$CropView$ShowMode[CropView.ShowMode.SHOW_ON_TOUCH.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
