package com.ml;

public class KNN_Main {
	
	
	/**
	 * The body is empty, so running this class does nothing.
	 */
	public static void main(String[] args) {
		
	}
	
	
	

}
