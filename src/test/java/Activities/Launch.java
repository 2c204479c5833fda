/*
 * Gives a command-line view of MainActivity by driving it through Robolectric and printing what a
 * user would see. The -Dcategory and -Dtap system properties choose the screen and the row to tap.
 */
package Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The README's start command: runs MainActivity in Robolectric, the app's host here, and prints
// its rows, then with -Dtap=ROW taps that row and prints the dialog or the category it opens.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		// With no category property the extra is null, which MainActivity treats as no category,
		// so it shows the category list.
		Intent intent = new Intent().putExtra("category", System.getProperty("category"));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		ListView list = activity.getListView();
		for (int i = 0; i < list.getCount(); i++)
			System.out.println(i + ": " + list.getItemAtPosition(i));
		if (System.getProperty("tap") == null)
			return;
		// parseInt throws NumberFormatException for a non-numeric tap value; MainActivity ignores
		// the null view and the zero id.
		list.performItemClick(null, Integer.parseInt(System.getProperty("tap")), 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// No dialog means the tap came from the category list, which starts an activity instead of
		// showing a dialog.
		if (dialog == null)
			System.out.println("opens " + shadowOf(activity).getNextStartedActivity().getStringExtra("category"));
		else
			System.out.println(shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
	}
}
