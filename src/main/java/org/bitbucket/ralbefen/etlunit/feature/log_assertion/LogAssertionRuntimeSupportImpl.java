/*
 * Builds expected-log paths from the injected RuntimeSupport: the package's test source directory,
 * then "log", then the file name. The current-test variants first ask RuntimeSupport which package
 * is running.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion;

import java.io.File;

import javax.inject.Inject;

import org.bitbucket.ralbefen.etlunit.RuntimeSupport;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestPackage;

/**
 * Expected-log files lie in a "log" folder of a package's test source directory. Every method
 * returns the file whether or not it exists.
 */
public class LogAssertionRuntimeSupportImpl implements LogAssertionRuntimeSupport {
	/**
	 * Injected; every locate method dereferences it, so it must be set first.
	 */
	private RuntimeSupport runtimeSupport;

	@Inject
	public void receiveRuntimeSupport(RuntimeSupport runtimeSupport)
	{
		this.runtimeSupport = runtimeSupport;
	}

	@Override
	public File locateLogExpressionFile(String name) {
		// The root package's empty name adds no folder here: the tests resolve "c.txt" to
		// "<root>/log/c.txt".
		return locateLogExpressionFile(ETLTestPackage.getDefaultPackage(), name);
	}

	@Override
	public File locateLogExpressionFile(ETLTestPackage etp, String name) {
		return new File(locateLogExpressionDirectoryForPackage(etp), name);
	}

	@Override
	public File locateLogExpressionFileForCurrentTest(String name) {
		return new File(locateLogExpressionDirectoryForCurrentPackage(), name);
	}

	@Override
	public File locateLogExpressionDirectoryForPackage(ETLTestPackage etp) {
		return new File(runtimeSupport.getTestSourceDirectory(etp), "log");
	}

	@Override
	public File locateLogExpressionDirectoryForCurrentPackage() {
		return locateLogExpressionDirectoryForPackage(runtimeSupport.getCurrentTestPackage());
	}
}
