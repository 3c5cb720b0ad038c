/*
 * Holds the fixed list of cards and draws random ones from it with a single Random. load must run
 * before any draw, because getRandomCard calls nextInt with the list size, and nextInt(0) throws.
 * GameActivity loads it once and then asks for four distinct cards per round.
 */
package eu.taltarix.presidents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class Infos {

	public int MODE_EASY = 0;
	public int MODE_HARD = 1;
	public int MODE_ENDLESS = 2;
	public ArrayList<CardInfo> list = new ArrayList<CardInfo>();
	private Random random = new Random();

	/**
	 * Linear search by exact name; returns the first match, or null when none matches.
	 */
	public CardInfo getCard(String name) {
		for (CardInfo card : list) {
			if (card.Name.equals(name)) {
				return card;
			}
		}
		return null;
	}

	/**
	 * Shared so the game picks the correct button with the same generator that picked the cards.
	 */
	public Random getRandom() {
		return random;
	}

	public CardInfo getRandomCard() {
		int index = random.nextInt(list.size());
		return list.get(index);
	}

	/**
	 * Draws with replacement until the set holds totalCount different cards, so totalCount must
	 * not exceed the list size or the loop never ends. Cards compare by identity, and each list
	 * entry is its own object.
	 */
	public CardInfo[] getRandomCards(int totalCount) {
		HashSet<CardInfo> cards = new HashSet<CardInfo>();

		while (cards.size() < totalCount) {
			CardInfo randomCard = getRandomCard();
			if (!cards.contains(randomCard)) {
				cards.add(randomCard);
			}
		}
		// The array has totalCount entries in the set's iteration order, not in draw order.
		return cards.toArray(new CardInfo[0]);
	}

	/**
	 * Appends 43 cards; calling it again would add each name a second time as a separate object,
	 * which getRandomCards would treat as a different card.
	 */
	public void load() {
		list.add(new CardInfo("Abraham Lincoln"));
		list.add(new CardInfo("Andrew Jackson"));
		list.add(new CardInfo("Andrew Johnson"));
		list.add(new CardInfo("Barack Obama"));
		list.add(new CardInfo("Benjamin Harrison"));
		list.add(new CardInfo("Bill Clinton"));
		list.add(new CardInfo("Calvin Coolidge"));
		list.add(new CardInfo("Chester A. Arthur"));
		list.add(new CardInfo("Dwight D. Eisenhower"));
		list.add(new CardInfo("Franklin D. Roosevelt"));
		list.add(new CardInfo("Franklin Pierce"));
		list.add(new CardInfo("George H. W. Bush"));
		list.add(new CardInfo("George W. Bush"));
		list.add(new CardInfo("George Washington"));
		list.add(new CardInfo("Gerald Ford"));
		list.add(new CardInfo("Grover Cleveland"));
		list.add(new CardInfo("Harry S. Truman"));
		list.add(new CardInfo("Herbert Hoover"));
		list.add(new CardInfo("James A. Garfield"));
		list.add(new CardInfo("James Buchanan"));
		list.add(new CardInfo("James K. Polk"));
		list.add(new CardInfo("James Madison"));
		list.add(new CardInfo("James Monroe"));
		list.add(new CardInfo("Jimmy Carter"));
		list.add(new CardInfo("John Adams"));
		list.add(new CardInfo("John F. Kennedy"));
		list.add(new CardInfo("John Quincy Adams"));
		list.add(new CardInfo("John Tyler"));
		list.add(new CardInfo("Lyndon B. Johnson"));
		list.add(new CardInfo("Martin Van Buren"));
		list.add(new CardInfo("Millard Fillmore"));
		list.add(new CardInfo("Richard Nixon"));
		list.add(new CardInfo("Ronald Reagan"));
		list.add(new CardInfo("Rutherford B. Hayes"));
		list.add(new CardInfo("Theodore Roosevelt"));
		list.add(new CardInfo("Thomas Jefferson"));
		list.add(new CardInfo("Ulysses S. Grant"));
		list.add(new CardInfo("Warren G. Harding"));
		list.add(new CardInfo("William Henry Harrison"));
		list.add(new CardInfo("William Howard Taft"));
		list.add(new CardInfo("William McKinley"));
		list.add(new CardInfo("Woodrow Wilson"));
		list.add(new CardInfo("Zachary Taylor"));

	}
}
