/*
 * One record of four float features followed by a string label.
 */
package com.ml;

public class DataFrameRow1 {

	public float param1;
	public float param2;
	public float param3;
	public float param4;
	public String param5;
	
}
