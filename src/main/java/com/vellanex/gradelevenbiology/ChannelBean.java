/*
 * Read-only: Gson sets the fields from root.json by field name, so renaming one breaks the
 * mapping, and a missing subject list stays null.
 */
package com.vellanex.gradelevenbiology;

import java.util.ArrayList;

/** A channel of a root and its subjects, filled by Gson. */
public class ChannelBean {
	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist;

	public String getChannelTitle() {
		return channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
