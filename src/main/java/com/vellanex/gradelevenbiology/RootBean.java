/*
 * Read-only; Global.rootid indexes the parsed list of these, and Global.channelid indexes the
 * channels each one holds.
 */
package com.vellanex.gradelevenbiology;

import java.util.ArrayList;

/** A root of the content tree in root.json, filled by Gson. */
public class RootBean {
	private ArrayList<ChannelBean> rootchannelBeans;

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
