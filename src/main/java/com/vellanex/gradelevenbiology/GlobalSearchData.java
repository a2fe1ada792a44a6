/*
 * Builds the flat list of SearchBean entries that global search uses. It walks content trees
 * already loaded into the static Global object and appends one bean per node to
 * Global.GlobalSearchList. Three entry points cover three scopes: getDataForGlobalSearch walks
 * modules, chapters and each chapter's videos, quizzes, tutorials and flashcards;
 * getDataForGlobalSearchchannel walks the channels under Global.rootid and their subjects;
 * getDataForGlobalSearchSubject walks the subjects of Global.channelid. Each one sets
 * Global.searchflag to its scope but fills the shared list only when it is empty, so the list must
 * be cleared before a different scope can load. Every bean carries a title, an image name, an
 * ampersand-joined id and a target intent name.
 */
package com.vellanex.gradelevenbiology;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

public class GlobalSearchData 
{
	 Context mContext ;
	 /**
	  * Application object, cast from the context's application context; supplies the module count,
	  * the subject key and the tablet flag that picks each target intent.
	  */
	 private GlobalApplicationClass gas ;
	 /**
	  * Encrypted preferences store, read here for the user key and for per-module chapter counts.
	  */
	 private SharedPreferences sharedPreferences ;
	 SharedPreferences.Editor editor ;
	 /**
	  * Current user's key, read once in the constructor; it is an empty string when none is
	  * stored, and it forms part of the chapter-count preference key.
	  */
	 private String userKey ;
	
	/**
	 * The context must belong to an app whose application class is GlobalApplicationClass,
	 * otherwise the cast throws ClassCastException before the preferences are opened.
	 */
	public GlobalSearchData(Context context)
	{
		mContext = context ;
		gas = ( GlobalApplicationClass ) mContext.getApplicationContext() ;
		// The store name is "sharedPreferences_" plus the package name, so every instance inside
		// the app opens the same store.
		sharedPreferences = new SecurePreferences( mContext , "sharedPreferences_" + mContext.getPackageName() ) ;
		editor = sharedPreferences.edit() ;
		// Read only here, so a user key saved after this object is built is not seen by later
		// calls on it.
		userKey = sharedPreferences.getString( "user_key" , "" ) ;
	}
	
	/*Add Global Search data to the List*/
	public void getDataForGlobalSearch()
	{
		// The empty catch at the end drops any exception thrown during the walk, so a missing
		// chapter or a null media path stops the build silently and leaves the beans already added
		// in the list.
		try{
		Log.d( "SearchListTotalModule()" , "SearchListTotalModule()"+gas.getTotalModule() ) ;
    	// The flag is set before the empty-list check, so it changes even when an earlier call
    	// already filled the list and nothing is rebuilt.
    	Global.searchflag=3;
    	
		// Rebuild only on an empty list; entries left by an earlier call of any of the three
		// methods stay as they are.
		if(Global.GlobalSearchList.size()<=0 )
		{
			Log.d("inar SearchListTotalModule()" , "inar SearchListTotalModule()"+gas.getTotalModule() ) ;
			if(Global.winobj.appobj.size()>1) // several app objects: each one is a module with its own chapters
			 for(int id = 1 ; id <= gas.getTotalModule() ; id++)
			 {
				// Module-level entry; ids are 1-based here, so module id 1 reads appobj index 0.
				SearchBean ssb = new SearchBean();
				 ssb.setTitle(Global.winobj.appobj.get(id-1).getApptitle());
				 ssb.setImage(Global.winobj.appobj.get(id-1).getAppimagename());
				 ssb.setId(String.valueOf(id));
				 // Tablets get the plain action name and other devices get the same name with
				 // "_slab" appended; every bean in this class follows that rule.
				 if(gas.isTablet())
				 ssb.setTargetIntent("com.vellanex.gradelevenbiology.halfCircleOuterActivityfirst");
				 else
					 ssb.setTargetIntent("com.vellanex.gradelevenbiology.halfCircleOuterActivityfirst"+"_slab");
				 Global.GlobalSearchList.add(ssb);
				 
				 
				 
				 // Logging only; the loop bound below comes from a key built with the subject key
				 // instead of Global.appid.
				 Log.d("submodulelength"
						 ,"submodulelength"+sharedPreferences.getInt( "totalsubmodule_" + Global.appid + "_" + id + "_" + userKey + "_" , 0 ) ) ; 
				 // The chapter count is read from preferences keyed by subject key, module id and
				 // user key, and defaults to 1 when absent; subject "S", module 2 and user "u"
				 // give the key "totalsubmodule_S_2_u_". A count larger than the chapter list
				 // throws IndexOutOfBoundsException, which ends the whole build in the catch.
				 for(int i = 1; i <= sharedPreferences.getInt( "totalsubmodule_" + gas.getSubjectkey() + "_" + id + "_" + userKey + "_" , 1 ); i++)
			 	{			
				   SearchBean sb = new SearchBean();
					 sb.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
					 sb.setImage(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubimageview());
					 // Chapter ids join module and chapter, both 1-based: module 2, chapter 3
					 // gives "2&3".
					 sb.setId(String.valueOf(id)+"&"+String.valueOf(i));
					 if(gas.isTablet())
					 sb.setTargetIntent("com.vellanex.gradelevenbiology.halfCircleOuterActivity");
					 else
						  sb.setTargetIntent("com.vellanex.gradelevenbiology.halfCircleOuterActivity"+"_slab");
					 Global.GlobalSearchList.add(sb);
					 
					 
					 // Video entries are added only when the chapter's video flag is set.
					 if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isVideobool())
					 {
						 int videosiz = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().size() ;
						 for(int l = 0 ;l < videosiz ; l++)
						 {
							 // The order number and task id become the third and fourth id
							 // segments.
							 int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getOrderno();
							 int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getTaskid();
							 String uri;
							 // Picks the first of the streaming, HD, SD, mobile and HTTP paths
							 // whose text contains "hd", and falls back to the SD path when none
							 // does. For example, streaming "a_sd" and HD "a_hd" yield "a_hd". A
							 // null path throws at contains and ends the build.
							 if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo() ;
							 }
							 else
							 if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo() ;	 
							 }
							 else
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo() ;	 
							 }
							   else
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo() ;	 
							 }
								else
							if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo() ;	 
							 }
							 else
							 {
								 uri = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo()  ;
							 }
							 SearchBean sb2 = new SearchBean();
							 sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
							 sb2.setImage("video");
							 if(gas.isTablet())
							 sb2.setTargetIntent("com.vellanex.gradelevenbiology.videoViewActivity");
							 else
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.videoViewActivity"+"_slab");
							 // Five segments: module, chapter, order number, task id and path;
							 // module 2, chapter 3, order 4, task 17 and path "clip_hd" give
							 // "2&3&4&17&clip_hd". The path is appended as it is, so an ampersand
							 // inside it adds segments.
							 sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
							 Global.GlobalSearchList.add(sb2);	 
					 }
					 }
					 
					  // Quiz entries mirror video entries, but the last segment is the quiz HTML
					  // view and the image name is "quiz"; the title is still the chapter
					  // subtitle, so all media of one chapter share that title.
					  if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isQuizbool())
					 {
						 int quizsiz = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().size() ;
						 for(int l = 0 ;l < quizsiz ; l++)
						 {
							 int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getOrderno();
							 int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getTaksid();
							 String uri=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getQuizlist().get(l).getQuizhtmlview();
							 SearchBean sb2 = new SearchBean();
							 sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
							 sb2.setImage("quiz");
							 if(gas.isTablet())
							 sb2.setTargetIntent("com.vellanex.gradelevenbiology.newQuiz");
							 else
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.newQuiz"+"_slab");	
							 sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
							 Global.GlobalSearchList.add(sb2);	 
					 }
					 }
					 
					  
					  // Tutorials follow the same pattern, with image name "tutorial" and the
					  // tutorial HTML view as the last id segment.
					  if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isTutorialbool())
						 {
							 int tutoralsiz = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().size() ;
							 for(int l = 0 ;l < tutoralsiz ; l++)
							 {
								 int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getOrderno();
								 int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getTaksid();
								 String uri=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getTutoriallist().get(l).getTutorialhtmlview();
								 SearchBean sb2 = new SearchBean();
								 sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
								 sb2.setImage("tutorial");
								 if(gas.isTablet())
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.tutorialActivity");
								 else
									 sb2.setTargetIntent("com.vellanex.gradelevenbiology.tutorialActivity"+"_slab");
								 sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
								 Global.GlobalSearchList.add(sb2);	 
						 }
						 }
					  
					  // Flashcards follow the same pattern, with image name "flashcard" and the
					  // flashcard HTML view as the last id segment.
					  if(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).isCardbool())
						 {
							 int flashcardsiz = Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().size() ;
							 for(int l = 0 ;l < flashcardsiz ; l++)
							 {
								 int j=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getOrderno();
								 int taskid=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getTaksid();
								 String uri=Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getFlashcardlist().get(l).getFlashcardhtmlview();
								 SearchBean sb2 = new SearchBean();
								 sb2.setTitle(Global.winobj.appobj.get(id-1).getChepterlist().get(i-1).getSubtitle());
								 sb2.setImage("flashcard");
								 if(gas.isTablet())
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.flashcard");
								 else
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.flashcard"+"_slab");
								 sb2.setId(String.valueOf(id)+"&"+String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
								 Global.GlobalSearchList.add(sb2);	 
						 }
						 }
					 
					 
				
			 	}
			 }
			else
			{
			 // With at most one app object, the module count indexes the chapters of appobj 0, so
			 // each top entry here is a chapter and there is no module level; with no app object,
			 // get(0) throws and the catch ends the build.
			 for(int id = 1 ; id <= gas.getTotalModule() ; id++)
			 {
				SearchBean sb = new SearchBean();
				 sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
				 sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubimageview());
				 // A chapter id here is just "id", and it targets halfCircleOuterActivity rather
				 // than the "first" variant used for modules above.
				 sb.setId(String.valueOf(id));
				 if(gas.isTablet())
				 sb.setTargetIntent("com.vellanex.gradelevenbiology.halfCircleOuterActivity");
				 else
					 sb.setTargetIntent("com.vellanex.gradelevenbiology.halfCircleOuterActivity"+"_slab");
				 Global.GlobalSearchList.add(sb);
				 
				 
				 
				 // Logging only; this branch reads no chapter count from preferences.
				 Log.d("submodulelength"
						 ,"submodulelength"+sharedPreferences.getInt( "totalsubmodule_" + Global.appid + "_" + id + "_" + userKey + "_" , 0 ) ) ; 
					 
					 if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isVideobool())
					 {
						 int videosiz = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().size() ;
						 for(int l = 0 ;l < videosiz ; l++)
						 {
							 int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getOrderno();
							 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getTaskid();
							 String uri;
							 if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getStreamingvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getStreamingvideo() ;
							 }
							 else
							 if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHdvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHdvideo() ;	 
							 }
							 else
							if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getSdvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getSdvideo() ;	 
							 }
							   else
							if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getMobilevideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getMobilevideo() ;	 
							 }
								else
							if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHttpvideo().contains("hd"))
							 {
								 uri = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getHttpvideo() ;	 
							 }
							 else
							 {
								 uri = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getVideolist().get(l).getSdvideo()  ;
							 }
							 SearchBean sb2 = new SearchBean();
							 sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
							 sb2.setImage("video");
							 if(gas.isTablet())
							 sb2.setTargetIntent("com.vellanex.gradelevenbiology.videoViewActivity");
							 else
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.videoViewActivity" + "_slab");
							 // Four segments only: chapter, order number, task id and path;
							 // chapter 3, order 4, task 17 and path "clip_hd" give
							 // "3&4&17&clip_hd". That is one segment fewer than the multi-module
							 // form, so code reading the id must know which branch built it.
							 sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
							 Global.GlobalSearchList.add(sb2);	 
					 }
					 }
					 
					  if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isQuizbool())
					 {
						 int quizsiz = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().size() ;
						 for(int l = 0 ;l < quizsiz ; l++)
						 {
							 int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getOrderno();
							 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getTaksid();
							 String uri=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getQuizlist().get(l).getQuizhtmlview();
							 SearchBean sb2 = new SearchBean();
							 sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
							 sb2.setImage("quiz");
							 if(gas.isTablet())
							 sb2.setTargetIntent("com.vellanex.gradelevenbiology.newQuiz");
							 else
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.newQuiz" + "_slab");
							 // Same four-segment form, with the quiz HTML view as the last
							 // segment.
							 sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
							 Global.GlobalSearchList.add(sb2);	 
					 }
					 }
					 
					  
					  if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isTutorialbool())
						 {
							 int tutoralsiz = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().size() ;
							 for(int l = 0 ;l < tutoralsiz ; l++)
							 {
								 int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getOrderno();
								 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getTaksid();
								 String uri=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getTutoriallist().get(l).getTutorialhtmlview();
								 SearchBean sb2 = new SearchBean();
								 sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
								 sb2.setImage("tutorial");
								 if(gas.isTablet())
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.tutorialActivity");
								 else
									 sb2.setTargetIntent("com.vellanex.gradelevenbiology.tutorialActivity" + "_slab");
								 // Same four-segment form, with the tutorial HTML view as the last
								 // segment.
								 sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
								 Global.GlobalSearchList.add(sb2);	 
						 }
						 }
					  
					  if(Global.winobj.appobj.get(0).getChepterlist().get(id-1).isCardbool())
						 {
							 int flashcardsiz = Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().size() ;
							 for(int l = 0 ;l < flashcardsiz ; l++)
							 {
								 int j=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getOrderno();
								 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getTaksid();
								 String uri=Global.winobj.appobj.get(0).getChepterlist().get(id-1).getFlashcardlist().get(l).getFlashcardhtmlview();
								 SearchBean sb2 = new SearchBean();
								 sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(id-1).getSubtitle());
								 sb2.setImage("flashcard");
								 if(gas.isTablet())
								 sb2.setTargetIntent("com.vellanex.gradelevenbiology.flashcard");
								 else
									 sb2.setTargetIntent("com.vellanex.gradelevenbiology.flashcard" + "_slab");
								 // Same four-segment form, with the flashcard HTML view as the
								 // last segment.
								 sb2.setId(String.valueOf(id)+"&"+String.valueOf(j)+"&"+String.valueOf(taskid)+"&"+uri);
								 Global.GlobalSearchList.add(sb2);	 
						 }
						 }
			 }
		}
		}
		
		}
		catch(Exception e)	{ }	 
	}
	
	
	
	/**
	 * Lists every channel of root Global.rootid, each followed by its subjects, with searchflag 1;
	 * a root index out of range ends silently in the catch.
	 */
	void getDataForGlobalSearchchannel()
	{
		try
		{
			Global.searchflag = 1;
			// Same empty-list guard as the module walk.
			if(Global.GlobalSearchList.size()<=0 )
			{
				Log.d("channela size","channelsize"+Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
				for(int i=0;i< Global.rootarray.get(Global.rootid).getRootchannelBeans().size(); i++  ) 
				{
					 SearchBean sb = new SearchBean();
					 sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());
					 sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());
					 // Channel ids are 0-based list indexes, unlike the 1-based module ids, so the
					 // first channel gets id "0".
					 sb.setId(String.valueOf(i));
					 if(gas.isTablet())
					 sb.setTargetIntent("com.vellanex.gradelevenbiology.goSalesTrainActivity");
					 else
						 sb.setTargetIntent("com.vellanex.gradelevenbiology.goSalesTrainActivity"+"_slab");
					 Global.GlobalSearchList.add(sb);
					 
			 // Each channel's subjects are appended right after it, so all of one channel's
			 // subjects come before the next channel's entry.
			 for(int j=0;j< Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size(); j++  )
			 {	
			 		SearchBean sb1 = new SearchBean();
			 		sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());
			 		sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());
			        // Subject ids join channel and subject indexes: channel 1, subject 2 gives
			        // "1&2".
			        sb1.setId(String.valueOf(i)+"&"+String.valueOf(j));
			        if(gas.isTablet())
			        sb1.setTargetIntent("com.vellanex.gradelevenbiology.module");
			        else
			        	sb1.setTargetIntent("com.vellanex.gradelevenbiology.module" + "_slab");
			        Global.GlobalSearchList.add(sb1);
			 }
					 
				}
		 	}
			}
		catch(Exception e)
		{
		}
	}
	
	
	/**
	 * Lists the subjects of one channel, chosen by Global.rootid and Global.channelid, with
	 * searchflag 2; an index out of range ends silently in the catch.
	 */
	void getDataForGlobalSearchSubject()
	{
		
		try
		{
			 Global.searchflag = 2;
		
	    	if(Global.GlobalSearchList.size()<=0 )
			{
	    		for(int j=0;j< Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size(); j++  )
				 {	
	    			    SearchBean sb1 = new SearchBean();
	    			    Log.d("loop","loop"+Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
			    		sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
			    		sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());
			    		// Only the 0-based subject index is kept; the channel is not part of the
			    		// id, unlike the "i&j" ids built by the channel walk.
			    		sb1.setId(String.valueOf(j));
			    		if(gas.isTablet())
			            sb1.setTargetIntent("com.vellanex.gradelevenbiology.module");
			    		else
			    			sb1.setTargetIntent("com.vellanex.gradelevenbiology.module"+ "_slab");
			            Global.GlobalSearchList.add(sb1);
				 }
	    		
	    		Log.d("list size","list size"+Global.GlobalSearchList.size());
	    	}
	    }
		catch(Exception e)
		{
		}
	}


}
