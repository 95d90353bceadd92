/*
 * Checks the paths that LogAssertionRuntimeSupportImpl derives for a given package, for the
 * running package and for the root package.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bitbucket.ralbefen.etlunit.ExampleHost;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestPackage;
import org.junit.Test;

public class LogAssertionRuntimeSupportImplTest {
	@Test
	public void locatesLogFoldersAndFilesForAPackageTheCurrentOneAndTheRoot() {
		// Nothing is created on disk, since the locators only build paths.
		File root = new File("/tests");
		LogAssertionRuntimeSupport support = ExampleHost.start(root, "com.acme").getInstance(LogAssertionRuntimeSupport.class);

		ETLTestPackage other = new ETLTestPackage("org.other");
		assertEquals(new File(root, "org/other/log"), support.locateLogExpressionDirectoryForPackage(other));
		assertEquals(new File(root, "org/other/log/a.txt"), support.locateLogExpressionFile(other, "a.txt"));
		// The running package is the "com.acme" passed when the host was started.
		assertEquals(new File(root, "com/acme/log"), support.locateLogExpressionDirectoryForCurrentPackage());
		assertEquals(new File(root, "com/acme/log/b.txt"), support.locateLogExpressionFileForCurrentTest("b.txt"));
		assertEquals(new File(root, "log/c.txt"), support.locateLogExpressionFile("c.txt"));
	}
}
