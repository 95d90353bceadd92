/*
 * Holds one assert-log request as a Jackson-bound bean whose JSON keys are the hyphenated names in
 * the property annotations, such as "log-name-pattern". No field has a default, so any key absent
 * from the input stays null. toString, hashCode and equals all cover the six fields, and the
 * nested AssertionMode enum converts between its constants and their lowercase hyphenated text for
 * both reading and writing JSON.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_log;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves null properties out when serializing, so an unset classifier produces no
 * "classifier" key rather than "classifier": null; JsonPropertyOrder fixes the order of the keys
 * that remain.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"assertion-mode",
	"log-name-pattern",
	"classifier",
	"failure-id",
	"expected-log-expression",
	"expected-log-file"
})
public class AssertLogRequest {

	@JsonProperty("assertion-mode")
	private AssertLogRequest.AssertionMode assertionMode;
	@JsonProperty("log-name-pattern")
	private String logNamePattern;
	@JsonProperty("classifier")
	private String classifier;
	@JsonProperty("failure-id")
	private String failureId;
	@JsonProperty("expected-log-expression")
	private String expectedLogExpression;
	@JsonProperty("expected-log-file")
	private String expectedLogFile;

	@JsonProperty("assertion-mode")
	public AssertLogRequest.AssertionMode getAssertionMode() {
		return assertionMode;
	}

	@JsonProperty("assertion-mode")
	public void setAssertionMode(AssertLogRequest.AssertionMode assertionMode) {
		this.assertionMode = assertionMode;
	}

	@JsonProperty("log-name-pattern")
	public String getLogNamePattern() {
		return logNamePattern;
	}

	@JsonProperty("log-name-pattern")
	public void setLogNamePattern(String logNamePattern) {
		this.logNamePattern = logNamePattern;
	}

	@JsonProperty("classifier")
	public String getClassifier() {
		return classifier;
	}

	@JsonProperty("classifier")
	public void setClassifier(String classifier) {
		this.classifier = classifier;
	}

	@JsonProperty("failure-id")
	public String getFailureId() {
		return failureId;
	}

	@JsonProperty("failure-id")
	public void setFailureId(String failureId) {
		this.failureId = failureId;
	}

	@JsonProperty("expected-log-expression")
	public String getExpectedLogExpression() {
		return expectedLogExpression;
	}

	@JsonProperty("expected-log-expression")
	public void setExpectedLogExpression(String expectedLogExpression) {
		this.expectedLogExpression = expectedLogExpression;
	}

	@JsonProperty("expected-log-file")
	public String getExpectedLogFile() {
		return expectedLogFile;
	}

	@JsonProperty("expected-log-file")
	public void setExpectedLogFile(String expectedLogFile) {
		this.expectedLogFile = expectedLogFile;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The prefix uses the identity hash, so two equal requests still print differently; the
		// text suits logging, not comparison.
		sb.append(AssertLogRequest.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("assertionMode");
		sb.append('=');
		sb.append(((this.assertionMode == null) ? "<null>" : this.assertionMode));
		sb.append(',');
		sb.append("logNamePattern");
		sb.append('=');
		sb.append(((this.logNamePattern == null) ? "<null>" : this.logNamePattern));
		sb.append(',');
		sb.append("classifier");
		sb.append('=');
		sb.append(((this.classifier == null) ? "<null>" : this.classifier));
		sb.append(',');
		sb.append("failureId");
		sb.append('=');
		sb.append(((this.failureId == null) ? "<null>" : this.failureId));
		sb.append(',');
		sb.append("expectedLogExpression");
		sb.append('=');
		sb.append(((this.expectedLogExpression == null) ? "<null>" : this.expectedLogExpression));
		sb.append(',');
		sb.append("expectedLogFile");
		sb.append('=');
		sb.append(((this.expectedLogFile == null) ? "<null>" : this.expectedLogFile));
		sb.append(',');
		// The last append always adds a comma, so this branch always runs and turns that comma
		// into the closing bracket; the else branch covers a builder that does not end in a comma.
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
		// Fields are folded in a fixed order that differs from declaration order, using the usual
		// 31 multiplier; with every field null the result is 1 multiplied by 31 six times,
		// 887503681, and larger values wrap around silently.
		result = ((result * 31) + ((this.assertionMode == null) ? 0 : this.assertionMode.hashCode()));
		result = ((result * 31) + ((this.failureId == null) ? 0 : this.failureId.hashCode()));
		result = ((result * 31) + ((this.expectedLogFile == null) ? 0 : this.expectedLogFile.hashCode()));
		result = ((result * 31) + ((this.classifier == null) ? 0 : this.classifier.hashCode()));
		result = ((result * 31) + ((this.logNamePattern == null) ? 0 : this.logNamePattern.hashCode()));
		result = ((result * 31) + ((this.expectedLogExpression == null) ? 0 : this.expectedLogExpression.hashCode()));
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof AssertLogRequest) == false) {
			return false;
		}
		AssertLogRequest rhs = ((AssertLogRequest) other);
		// Each field matches when both sides hold the same reference, including both null, or when
		// this side is non-null and equals the other; the instanceof check lets a subclass
		// instance compare equal.
		return (((((((this.assertionMode == rhs.assertionMode) || ((this.assertionMode != null) && this.assertionMode.equals(rhs.assertionMode))) && ((this.failureId == rhs.failureId) || ((this.failureId != null) && this.failureId.equals(rhs.failureId)))) && ((this.expectedLogFile == rhs.expectedLogFile) || ((this.expectedLogFile != null) && this.expectedLogFile.equals(rhs.expectedLogFile)))) && ((this.classifier == rhs.classifier) || ((this.classifier != null) && this.classifier.equals(rhs.classifier)))) && ((this.logNamePattern == rhs.logNamePattern) || ((this.logNamePattern != null) && this.logNamePattern.equals(rhs.logNamePattern)))) && ((this.expectedLogExpression == rhs.expectedLogExpression) || ((this.expectedLogExpression != null) && this.expectedLogExpression.equals(rhs.expectedLogExpression))));
	}

	public enum AssertionMode {

		EQUALS("equals"),
		MATCHES("matches"),
		CONTAINS_PATTERN("contains-pattern"),
		CONTAINS("contains");
		private final String value;
		/**
		 * Filled once in the static block from values(), keyed by each constant's text, so
		 * fromValue is a single map lookup.
		 */
		private final static Map<String, AssertLogRequest.AssertionMode> CONSTANTS = new HashMap<String, AssertLogRequest.AssertionMode>();

		static {
			for (AssertLogRequest.AssertionMode c : values()) {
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

		/**
		 * value and toString return the same text, and JsonValue makes it the serialized form, so
		 * writing then reading a constant gives back the same constant.
		 */
		@JsonValue
		public String value() {
			return this.value;
		}

		/**
		 * Jackson calls this to turn JSON text into a constant: "contains-pattern" gives
		 * CONTAINS_PATTERN, while "CONTAINS_PATTERN" or null finds nothing and throws
		 * IllegalArgumentException carrying the rejected text.
		 */
		@JsonCreator
		public static AssertLogRequest.AssertionMode fromValue(String value) {
			AssertLogRequest.AssertionMode constant = CONSTANTS.get(value);
			if (constant == null) {
				throw new IllegalArgumentException(value);
			} else {
				return constant;
			}
		}

	}

}
