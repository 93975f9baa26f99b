// Stand-in for Java-ML's KNearestNeighbors, which no registry here serves.
package net.sf.javaml.classification;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.javaml.core.Dataset;
import net.sf.javaml.core.Instance;

public class KNearestNeighbors implements Classifier {

	private final int k;
	private Dataset training;

	public KNearestNeighbors(int k) {
		this.k = k;
	}

	public void buildClassifier(Dataset data) {
		training = data;
	}

	/** The class held by most of the k training instances nearest by Euclidean distance. */
	public Object classify(Instance instance) {
		List<Instance> nearest = new ArrayList<Instance>(training);
		nearest.sort(Comparator.comparingDouble(t -> distance(t, instance)));
		Map<Object, Integer> votes = new HashMap<Object, Integer>();
		Object best = null;
		for (Instance t : nearest.subList(0, Math.min(k, nearest.size()))) {
			int count = votes.merge(t.classValue, 1, Integer::sum);
			if (count > votes.getOrDefault(best, 0)) {
				best = t.classValue;
			}
		}
		return best;
	}

	private static double distance(Instance a, Instance b) {
		double sum = 0;
		for (int i = 0; i < Math.min(a.values.length, b.values.length); i++) {
			sum += (a.values[i] - b.values[i]) * (a.values[i] - b.values[i]);
		}
		return Math.sqrt(sum);
	}
}
