/*
 * Holds the plugin's settings as static fields and formats integers with dots between groups of
 * three digits. setPoints counts the digits of its argument, asks getSize for a DecimalFormat
 * pattern with that many zeros, formats the number, then turns commas into dots.
 */
package de.altavia.config;

import java.text.DecimalFormat;

/**
 * These values stay empty, zero or false until Loader.startLoading fills them.
 */
public class Config {
	
	public static String perm_aon_use = "";
	public static String perm_aon_reload = "";
	public static String pluginprefix = "";
	public static String noperm = "";
	public static String reloadsuccess = "";
	public static String loadErgebnis1 = "";
	public static String loadErgebnis2 = "";
	public static String loadErgebnis3 = "";
	public static String loadErgebnis4 = "";
	public static String loadErgebnis5 = "";
	public static String Ergebnis = "";
	public static String ErgebnisEuro = "";
	public static String ErgebnisMunzen = "";
	public static boolean EuroActivated = false;
	public static int Euro_min = 0;
	public static int Euro_max = 0;
	public static boolean MunzenActivated = false;
	public static int Munzen_min = 0;
	public static int Munzen_max = 0;
	
	// Formats the number with dots as thousands separators
	public static String setPoints(int i) {
		String newi = String.valueOf(i);
		// The pattern has one zero per character of the number, so the zero count matches the
		// digit count and adds no padding, while the commas group digits by three. A minus sign
		// also counts, so -5 gets pattern "00" and prints as "-05".
		DecimalFormat df = new DecimalFormat(getSize(newi.length()));
		String newPoints = df.format(i);
		// For example, 1234567 has seven digits, gets "0,000,000", formats to "1,234,567" and
		// returns "1.234.567".
		newPoints = newPoints.replace(",", ".");
		return newPoints;
	}
	
	/**
	 * Lengths outside 1 to 13 get "0", which has no grouping, so such numbers print without
	 * separators.
	 */
	public static String  getSize(Integer size) {
		if(size == 1) {
			return "0";
		} if(size == 2) {
			return "00";
		} if(size == 3) {
			return "000";
		} if(size == 4) {
			return "0,000";
		} if(size == 5) {
			return "00,000";
		} if(size == 6) {
			return "000,000";
		} if(size == 7) {
			return "0,000,000";
		} if(size == 8) {
			return "00,000,000";	
		} if(size == 9) {
			return "000,000,000";
		} if(size == 10) {
			return "0,000,000,000";
		} if(size == 11) {
			return "00,000,000,000";
		} if(size == 12) {
			return "000,000,000,000";
		} if(size == 13) {
			return "0,000,000,000,000";
		} else {
			return "0";
		}
	}
}
