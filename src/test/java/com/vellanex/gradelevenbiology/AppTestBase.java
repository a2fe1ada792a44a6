/*
 * Base for Robolectric tests, each run against the shipped root.json and subject assets. Before
 * each test it restores the Global flags, empties the search list and reruns the application's
 * onCreate. After each test it sets the ids back to zero, because the next application reads them
 * before any @Before runs. The helpers open a SecurePreferences store named after the package, cut
 * the network, start the grid screen and click cells or search entries.
 */
package com.vellanex.gradelevenbiology;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test on the real application with its shipped content and fresh Global state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static final String ACTION = "com.vellanex.gradelevenbiology.";
	GlobalApplicationClass gas;

	@Before
	public void resetGlobals() {
		Global.serversideornot = true;
		Global.mainsubject = false;
		Global.market = "google";
		Global.type = null;
		Global.flag = 0;
		Global.searchclick = false;
		Global.refreshmoule = false;
		Global.GlobalSearchList.clear();
		// Rerunning onCreate on the existing application rereads rootarray, the subject key and
		// winobj from the assets, which discards any content a previous test swapped in.
		gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		gas.onCreate();
	}

	/** The next test's application loads its content at these ids before @Before runs. */
	@After
	public void resetContentIds() {
		Global.rootid = 0;
		Global.channelid = 0;
		Global.appid = 0;
	}

	SharedPreferences prefs() {
		// Each call opens a new view of the same named store, so a value committed through one
		// view is read by the next.
		return new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName());
	}

	void set(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}

	void offline() {
		// With a null active network, getActiveNetworkInfo returns null, which NetworkStatus
		// reports as not connected.
		shadowOf((ConnectivityManager) gas.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	HalfCircleOuterActivity start() {
		return Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
	}

	/** The action of the next screen the activity started, or null. */
	String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getAction();
	}

	void assertNothingStarted(Activity activity) {
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	void clickCell(HalfCircleOuterActivity grid, int position) {
		GridView view = grid.findViewById(R.id.gridView);
		// Builds the cell's view fresh from the adapter and clicks that view. The handler that
		// runs is therefore the one the adapter attaches to the row, not a GridView item listener.
		view.getAdapter().getView(position, null, view).performClick();
	}

	/** Clicks the listed search entry with this id. */
	void clickEntry(ListView list, String id) {
		// Looks the id up in GlobalSearchCode.searchList and clicks at that position, passing a
		// null view and the position as the row id. It throws AssertionError when the id is not
		// listed.
		for (int i = 0; i < GlobalSearchCode.searchList.size(); i++)
			if (GlobalSearchCode.searchList.get(i).getId().equals(id)) {
				list.performItemClick(null, i, i);
				return;
			}
		throw new AssertionError("not listed: " + id);
	}

	List<String> ids() {
		List<String> ids = new ArrayList<String>();
		for (SearchBean entry : Global.GlobalSearchList)
			ids.add(entry.getId());
		return ids;
	}

	SearchBean entry(String id) {
		// An absent id gives indexOf -1, and get then throws.
		return Global.GlobalSearchList.get(ids().indexOf(id));
	}
}
