// Stand-in for Java-ML's Instance, which no registry here serves.
package net.sf.javaml.core;

public class Instance {

	public final double[] values;
	public final Object classValue;

	public Instance(double[] values, Object classValue) {
		this.values = values;
		this.classValue = classValue;
	}
}
