/*
 * Reads root.json into Global.rootarray when the process starts, follows Global.rootid, channelid
 * and appid down to a subject key, and then reads that subject's own JSON asset into
 * Global.winobj. Switching subject takes setSubjectkey followed by loadSubject, as the tests do;
 * loadSubject on its own rereads the current key. The other fields are plain slots that one screen
 * writes before starting another, which reads them. Nothing resets them between screens.
 */
package com.vellanex.gradelevenbiology;

import android.app.Application;
import android.content.res.Configuration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the content tree at start and holds what one screen's clicks leave for the next screen to
 * read.
 */
public class GlobalApplicationClass extends Application {
	private String subjectkey;
	private String networkStatus;
	private int tagIdModule = 0;
	/** 1-based, as the search stores it: 1 is the first chapter. */
	private int clickSubInnerCircleTagId = 1;
	private int clickInnerCircleTagId;
	private List<String> imagename;
	private int taskid;
	private String htmlviewname;
	private int statemanage;
	private String classNameComeFrom = "";

	@Override
	public void onCreate() {
		super.onCreate();
		Global.rootarray = readAsset("root.json",
				new TypeToken<ArrayList<RootBean>>() {
				}.getType());
		// An id out of range for its list throws IndexOutOfBoundsException here, during
		// application start.
		subjectkey = Global.rootarray.get(Global.rootid)
				.getRootchannelBeans().get(Global.channelid).getSubjectlist()
				.get(Global.appid).getSubjectkey();
		loadSubject();
	}

	/** Loads the content file of the subject key into Global.winobj. */
	public void loadSubject() {
		// The asset name is the key plus .json, so key physiology reads physiology.json. The whole
		// Global.winobj is replaced, so a reference taken earlier still points to the old subject.
		Global.winobj = readAsset(subjectkey + ".json", WinBean.class);
	}

	/**
	 * Decodes one asset as UTF-8 into the given type, and closes the reader whether or not Gson
	 * succeeds. An IOException, such as a missing file, is rethrown as an unchecked
	 * RuntimeException.
	 */
	private <T> T readAsset(String name, Type type) {
		try {
			Reader reader = new InputStreamReader(getAssets().open(name), "UTF-8");
			try {
				return new Gson().fromJson(reader, type);
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + name, e);
		}
	}

	public boolean isTablet() {
		// Masks the size bits out of screenLayout and compares them, so large and xlarge screens
		// count as tablets and normal or small screens do not.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** The subject's modules: its app objects, or the chapters of its only one. */
	public int getTotalModule() {
		// Three app objects give 3, and one app object with four chapters gives 4. An empty appobj
		// list throws on get(0).
		if (Global.winobj.appobj.size() > 1)
			return Global.winobj.appobj.size();
		return Global.winobj.appobj.get(0).getChepterlist().size();
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public List<String> getImagename() {
		return imagename;
	}

	public void setImagename(List<String> imagename) {
		this.imagename = imagename;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public String getHtmlviewname() {
		return htmlviewname;
	}

	public void setHtmlviewname(String htmlviewname) {
		this.htmlviewname = htmlviewname;
	}

	public int getStatemanage() {
		return statemanage;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public String getClassNameComeFrom() {
		return classNameComeFrom;
	}

	public void setClassNameComeFrom(String classNameComeFrom) {
		this.classNameComeFrom = classNameComeFrom;
	}
}
