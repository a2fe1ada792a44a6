/*
 * Read-only and filled by Gson by field name. GlobalApplicationClass appends .json to subjectkey
 * to find the subject's asset, so the key must match an asset name.
 */
package com.vellanex.gradelevenbiology;

/** A subject of a channel; its key names the subject's content file. Filled by Gson. */
public class SubjectBean {
	private String subjectname;
	private String imagename;
	private String subjectkey;

	public String getSubjectname() {
		return subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public String getSubjectkey() {
		return subjectkey;
	}
}
