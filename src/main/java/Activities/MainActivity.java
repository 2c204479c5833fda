/*
 * Shows one list screen in two modes chosen by the "category" extra. In category-list mode,
 * tapping a row starts another MainActivity with that category's name. In teaser mode, it fetches
 * that category's DataManager and lists its title rows, and tapping a row shows that teaser in a
 * dialog. The manager field, set only in onCreate, tells the two modes apart.
 */
package Activities;

import Data.DataManager;
import Utils.AppData;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import model.Teaser;

// lists the categories, or with a "category" extra the titles of that category's teasers
public class MainActivity extends ListActivity {
	DataManager manager = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getIntent().getStringExtra("category");
		Object[] rows = AppData.Category.values();
		if (name != null) {
			setTitle(name);
			// valueOf throws IllegalArgumentException unless the extra is the exact name of a
			// Category constant.
			manager = DataManager.getManager(this, AppData.Category.valueOf(name));
			rows = manager.getTitleList().toArray();
		}
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes values() directly because the adapter was built from that same
		// array, in the same order.
		if (manager == null) {
			startActivity(new Intent(this, MainActivity.class).putExtra("category",
					AppData.Category.values()[position].name()));
			return;
		}
		Teaser teaser = manager.getTeaser(position);
		// Teaser fields default to empty, so trim drops the blank separators left by a missing
		// hint or answer.
		new AlertDialog.Builder(this).setTitle(teaser.getTitle())
				.setMessage((teaser.getQuestion() + "\n\n" + teaser.hint + "\n\n" + teaser.answer).trim()).show();
	}
}
