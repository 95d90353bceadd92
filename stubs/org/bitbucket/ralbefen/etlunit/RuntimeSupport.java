// Stand-in for the host framework's runtime support: where the test sources lie, and which package runs.
package org.bitbucket.ralbefen.etlunit;

import java.io.File;

import org.bitbucket.ralbefen.etlunit.parser.ETLTestPackage;

public class RuntimeSupport {
	private final File testSourceRoot;
	private final ETLTestPackage currentTestPackage;

	public RuntimeSupport(File testSourceRoot, ETLTestPackage currentTestPackage) {
		this.testSourceRoot = testSourceRoot;
		this.currentTestPackage = currentTestPackage;
	}

	public File getTestSourceDirectory(ETLTestPackage etp) {
		return new File(testSourceRoot, etp.getPackageName().replace('.', File.separatorChar));
	}

	public ETLTestPackage getCurrentTestPackage() {
		return currentTestPackage;
	}
}
