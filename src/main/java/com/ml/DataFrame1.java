/*
 * Collects rows of four floats and a label and writes them as comma-separated lines to a named
 * file.
 */
package com.ml;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class DataFrame1 {

	public ArrayList<DataFrameRow1> rowlist = new ArrayList<DataFrameRow1>();

	
	public void populateData (String fileName) {

		String data = "";
		for(DataFrameRow1 row : rowlist) {
			String rowString = row.param1 + "," + row.param2 + "," + row.param3 + "," + row.param4 + "," + row.param5;
			// An empty row list still creates or truncates the file, writing nothing.
			data = data + rowString + "\n"; 
		}

		try {
			FileWriter ff = new FileWriter(fileName);
			ff.write(data);
			ff.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
