/*
 * Holds one expected-log entry that Jackson binds to and from JSON: six properties, five strings
 * and one enum, each under a hyphenated key. Each property is reached through a getter and setter
 * annotated with that same key. When writing, null properties are left out and the rest appear in
 * the listed order. AssertionMode converts between its constants and their lowercase JSON strings
 * and rejects unknown text. Equality, hashing and the text form are all computed by reflection
 * over the fields.
 */
package org.bitbucket.ralbefen.etlunit.feature.log_assertion.json.log_assertion.assert_logs;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"assertion-mode", "log-name-pattern", "classifier", "failure-id", "expected-log-expression", "expected-log-file"})
public class ExpectedLog_ {

    // Each key is repeated on the field and on its accessors, so all three map to one JSON
    // property. Every field starts null, and a key absent from the input leaves its field null.
    @JsonProperty("assertion-mode")
    private ExpectedLog_.AssertionMode assertionMode;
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
    public ExpectedLog_.AssertionMode getAssertionMode() {
        return assertionMode;
    }

    @JsonProperty("assertion-mode")
    public void setAssertionMode(ExpectedLog_.AssertionMode assertionMode) {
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

    // Prints the class name and each field value by reflection; assertionMode appears as its JSON
    // string because the enum overrides toString.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    // The hash is built by reflection from the same fields that equals compares, so equal objects
    // hash alike. Changing a field after the object is stored in a hash-based collection changes
    // its hash.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Two instances are equal only when all six fields match, with two nulls counting as a match.
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

    // Each constant carries the exact string used in JSON; for example, CONTAINS_PATTERN
    // corresponds to contains-pattern.
    public enum AssertionMode {
        EQUALS("equals"),
        MATCHES("matches"),
        CONTAINS_PATTERN("contains-pattern"),
        CONTAINS("contains");
        private final String value;
        /**
         * Reverse index from JSON string to constant. The static block below fills it once, after
         * all four constants exist.
         */
        private final static Map<String, ExpectedLog_.AssertionMode> CONSTANTS = new HashMap<String, ExpectedLog_.AssertionMode>();

        static {
            for (ExpectedLog_.AssertionMode c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        AssertionMode(String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.value;
        }

        /**
         * Lookup is exact and case-sensitive: contains finds CONTAINS, but CONTAINS or Contains
         * throws. A null value also throws, because the map holds no null key.
         */
        @JsonCreator
        public static ExpectedLog_.AssertionMode fromValue(String value) {
            ExpectedLog_.AssertionMode constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }
}
