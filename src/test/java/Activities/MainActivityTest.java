/*
 * Drives MainActivity through Robolectric using the start, rows and tap helpers. The tests check
 * both list modes, the dialog text, and that DataManager hands back one instance per category. The
 * expected strings depend on the content of the XML assets.
 */
package Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import Data.DataManager;
import Utils.AppData;

import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * A null category puts a null extra, which gives the category list.
	 */
	MainActivity start(String category) {
		Intent intent = new Intent().putExtra("category", category);
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	String[] rows(MainActivity activity) {
		ListView list = activity.getListView();
		String[] rows = new String[list.getCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = list.getItemAtPosition(i).toString();
		return rows;
	}

	String tap(MainActivity activity, int row) {
		activity.getListView().performItemClick(null, row, 0);
		// Only meaningful in teaser mode, where a tap shows a dialog instead of starting an
		// activity.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void startListsCategoriesAndOpensOne() {
		MainActivity activity = start(null);
		// Each row is an enum constant rendered by toString, so comparing the two Arrays.toString
		// results checks names and order together.
		assertEquals(Arrays.toString(AppData.Category.values()), Arrays.toString(rows(activity)));
		// Row 2 is the third constant, Brain_Teasers.
		activity.getListView().performItemClick(null, 2, 0);
		assertEquals("Brain_Teasers", shadowOf(activity).getNextStartedActivity().getStringExtra("category"));
	}

	@Test
	public void categoryListsTitlesAndNumbersUntitled() {
		// Untitled entries show their position and the first 25 characters of the question plus an
		// ellipsis: "What gets wetter the more" is 25 characters. A titled entry, such as Socks,
		// shows its title unchanged.
		assertArrayEquals(new String[] { "1. What has keys but opens n...", "2. What gets wetter the more..." },
				rows(start("Witty_Riddles")));
		assertArrayEquals(new String[] { "Socks" }, rows(start("Brain_Teasers")));
	}

	@Test
	public void tapShowsQuestionHintAndAnswer() {
		// Row 1 is the second riddle; its question, hint and answer are joined by blank lines.
		assertEquals("What gets wetter the more it dries?\n\nAfter a bath.\n\nA towel.",
				tap(start("Witty_Riddles"), 1));
	}

	@Test
	public void aboutUsShowsContent() {
		MainActivity activity = start("About_Us");
		assertArrayEquals(new String[] { "About Us" }, rows(activity));
		// About_Us has no hint or answer, so trimming leaves only its text.
		assertEquals("Riddles and puzzles to keep the mind busy, read from XML files.", tap(activity, 0));
	}

	@Test
	public void managerIsParsedOncePerCategory() {
		DataManager manager = DataManager.getManager(RuntimeEnvironment.getApplication(), AppData.Category.Decipher);
		// The second call passes a null context and still gets the same instance, so the manager
		// is kept per category after the first call.
		assertSame(manager, DataManager.getManager(null, AppData.Category.Decipher));
		// A null category yields null rather than an exception.
		assertNull(DataManager.getManager(null, null));
	}
}
