/*
 * Holds an assert-logs request as a Jackson-bound bean: a top-level assertion mode and failure id,
 * a single expected log, a set of further expected log entries, and log defaults. The nested bean
 * fields carry Valid, so bean validation descends into them. As in the single-log request,
 * toString, hashCode and equals cover every field, and the AssertionMode enum maps its constants
 * to the lowercase texts "match-all" and "match-any".
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_logs;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.validation.Valid;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"assertion-mode",
	"expected-log",
	"expected-logs",
	"failure-id",
	"log-defaults"
})
public class AssertLogsRequest {

	@JsonProperty("assertion-mode")
	private AssertLogsRequest.AssertionMode assertionMode;
	// A single expected log sits beside the set; nothing in this class requires one, the other, or
	// both to be given.
	@JsonProperty("expected-log")
	@Valid
	private ExpectedLog expectedLog;
	// Starts as an empty LinkedHashSet rather than null, so with NON_NULL an untouched request
	// still serializes "expected-logs": []; JsonDeserialize makes Jackson build a LinkedHashSet
	// too, keeping input order and dropping entries equal to an earlier one.
	@JsonProperty("expected-logs")
	@JsonDeserialize(as = LinkedHashSet.class)
	@Valid
	private Set<ExpectedLog__1> expectedLogs = new LinkedHashSet<ExpectedLog__1>();
	@JsonProperty("failure-id")
	private String failureId;
	@JsonProperty("log-defaults")
	@Valid
	private LogDefaults logDefaults;

	@JsonProperty("assertion-mode")
	public AssertLogsRequest.AssertionMode getAssertionMode() {
		return assertionMode;
	}

	@JsonProperty("assertion-mode")
	public void setAssertionMode(AssertLogsRequest.AssertionMode assertionMode) {
		this.assertionMode = assertionMode;
	}

	@JsonProperty("expected-log")
	public ExpectedLog getExpectedLog() {
		return expectedLog;
	}

	@JsonProperty("expected-log")
	public void setExpectedLog(ExpectedLog expectedLog) {
		this.expectedLog = expectedLog;
	}

	@JsonProperty("expected-logs")
	public Set<ExpectedLog__1> getExpectedLogs() {
		return expectedLogs;
	}

	// The setter stores the given set itself, so later changes through either reference are
	// shared, and it accepts null, which toString, hashCode and equals all tolerate.
	@JsonProperty("expected-logs")
	public void setExpectedLogs(Set<ExpectedLog__1> expectedLogs) {
		this.expectedLogs = expectedLogs;
	}

	@JsonProperty("failure-id")
	public String getFailureId() {
		return failureId;
	}

	@JsonProperty("failure-id")
	public void setFailureId(String failureId) {
		this.failureId = failureId;
	}

	@JsonProperty("log-defaults")
	public LogDefaults getLogDefaults() {
		return logDefaults;
	}

	@JsonProperty("log-defaults")
	public void setLogDefaults(LogDefaults logDefaults) {
		this.logDefaults = logDefaults;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Nested objects print through their own toString, so the set and the other beans appear
		// inline.
		sb.append(AssertLogsRequest.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("assertionMode");
		sb.append('=');
		sb.append(((this.assertionMode == null) ? "<null>" : this.assertionMode));
		sb.append(',');
		sb.append("expectedLog");
		sb.append('=');
		sb.append(((this.expectedLog == null) ? "<null>" : this.expectedLog));
		sb.append(',');
		sb.append("expectedLogs");
		sb.append('=');
		sb.append(((this.expectedLogs == null) ? "<null>" : this.expectedLogs));
		sb.append(',');
		sb.append("failureId");
		sb.append('=');
		sb.append(((this.failureId == null) ? "<null>" : this.failureId));
		sb.append(',');
		sb.append("logDefaults");
		sb.append('=');
		sb.append(((this.logDefaults == null) ? "<null>" : this.logDefaults));
		sb.append(',');
		if (sb.charAt((sb.length() - 1)) == ',') {
			sb.setCharAt((sb.length() - 1), ']');
		} else {
			sb.append(']');
		}
		return sb.toString();
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = ((result * 31) + ((this.assertionMode == null) ? 0 : this.assertionMode.hashCode()));
		result = ((result * 31) + ((this.expectedLog == null) ? 0 : this.expectedLog.hashCode()));
		result = ((result * 31) + ((this.failureId == null) ? 0 : this.failureId.hashCode()));
		result = ((result * 31) + ((this.logDefaults == null) ? 0 : this.logDefaults.hashCode()));
		// A set's hash is the sum of its element hashes, so changing an element after this request
		// has been placed in a hashed collection changes the request's hash.
		result = ((result * 31) + ((this.expectedLogs == null) ? 0 : this.expectedLogs.hashCode()));
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof AssertLogsRequest) == false) {
			return false;
		}
		AssertLogsRequest rhs = ((AssertLogsRequest) other);
		// Set equality ignores order, so two requests listing the same expected logs in different
		// orders compare equal.
		return ((((((this.assertionMode == rhs.assertionMode) || ((this.assertionMode != null) && this.assertionMode.equals(rhs.assertionMode))) && ((this.expectedLog == rhs.expectedLog) || ((this.expectedLog != null) && this.expectedLog.equals(rhs.expectedLog)))) && ((this.failureId == rhs.failureId) || ((this.failureId != null) && this.failureId.equals(rhs.failureId)))) && ((this.logDefaults == rhs.logDefaults) || ((this.logDefaults != null) && this.logDefaults.equals(rhs.logDefaults)))) && ((this.expectedLogs == rhs.expectedLogs) || ((this.expectedLogs != null) && this.expectedLogs.equals(rhs.expectedLogs))));
	}

	// Only two modes exist here, separate from the per-log modes; fromValue rejects anything else,
	// such as "equals", with IllegalArgumentException.
	public enum AssertionMode {

		MATCH_ALL("match-all"),
		MATCH_ANY("match-any");
		private final String value;
		/**
		 * Built once in the static block, keyed by each constant's text.
		 */
		private final static Map<String, AssertLogsRequest.AssertionMode> CONSTANTS = new HashMap<String, AssertLogsRequest.AssertionMode>();

		static {
			for (AssertLogsRequest.AssertionMode c : values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private AssertionMode(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}

		@JsonValue
		public String value() {
			return this.value;
		}

		@JsonCreator
		public static AssertLogsRequest.AssertionMode fromValue(String value) {
			AssertLogsRequest.AssertionMode constant = CONSTANTS.get(value);
			if (constant == null) {
				throw new IllegalArgumentException(value);
			} else {
				return constant;
			}
		}

	}

}
