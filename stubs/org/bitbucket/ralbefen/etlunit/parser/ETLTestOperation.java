// Stand-in for the host framework's test operation: one named operation of a test method.
package org.bitbucket.ralbefen.etlunit.parser;

public class ETLTestOperation {
	private final String operationName;

	public ETLTestOperation(String operationName) {
		this.operationName = operationName;
	}

	public String getOperationName() {
		return operationName;
	}
}
