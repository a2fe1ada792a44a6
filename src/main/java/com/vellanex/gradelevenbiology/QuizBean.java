/*
 * Read-only, and Gson fills it by field name; orderno places this quiz among the chapter's grid
 * cells.
 */
package com.vellanex.gradelevenbiology;

/** A quiz of a chapter and its page, filled by Gson. */
public class QuizBean {
	private int orderno;
	private int taksid;
	private String quizhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}
}
