/*
 * Finds the chapter from the module index and the 1-based chapter number held in the application.
 * It gathers the chapter's enabled item lists into one orderno order, stores the type names in
 * that cell order in the application, and builds one picture cell per item. It then fills the
 * search index for the current subject and wires the screen's search box, list and panel to it.
 */
package com.vellanex.gradelevenbiology;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The grid of one chapter's videos, quizzes, tutorials and flashcards, with the global search box
 * above it. The chapter is the one at gas.getTagIdModule() and gas.getClickSubInnerCircleTagId().
 */
public class HalfCircleOuterActivity extends Activity {
	/** The open grid screen; the grid clicks finish it. */
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.halfcircleouter);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		// The chapter number is 1-based, so subtracting one gives the list index: chapter 3 is
		// list entry 2.
		ChepterBean chapter = Global.winobj.appobj.get(gas.getTagIdModule())
				.getChepterlist().get(gas.getClickSubInnerCircleTagId() - 1);

		// Keyed by orderno, so cell p holds orderno p + 1.
		TreeMap<Integer, String> types = new TreeMap<Integer, String>();
		// Types go in the order video, quiz, tutorial, flashcard. An orderno shared by two lists
		// keeps only the later type, which leaves one cell fewer.
		if (chapter.isVideobool())
			for (VideoBean item : chapter.getVideolist())
				types.put(item.getOrderno(), "Video");
		if (chapter.isQuizbool())
			for (QuizBean item : chapter.getQuizlist())
				types.put(item.getOrderno(), "Quiz");
		if (chapter.isTutorialbool())
			for (TutorialBean item : chapter.getTutoriallist())
				types.put(item.getOrderno(), "Tutorial");
		if (chapter.isCardbool())
			for (FlashcardBean item : chapter.getFlashcardlist())
				types.put(item.getOrderno(), "FlashCard");
		gas.setImagename(new ArrayList<String>(types.values()));

		ArrayList<GridBean> cells = new ArrayList<GridBean>();
		for (String type : types.values()) {
			// The type name in lower case names the drawable, so FlashCard looks up flashcard.
			int image = getResources().getIdentifier(type.toLowerCase(),
					"drawable", getPackageName());
			// Every cell starts with greenflag 0, so no tick shows on this screen.
			cells.add(new GridBean(BitmapFactory.decodeResource(getResources(),
					image), type, 0));
		}
		((GridView) findViewById(R.id.gridView)).setAdapter(new CustomGridAdapter(
				this, R.layout.grid_row, cells));

		// Fills Global.GlobalSearchList for the current subject before the search box is bound to
		// it.
		new GlobalSearchData(this).getDataForGlobalSearch();
		new GlobalSearchCode(this).showGlobalSearchDialog(
				findViewById(R.id.editTextGS),
				findViewById(R.id.globalsearch_listView),
				findViewById(R.id.globalsearch_listview_ll_parent));
	}
}
