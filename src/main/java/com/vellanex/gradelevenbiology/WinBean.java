/*
 * The public list is read directly, and Gson leaves it null when appobj is absent.
 */
package com.vellanex.gradelevenbiology;

import java.util.ArrayList;

/** The loaded subject: its app objects, filled by Gson. */
public class WinBean {
	public ArrayList<AppBean> appobj;
}
