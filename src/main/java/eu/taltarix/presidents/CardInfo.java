/*
 * Wraps one card name and derives from it the button label, the popup text and the image path
 * under the assets folder.
 */
package eu.taltarix.presidents;

public class CardInfo {

	public String Name;
	private String buttonName;
	public int words = 2;
	public boolean threeWordName = false;

	public CardInfo(String Name) {
		this.Name = Name;
		words = getWords(Name);
		buttonName = createButtonName(Name, words);
	}

	public String getDisplayName() {
		return Name;
	}

	public String getButtonName() {
		return buttonName;
	}

	public String getAssetName() {
		return "imgs/" + Name + ".jpg";
	}

	public String getPopupText() {
		return getDisplayName();
	}

	/**
	 * Counts underscore-separated words, capped at three: no underscore gives 1, one gives 2, and
	 * "a_b_c_d" gives 3.
	 */
	public static int getWords(String Name) {
		int words = 2;
		int first = Name.indexOf('_');
		if (first == -1) {
			words = 1;
		}
		if (first != -1) {
			if (Name.indexOf('_', first + 1) != -1) {
				words = 3;
			}
		}
		return words;
	}

	/**
	 * The word count is not used; the label is the name plus a newline.
	 */
	public static String createButtonName(String Name, int words) {
		return Name + "\n";
	}
}
