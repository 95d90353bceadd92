// Stand-in for the host framework's test package: a dotted name, empty for the root package.
package org.bitbucket.ralbefen.etlunit.parser;

public class ETLTestPackage {
	private static final ETLTestPackage defaultPackage = new ETLTestPackage("");
	private final String packageName;

	public ETLTestPackage(String packageName) {
		this.packageName = packageName;
	}

	public static ETLTestPackage getDefaultPackage() {
		return defaultPackage;
	}

	public String getPackageName() {
		return packageName;
	}
}
