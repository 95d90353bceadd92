// Stand-in for the host framework's test warning.
package org.bitbucket.ralbefen.etlunit;

public class TestWarning extends Exception {
	public TestWarning(String message) {
		super(message);
	}
}
