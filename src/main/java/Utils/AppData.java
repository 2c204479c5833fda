/*
 * Names the teaser categories and maps each one to its XML asset name by lowercasing the constant
 * name.
 */
package Utils;

public class AppData {
	// the teaser categories, each read from its own XML asset
	public enum Category {
		Witty_Riddles, Cryptarithms, Brain_Teasers, About_Us, Birbal_The_Wise, Decipher, Letter_Equations
	}

	// e.g. Witty_Riddles is read from witty_riddles.xml
	public static String getFileNameByCategory(Category category) {
		return category.name().toLowerCase() + ".xml";
	}
}
