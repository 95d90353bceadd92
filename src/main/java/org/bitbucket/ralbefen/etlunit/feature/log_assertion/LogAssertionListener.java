/*
 * Checks the log files that a test method's processes wrote against expected text, for the
 * assert-log and assert-logs operations. process binds the JSON operand with Jackson into a
 * request object and calls assertLog or assertLogs. assertLogs lays each entry over the
 * log-defaults as JSON trees and binds the result again, so every entry is checked by assertLog.
 * assertLog takes the method's logs from LogFileManager, filters them by classifier and a wildcard
 * name pattern, and passes on the first log that satisfies the mode. Both injected collaborators
 * are used without null checks, so the @Inject methods must have run before process is called.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.bitbucket.ralbefen.etlunit.ExecutionContext;
import org.bitbucket.ralbefen.etlunit.TestAssertionFailure;
import org.bitbucket.ralbefen.etlunit.TestExecutionError;
import org.bitbucket.ralbefen.etlunit.TestWarning;
import org.bitbucket.ralbefen.etlunit.context.VariableContext;
import org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_log.AssertLogHandler;
import org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_log.AssertLogRequest;
import org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_logs.AssertLogsHandler;
import org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_logs.AssertLogsRequest;
import org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_logs.LogDefaults;
import org.bitbucket.ralbefen.etlunit.feature.logging.LogFileManager;
import org.bitbucket.ralbefen.etlunit.listener.ClassListener;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestMethod;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestOperation;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestValueObject;

/**
 * Answers assert-log and assert-logs and defers every other operation. Each entry of an
 * assert-logs request, filled from its log-defaults, is checked as an assert-log request.
 */
public class LogAssertionListener implements ClassListener, AssertLogHandler, AssertLogsHandler {
	/**
	 * One mapper serves both directions: binding operands into requests and turning requests back
	 * into trees for merging.
	 */
	private final ObjectMapper objectMapper = new ObjectMapper();
	private final LogAssertionFeature logAssertionFeature;
	/**
	 * Used only when a request names an expected-log-file instead of an expression.
	 */
	private LogAssertionRuntimeSupport logAssertionRuntimeSupport;
	/**
	 * Supplies the logs recorded for each test method; nothing here adds to them.
	 */
	private LogFileManager logFileManager;

	public LogAssertionListener(LogAssertionFeature logAssertionFeature) {
		this.logAssertionFeature = logAssertionFeature;
	}

	@Inject
	public void receiveLogAssertionRuntimeSupport(LogAssertionRuntimeSupport support)
	{
		this.logAssertionRuntimeSupport = support;
	}

	@Inject
	public void receiveLogFileManager(LogFileManager manager)
	{
		this.logFileManager = manager;
	}

	@Override
	public action_code process(ETLTestMethod method, ETLTestOperation op, ETLTestValueObject operands, VariableContext variableContext, ExecutionContext executionContext) throws TestAssertionFailure, TestExecutionError, TestWarning {
		switch (op.getOperationName()) {
			case "assert-log":
				// Binding happens before any log is read, so a malformed operand fails as a
				// TestExecutionError; the tests show an unknown field or an upper-case mode such
				// as 'CONTAINS' rejected this way.
				return assertLog(bind(operands.getJsonNode(), AssertLogRequest.class), method, op, operands, variableContext, executionContext);
			case "assert-logs":
				return assertLogs(bind(operands.getJsonNode(), AssertLogsRequest.class), method, op, operands, variableContext, executionContext);
			default:
				return action_code.defer;
		}
	}

	@Override
	public action_code assertLog(AssertLogRequest request, ETLTestMethod method, ETLTestOperation op, ETLTestValueObject vo, VariableContext variableContext, ExecutionContext executionContext) throws TestAssertionFailure, TestExecutionError {
		// the schema asks for a failure-id when no classifier names the assertion
		String failureId = request.getFailureId() != null ? request.getFailureId() : request.getClassifier();
		// Example: a request with only classifier 'etl' fails under id 'etl'; with neither field
		// set it is an execution error, not an assertion failure.
		if (failureId == null) {
			throw new TestExecutionError("assert-log needs a failure-id or a classifier");
		}
		// Resolved before the loop, so a missing expected file is an error even when no log was
		// recorded.
		String expected = expectedText(request);
		AssertLogRequest.AssertionMode mode = request.getAssertionMode() != null ? request.getAssertionMode() : AssertLogRequest.AssertionMode.CONTAINS;
		// Compiled once and only for the two regex modes; the other modes leave it null and never
		// read it.
		Pattern expectedPattern = mode == AssertLogRequest.AssertionMode.MATCHES || mode == AssertLogRequest.AssertionMode.CONTAINS_PATTERN ? Pattern.compile(expected) : null;
		Pattern namePattern = request.getLogNamePattern() != null ? wildcardPattern(request.getLogNamePattern()) : null;

		// Logs are tried in the order they were recorded; with none recorded the loop is skipped
		// and the assertion fails.
		for (LogFileManager.LogFile log : logFileManager.getLogFiles(method)) {
			// When a classifier is given, a log whose classifier is null or different is skipped.
			if (request.getClassifier() != null && !request.getClassifier().equals(log.getClassifier())) {
				continue;
			}
			// matches() must cover the whole absolute path, which is why wildcardPattern prefixes
			// relative patterns with an optional directory run.
			if (namePattern != null && !namePattern.matcher(log.getFile().getAbsolutePath()).matches()) {
				continue;
			}
			String text = read(log.getFile());
			boolean satisfied;
			switch (mode) {
				case EQUALS:
					satisfied = text.equals(expected);
					break;
				case MATCHES:
					// MATCHES needs the whole text and CONTAINS_PATTERN any substring: 'loaded:
					// \d+' fails the first and passes the second against "rows loaded: 42".
					satisfied = expectedPattern.matcher(text).matches();
					break;
				case CONTAINS_PATTERN:
					satisfied = expectedPattern.matcher(text).find();
					break;
				default:
					// Covers CONTAINS, which is also what an unset mode became above.
					satisfied = text.contains(expected);
			}
			if (satisfied) {
				return action_code.handled;
			}
		}
		// When an expression was given the message names it and leaves out any file.
		String expectation = request.getExpectedLogExpression() != null ? "expression '" + request.getExpectedLogExpression() + "'" : "file " + request.getExpectedLogFile();
		throw new TestAssertionFailure("no log matching " + (request.getLogNamePattern() != null ? request.getLogNamePattern() : "*") + " satisfies " + mode + " " + expectation, failureId);
	}

	@Override
	public action_code assertLogs(AssertLogsRequest request, ETLTestMethod method, ETLTestOperation op, ETLTestValueObject vo, VariableContext variableContext, ExecutionContext executionContext) throws TestAssertionFailure, TestExecutionError {
		List<Object> entries = new ArrayList<Object>();
		if (request.getExpectedLog() != null) {
			entries.add(request.getExpectedLog());
		}
		if (request.getExpectedLogs() != null) {
			entries.addAll(request.getExpectedLogs());
		}
		if (entries.isEmpty()) {
			throw new TestExecutionError("assert-logs needs an expected-log or expected-logs");
		}
		boolean matchAny = request.getAssertionMode() == AssertLogsRequest.AssertionMode.MATCH_ANY;
		// An absent log-defaults is replaced by a new LogDefaults, so every entry is merged over a
		// tree of the same shape.
		ObjectNode defaults = objectMapper.valueToTree(request.getLogDefaults() != null ? request.getLogDefaults() : new LogDefaults());

		TestAssertionFailure firstFailure = null;
		for (Object entry : entries) {
			// unset fields are not written, so the entry's own fields replace only those it sets
			ObjectNode merged = defaults.deepCopy();
			// setAll replaces whole top-level fields. Example: defaults {classifier 'other', mode
			// equals} with entry {classifier 'etl', expression 'rows'} give classifier 'etl', mode
			// equals, expression 'rows'.
			merged.setAll((ObjectNode) objectMapper.valueToTree(entry));
			try {
				assertLog(bind(merged, AssertLogRequest.class), method, op, vo, variableContext, executionContext);
				if (matchAny) {
					return action_code.handled;
				}
			} catch (TestAssertionFailure failure) {
				// Only the first failure is kept: match-all stops there, match-any keeps trying
				// later entries but still reports that first one.
				if (firstFailure == null) {
					firstFailure = failure;
				}
				if (!matchAny) {
					break;
				}
			}
		}
		// Null here means every entry passed in match-all mode; in match-any mode a pass has
		// already returned.
		if (firstFailure == null) {
			return action_code.handled;
		}
		// A failure-id on the assert-logs request replaces the entry's own id, but the entry's
		// message is kept.
		throw new TestAssertionFailure(firstFailure.getMessage(), request.getFailureId() != null ? request.getFailureId() : firstFailure.getFailureId());
	}

	/**
	 * Jackson processing errors become TestExecutionError with the original exception as cause.
	 */
	private <T> T bind(JsonNode node, Class<T> type) throws TestExecutionError {
		try {
			return objectMapper.treeToValue(node, type);
		} catch (JsonProcessingException e) {
			throw new TestExecutionError(e.getMessage(), e);
		}
	}

	/**
	 * An expression wins when both an expression and a file are set.
	 */
	private String expectedText(AssertLogRequest request) throws TestExecutionError {
		if (request.getExpectedLogExpression() != null) {
			return request.getExpectedLogExpression();
		}
		if (request.getExpectedLogFile() == null) {
			throw new TestExecutionError("assert-log needs an expected-log-expression or an expected-log-file");
		}
		// The name is resolved in the log folder of the package that is running now.
		File file = logAssertionRuntimeSupport.locateLogExpressionFileForCurrentTest(request.getExpectedLogFile());
		if (!file.exists()) {
			throw new TestExecutionError("expected-log-file " + file + " does not exist");
		}
		return read(file);
	}

	/**
	 * '*' is any run of characters within one path segment and '?' one such character. A pattern
	 * that does not start with '/' matches the last segments of the path.
	 */
	private static Pattern wildcardPattern(String wildcard) {
		StringBuilder regex = new StringBuilder(wildcard.startsWith("/") ? "" : "(.*/)?");
		for (char c : wildcard.toCharArray()) {
			// Every other character is quoted, so '.' in a pattern stands only for a literal dot.
			regex.append(c == '*' ? "[^/]*" : c == '?' ? "[^/]" : Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString());
	}

	private static String read(File file) throws TestExecutionError {
		try {
			// Files.readString decodes as UTF-8, and malformed input raises an IOException, which
			// is reported as an execution error like a missing or unreadable file.
			return Files.readString(file.toPath());
		} catch (IOException e) {
			throw new TestExecutionError("cannot read " + file + ": " + e, e);
		}
	}
}
