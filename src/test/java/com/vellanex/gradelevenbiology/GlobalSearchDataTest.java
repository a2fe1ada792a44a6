/*
 * Checks the three indexes built from the shipped content: a subject's module index, and the
 * channel and subject lists taken from root.json. The ids come out in build order, depth first: a
 * module, then each chapter, then each chapter's items. Global.searchflag records which kind of
 * index was built last: 3 for modules, 1 for channels and 2 for subjects.
 */
package com.vellanex.gradelevenbiology;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GlobalSearchDataTest extends AppTestBase {
	static final String CELLS = "http://media.example.org/cells/";

	@Test
	public void moduleIndexOfSeveralModuleSubject() {
		prefs().edit().putInt("totalsubmodule_cellbiology_1__", 3).commit();
		GlobalSearchData data = new GlobalSearchData(gas);
		data.getDataForGlobalSearch();
		// Building twice still yields each id once, so a second call does not append duplicates.
		data.getDataForGlobalSearch();
		assertEquals(3, Global.searchflag);
		// Within a chapter, items follow list order (video, quiz, tutorial, flashcard), not
		// orderno, so chapter 1&1 lists ordernos 1, 3, 2, 4. Video ids end in a video address, and
		// the other items end in their page.
		assertEquals(Arrays.asList("1", "1&1", "1&1&1&101&" + CELLS + "membrane_hd.mp4",
				"1&1&3&103&membrane_quiz.html", "1&1&2&102&membrane_tutorial.html",
				"1&1&4&104&membrane_cards.html", "1&2", "1&2&1&111&" + CELLS + "organelles_sd.mp4",
				"1&2&2&112&organelles_quiz.html", "1&3", "1&3&1&121&division_tutorial.html",
				"1&3&2&122&division_cards.html", "2", "2&1", "2&1&2&202&http://media.example.org/genetics/dna_hd.mp4",
				"2&1&1&201&dna_quiz.html"), ids());
		assertEquals("Cell Structure", entry("1").getTitle());
		// A module entry opens the first-chapter screen, while a chapter entry opens the plain
		// chapter screen.
		assertEquals(ACTION + "halfCircleOuterActivityfirst_slab", entry("1").getTargetIntent());
		assertEquals(ACTION + "halfCircleOuterActivity_slab", entry("1&3").getTargetIntent());
		SearchBean quiz = entry("2&1&1&201&dna_quiz.html");
		assertEquals("DNA Replication", quiz.getTitle());
		// Item entries keep their type in lower case in image.
		assertEquals("quiz", quiz.getImage());
		assertEquals(ACTION + "newQuiz_slab", quiz.getTargetIntent());
	}

	@Test
	public void moduleIndexOfOneAppSubjectTreatsChaptersAsModules() {
		// A one-app subject's chapters become modules, so chapter entries are 1, 2 and 3, and item
		// ids have four parts.
		gas.setSubjectkey("physiology");
		gas.loadSubject();
		new GlobalSearchData(gas).getDataForGlobalSearch();
		assertEquals(Arrays.asList("1", "1&1&301&http://media.example.org/physiology/heart_hd.mp4",
				"1&2&302&heart_quiz.html", "2", "2&1&311&respiration_tutorial.html",
				"2&2&312&respiration_cards.html", "3", "3&1&321&digestion_quiz.html",
				"3&2&322&digestion_tutorial.html"), ids());
		assertEquals("Respiration", entry("2").getTitle());
		assertEquals(ACTION + "halfCircleOuterActivity_slab", entry("2").getTargetIntent());
		assertEquals(ACTION + "tutorialActivity_slab", entry("2&1&311&respiration_tutorial.html").getTargetIntent());
	}

	@Test
	public void videoUriIsFirstFieldHoldingHdElseSd() {
		// Builds six videos. In video v, the fields before index v carry uppercase HD and the rest
		// lowercase hd, so video 6 has no lowercase match and falls back to sdvideo.
		String[] fields = { "streamingvideo", "hdvideo", "sdvideo", "mobilevideo", "httpvideo" };
		StringBuilder videos = new StringBuilder();
		for (int v = 0; v < 6; v++) {
			videos.append(v == 0 ? "{" : ",{").append("orderno:").append(v + 1);
			for (int f = 0; f < 5; f++)
				videos.append(',').append(fields[f]).append(":'u").append(f)
						.append(f >= v ? "_hd'" : "_HD'");
			videos.append('}');
		}
		// Global.winobj is replaced directly, without the asset files. The absent taskid defaults
		// to 0, which shows up in each id.
		Global.winobj = new Gson().fromJson("{appobj:[{chepterlist:[{subtitle:'T',videobool:true,videolist:["
				+ videos + "]}]}]}", WinBean.class);
		new GlobalSearchData(gas).getDataForGlobalSearch();
		assertEquals(Arrays.asList("1", "1&1&0&u0_hd", "1&2&0&u1_hd", "1&3&0&u2_hd",
				"1&4&0&u3_hd", "1&5&0&u4_hd", "1&6&0&u2_HD"), ids());
	}

	@Test
	public void channelIndexListsChannelsAndTheirSubjects() {
		new GlobalSearchData(gas).getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		// Channel ids are the 0-based channel, and subject ids are channel&subject.
		assertEquals(Arrays.asList("0", "0&0", "0&1"), ids());
		assertEquals("Grade 11 Biology", entry("0").getTitle());
		assertEquals(ACTION + "goSalesTrainActivity_slab", entry("0").getTargetIntent());
		assertEquals("Human Physiology", entry("0&1").getTitle());
		assertEquals(ACTION + "module_slab", entry("0&1").getTargetIntent());
	}

	@Test
	public void subjectIndexListsTheChannelsSubjects() {
		new GlobalSearchData(gas).getDataForGlobalSearchSubject();
		assertEquals(2, Global.searchflag);
		assertEquals(Arrays.asList("0", "1"), ids());
		assertEquals("Cell Biology", entry("0").getTitle());
		assertEquals(ACTION + "module_slab", entry("1").getTargetIntent());

		Global.GlobalSearchList.clear();
		// A channel position with no channel gives an empty list rather than an exception.
		Global.channelid = 5;
		new GlobalSearchData(gas).getDataForGlobalSearchSubject();
		assertTrue(Global.GlobalSearchList.isEmpty());
	}
}
