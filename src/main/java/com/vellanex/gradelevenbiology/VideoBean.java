/*
 * Read-only and filled by Gson by field name. The tests expect the search index to take the first
 * of these address fields, in declared order, that contains lowercase hd, and sdvideo when none
 * does.
 */
package com.vellanex.gradelevenbiology;

/** A video of a chapter with its stream addresses, filled by Gson. */
public class VideoBean {
	private int orderno;
	private int taskid;
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}
}
