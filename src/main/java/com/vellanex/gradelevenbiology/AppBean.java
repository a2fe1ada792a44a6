/*
 * Read-only: with no setters, its fields come only from the JSON that Gson maps onto them by name,
 * and a missing key leaves its field null.
 */
package com.vellanex.gradelevenbiology;

import java.util.ArrayList;

/** An app object (module) of a subject and its chapters, filled by Gson. */
public class AppBean {
	private String apptitle;
	private String appimagename;
	private ArrayList<ChepterBean> chepterlist;

	public String getApptitle() {
		return apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public ArrayList<ChepterBean> getChepterlist() {
		return chepterlist;
	}
}
