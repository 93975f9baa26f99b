/*
 * Tests check that KNN_ML, DataFrame1 and KNN_Main assign each row the class of the group its
 * values sit in. They write data.csv, train.csv, labelled.csv and sample in the working directory
 * and read them back. KNN_ML.knn is a static field shared across tests, so the second test resets
 * it first.
 */
package com.ml;

import static org.junit.Assert.*;

import com.google.protobuf.DatasetProto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import net.sf.javaml.core.Dataset;

import org.junit.Test;

public class KNN_MLTest {

	/**
	 * Two groups of three nearby points, around (1,1,1) and (9,9,9); the third value, 1 or 9,
	 * picks each row's class.
	 */
	private static final float[][] ROWS = { { 1, 1, 1 }, { 1, 2, 1 }, { 2, 1, 1 }, { 9, 9, 9 }, { 9, 8, 9 }, { 8, 9, 9 } };

	@Test
	public void transformPredictsTheClassOfEachRowsGroup() throws Exception {
		DatasetProto.DataFrame.Builder frame = DatasetProto.DataFrame.newBuilder();
		for (float[] r : ROWS) {
			// param4 is 2*third-1, so the groups get classes 1 and 17 (9*2-1).
			frame.addRows(DatasetProto.DataFrameRow.newBuilder().setParam1(r[0]).setParam2(r[1]).setParam3(r[2]).setParam4(r[2] * 2 - 1));
		}
		assertEquals(Arrays.asList("1.0", "1.0", "1.0", "17.0", "17.0", "17.0"), KNN_ML.transform(frame.build()));
		// The fifth line is the fifth row, (9,8,9) with class 17, so data.csv has no header line.
		assertEquals("9.0,8.0,9.0,17.0", Files.readAllLines(Paths.get("data.csv")).get(4));
	}

	@Test
	public void predictLearnsFromTheFileThatDataFrame1Writes() throws Exception {
		DataFrame1 frame = new DataFrame1();
		for (float[] r : ROWS) {
			DataFrameRow1 row = new DataFrameRow1();
			row.param1 = r[0];
			row.param2 = r[1];
			row.param3 = r[2];
			row.param4 = r[0];
			row.param5 = r[2] < 5 ? "low" : "high";
			frame.rowlist.add(row);
		}
		frame.populateData("train.csv");
		// Clearing the shared static classifier makes predict build one from train.csv, whatever
		// ran before.
		KNN_ML.knn = null;
		Dataset rows = KNN_ML.getDataSet("train.csv");
		assertEquals(Arrays.asList("low", "low", "low", "high", "high", "high"), KNN_ML.predict(rows, new File("train.csv")));
		assertEquals("high", KNN_ML.knn.classify(rows.get(5)));
	}

	@Test
	public void mainPrintsOneClassPerSampleRow() throws Exception {
		Files.write(Paths.get("labelled.csv"), Arrays.asList("1,1,1,1,a", "1,2,1,1,a", "2,1,1,1,a", "5,5,5,5,b", "5,6,5,5,b",
				"6,5,5,5,b", "9,9,9,9,c", "9,8,9,9,c", "8,9,9,9,c"));
		// These rows have no class column; each sits nearest one labelled group: (8,8,8,8) near c,
		// (1,1,2,1) near a, (5,5,6,5) near b.
		Files.write(Paths.get("sample"), Arrays.asList("8,8,8,8", "1,1,2,1", "5,5,6,5"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			KNN_Main.main(new String[] { "labelled.csv" });
		} finally {
			// Restoring in finally keeps later output visible even when main throws.
			System.setOut(out);
		}
		// \R matches any line break, whatever the platform prints.
		assertArrayEquals(new String[] { "c", "a", "b" }, printed.toString().split("\\R"));
	}
}
