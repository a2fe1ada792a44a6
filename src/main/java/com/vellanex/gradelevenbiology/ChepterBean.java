/*
 * Read-only chapter data that Gson maps by field name. Each boolean gates its list, because
 * HalfCircleOuterActivity reads a list only when its flag is true. A false flag may come with no
 * list at all, but a true flag needs its list present. Items of all four lists share one orderno
 * sequence that sets their grid order, so an orderno must not repeat across the lists.
 */
package com.vellanex.gradelevenbiology;

import java.util.ArrayList;

/** A chapter and its videos, quizzes, tutorials and flashcards, filled by Gson. */
public class ChepterBean {
	private String subtitle;
	private String subimageview;
	private boolean videobool;
	private ArrayList<VideoBean> videolist;
	private boolean quizbool;
	private ArrayList<QuizBean> quizlist;
	private boolean tutorialbool;
	private ArrayList<TutorialBean> tutoriallist;
	private boolean cardbool;
	private ArrayList<FlashcardBean> flashcardlist;

	public String getSubtitle() {
		return subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
