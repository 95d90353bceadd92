// Stand-in for the host framework's assertion failure: a test's expectation was not met.
package org.bitbucket.ralbefen.etlunit;

public class TestAssertionFailure extends Exception {
	private final String failureId;

	public TestAssertionFailure(String message, String failureId) {
		super(message);
		this.failureId = failureId;
	}

	public String getFailureId() {
		return failureId;
	}
}
