// Stand-in for the host framework's execution error: a test could not be run as written.
package org.bitbucket.ralbefen.etlunit;

public class TestExecutionError extends Exception {
	public TestExecutionError(String message) {
		super(message);
	}

	public TestExecutionError(String message, Throwable cause) {
		super(message, cause);
	}
}
