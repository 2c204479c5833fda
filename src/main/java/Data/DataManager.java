package Data;

import Utils.AppData;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;

import model.Teaser;

import org.xmlpull.v1.XmlPullParser;

public class DataManager {
	// singleton design pattern
	static DataManager witty_riddles_manager = null, cryptarithms_manager = null, brain_teasers_manager = null,
			about_us_manager = null, 
			birbal_the_wise_manager = null, decipher_manager = null,
			letter_equations_manager = null;
	
	static AppData.Category category = null;
	// other properties
	ArrayList<Teaser> TeaserList = null;
	Context context;

	// DataManager private constructor
	// every new DataManager Object is associated with
	// one Teaser category
	private DataManager(Context context, AppData.Category category) {
		TeaserList = new ArrayList<>();
		this.context = context;
		// The category is shared by all managers and must be set before doXMLStuff, which reads it
		// to pick the asset file.
		DataManager.category = category;
		doXMLStuff();
	}

	public Teaser getTeaser(int index) {
		return TeaserList.get(index);
	}

	public int getTeaserCount() {
		return TeaserList.size();
	}

	// utility function
	public ArrayList<String> getTitleList() {
		ArrayList<String> titleList = new ArrayList<String>();
		int count = 0;

		for (Teaser teaser : TeaserList) {
			String title = teaser.getTitle();
			// check if selected category lacks titles

			if (title.equals("")) {
				// display up to the first 25 characters as title
				String question = teaser.getQuestion();
				// The number is the position in the whole list, e.g. the third teaser with
				// question "What has keys but can't open locks?" becomes "3. What has keys but
				// can't o...".
				title = (count + 1) + ". " + question.substring(0, Math.min(25, question.length())) + "...";
			}

			titleList.add(title);
			count++;
		}

		return titleList;
	}

	// Ensures only 1 instance of DataManager object
	// is created for one category selected
	// and also selects the category of Teasers required
	public static DataManager getManager(Context context,
			AppData.Category category) {
		// The file is parsed only on the first request for a category; later calls ignore the
		// passed context. Unlisted categories return null.
		if (category == AppData.Category.Witty_Riddles) {
			if (witty_riddles_manager == null) {
				witty_riddles_manager = new DataManager(context, category);
			}
			return witty_riddles_manager;
		} else if (category == AppData.Category.Cryptarithms) {
			if (cryptarithms_manager == null) {
				cryptarithms_manager = new DataManager(context, category);
			}
			return cryptarithms_manager;
		} else if (category == AppData.Category.Brain_Teasers) {
			if (brain_teasers_manager == null) {
				brain_teasers_manager = new DataManager(context, category);
			}
			return brain_teasers_manager;
		} 
		else if (category == AppData.Category.About_Us) {
			if (about_us_manager == null) {
				about_us_manager = new DataManager(context, category);
			}
			return about_us_manager;
		}  
		else if (category == AppData.Category.Birbal_The_Wise) {
			if (birbal_the_wise_manager == null) {
				birbal_the_wise_manager = new DataManager(context, category);
			}
			return birbal_the_wise_manager;
		} else if (category == AppData.Category.Decipher) {
			if (decipher_manager == null) {
				decipher_manager = new DataManager(context, category);
			}
			return decipher_manager;
		} else if (category == AppData.Category.Letter_Equations) {
			if (letter_equations_manager == null) {
				letter_equations_manager = new DataManager(context, category);
			}
			return letter_equations_manager;
		}
		else
			return null;
	}

	// method which performs the XML parsing
	// and populates TeaserList with the data from XML
	public void doXMLStuff() {

		String fileName = AppData.getFileNameByCategory(category);

		// open the XML from Assets as a stream, closed once parsing ends
		try (InputStream in_s = context.getAssets().open(fileName)) {
			// create a pull parser
			XmlPullParser parser = Xml.newPullParser();
			// set the parsers input to the stream
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			// A null encoding lets the parser detect it from the stream.
			parser.setInput(in_s, null);

			int eventType = parser.getEventType();
			Teaser teaser = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equals("title")) {
						// An entry must open with a title element; question, hint, answer and
						// content only fill the Teaser created here.
						teaser = new Teaser();
						teaser.title = parser.nextText();
					} else if (name.equals("question")) {
						teaser.question = parser.nextText();
					} else if (name.equals("hint")) {
						teaser.hint = parser.nextText();
					} else if (name.equals("answer")) {
						teaser.answer = parser.nextText();
						// A teaser is listed only once its answer is read, so an entry with no
						// answer or content element never appears.
						TeaserList.add(teaser);
					}
					// handle the case of about us
					// where the layout is very different
					else if (name.equals("content")) {
						teaser.question = parser.nextText();
						TeaserList.add(teaser);
					}
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			Log.e("error", "error" + e.getLocalizedMessage());
		}

	}
}
