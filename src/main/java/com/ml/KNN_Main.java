/*
 * Entry point that hands its arguments unchanged to KNN_ML.main.
 */
package com.ml;

public class KNN_Main {
	
	
	public static void main(String[] args) throws Exception {
		KNN_ML.main(args);
	}
	
	
	

}
