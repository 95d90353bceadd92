/*
 * Declares lookups that return log-expression files or directories, by name alone, by name within
 * a given test package, or for the current test or package.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion;

import java.io.File;

import org.bitbucket.ralbefen.etlunit.parser.ETLTestPackage;

public interface LogAssertionRuntimeSupport {
	File locateLogExpressionFile(String name);

	File locateLogExpressionFile(ETLTestPackage etp, String name);

	File locateLogExpressionFileForCurrentTest(String name);

	File locateLogExpressionDirectoryForPackage(ETLTestPackage etp);

	File locateLogExpressionDirectoryForCurrentPackage();
}
