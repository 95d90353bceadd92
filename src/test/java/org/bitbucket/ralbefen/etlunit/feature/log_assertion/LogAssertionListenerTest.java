/*
 * Drives the listener through the example host, with real files in a temporary folder. Each test
 * records logs under one shared method, runs JSON operands written with single quotes, and checks
 * the action code, the failure-id or the error message. A new host is started before every test,
 * so the injector's singletons start over for each test.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Injector;

import java.io.File;
import java.nio.file.Files;

import org.bitbucket.ralbefen.etlunit.ExampleHost;
import org.bitbucket.ralbefen.etlunit.ExecutionContext;
import org.bitbucket.ralbefen.etlunit.TestAssertionFailure;
import org.bitbucket.ralbefen.etlunit.TestExecutionError;
import org.bitbucket.ralbefen.etlunit.context.VariableContext;
import org.bitbucket.ralbefen.etlunit.feature.logging.LogFileManager;
import org.bitbucket.ralbefen.etlunit.listener.ClassResponder.action_code;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestMethod;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestOperation;
import org.bitbucket.ralbefen.etlunit.parser.ETLTestValueObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogAssertionListenerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Logs are recorded and looked up under this same object, which ties log() and run() together.
	 */
	private final ETLTestMethod method = new ETLTestMethod();
	private Injector injector;

	@Before
	public void startHost() {
		injector = ExampleHost.start(folder.getRoot(), "com.acme");
	}

	private File log(String path, String classifier, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		// The file is returned so a test can use its absolute path as a name pattern.
		injector.getInstance(LogFileManager.class).addLogFile(method, file, classifier);
		return file;
	}

	/** Runs an operation whose JSON operand is written with single quotes. */
	private action_code run(String operation, String json) throws Exception {
		// Swapping every single quote for a double quote means an operand here cannot hold a
		// literal single quote.
		ETLTestValueObject operands = new ETLTestValueObject(new ObjectMapper().readTree(json.replace('\'', '"')));
		return injector.getInstance(LogAssertionFeature.class).getListener().process(method, new ETLTestOperation(operation), operands, new VariableContext(), new ExecutionContext());
	}

	private TestAssertionFailure failure(String operation, String json) {
		return assertThrows(TestAssertionFailure.class, () -> run(operation, json));
	}

	private String error(String operation, String json) {
		return assertThrows(TestExecutionError.class, () -> run(operation, json)).getMessage();
	}

	@Test
	public void assertLogPassesOrFailsWithItsIdAndOtherOperationsDefer() throws Exception {
		log("run.tlog", null, "rows loaded: 42");
		assertEquals(action_code.handled, run("assert-log", "{'failure-id': 'load', 'expected-log-expression': 'loaded: 42'}"));
		// 'loaded: 43' does not occur in the log, so the failure carries the request's id and a
		// message naming the mode and the expression.
		TestAssertionFailure failure = failure("assert-log", "{'failure-id': 'load', 'expected-log-expression': 'loaded: 43'}");
		assertEquals("load", failure.getFailureId());
		assertTrue(failure.getMessage(), failure.getMessage().contains("contains") && failure.getMessage().contains("loaded: 43"));
		// Any other operation name defers, even with an empty operand, because binding happens
		// only for the two known names.
		assertEquals(action_code.defer, run("assert-table", "{}"));
	}

	@Test
	public void assertLogsPassesOrFails() throws Exception {
		log("run.tlog", null, "rows loaded: 42");
		assertEquals(action_code.handled, run("assert-logs", "{'expected-log': {'failure-id': 'a', 'expected-log-expression': 'rows'}}"));
		// With no id on the assert-logs request, the failing entry's own id 'b' is reported.
		assertEquals("b", failure("assert-logs", "{'expected-logs': [{'failure-id': 'b', 'expected-log-expression': 'cols'}]}").getFailureId());
	}

	@Test
	public void eachModeOnAPassingAndAFailingLog() throws Exception {
		log("run.tlog", null, "rows loaded: 42");
		// Each row holds a mode, an expression that passes against "rows loaded: 42" and one that
		// fails; the four backslashes become one after Java and JSON unescaping, so 'matches'
		// fails on 'loaded: \d+' because the whole text must match.
		String[][] cases = {
			{"contains", "loaded: 4", "loaded: 43"},
			{"matches", "rows loaded: \\\\d+", "loaded: \\\\d+"},
			{"contains-pattern", "loaded: \\\\d+", "loaded: [a-z]+"},
			{"equals", "rows loaded: 42", "rows loaded: 4"}
		};
		for (String[] mode : cases) {
			String request = "{'failure-id': 'f', 'assertion-mode': '" + mode[0] + "', 'expected-log-expression': '%s'}";
			assertEquals(mode[0], action_code.handled, run("assert-log", String.format(request, mode[1])));
			failure("assert-log", String.format(request, mode[2]));
		}
	}

	@Test
	public void selectsLogsByClassifierAndNamePattern() throws Exception {
		log("foo/run1.tlog", "etl", "alpha");
		File bar = log("bar/run2.tlog", "db", "beta");
		// Only the 'etl' log is checked, so 'beta' is missing, and with no failure-id the
		// classifier serves as the id.
		assertEquals("etl", failure("assert-log", "{'classifier': 'etl', 'expected-log-expression': 'beta'}").getFailureId());
		assertEquals(action_code.handled, run("assert-log", "{'classifier': 'db', 'expected-log-expression': 'beta'}"));

		String request = "{'failure-id': 'f', 'log-name-pattern': '%s', 'expected-log-expression': 'beta'}";
		// Each pattern selects bar/run2.tlog: a relative directory and name, a one-character
		// wildcard, a bare '*' for the last segment, and the absolute path.
		for (String selects : new String[] {"bar/*.tlog", "run?.tlog", "*", bar.getAbsolutePath()}) {
			assertEquals(selects, action_code.handled, run("assert-log", String.format(request, selects)));
		}
		// Each pattern misses: wrong folder; "ar" does not start at a segment boundary; wrong
		// extension; an anchored path outside the root; and '*' does not reach into the
		// subfolders.
		for (String misses : new String[] {"foo/*.tlog", "ar/run2.tlog", "run?.log", "/bar/run2.tlog", folder.getRoot() + "/*.tlog"}) {
			failure("assert-log", String.format(request, misses));
		}
	}

	@Test
	public void logDefaultsFillWhatAnEntryLeavesUnset() throws Exception {
		log("run.tlog", "etl", "rows loaded: 42");
		String defaults = "'log-defaults': {'failure-id': 'd', 'classifier': 'other', 'assertion-mode': 'equals'}";
		// The entry's classifier 'etl' wins, but the inherited equals mode needs the whole text,
		// so 'rows' fails under the default id 'd'.
		assertEquals("d", failure("assert-logs", "{" + defaults + ", 'expected-log': {'classifier': 'etl', 'expected-log-expression': 'rows'}}").getFailureId());
		assertEquals(action_code.handled, run("assert-logs", "{" + defaults + ", 'expected-log': {'classifier': 'etl', 'expected-log-expression': 'rows loaded: 42'}}"));
		// The entry's own contains mode replaces the default equals mode, so 'rows' passes.
		assertEquals(action_code.handled, run("assert-logs", "{" + defaults + ", 'expected-log': {'classifier': 'etl', 'assertion-mode': 'contains', 'expected-log-expression': 'rows'}}"));
	}

	@Test
	public void matchAllNeedsEveryEntryAndMatchAnyOne() throws Exception {
		log("run.tlog", null, "rows loaded: 42");
		String entries = "'expected-logs': [{'failure-id': 'pass', 'expected-log-expression': 'rows'}, {'failure-id': 'miss', 'expected-log-expression': 'cols'}]";
		// An unset mode acts as match-all: the second entry fails and its own id is reported.
		assertEquals("miss", failure("assert-logs", "{" + entries + "}").getFailureId());
		assertEquals("all", failure("assert-logs", "{'failure-id': 'all', 'assertion-mode': 'match-all', " + entries + "}").getFailureId());
		assertEquals(action_code.handled, run("assert-logs", "{'assertion-mode': 'match-any', " + entries + "}"));
		// Both entries fail; expected-log is tried before expected-logs, so its id is the one
		// reported.
		assertEquals("first", failure("assert-logs", "{'assertion-mode': 'match-any', 'expected-log': {'failure-id': 'first', 'expected-log-expression': 'x'}, "
			+ "'expected-logs': [{'failure-id': 'second', 'expected-log-expression': 'y'}]}").getFailureId());
	}

	@Test
	public void malformedRequestsAreExecutionErrors() throws Exception {
		log("run.tlog", null, "rows loaded: 42");
		assertTrue(error("assert-log", "{'expected-log-expression': 'rows'}").contains("failure-id"));
		assertTrue(error("assert-log", "{'failure-id': 'f'}").contains("expected-log-expression"));
		assertTrue(error("assert-log", "{'failure-id': 'f', 'expected-log-file': 'absent.txt'}").contains("absent.txt"));
		// Only the schema's own spelling of a mode binds; upper case is rejected with the value in
		// the message.
		assertTrue(error("assert-log", "{'failure-id': 'f', 'assertion-mode': 'CONTAINS', 'expected-log-expression': 'rows'}").contains("CONTAINS"));
		assertTrue(error("assert-log", "{'failure-id': 'f', 'expected': 'rows'}").contains("expected"));
		// An assert-logs request with neither expected-log nor expected-logs is an execution
		// error.
		assertTrue(error("assert-logs", "{'failure-id': 'f'}").contains("expected-log"));
	}
}
