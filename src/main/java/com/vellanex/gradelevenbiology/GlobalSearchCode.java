/*
 * Runs a search over the app's navigation entries, either in a full-screen dialog or in views the
 * caller already holds, and moves to the entry the user picks. Both entry points copy
 * Global.GlobalSearchList into the static searchList, bind a GlobalSearchAdapter to it, and
 * refilter it on each text change with a case-insensitive substring test on titles. A click
 * decodes the entry's "&"-separated id according to Global.searchflag and stores the decoded
 * indexes in the GlobalApplicationClass instance or in Global. It then starts an activity by
 * intent action, builds a MakeApp, or shows a sign-in, purchase or network toast. Task entries go
 * through jumpToTaskLevel, which starts the activity for a known entry type and finishes the host.
 */
package com.vellanex.gradelevenbiology;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.List;

public class GlobalSearchCode {
	/**
	 * Shared by the adapter and both click handlers. A clicked position indexes this list, so it
	 * must hold exactly what the adapter shows, and that is why every refilter rebinds a new
	 * adapter on it. Because it is static, the latest call to either showGlobalSearchDialog method
	 * replaces it for every instance.
	 */
	public static List<SearchBean> searchList;
	ListView GlobalSearch_listView;
	EditText editTextGS;
	LinearLayout globalsearch_listview_ll_parent;

	/**
	 * Created anew by the first showGlobalSearchDialog overload; the embedded overload never sets
	 * it.
	 */
	private Dialog dialog;
	private SharedPreferences sp;
	private Context context;
	GlobalApplicationClass gas;
	private SharedPreferences sharedPreferences;
	private String userKey;
	/**
	 * Taken once in the constructor and reused for every "Inapp" flag write, each of which is
	 * committed at once rather than batched.
	 */
	Editor editor;
	/**
	 * Same object as context, cast so that the host can be finished after it hands off to another
	 * activity.
	 */
	Activity ac;

	/**
	 * The context must be an Activity, since it is cast to one below, and its application object
	 * must be a GlobalApplicationClass.
	 */
	public GlobalSearchCode(Context context) {
		this.context = context;
		gas = (GlobalApplicationClass) this.context.getApplicationContext();
		// The file name is built from the package name, so every screen that builds this class
		// reads the same GuestLogin, InappDoneornot and Inapp flags.
		sharedPreferences = new SecurePreferences(context,
				"sharedPreferences_" + context.getPackageName());
		userKey = sharedPreferences.getString("user_key", "");
		editor = sharedPreferences.edit();
		ac = (Activity) context;
	}

	/**
	 * Builds a fresh untitled, transparent, full-screen dialog holding the search field and the
	 * result list, then shows it. Taps outside are disabled, so the dialog closes only through the
	 * back key handler.
	 */
	public void showGlobalSearchDialog() {

		dialog = new Dialog(context);
		dialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Only the back key is consumed; any other key returns false, so the dialog
				// handles it as usual.
				boolean isBackPressed = false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					Log.e("On dismiss", "On dismiss");
					GlobalSearchCode.this.dialog.dismiss();
					isBackPressed = true;
				}
				return isBackPressed;
			}
		});
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.globalsearch_layout);
		editTextGS = dialog.findViewById(R.id.editTextGS);
		GlobalSearch_listView = dialog.findViewById(R.id.globalsearch_listView);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// The copy is shallow, so clearing and refilling searchList while filtering never empties
		// Global.GlobalSearchList; the beans themselves are shared.
		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		// Kept in Global.dataAdapter, so other code sees the adapter last bound here or by a
		// refilter.
		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);
		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		// position is read straight from searchList, which stays in step with the list view
		// because each filter pass rebinds the adapter.
		GlobalSearch_listView.setOnItemClickListener(new OnItemClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Global.searchflag decides how ids are decoded: 3 for ids holding module, chapter
				// and task numbers, 2 for a subject index, and 1 for channel or channel&subject
				// ids.
				if (Global.searchflag == 3) {
					// When the purchase-done flag is set, the current subject is marked bought
					// before any branch runs, so the "Inapp" check further down succeeds for it.
					if (sharedPreferences.getBoolean("InappDoneornot", false)) {
						editor.putBoolean(
								"Inapp" + gas.getSubjectkey(), true);
						editor.commit();
					}
					// More than one entry in Global.winobj.appobj means ids carry a leading module
					// number; otherwise TagIdModule is fixed at 0 and ids start at the chapter
					// number.
					if (Global.winobj.appobj.size() > 1) {
						// The "first" name is tested before the shorter one because any target
						// containing "halfCircleOuterActivityfirst" also contains
						// "halfCircleOuterActivity".
						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivityfirst")) {
							String id_module = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id_module);
							// Module numbers in ids are 1-based, so id "3" sets TagIdModule 2.
							gas.setTagIdModule(Integer.parseInt(id_module) - 1);
							if (gas.isTablet())
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivityfirst"));
							else
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivityfirst_slab"));
							// Finishing the host after startActivity removes it from the back
							// stack.
							ac.finish();
						} else if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							String id_chapter = searchList.get(position).getId();
							// A chapter id has the form module&chapter: "3&2" sets TagIdModule 2
							// and ClickSubInnerCircleTagId 2, and the chapter number is kept
							// without the minus one.
							String tagid[] = id_chapter.split("&");
							Log.i("", "id halfCircleInnerActivity" + tagid[0]);
							gas.setTagIdModule(Integer.parseInt(tagid[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(tagid[1]));
							if (gas.isTablet())
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity"));
							else
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity_slab"));
							ac.finish();
						} else {
							String id_task = searchList.get(position).getId();
							// A task id has five parts: "3&2&5&7&cells" gives TagIdModule 2,
							// ClickSubInnerCircleTagId 2, ClickInnerCircleTagId 5, task id 7 and
							// HTML view name "cells".
							String tagid[] = id_task.split("&");
							Log.i("", "id else123 " + tagid[2]);
							gas.setTagIdModule(Integer.parseInt(tagid[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(tagid[1]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(tagid[2]));
							gas.setTaskid(Integer.parseInt(tagid[3]));
							gas.setHtmlviewname(tagid[4]);

							// Set before the gating below, so it stays true even when a toast
							// blocks the jump.
							Global.searchclick = true;

							// Guests get through only with TagIdModule 0 and
							// ClickSubInnerCircleTagId below 3. For example, "1&2&..." opens,
							// while "1&3&..." or "2&1&..." shows the sign-in toast.
							if (sharedPreferences.getBoolean("GuestLogin",
									false)) {
								if (gas.getTagIdModule() == 0
										&& gas.getClickSubInnerCircleTagId() < 3) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											context.getString(R.string.sign_in_text),
											Toast.LENGTH_SHORT).show();
								}
							} else {
								// Signed-in users get through in three cases: the subject is
								// marked bought, or TagIdModule is 0 or 1 with
								// ClickSubInnerCircleTagId below 3, or Global.mainsubject is set.
								// Otherwise the purchase toast shows.
								if (sharedPreferences.getBoolean(
										"Inapp" + gas.getSubjectkey(), false)) {
									jumpToTaskLevel(position);
								} else {
									if (gas.getTagIdModule() < 2
											&& gas.getClickSubInnerCircleTagId() < 3) {
										jumpToTaskLevel(position);
									} else if (Global.mainsubject) {
										jumpToTaskLevel(position);
									} else {
										Toast.makeText(
												context,
												context.getString(R.string.purchase_in_text),
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					} else {
						// With one appobj entry, a chapter id is a single number, used directly as
						// ClickSubInnerCircleTagId, and TagIdModule is forced to 0.
						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							String id_chapter = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id_chapter);
							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id_chapter));
							if (gas.isTablet())
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity"));
							else
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity_slab"));
							ac.finish();
						} else {
							// Here task ids lack the module part: "2&5&7&cells" gives
							// ClickSubInnerCircleTagId 2, ClickInnerCircleTagId 5, task id 7 and
							// view "cells".
							String id_task = searchList.get(position).getId();
							String tagid[] = id_task.split("&");
							Log.i("", "id else " + tagid[0]);
							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(tagid[0]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(tagid[1]));
							gas.setTaskid(Integer.parseInt(tagid[2]));
							gas.setHtmlviewname(tagid[3]);

							Global.searchclick = true;

							if (sharedPreferences.getBoolean("GuestLogin",
									false)) {
								// Guests with a single app are limited to ClickSubInnerCircleTagId
								// exactly 1, which is narrower than the below-3 rule in the
								// multi-app branch.
								if (gas.getClickSubInnerCircleTagId() == 1) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											context.getString(R.string.sign_in_text),
											Toast.LENGTH_SHORT).show();
								}
							} else {
								if (sharedPreferences.getBoolean(
										"Inapp" + gas.getSubjectkey(), false)) {
									jumpToTaskLevel(position);
								} else {
									if (gas.getTagIdModule() < 2
											&& gas.getClickSubInnerCircleTagId() < 3) {
										jumpToTaskLevel(position);
									} else if (Global.mainsubject) {
										jumpToTaskLevel(position);
									} else {
										Toast.makeText(
												context,
												context.getString(R.string.purchase_in_text),
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					}
				} else if (Global.searchflag == 2) {
					// Set on every click in this mode, even when the target lacks "module" and
					// nothing else happens.
					Global.refreshmoule = true;
					if (searchList.get(position).getTargetIntent()
							.contains("module")) {
						String id_subject = searchList.get(position).getId();
						// The id is the subject's index within the current channel, and the key is
						// then looked up through Global.rootarray at rootid and channelid. It must
						// be set before the purchase flag below, so that the flag is written under
						// the new subject's key.
						Global.appid = Integer.parseInt(id_subject);

						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid)
								.getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());

						if (sharedPreferences.getBoolean("InappDoneornot",
								false)) {
							editor.putBoolean(
									"Inapp" + gas.getSubjectkey(), true);
							editor.commit();
						}
						// Built only for what its constructor does; the instance is not kept.
						new MakeApp(context);
					}
				} else if (Global.searchflag == 1) {
					Global.refreshmoule = true;
					// Channel entries carry one channel index, while subject entries carry
					// channel&subject: "1&4" sets channelid 1 and appid 4 before the subject key
					// lookup.
					if (searchList.get(position).getTargetIntent()
							.contains("goSalesTrainActivity")) {
						String id_sales = searchList.get(position).getId();
						Log.i("", "id halfCircleOuterActivity" + id_sales);
						Global.channelid = Integer.parseInt(id_sales);
						if (gas.isTablet())
							context.startActivity(new Intent(
									"com.vellanex.gradelevenbiology.goSalesTrainActivity"));
						else
							context.startActivity(new Intent(
									"com.vellanex.gradelevenbiology.goSalesTrainActivity_slab"));
						ac.finish();
					} else if (searchList.get(position).getTargetIntent()
							.contains("module")) {
						String id_subject = searchList.get(position).getId();
						String tagid[] = id_subject.split("&");
						Log.i("", "id halfCircleInnerActivity" + tagid[0]);
						Global.channelid = Integer.parseInt(tagid[0]);
						Global.appid = Integer.parseInt(tagid[1]);

						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid)
								.getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());
						if (sharedPreferences.getBoolean("InappDoneornot",
								false)) {
							editor.putBoolean(
									"Inapp" + gas.getSubjectkey(), true);
							editor.commit();
						}
						new MakeApp(context);
					}
				}
			}
		});
		// Shown before the text watcher is attached, so filtering starts with the first edit.
		dialog.show();

		editTextGS.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("Size of before.before aaa ", "before "
						+ s.toString().length() + " " + count);

				try {
					Log.i("Size of Global.GlobalSearchList ",
							Global.GlobalSearchList.size() + " "
									+ searchList.size());
					try {
						// Removing the list from itself empties it. It is then refilled from the
						// full Global.GlobalSearchList, so each pass filters from scratch instead
						// of narrowing the previous result.
						searchList.removeAll(searchList);
					} catch (Exception e) {
						e.printStackTrace();
					}
					Log.i("Size of before.before ", "before .. " + s.toString());
					// Case-insensitive substring test on titles. Empty text matches every title,
					// since any string contains "", so clearing the field restores the full list
					// in its original order. Typing "Cell" keeps titles such as "cell division"
					// and "Plant cells".
					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {
						if (Global.GlobalSearchList.get(i).getTitle()
								.toLowerCase().contains(s.toString().toLowerCase())) {
							searchList.add(Global.GlobalSearchList.get(i));
						}
					}
					// A new adapter is bound on every keystroke rather than only notified, which
					// keeps Global.dataAdapter and the list view on the refilled searchList.
					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);
					GlobalSearch_listView.setAdapter(Global.dataAdapter);
					Global.dataAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Embedded variant that runs the same search in views the caller supplies, with no dialog. It
	 * shows the results container only while the field holds text.
	 */
	public void showGlobalSearchDialog(EditText editTextGS,
			ListView GlobalSearch_listView,
			LinearLayout globalsearch_listview_ll_parent) {

		this.editTextGS = editTextGS;
		this.GlobalSearch_listView = GlobalSearch_listView;
		this.globalsearch_listview_ll_parent = globalsearch_listview_ll_parent;

		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);
		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		// Uses the same decoding and gating as the dialog variant, except that the subject mode
		// (flag 2) also needs a network connection.
		GlobalSearch_listView.setOnItemClickListener(new OnItemClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (Global.searchflag == 3) {
					if (sharedPreferences.getBoolean("InappDoneornot", false)) {
						editor.putBoolean(
								"Inapp" + gas.getSubjectkey(), true);
						editor.commit();
					}
					if (Global.winobj.appobj.size() > 1) {
						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivityfirst")) {
							String id_module = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id_module);
							gas.setTagIdModule(Integer.parseInt(id_module) - 1);
							if (gas.isTablet())
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivityfirst"));
							else
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivityfirst_slab"));
							ac.finish();
						} else if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							String id_chapter = searchList.get(position).getId();
							String tagid[] = id_chapter.split("&");
							Log.i("", "id halfCircleInnerActivity" + tagid[0]);
							gas.setTagIdModule(Integer.parseInt(tagid[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(tagid[1]));
							if (gas.isTablet())
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity"));
							else
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity_slab"));
							ac.finish();
						} else {
							String id_task = searchList.get(position).getId();
							String tagid[] = id_task.split("&");
							Log.i("", "id else " + tagid[0]);
							gas.setTagIdModule(Integer.parseInt(tagid[0]) - 1);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(tagid[1]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(tagid[2]));
							gas.setTaskid(Integer.parseInt(tagid[3]));
							gas.setHtmlviewname(tagid[4]);

							Global.searchclick = true;

							if (sharedPreferences.getBoolean("GuestLogin",
									false)) {
								if (gas.getTagIdModule() == 0
										&& gas.getClickSubInnerCircleTagId() < 3) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											context.getString(R.string.sign_in_text),
											Toast.LENGTH_SHORT).show();
								}
							} else {
								if (sharedPreferences.getBoolean(
										"Inapp" + gas.getSubjectkey(), false)) {
									jumpToTaskLevel(position);
								} else {
									if (gas.getTagIdModule() < 2
											&& gas.getClickSubInnerCircleTagId() < 3) {
										jumpToTaskLevel(position);
									} else if (Global.mainsubject) {
										jumpToTaskLevel(position);
									} else {
										Toast.makeText(
												context,
												context.getString(R.string.purchase_in_text),
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					} else {
						if (searchList.get(position).getTargetIntent()
								.contains("halfCircleOuterActivity")) {
							String id_chapter = searchList.get(position).getId();
							Log.i("", "id halfCircleOuterActivity" + id_chapter);
							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(id_chapter));
							if (gas.isTablet())
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity"));
							else
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.halfCircleOuterActivity_slab"));
							ac.finish();
						} else {
							String id_task = searchList.get(position).getId();
							String tagid[] = id_task.split("&");
							Log.i("", "id else " + tagid[0]);
							gas.setTagIdModule(0);
							gas.setClickSubInnerCircleTagId(Integer
									.parseInt(tagid[0]));
							gas.setClickInnerCircleTagId(Integer
									.parseInt(tagid[1]));
							gas.setTaskid(Integer.parseInt(tagid[2]));
							gas.setHtmlviewname(tagid[3]);

							Global.searchclick = true;

							if (sharedPreferences.getBoolean("GuestLogin",
									false)) {
								if (gas.getClickSubInnerCircleTagId() == 1) {
									jumpToTaskLevel(position);
								} else {
									Toast.makeText(
											context,
											context.getString(R.string.sign_in_text),
											Toast.LENGTH_SHORT).show();
								}
							} else {
								if (sharedPreferences.getBoolean(
										"Inapp" + gas.getSubjectkey(), false)) {
									jumpToTaskLevel(position);
								} else {
									if (gas.getTagIdModule() < 2
											&& gas.getClickSubInnerCircleTagId() < 3) {
										jumpToTaskLevel(position);
									} else if (Global.mainsubject) {
										jumpToTaskLevel(position);
									} else {
										Toast.makeText(
												context,
												context.getString(R.string.purchase_in_text),
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					}
				} else if (Global.searchflag == 2) {
					// The status is read from gas right after this call and compared with a fixed
					// text; any other value counts as connected.
					new NetworkStatus().getConnectivityStatusString(context);
					if (!gas.getNetworkStatus().equalsIgnoreCase(
							"Not connected to Internet")) {
						Global.refreshmoule = true;
						if (searchList.get(position).getTargetIntent()
								.contains("module")) {
							String id_subject = searchList.get(position).getId();
							Global.appid = Integer.parseInt(id_subject);

							gas.setSubjectkey(Global.rootarray
									.get(Global.rootid)
									.getRootchannelBeans()
									.get(Global.channelid).getSubjectlist()
									.get(Global.appid).getSubjectkey());

							if (sharedPreferences.getBoolean("InappDoneornot",
									false)) {
								editor.putBoolean(
										"Inapp" + gas.getSubjectkey(),
										true);
								editor.commit();
							}
							new MakeApp(context);
						}
					} else {
						Toast.makeText(context,
								context.getString(R.string.network_error),
								Toast.LENGTH_LONG).show();
					}
				} else if (Global.searchflag == 1) {
					Global.refreshmoule = true;
					if (searchList.get(position).getTargetIntent()
							.contains("goSalesTrainActivity")) {
						String id_sales = searchList.get(position).getId();
						Log.i("", "id halfCircleOuterActivity" + id_sales);
						Global.channelid = Integer.parseInt(id_sales);
						if (gas.isTablet())
							context.startActivity(new Intent(
									"com.vellanex.gradelevenbiology.goSalesTrainActivity"));
						else
							context.startActivity(new Intent(
									"com.vellanex.gradelevenbiology.goSalesTrainActivity_slab"));
						ac.finish();
					} else if (searchList.get(position).getTargetIntent()
							.contains("module")) {
						String id_subject = searchList.get(position).getId();
						String tagid[] = id_subject.split("&");
						Log.i("", "id halfCircleInnerActivity" + tagid[0]);
						Global.channelid = Integer.parseInt(tagid[0]);
						Global.appid = Integer.parseInt(tagid[1]);

						gas.setSubjectkey(Global.rootarray
								.get(Global.rootid)
								.getRootchannelBeans()
								.get(Global.channelid).getSubjectlist()
								.get(Global.appid).getSubjectkey());
						if (sharedPreferences.getBoolean("InappDoneornot",
								false)) {
							editor.putBoolean(
									"Inapp" + gas.getSubjectkey(), true);
							editor.commit();
						}
						new MakeApp(context);
					}
				}
			}
		});

		editTextGS.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i("Size of before.before bbb ", "before "
						+ s.toString().length() + " " + count);
				try {
					// Non-empty text shows the results container and, when the search was opened
					// from NewQuiz, sets flagForStopHandler and marks the search as showing. Empty
					// text hides the container and sets flagForStopHandlerLB instead.
					if (s.toString().length() > 0) {
						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"NewQuiz")) {
							Global.flagForStopHandler = 1;
							Global.isGlobalSearchShowing = true;
						}
						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"VideoViewActivity")) {
						}
						globalsearch_listview_ll_parent
								.setVisibility(View.VISIBLE);
					} else {
						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"NewQuiz")) {
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;
						}
						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"VideoViewActivity")) {
						}
						globalsearch_listview_ll_parent
								.setVisibility(View.GONE);
					}

					Log.i("Size of Global.GlobalSearchList ",
							Global.GlobalSearchList.size() + " "
									+ searchList.size());
					try {
						searchList.removeAll(searchList);
					} catch (Exception e) {
						e.printStackTrace();
					}
					Log.i("Size of before.before ", "before .. " + s.toString());
					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {
						if (Global.GlobalSearchList.get(i).getTitle()
								.toLowerCase().contains(s.toString().toLowerCase())) {
							searchList.add(Global.GlobalSearchList.get(i));
						}
					}
					Log.i("", "searchList.size : " + searchList.size());
					// A pass with no matches resets the NewQuiz showing state just as empty text
					// does, but the container stays visible because the text is not empty.
					if (searchList.size() == 0) {
						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"NewQuiz")) {
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;
						}
						if (gas.getClassNameComeFrom().equalsIgnoreCase(
								"VideoViewActivity")) {
						}
					}
					Global.dataAdapter = new GlobalSearchAdapter(context,
							R.layout.globalsearch, searchList);
					GlobalSearch_listView.setAdapter(Global.dataAdapter);
					Global.dataAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Chooses the activity from the entry's image field (video, quiz, tutorial or flashcard),
	 * using the tablet action or its "_slab" counterpart. Callers store the decoded task indexes
	 * in gas before calling. Any other type starts nothing and leaves the host open, and with no
	 * connection only the network toast appears.
	 */
	public void jumpToTaskLevel(int position) {
		new NetworkStatus().getConnectivityStatusString(context);
		if (!gas.getNetworkStatus().equalsIgnoreCase(
				"Not connected to Internet")) {
			// Types are compared ignoring case, so "Video" or "QUIZ" also match.
			if (searchList.get(position).getImage()
					.equalsIgnoreCase("video")) {
				if (gas.isTablet())
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.videoViewActivity"));
				else
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.videoViewActivity_slab"));
				ac.finish();
			} else if (searchList.get(position).getImage()
					.equalsIgnoreCase("quiz")) {
				if (gas.isTablet())
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.newQuiz"));
				else
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.newQuiz_slab"));
				ac.finish();
			} else if (searchList.get(position).getImage()
					.equalsIgnoreCase("tutorial")) {
				if (gas.isTablet())
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.tutorialActivity"));
				else
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.tutorialActivity_slab"));
				ac.finish();
			} else if (searchList.get(position).getImage()
					.equalsIgnoreCase("flashcard")) {
				if (gas.isTablet())
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.flashcard"));
				else
					context.startActivity(new Intent(
							"com.vellanex.gradelevenbiology.flashcard_slab"));
				ac.finish();
			}
		} else {
			Toast.makeText(context, context.getString(R.string.network_error),
					Toast.LENGTH_LONG).show();
		}

	}
}
