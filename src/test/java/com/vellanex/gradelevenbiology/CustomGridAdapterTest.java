/*
 * Tests the grid's click rules on the first chapter of Cell Biology: the network check, the guest
 * sign-in prompt, the purchase prompt, and which action each cell type opens on each screen size.
 * The grid comes from @Before. Each test moves the module and chapter through the application's
 * setters before clicking, and the results show that the click reads them at that moment.
 */
package com.vellanex.gradelevenbiology;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cells of the first chapter of "Cell Biology": Video, Tutorial, Quiz, FlashCard. */
public class CustomGridAdapterTest extends AppTestBase {
	HalfCircleOuterActivity grid;

	@Before
	public void open() {
		grid = start();
	}

	/**
	 * Presses a button on the newest alert dialog and runs the main looper until idle, so work
	 * posted by the button's handler has finished before the asserts.
	 */
	AlertDialog press(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void recycledRowShowsAndOpensItsNewCell() {
		// Three cells are built directly, with null bitmaps, to test row reuse: greenflag 1 shows
		// the tick, while 0 and 2 hide it.
		CustomGridAdapter adapter = new CustomGridAdapter(grid, R.layout.grid_row,
				new ArrayList<GridBean>(Arrays.asList(new GridBean(null, "Done", 1),
						new GridBean(null, "Open", 0), new GridBean(null, "Other", 2))));
		View row = adapter.getView(0, null, null);
		assertEquals(View.VISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
		// Passing the first row back as convertView checks that a reused row takes the new cell's
		// tick, title and click target.
		row = adapter.getView(1, row, null);
		assertEquals(View.INVISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
		assertEquals("Open", ((TextView) row.findViewById(R.id.grid_textId)).getText().toString());
		row.performClick();
		assertEquals(ACTION + "tutorialActivity_slab", next(grid));
		// The click stores the position plus one, so cell 1 gives 2.
		assertEquals(2, gas.getClickInnerCircleTagId());
		row = adapter.getView(2, null, null);
		assertEquals(View.INVISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
	}

	@Test
	public void ungatedClickOpensCellByTypeAndClosesGrid() {
		// With gating off, even an offline device opens the cell. Cell 1 is Tutorial, and its type
		// is stored in lower case in Global.type.
		Global.serversideornot = false;
		offline();
		clickCell(grid, 1);
		assertEquals(ACTION + "tutorialActivity_slab", next(grid));
		assertEquals(2, gas.getClickInnerCircleTagId());
		assertEquals("tutorial", Global.type);
		assertTrue(grid.isFinishing());
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletClickOpensPlainAction() {
		clickCell(grid, 3);
		assertEquals(ACTION + "flashcard", next(grid));
	}

	@Test
	public void offlineClickOnlyToasts() {
		offline();
		// Offline with gating on, nothing is stored: the tag id stays at its initial 0, nothing
		// starts, and the grid stays open.
		clickCell(grid, 0);
		assertEquals(grid.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertEquals(0, gas.getClickInnerCircleTagId());
		assertNothingStarted(grid);
		assertFalse(grid.isFinishing());
	}

	@Test
	public void guestIsAskedToSignInForLockedCell() {
		set("GuestLogin", true);
		// Chapter 3 of module 0 is locked for guests, so the click shows a dialog. The negative
		// button only closes it and keeps the guest flag.
		gas.setClickSubInnerCircleTagId(3);
		clickCell(grid, 0);
		AlertDialog dialog = press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNothingStarted(grid);
		assertFalse(grid.isFinishing());
		assertTrue(prefs().getBoolean("GuestLogin", false));

		clickCell(grid, 0);
		// The positive button logs the guest out: both login flags become false, the user key is
		// emptied, statemanage and Global.flag are set to 1, and the sign-in screen opens.
		press(AlertDialog.BUTTON_POSITIVE);
		SharedPreferences stored = prefs();
		assertFalse(stored.getBoolean("GuestLogin", true));
		assertFalse(stored.getBoolean("GooglePlusLogin", true));
		assertEquals("", stored.getString("user_key", null));
		assertEquals(1, gas.getStatemanage());
		assertEquals(1, Global.flag);
		assertEquals(ACTION + "createAccountAndSignInActivity_slab", next(grid));
		assertTrue(grid.isFinishing());

		set("GuestLogin", true);
		// Chapter 2 of module 0 is open to guests, so the Quiz cell opens directly.
		gas.setClickSubInnerCircleTagId(2);
		clickCell(grid, 2);
		assertEquals(ACTION + "newQuiz_slab", next(grid));
	}

	@Test
	public void guestRuleDependsOnModuleCount() {
		set("GuestLogin", true);
		// Module 1 is locked for guests even at chapter 1, so a dialog appears.
		gas.setTagIdModule(1);
		clickCell(grid, 0);
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// Physiology has one app object, so its chapters count as modules. Chapter 2 then prompts
		// a guest, while chapter 1 opens the cell.
		gas.setSubjectkey("physiology");
		gas.loadSubject();
		gas.setTagIdModule(0);
		gas.setClickSubInnerCircleTagId(2);
		clickCell(grid, 0);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		gas.setClickSubInnerCircleTagId(1);
		clickCell(grid, 0);
		assertEquals(ACTION + "videoViewActivity_slab", next(grid));
	}

	@Test
	public void signedInPastFreeRangeNeedsPurchase() {
		// Signed in and unpaid, chapter 3 of module 0 starts the Google store for result with
		// request code 1, and the grid stays open.
		gas.setClickSubInnerCircleTagId(3);
		clickCell(grid, 0);
		IntentForResult store = shadowOf(grid).getNextStartedActivityForResult();
		assertEquals(1, store.requestCode);
		assertEquals(ACTION + "MasterInAppClass", store.intent.getAction());
		assertFalse(grid.isFinishing());

		// With market set to kindle, the purchase goes to InAppActivity instead; module index 2 at
		// chapter 1 also asks for purchase.
		Global.market = "kindle";
		gas.setTagIdModule(2);
		gas.setClickSubInnerCircleTagId(1);
		clickCell(grid, 0);
		store = shadowOf(grid).getNextStartedActivityForResult();
		assertEquals(1, store.requestCode);
		assertEquals(InAppActivity.class.getName(), store.intent.getComponent().getClassName());

		set("Inappcellbiology", true);
		clickCell(grid, 0);
		assertEquals(ACTION + "videoViewActivity_slab", shadowOf(grid).getNextStartedActivityForResult().intent.getAction());
		assertTrue(grid.isFinishing());

		set("Inappcellbiology", false);
		set("InappDoneornot", true);
		clickCell(grid, 2);
		assertEquals(ACTION + "newQuiz_slab", shadowOf(grid).getNextStartedActivityForResult().intent.getAction());
		assertTrue(prefs().getBoolean("Inappcellbiology", false));

		set("Inappcellbiology", false);
		set("InappDoneornot", false);
		// Global.mainsubject opens a locked cell without either purchase flag.
		Global.mainsubject = true;
		clickCell(grid, 3);
		assertEquals(ACTION + "flashcard_slab", shadowOf(grid).getNextStartedActivityForResult().intent.getAction());

		Global.mainsubject = false;
		// Module 1 chapter 2 opens for a signed-in user without any purchase.
		gas.setTagIdModule(1);
		gas.setClickSubInnerCircleTagId(2);
		clickCell(grid, 1);
		assertEquals(ACTION + "tutorialActivity_slab", shadowOf(grid).getNextStartedActivityForResult().intent.getAction());
	}
}
