/*
 * Declares the contract for a component that both answers class events and processes test
 * operations, and that carries out an assert-log operation from a parsed AssertLogRequest together
 * with the method, operation, value object and variable and execution contexts it runs in.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_log;

import org.bitbucket.ralbefen.etlunit.ExecutionContext;
import org.bitbucket.ralbefen.etlunit.TestAssertionFailure;
import org.bitbucket.ralbefen.etlunit.TestExecutionError;
import org.bitbucket.ralbefen.etlunit.TestWarning;
import org.bitbucket.ralbefen.etlunit.context.VariableContext;
import org.bitbucket.ralbefen.etlunit.listener.ClassResponder;
import org.bitbucket.ralbefen.etlunit.listener.OperationProcessor;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestMethod;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestOperation;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestValueObject;

public interface AssertLogHandler
		extends ClassResponder, OperationProcessor {
	/**
	 * Assertion failures, execution errors and warnings may be raised as the three checked
	 * exceptions declared here.
	 */
	action_code assertLog(AssertLogRequest request, ETLTestMethod method, ETLTestOperation op, ETLTestValueObject vo, VariableContext variableContext, ExecutionContext executionContext) throws TestAssertionFailure, TestExecutionError, TestWarning;
}
