/*
 * Holds one teaser's four text parts; callers read the fields directly or through the getters.
 */
package model;

public class Teaser {
	// a part that an entry lacks stays empty, never null
	public String title = "", question = "", hint = "", answer = "";

	public String getTitle() {
		return title;
	}

	public String getQuestion() {
		return question;
	}
}
