// Stand-in for Java-ML's Classifier, which no registry here serves.
package net.sf.javaml.classification;

import net.sf.javaml.core.Dataset;
import net.sf.javaml.core.Instance;

public interface Classifier {

	void buildClassifier(Dataset data);

	Object classify(Instance instance);
}
