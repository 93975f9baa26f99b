/*
 * Holds a public list of predicted values stored as strings.
 */
package com.ml;

import java.util.ArrayList;

public class Classification {

	public ArrayList<String> predValue;
	


}
