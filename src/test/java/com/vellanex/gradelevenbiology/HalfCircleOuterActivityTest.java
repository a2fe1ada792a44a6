/*
 * Checks the first screen right after start: the grid shows four cells in the order of the names
 * held by gas, the search list is hidden, and ten search entries exist in Global.GlobalSearchList.
 * It also checks that the static activity field points at the started instance.
 */
package com.vellanex.gradelevenbiology;

import android.view.View;
import android.widget.GridView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class HalfCircleOuterActivityTest extends AppTestBase {
	@Test
	public void startShowsFirstChapterInOrdernoOrderWithSearchHidden() {
		HalfCircleOuterActivity grid = start();
		GridView cells = grid.findViewById(R.id.gridView);
		assertEquals(Arrays.asList("Video", "Tutorial", "Quiz", "FlashCard"), gas.getImagename());
		assertEquals(4, cells.getAdapter().getCount());
		// Item index is zero-based, so "Quiz" is the third cell, matching its place in the name
		// list above.
		assertEquals("Quiz", ((GridBean) cells.getAdapter().getItem(2)).getImageText());
		assertEquals(View.GONE, grid.findViewById(R.id.globalsearch_listview_ll_parent).getVisibility());
		assertEquals(10, Global.GlobalSearchList.size());
		assertSame(grid, HalfCircleOuterActivity.activity);
	}
}
