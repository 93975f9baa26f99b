// Stand-in for Java-ML's Dataset, which no registry here serves: the instances in order.
package net.sf.javaml.core;

import java.util.ArrayList;

public class Dataset extends ArrayList<Instance> {
}
