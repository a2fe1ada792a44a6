/*
 * All the work happens in the constructor, so creating an instance is the action itself. The
 * caller must store the new subject key first, because loadSubject reads the stored key. Tablets
 * get the module action, and other screens get module_slab.
 */
package com.vellanex.gradelevenbiology;

import android.content.Context;
import android.content.Intent;

/**
 * Switches to the subject a search click chose: loads its content, drops the old subject's search
 * index and opens the subject's module screen.
 */
public class MakeApp {
	public MakeApp(Context context) {
		GlobalApplicationClass gas = (GlobalApplicationClass) context
				.getApplicationContext();
		gas.loadSubject();
		Global.GlobalSearchList.clear();
		if (gas.isTablet())
			context.startActivity(new Intent(
					"com.vellanex.gradelevenbiology.module"));
		else
			context.startActivity(new Intent(
					"com.vellanex.gradelevenbiology.module_slab"));
	}
}
