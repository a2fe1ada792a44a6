/*
 * Immutable cell data read by the grid rows. Only a greenflag of 1 shows the tick: 0 and 2 hide
 * it, as the adapter test expects.
 */
package com.vellanex.gradelevenbiology;

import android.graphics.Bitmap;

/** One grid cell: its picture, its title and whether its done tick shows (1). */
public class GridBean {
	private Bitmap image;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap image, String imageText, int greenflag) {
		this.image = image;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
