/*
 * Read-only, and Gson fills it by field name; orderno places this card among the chapter's grid
 * cells.
 */
package com.vellanex.gradelevenbiology;

/** A flashcard set of a chapter and its page, filled by Gson. */
public class FlashcardBean {
	private int orderno;
	private int taksid;
	private String flashcardhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}
}
