/*
 * Tests the search box in its dialog form and in its inline form on the grid screen, and where a
 * clicked entry leads for each index kind: channel, subject and module. @Before stores
 * totalsubmodule_cellbiology_1__ as 3 before starting the grid, whose creation builds the module
 * index.
 */
package com.vellanex.gradelevenbiology;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host indexes "Cell Biology" with three chapters in its first module. */
public class GlobalSearchCodeTest extends AppTestBase {
	/**
	 * The id parts are module, chapter, orderno, task id and page. This tutorial sits in a chapter
	 * that guests and unpaid users cannot open.
	 */
	static final String LOCKED_TUTORIAL = "1&3&1&121&division_tutorial.html";
	HalfCircleOuterActivity host;
	EditText text;
	ListView list;
	LinearLayout panel;

	@Before
	public void open() {
		prefs().edit().putInt("totalsubmodule_cellbiology_1__", 3).commit();
		host = start();
		text = host.findViewById(R.id.editTextGS);
		list = host.findViewById(R.id.globalsearch_listView);
		panel = host.findViewById(R.id.globalsearch_listview_ll_parent);
	}

	/**
	 * Opens the dialog form and returns its list, found in the newest dialog.
	 */
	ListView openDialog() {
		new GlobalSearchCode(host).showGlobalSearchDialog();
		return ShadowDialog.getLatestDialog().findViewById(R.id.globalsearch_listView);
	}

	void assertToast(int text) {
		assertEquals(host.getString(text), ShadowToast.getTextOfLatestToast());
		assertNothingStarted(host);
	}

	@Test
	public void dialogFiltersTitlesAndBackDismisses() {
		ListView results = openDialog();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText query = dialog.findViewById(R.id.editTextGS);
		// Matching ignores case: MEMBRANE finds five rows, the index itself stays at 16 entries,
		// and an empty query lists all 16 again.
		query.setText("MEMBRANE");
		assertEquals(5, results.getAdapter().getCount());
		assertEquals("The Cell Membrane",
				((TextView) results.getAdapter().getView(0, null, results)).getText().toString());
		assertEquals(16, Global.GlobalSearchList.size());
		query.setText("");
		assertEquals(16, results.getAdapter().getCount());
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dialogClicksRouteBySearchflag() {
		ListView results = openDialog();
		// In the module index, a module entry stores its 0-based module, so id 2 gives 1. It then
		// opens the module's first-chapter screen and finishes the host.
		clickEntry(results, "2");
		assertEquals(1, gas.getTagIdModule());
		assertEquals(ACTION + "halfCircleOuterActivityfirst_slab", next(host));
		assertTrue(host.isFinishing());

		// A chapter entry's intent resolves to HalfCircleOuterActivity. Building it shows that
		// module 1 chapter 3 holds only a tutorial and a flashcard.
		clickEntry(results, "1&3");
		Intent chapter = shadowOf(host).getNextStartedActivity();
		assertEquals(HalfCircleOuterActivity.class.getName(),
				gas.getPackageManager().resolveActivity(chapter, 0).activityInfo.name);
		Robolectric.buildActivity(HalfCircleOuterActivity.class, chapter).setup();
		assertEquals(Arrays.asList("Tutorial", "FlashCard"), gas.getImagename());

		set("GuestLogin", true);
		// A guest gets a sign-in toast for the locked task. The chapter 1 quiz still opens,
		// storing the orderno, task id and page from the id parts and setting Global.searchclick.
		clickEntry(results, LOCKED_TUTORIAL);
		assertToast(R.string.sign_in_text);
		clickEntry(results, "1&1&3&103&membrane_quiz.html");
		assertEquals(ACTION + "newQuiz_slab", next(host));
		assertEquals(3, gas.getClickInnerCircleTagId());
		assertEquals(103, gas.getTaskid());
		assertEquals("membrane_quiz.html", gas.getHtmlviewname());
		assertTrue(Global.searchclick);

		set("GuestLogin", false);
		// A signed-in but unpaid user gets a purchase toast, and Global.mainsubject lets the same
		// entry open.
		clickEntry(results, LOCKED_TUTORIAL);
		assertToast(R.string.purchase_in_text);
		Global.mainsubject = true;
		clickEntry(results, LOCKED_TUTORIAL);
		assertEquals(ACTION + "tutorialActivity_slab", next(host));

		// Rebuilding the channel index changes how clicks route: channel 0 opens its channel
		// screen.
		Global.GlobalSearchList.clear();
		new GlobalSearchData(host).getDataForGlobalSearchchannel();
		clickEntry(openDialog(), "0");
		assertEquals(ACTION + "goSalesTrainActivity_slab", next(host));
	}

	@Test
	public void oneModuleSearchLetsGuestsOpenOnlyTheFirstChapter() {
		// Physiology has one app object, so ids drop the module part and keep chapter, orderno,
		// task id and page. Guests may open chapter 1 only, signed-in users chapters 1 and 2, and
		// chapter 3 needs a purchase.
		gas.setSubjectkey("physiology");
		gas.loadSubject();
		Global.GlobalSearchList.clear();
		new GlobalSearchData(host).getDataForGlobalSearch();
		ListView results = openDialog();
		set("GuestLogin", true);
		clickEntry(results, "2&1&311&respiration_tutorial.html");
		assertToast(R.string.sign_in_text);
		clickEntry(results, "1&2&302&heart_quiz.html");
		assertEquals(ACTION + "newQuiz_slab", next(host));
		set("GuestLogin", false);
		clickEntry(results, "2&1&311&respiration_tutorial.html");
		assertEquals(ACTION + "tutorialActivity_slab", next(host));
		clickEntry(results, "3&1&321&digestion_quiz.html");
		assertToast(R.string.purchase_in_text);
	}

	@Test
	public void inlineSearchShowsPanelWhileQueryIsNotEmpty() {
		// The panel shows for any nonempty query, even with no matches, and hides once the text is
		// cleared.
		text.setText("zzz");
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(0, list.getAdapter().getCount());
		text.setText("");
		assertEquals(View.GONE, panel.getVisibility());
		text.setText("membrane");
		clickEntry(list, "1&1&1&101&http://media.example.org/cells/membrane_hd.mp4");
		assertEquals(ACTION + "videoViewActivity_slab", next(host));

		Global.GlobalSearchList.clear();
		new GlobalSearchData(host).getDataForGlobalSearchSubject();
		new GlobalSearchCode(host).showGlobalSearchDialog(text, list, panel);
		// Offline, a subject entry only toasts, and Global.appid keeps 0.
		offline();
		clickEntry(list, "1");
		assertToast(R.string.network_error);
		assertEquals(0, Global.appid);
	}

	@Test
	public void subjectClickSwitchesToThatSubject() {
		Global.GlobalSearchList.clear();
		new GlobalSearchData(host).getDataForGlobalSearchSubject();
		new GlobalSearchCode(host).showGlobalSearchDialog(text, list, panel);
		set("InappDoneornot", true);
		clickEntry(list, "1");
		assertEquals(1, Global.appid);
		assertEquals("physiology", gas.getSubjectkey());
		assertTrue(prefs().getBoolean("Inappphysiology", false));
		assertEquals("Human Physiology", Global.winobj.appobj.get(0).getApptitle());
		assertTrue(Global.GlobalSearchList.isEmpty());
		assertTrue(Global.refreshmoule);
		assertEquals(ACTION + "module_slab", next(host));
	}

	@Test
	public void jumpToTaskLevelOfflineOnlyToasts() {
		GlobalSearchCode search = new GlobalSearchCode(host);
		search.showGlobalSearchDialog(text, list, panel);
		offline();
		// Offline, jumping to a task level only toasts, and the host stays open.
		search.jumpToTaskLevel(2);
		assertToast(R.string.network_error);
		assertFalse(host.isFinishing());
	}
}
