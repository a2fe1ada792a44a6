/*
 * Backs a grid of items with GridBean data and turns a tap on a cell into navigation. getView
 * inflates or reuses a row, binds the item's bitmap, caption and tick, and stores the position as
 * the row's view id. The click listener reads that id back, picks the item's type name from
 * gas.getImagename(), and starts the matching Video, Quiz, Tutorial or FlashCard action; the
 * tablet flag chooses between the plain action names and their "_slab" forms. Before launching,
 * the listener checks Global.serversideornot, the network status, guest login, the module and
 * sub-circle ids, a per-subject Inapp key and Global.mainsubject. Depending on those checks it may
 * show a sign-in dialog or open an in-app screen for a result instead. A content launch, and the
 * dialog's Sign In, finish HalfCircleOuterActivity.activity; the adapter, its listeners and the
 * dialog share one preferences instance and one editor.
 */
package com.vellanex.gradelevenbiology;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * An ArrayAdapter whose rows are all inflated from one layout resource. The list passed to the
 * constructor is the one shown, so changing that list changes what getView can index. The Context
 * must be an Activity, because both getView and the click handler cast it to Activity.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {
	/**
	 * The construction Context, kept for inflation, asset loading, toasts, dialogs and every
	 * activity start. It must be an Activity for the casts in getView and in the in-app branches
	 * to succeed.
	 */
	private Context context;
	/**
	 * The application object, cast from getApplicationContext(). The click handler reads the
	 * tablet flag, network status, module and sub-circle ids, subject key and image names from it,
	 * and writes the inner-circle id and state back to it.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Layout inflated for each new row. It must contain grid_imageId, grid_textId and
	 * green_tick_image; if one is missing the holder field is null and the first use of it throws.
	 */
	int layoutResourceId;
	/**
	 * The same list handed to ArrayAdapter, so getCount and data.get(position) read one list.
	 */
	ArrayList<GridBean> data;
	/**
	 * A SecurePreferences store named "sharedPreferences_" plus the package name, so every
	 * instance of this adapter opens it under the same name. It holds the login flags (GuestLogin,
	 * GooglePlusLogin, user_key), InappDoneornot and the per-subject Inapp keys that the click
	 * handler reads.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * One editor shared by the unlock step at the top of each tap and by every Sign In button.
	 * Each of those writers calls commit() straight after its puts, so the values are stored
	 * before the next check or screen start.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Holds the sign-in dialog most recently shown. Its Cancel button reads this field only when
	 * tapped, and by then the field has been assigned from the value that show() returns.
	 */
	AlertDialog loginDialog;

	/**
	 * Hands the list to ArrayAdapter and also keeps it in data, so getCount and data.get read one
	 * list. The preferences and editor are opened once here, so taps don't create them again.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		// Throws ClassCastException unless the app's Application class is GlobalApplicationClass.
		gas = (GlobalApplicationClass) context.getApplicationContext();
		sharedPreferences = new SecurePreferences(context, "sharedPreferences_"
				+ context.getPackageName());
		// Created once and reused by every listener. Puts made on it stay pending until the next
		// commit() on this same editor.
		editor = sharedPreferences.edit();
	}

	/**
	 * Binds a grid cell. The click listener and holder are attached only when a row is first
	 * inflated; the row's id is set to the bound position on every call.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Assigned on one of the two branches below before any use.
		GridData holder = null;

		// A null convertView means there is no row to reuse, so a new one is inflated and given
		// its holder, font and click listener. Otherwise the row comes from the grid's recycling
		// and already carries all three.
		if (row == null) {
			// The cast needs an Activity context; any other Context type throws ClassCastException
			// here.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// attachToRoot is false because the grid adds the row itself. Passing parent still
			// lets the row's layout parameters from XML be applied.
			row = inflater.inflate(layoutResourceId, parent, false);
			// The holder caches the three child views, so rebinding a recycled row needs no
			// findViewById calls.
			holder = new GridData();
			holder.imageItem = row.findViewById(R.id.grid_imageId);
			holder.txtTitle = row.findViewById(R.id.grid_textId);
			holder.green_tick_image = row.findViewById(R.id.green_tick_image);
			// The font is loaded from the assets once per inflated row, not on rebinds. If the
			// asset file is missing, createFromAsset throws.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(
					context.getAssets(), "fonts/forumregular.ttf"));
			// The tag is the only link from a recycled row back to its holder; the else branch
			// below casts it back.
			row.setTag(holder);
			// The listener captures nothing that depends on position. It reads the row's current
			// id on each tap, so a recycled row needs no new listener.
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Once InappDoneornot is true, every tap stores Inapp plus the current subject
					// key as true. This runs before any network or login check, and whether or not
					// anything launches. The Inapp checks further down in the same tap already see
					// the new value. Example: a subject key of 7 writes Inapp7.
					if (sharedPreferences.getBoolean("InappDoneornot", false)) {
						editor.putBoolean(
								"Inapp" + gas.getSubjectkey(), true);
						editor.commit();
					}
					// True selects the gated path below. False selects the final else branch,
					// which launches with no network, login or unlock check.
					if (Global.serversideornot) {
						// The return value of this call is not used. The decision below reads the
						// status stored on gas instead.
						new NetworkStatus().getConnectivityStatusString(context);

						// Only the text "Not connected to Internet", in any case, blocks the tap.
						// Any other status string lets the tap proceed.
						if (!gas.getNetworkStatus().equalsIgnoreCase(
								"Not connected to Internet")) {

							// Stores the position counted from 1: a row with id 0 sets 1, and id 4
							// sets 5. The id counted from 0 is still what indexes
							// gas.getImagename() below.
							gas.setClickInnerCircleTagId(v.getId() + 1);
							Log.d("id", "id" + v.getId());
							// With more than one entry in Global.winobj.appobj, this branch
							// applies and it also looks at gas.getTagIdModule(). With one or no
							// entry, the branch at the later GuestLogin check applies, and it
							// ignores the module id.
							if (Global.winobj.appobj.size() > 1) {
								// Guest users can open content only in module 0 with a sub-circle
								// id below 3. Every other combination shows the sign-in dialog. A
								// guest never reaches the Inapp check or the in-app screens.
								if (sharedPreferences.getBoolean("GuestLogin",
										false)) {
									if (gas.getTagIdModule() == 0) {
										// Example: a guest in module 0 with sub-circle 2 launches
										// at once, while sub-circle 3 gets the dialog.
										if (gas.getClickSubInnerCircleTagId() < 3) {
											// gas.isTablet() picks the plain action names, and the
											// else branch uses the "_slab" names. The item's type
											// name is compared without regard to case against
											// Video, Quiz, Tutorial and FlashCard, in that order.
											if (gas.isTablet()) {
												// v.getId() is the position set in getView, so
												// gas.getImagename() must hold an entry for every
												// grid position.
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													// Each of these is an implicit intent built from an
													// action string. Some activity in the manifest must
													// declare that action, or startActivity throws
													// ActivityNotFoundException.
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													// Quiz opens through its own action; no shared state
													// is set first.
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz"));

												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													// Only the Tutorial case sets Global.type, and it
													// does so before startActivity. The other types
													// leave Global.type holding whatever it held before.
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													// FlashCard is the last name checked. A name that
													// matches none of the four starts no activity in
													// this chain.
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard"));
												}

											} else {
												// Phone layout: same four names and order as the
												// tablet chain, mapped to the "_slab" actions.
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard_slab"));
												}
											}
											// Runs after the type chain whether or not a name
											// matched. If HalfCircleOuterActivity.activity is null
											// when a cell is tapped, this throws
											// NullPointerException.
											HalfCircleOuterActivity.activity.finish();
										} else {
											// Because of setCancelable(false), back or a tap
											// outside does not close the dialog; only its two
											// buttons do.
											loginDialog = new AlertDialog.Builder(
													context)
													.setMessage(
															"You need to login for further access!")
													.setCancelable(false)
													.setPositiveButton(
															"Sign In",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int id) {
																	// Sign In clears the guest flag, user_key and the
																	// GooglePlusLogin flag. These changes are stored by
																	// the single commit below before any screen starts.
																	editor.putBoolean(
																			"GuestLogin",
																			false);
																	editor.putString(
																			"user_key",
																			"");
																	editor.putBoolean(
																			"GooglePlusLogin",
																			false);
																	editor.commit();
																	// Sets gas state 1 and Global.flag 1 after the
																	// commit and before the sign-in screen is started.
																	gas.setStatemanage(1);
																	Global.flag = 1;
																	// The sign-in screen follows the same tablet and
																	// "_slab" split as the content launches.
																	if (gas.isTablet()) {
																		context.startActivity(new Intent(
																				"com.vellanex.gradelevenbiology.createAccountAndSignInActivity"));

																	} else {
																		context.startActivity(new Intent(
																				"com.vellanex.gradelevenbiology.createAccountAndSignInActivity_slab"));
																	}
																	// The outer screen is finished as well, so it is no
																	// longer behind the sign-in screen.
																	HalfCircleOuterActivity.activity
																			.finish();

																}
															})
													.setNegativeButton(
															"Cancel",
															new DialogInterface.OnClickListener() {
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	// Cancel only closes the dialog. No preference or
																	// gas value changes, so the user stays on the grid.
																	loginDialog
																			.cancel();
																}
															}).show();
										}
									} else {
										// login dialog
										loginDialog = new AlertDialog.Builder(
												context)
												.setMessage(
														"You need to login for further access!")
												.setCancelable(false)
												.setPositiveButton(
														"Sign In",
														new DialogInterface.OnClickListener() {
															// Same Sign In steps as the dialog above. This copy
															// is reached when a guest taps in any module other
															// than 0.
															public void onClick(
																	DialogInterface dialog,
																	int id) {
																editor.putBoolean(
																		"GuestLogin",
																		false);
																editor.putString(
																		"user_key",
																		"");
																editor.putBoolean(
																		"GooglePlusLogin",
																		false);
																editor.commit();
																gas.setStatemanage(1);
																Global.flag = 1;
																if (gas.isTablet()) {
																	context.startActivity(new Intent(
																			"com.vellanex.gradelevenbiology.createAccountAndSignInActivity"));

																} else {
																	context.startActivity(new Intent(
																			"com.vellanex.gradelevenbiology.createAccountAndSignInActivity_slab"));
																}
																HalfCircleOuterActivity.activity
																		.finish();
															}
														})
												.setNegativeButton(
														"Cancel",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																loginDialog
																		.cancel();
															}
														}).show();

									}
								} else {
									// Logged-in users: modules 0 and 1 open sub-circle ids below 3
									// with no unlock check. From sub-circle 3 up in those modules,
									// and for every sub-circle in module 2 and above, the subject
									// must be unlocked or main.
									if (gas.getTagIdModule() < 2) {
										// Example: module 1 with sub-circle 2 launches at once,
										// while module 1 with sub-circle 3 goes on to the Inapp
										// check.
										if (gas.getClickSubInnerCircleTagId() < 3) {
											if (gas.isTablet()) {

												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard"));
												}

											} else {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard_slab"));
												}
											}
											// A launch in this free branch finishes the outer
											// screen, as in the guest branch.
											HalfCircleOuterActivity.activity
													.finish();
										} else {
											// An unlocked subject opens any sub-circle. This
											// includes a key written at the top of this same tap
											// when InappDoneornot was already set.
											if (sharedPreferences
													.getBoolean(
															"Inapp"
																	+ gas.getSubjectkey(),
															false)) {
												if (gas.isTablet()) {

													if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.videoViewActivity"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.newQuiz"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.tutorialActivity"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.flashcard"));
													}

												} else {
													if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.videoViewActivity_slab"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.newQuiz_slab"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.tutorialActivity_slab"));
													} else if (gas
															.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.flashcard_slab"));
													}
												}
												// The outer screen is finished after the unlocked
												// launch as well.
												HalfCircleOuterActivity.activity
														.finish();
											} else {
												// With Global.mainsubject true, content opens
												// without an Inapp key. When it is false, the tap
												// opens an in-app screen instead and does not finish
												// the outer screen.
												if (Global.mainsubject) {
													if (gas.isTablet()) {

														if (gas.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"Video")) {
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.videoViewActivity"));
														} else if (gas
																.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"Quiz")) {
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.newQuiz"));
														} else if (gas
																.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.tutorialActivity"));
														} else if (gas
																.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"FlashCard")) {
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.flashcard"));
														}

													} else {
														if (gas.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"Video")) {
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.videoViewActivity_slab"));
														} else if (gas
																.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"Quiz")) {
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.newQuiz_slab"));
														} else if (gas
																.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"Tutorial")) {
															Global.type = "tutorial";
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.tutorialActivity_slab"));
														} else if (gas
																.getImagename()
																.get(v.getId())
																.equalsIgnoreCase(
																		"FlashCard")) {
															context.startActivity(new Intent(
																	"com.vellanex.gradelevenbiology.flashcard_slab"));
														}

													}
													HalfCircleOuterActivity.activity
															.finish();
												} else {
													// On the "kindle" market, an explicit intent opens
													// InAppActivity; any other market value uses the
													// MasterInAppClass action. Both use
													// startActivityForResult with request code 1, so the
													// result goes to the hosting activity's
													// onActivityResult, not to this adapter.
													if (Global.market
															.equalsIgnoreCase("kindle")) {
														((Activity) context)
																.startActivityForResult(
																		new Intent(
																				context,
																				InAppActivity.class),
																		1);
													} else {

														((Activity) context)
																.startActivityForResult(
																		new Intent(
																				"com.vellanex.gradelevenbiology.MasterInAppClass"),
																		1);
													}
												}
											}
										}
									} else {
										// Module 2 and above: every sub-circle, 0 to 2 included,
										// needs the Inapp key or Global.mainsubject. Example:
										// module 2, sub-circle 0, no key and mainsubject false
										// opens the in-app screen.
										if (sharedPreferences
												.getBoolean(
														"Inapp"
																+ gas.getSubjectkey(),
														false)) {
											if (gas.isTablet()) {

												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard"));
												}

											} else {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard_slab"));
												}
											}
											HalfCircleOuterActivity.activity
													.finish();
										} else {
											// Same main-subject fallback as for modules 0 and 1.
											if (Global.mainsubject) {
												if (gas.isTablet()) {

													if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.videoViewActivity"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.newQuiz"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.tutorialActivity"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.flashcard"));
													}

												} else {
													if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.videoViewActivity_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.newQuiz_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.tutorialActivity_slab"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.flashcard_slab"));
													}

												}
												HalfCircleOuterActivity.activity
														.finish();
											} else {
												// Same market split and request code 1 as in the
												// branch for modules 0 and 1.
												if (Global.market
														.equalsIgnoreCase("kindle")) {
													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			context,
																			InAppActivity.class),
																	1);
												} else {

													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			"com.vellanex.gradelevenbiology.MasterInAppClass"),
																	1);
												}
											}
										}
									}
								}

							} else {

								// With one or no appobj entry, the module id is not checked at
								// all; only guest status and the sub-circle id decide.
								if (sharedPreferences.getBoolean("GuestLogin",
										false)) {

									// Guests get only sub-circle id 1 here, an exact match. Ids 0
									// and 2, which the multi-entry branch lets a guest open in
									// module 0, show the sign-in dialog here.
									if (gas.getClickSubInnerCircleTagId() == 1) {
										if (gas.isTablet()) {

											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.videoViewActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.newQuiz"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.tutorialActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.flashcard"));

											}

										} else {
											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.videoViewActivity_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.newQuiz_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.tutorialActivity_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.flashcard_slab"));

											}
										}
										// The outer screen is finished after a guest launch, as in
										// the other launch branches.
										HalfCircleOuterActivity.activity
												.finish();
									} else {
										// login dialog
										loginDialog = new AlertDialog.Builder(
												context)
												.setMessage(
														"You need to login for further access!")
												.setCancelable(false)
												.setPositiveButton(
														"Sign In",
														new DialogInterface.OnClickListener() {
															// Sign In handler with the same steps as the two
															// dialogs above.
															public void onClick(
																	DialogInterface dialog,
																	int id) {
																editor.putBoolean(
																		"GuestLogin",
																		false);
																editor.putString(
																		"user_key",
																		"");
																editor.putBoolean(
																		"GooglePlusLogin",
																		false);
																editor.commit();
																gas.setStatemanage(1);
																Global.flag = 1;
																if (gas.isTablet()) {
																	context.startActivity(new Intent(
																			"com.vellanex.gradelevenbiology.createAccountAndSignInActivity"));

																} else {
																	context.startActivity(new Intent(
																			"com.vellanex.gradelevenbiology.createAccountAndSignInActivity_slab"));
																}
																HalfCircleOuterActivity.activity
																		.finish();
															}
														})
												.setNegativeButton(
														"Cancel",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																loginDialog
																		.cancel();
															}
														}).show();

									}
								} else {
									// A logged-in user with one or no appobj entry: sub-circle ids
									// below 3 launch with no checks, whatever gas.getTagIdModule()
									// holds.
									if (gas.getClickSubInnerCircleTagId() < 3) {
										if (gas.isTablet()) {

											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.videoViewActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.newQuiz"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.tutorialActivity"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.flashcard"));

											}

										} else {
											if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.videoViewActivity_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.newQuiz_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.tutorialActivity_slab"));

											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.gradelevenbiology.flashcard_slab"));

											}
										}
										HalfCircleOuterActivity.activity
												.finish();
									} else {
										// From sub-circle 3 up, the same order as the multi-entry
										// branch applies: first the Inapp key, then
										// Global.mainsubject, then the in-app screen.
										if (sharedPreferences
												.getBoolean(
														"Inapp"
																+ gas.getSubjectkey(),
														false)) {
											if (gas.isTablet()) {

												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz"));

												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity"));

												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard"));

												}

											} else {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Video")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.videoViewActivity_slab"));

												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.newQuiz_slab"));

												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.tutorialActivity_slab"));

												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase(
																"FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.gradelevenbiology.flashcard_slab"));

												}
											}
											HalfCircleOuterActivity.activity
													.finish();
										} else {
											// Main-subject fallback, as in the multi-entry branch.
											if (Global.mainsubject) {
												if (gas.isTablet()) {

													if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.videoViewActivity"));
													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.newQuiz"));

													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.tutorialActivity"));

													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.flashcard"));

													}

												} else {
													if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Video")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.videoViewActivity_slab"));

													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Quiz")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.newQuiz_slab"));

													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"Tutorial")) {
														Global.type = "tutorial";
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.tutorialActivity_slab"));

													} else if (gas.getImagename()
															.get(v.getId())
															.equalsIgnoreCase(
																	"FlashCard")) {
														context.startActivity(new Intent(
																"com.vellanex.gradelevenbiology.flashcard_slab"));

													}

												}
												HalfCircleOuterActivity.activity
														.finish();
											} else {
												// Same in-app split by Global.market, with request
												// code 1.
												if (Global.market
														.equalsIgnoreCase("kindle")) {
													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			context,
																			InAppActivity.class),
																	1);
												} else {

													((Activity) context)
															.startActivityForResult(
																	new Intent(
																			"com.vellanex.gradelevenbiology.MasterInAppClass"),
																	1);
												}
											}
										}
									}
								}

							}
						} else {
							// When the stored status is the not-connected text, nothing else runs
							// in this tap. No id is stored on gas, and nothing launches or
							// finishes; only the Inapp write at the top of the tap has already
							// happened.
							Toast.makeText(
									context,
									context.getString(R.string.network_error),
									Toast.LENGTH_LONG).show();
						}
					} else {
						// With serversideornot false, every tap stores the id counted from 1 and
						// launches. This path has no network check, login check or unlock check.
						gas.setClickInnerCircleTagId(v.getId() + 1);
						Log.d("id", "id" + v.getId());

						// Same tablet and "_slab" split and the same four type names as in the
						// gated path.
						if (gas.isTablet()) {

							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.videoViewActivity"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.newQuiz"));

							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.tutorialActivity"));

							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.flashcard"));

							}

						} else {
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.videoViewActivity_slab"));

							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.newQuiz_slab"));

							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.tutorialActivity_slab"));

							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent(
										"com.vellanex.gradelevenbiology.flashcard_slab"));

							}
						}

						// On this path the outer screen is always finished, even when the type
						// name matches none of the four.
						HalfCircleOuterActivity.activity.finish();
					}

				}
			});
		} else {
			// For a recycled row, the holder and listener were set when it was first inflated;
			// only the item data below changes.
			holder = (GridData) row.getTag();
		}

		// Item state is bound on every call, for both new and recycled rows.
		// The click handler takes the item position from this id, both to index
		// gas.getImagename() and to set the 1-based inner-circle id.
		row.setId(position);
		// Reads the adapter's own list. The position comes from the grid and stays below
		// getCount(), which ArrayAdapter takes from this same list.
		GridBean item = data.get(position);
		// Only a greenflag of exactly 1 shows the tick; 0 or any other value hides it. Both
		// branches set the visibility, because a recycled row keeps whatever the previous item
		// set.
		if (item.getGreenflag() == 1) {
			holder.green_tick_image.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the tick's space, so rows with and without the tick
			// lay out alike.
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		}
		// Setting the bitmap and text on every bind replaces the previous item's image and title
		// on a recycled row.
		holder.imageItem.setImageBitmap(item.getImage());
		holder.txtTitle.setText(item.getImageText());
		// Logs under the tag "title" once per getView call, so scrolling logs the same titles
		// again.
		Log.d("title", "" + item.getImageText());
		// For a recycled convertView, the same row object is handed back, now rebound to this
		// position.
		return row;

	}

	/**
	 * Holder stored as each row's tag. Being a static nested class, it keeps no reference to the
	 * adapter.
	 */
	static class GridData {
		ImageView imageItem;
		TextView txtTitle;
		ImageView green_tick_image;
	}
}
