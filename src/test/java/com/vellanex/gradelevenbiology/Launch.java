/*
 * Runs the first screen under Robolectric with native graphics as a manual probe, not a check,
 * because nothing is asserted and everything goes to standard output. The grid cells are printed
 * first, then an optional search, then the drawn window. The search step runs only when the query
 * system property is set.
 */
package com.vellanex.gradelevenbiology;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's first screen (mvn -B test -Dtest=Launch [-Dquery=TEXT]), prints its cells and,
 * with a query, the search results, and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		HalfCircleOuterActivity activity = Robolectric
				.buildActivity(HalfCircleOuterActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridView);
		ListAdapter cells = grid.getAdapter();
		for (int i = 0; i < cells.getCount(); i++) {
			// A null convertView makes the adapter build a fresh cell, so the label and tick are
			// read exactly as the adapter binds them. A visible green tick appends " (done)".
			View cell = cells.getView(i, null, grid);
			System.out.println("cell " + (i + 1) + ": "
					+ ((TextView) cell.findViewById(R.id.grid_textId)).getText()
					+ (cell.findViewById(R.id.green_tick_image).getVisibility() == View.VISIBLE
							? " (done)" : ""));
		}
		String query = System.getProperty("query");
		if (query != null) {
			((EditText) activity.findViewById(R.id.editTextGS)).setText(query);
			// The result list is read straight after setText with no looper idle between, so the
			// count shows only work done synchronously on the text change.
			ListAdapter results = ((ListView) activity
					.findViewById(R.id.globalsearch_listView)).getAdapter();
			System.out.println(results.getCount() + " results for \"" + query + "\"");
			for (int i = 0; i < results.getCount(); i++)
				System.out.println("  " + ((SearchBean) results.getItem(i)).getTitle()
						+ " [" + ((SearchBean) results.getItem(i)).getImage() + "]");
		}
		// Idling the main looper runs pending posted work, such as layout, before the window is
		// measured and drawn.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's current size, and createBitmap throws if either side
		// is zero, so layout must already have run.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must exist.
		FileOutputStream out = new FileOutputStream("target/screen.png");
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screen written to target/screen.png");
	}
}
