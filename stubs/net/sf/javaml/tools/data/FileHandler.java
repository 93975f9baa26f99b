// Stand-in for Java-ML's FileHandler, which no registry here serves.
package net.sf.javaml.tools.data;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.sf.javaml.core.Dataset;
import net.sf.javaml.core.Instance;

public class FileHandler {

	/** One instance a non-empty line; the column at classIndex, if any, is its class text. */
	public static Dataset loadDataset(File file, int classIndex, String separator) throws IOException {
		Dataset data = new Dataset();
		for (String line : Files.readAllLines(file.toPath())) {
			if (line.trim().isEmpty()) {
				continue;
			}
			String[] columns = line.split(separator);
			boolean labelled = classIndex < columns.length;
			double[] values = new double[labelled ? columns.length - 1 : columns.length];
			for (int i = 0, v = 0; i < columns.length; i++) {
				if (i != classIndex) {
					values[v++] = Double.parseDouble(columns[i].trim());
				}
			}
			data.add(new Instance(values, labelled ? columns[classIndex] : null));
		}
		return data;
	}
}
