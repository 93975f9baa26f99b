/*
 * Trains a five-nearest-neighbour Java-ML classifier from comma-separated files and returns one
 * predicted class per instance. Every training call replaces the shared static classifier.
 * transform writes protobuf rows to data.csv through populateData, reloads that file and lets the
 * private predict train and classify on those same rows. main trains from the file in args[0],
 * then classifies the file named sample.
 */
package com.ml;

import com.google.protobuf.DatasetProto;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.javaml.classification.Classifier;
import net.sf.javaml.classification.KNearestNeighbors;
import net.sf.javaml.core.Dataset;
import net.sf.javaml.core.Instance;
import net.sf.javaml.tools.data.FileHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KNN_ML {

	public static Classifier knn = null;
	private static final Logger logger = LoggerFactory.getLogger("KNN_ML");
	
	
/**
 * Column index 4, the fifth field, is read as the class label; the other fields become features.
 */
public static Dataset getDataSet(String dataFile) throws IOException {
	
		// loading data sets
		
		return FileHandler.loadDataset(new File(dataFile), 4, ",");
	}

	
	private static ArrayList<Object> predict(Dataset dataForClassification) {
		
		logger.info("prediction running");
		knn = new KNearestNeighbors(5);
		knn.buildClassifier(dataForClassification);
		ArrayList<Object> predList = new ArrayList<Object>();
		try {
			for (Instance inst : dataForClassification) {
				// The try wraps the whole loop, so a failed classification stops it and the
				// predictions gathered so far are returned.
				predList.add(knn.classify(inst));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		logger.info("Predection list size="+predList.size());
		return predList;
		
	}

	public static void trainModel(File dataFile) throws IOException {
		
		// load the  dataset into the model
		Dataset data = FileHandler.loadDataset(dataFile, 4, ",");
		knn = new KNearestNeighbors(5);
		knn.buildClassifier(data);
	}

	public static ArrayList<Object> transform(DatasetProto.DataFrame dataFrame) throws IOException {
		
	
		logger.info("Ttransform method invoked");
		
		String fileName = "data.csv";
		List<DatasetProto.DataFrameRow> dataFrameRow = dataFrame.getRowsList();
		
		// writing the dataFrameRows to the file
		FileWriter ff = new FileWriter(fileName);
		// populateData closes the writer, which flushes data.csv before it is reloaded below.
		populateData(ff,dataFrameRow);
		
		// Rows written here carry only four values, so index 3, the fourth, is taken as the class
		// and three features remain.
		Dataset dataset = FileHandler.loadDataset(new File(fileName),3,",");
		
		return predict(dataset);
	}



	
	public static ArrayList<Object> predict(Dataset dataForClassification, File dataFile) throws IOException {

		Dataset data = FileHandler.loadDataset(dataFile,4,",");
		knn = new KNearestNeighbors(5);
		// The model is rebuilt from dataFile on every call, replacing whatever trainModel built.
		knn.buildClassifier(data);
		
		ArrayList<Object> predList = new ArrayList<Object>();

		// predict new instance
			for (Instance inst : dataForClassification) {
				predList.add(knn.classify(inst));
			}
			return predList;
	}
	
	
	
	public static void main(String[] args) throws Exception {
		
		// load the dataset
		String dataFile = args[0];
		FileHandler.loadDataset(new File(dataFile),4,",");
		File inputData = new File(dataFile);
		trainModel(inputData);
		String fileName = "sample";
		ArrayList<Object> predList = predict(getDataSet(fileName), inputData);
		Iterator<Object> iterator  = predList.iterator();
		while(iterator.hasNext()){
		    System.out.println(iterator.next());
		}
		
		
		
	}

	public static void populateData(FileWriter ff, List<DatasetProto.DataFrameRow> rowlist) {
			
			
			
			StringBuffer rowString = new StringBuffer();
			for(DatasetProto.DataFrameRow row : rowlist) {
				// Each row becomes one line of four comma-joined values; an empty list writes an
				// empty file.
				rowString.append(row.getParam1() + "," + row.getParam2() + "," + row.getParam3() + "," + row.getParam4() +"\n"); 
			}

			System.out.println(rowString.toString());
			try {
				ff.write(rowString.toString());
				ff.close();

			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		
}
