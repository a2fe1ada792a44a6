/*
 * Static fields that every screen reads and writes directly, with no locking and no reset, so a
 * value lasts until some code overwrites it or the process ends.
 */
package com.vellanex.gradelevenbiology;

import java.util.ArrayList;

/** App-wide state shared by the screens. */
public class Global {
	/** When false, grid clicks skip the network check and all gating. */
	public static boolean serversideornot = true;
	public static WinBean winobj;
	public static ArrayList<RootBean> rootarray;
	/**
	 * These three ids index root.json's tree when GlobalApplicationClass.onCreate picks the
	 * subject, so they must hold valid positions before the application starts.
	 */
	public static int rootid;
	public static int channelid;
	public static int appid;
	public static String type;
	public static int flag;
	public static boolean mainsubject = false;
	/** "kindle" picks the Kindle store; any other value the Google one. */
	public static String market = "google";
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static int searchflag;
	public static GlobalSearchAdapter dataAdapter;
	public static boolean searchclick;
	public static boolean refreshmoule;
	public static int flagForStopHandler;
	public static int flagForStopHandlerLB;
	public static boolean isGlobalSearchShowing;
}
