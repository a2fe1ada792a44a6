/*
 * Finishes with RESULT_CANCELED as soon as it is created, so the caller's onActivityResult always
 * receives a cancelled result with no data.
 */
package com.vellanex.gradelevenbiology;

import android.app.Activity;
import android.os.Bundle;

/**
 * Billing stand-in: the app stores can't be reached here, so every purchase answers unpaid and
 * no purchase flag is set.
 */
public class InAppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
