/*
 * Read-only, and Gson fills it by field name; orderno places this tutorial among the chapter's
 * grid cells.
 */
package com.vellanex.gradelevenbiology;

/** A tutorial of a chapter and its page, filled by Gson. */
public class TutorialBean {
	private int orderno;
	private int taksid;
	private String tutorialhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}
}
